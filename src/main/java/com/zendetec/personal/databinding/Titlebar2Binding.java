/*
 * Inflates the titlebar2 layout, or wraps an existing view tree, and exposes its two buttons, its
 * caption text and the root RelativeLayout as typed final fields. Both inflate overloads end in
 * bind, which looks up each child by id once. It builds the binding only when every lookup
 * succeeds, and otherwise throws with the resource name of the first id it could not find. Callers
 * keep the returned object and read its fields instead of calling findViewById again.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class Titlebar2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button leftBtn;

    @NonNull
    public final Button rightBtn;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView titleCaption;

    private Titlebar2Binding(@NonNull RelativeLayout rootView, @NonNull Button leftBtn,
            @NonNull Button rightBtn, @NonNull RelativeLayout title,
            @NonNull TextView titleCaption) {
        this.rootView = rootView;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
        this.title = title;
        this.titleCaption = titleCaption;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Titlebar2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Titlebar2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can work out layout parameters, and attaching
        // is done by the next step instead. When attachToParent is true, parent must therefore be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.titlebar2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Titlebar2Binding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup reports it.
        int id;
        // A failed lookup breaks out of this labeled block and skips the return, so control falls
        // through to the throw. Reaching the return means all three children were found.
        missingId: {
            id = R.id.leftBtn;
            Button leftBtn = rootView.findViewById(id);
            if (leftBtn == null) {
                break missingId;
            }

            id = R.id.rightBtn;
            Button rightBtn = rootView.findViewById(id);
            if (rightBtn == null) {
                break missingId;
            }

            // The root is cast, not searched, so a root that is not a RelativeLayout throws
            // ClassCastException here, after both buttons were found, instead of the missing-view
            // error.
            RelativeLayout title = (RelativeLayout) rootView;

            id = R.id.title_caption;
            TextView titleCaption = rootView.findViewById(id);
            if (titleCaption == null) {
                break missingId;
            }

            return new Titlebar2Binding((RelativeLayout) rootView, leftBtn, rightBtn, title,
                    titleCaption);
        }
        // getResourceName turns the numeric id into its package:id/name form. For example, a tree
        // with both buttons but no caption reports the title_caption entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
