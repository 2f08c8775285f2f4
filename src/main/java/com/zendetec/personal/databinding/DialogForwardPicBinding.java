/*
 * Binds the dialog_forward_pic layout, a RelativeLayout with a close view, an image and two labels
 * for a date and a status. inflate creates the tree and bind finds the four children. A binding
 * exists only when all four were found; otherwise bind throws NullPointerException with the
 * missing view's resource name.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class DialogForwardPicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A plain View, so the layout may use any view type for the close control; callers attach the
     * click handling.
     */
    @NonNull
    public final View close;

    /**
     * Only the ImageView reference is held; loading an image into it is left to the caller.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvStatus;

    private DialogForwardPicBinding(@NonNull RelativeLayout rootView, @NonNull View close, @NonNull ImageView image,
            @NonNull TextView tvDate, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.close = close;
        this.image = image;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogForwardPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogForwardPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent serves only to compute the root's layout params here; attachment is the next
        // step, and asking for it with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_forward_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogForwardPicBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            // close is looked up first, so if it and image are both missing, the message names
            // close.
            id = R.id.close;
            View close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // The RelativeLayout cast on the root runs after all lookups; a different root type
            // throws ClassCastException here, not the missing-view exception.
            return new DialogForwardPicBinding((RelativeLayout) rootView, close, image, tvDate, tvStatus);
        }
        // The id that failed is turned into its resource name only on this failure path, so
        // successful binds never touch Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
