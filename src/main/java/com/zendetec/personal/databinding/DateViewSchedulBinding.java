/*
 * Gives typed access to the date_view_schedul layout: a RelativeLayout root, a day label and two
 * image views named agree and disagree. inflate builds the view tree and passes it to bind, which
 * resolves the children in the order agree, root cast, day label, disagree. The object is built
 * only after all of them have resolved, so callers of the returned binding never have to check its
 * fields for null.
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

public final class DateViewSchedulBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView agree;

    /**
     * This field refers to the root view itself, not to a child, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout dateView;

    @NonNull
    public final TextView dayTextView;

    @NonNull
    public final ImageView disagree;

    private DateViewSchedulBinding(@NonNull RelativeLayout rootView, @NonNull ImageView agree,
            @NonNull RelativeLayout dateView, @NonNull TextView dayTextView, @NonNull ImageView disagree) {
        this.rootView = rootView;
        this.agree = agree;
        this.dateView = dateView;
        this.dayTextView = dayTextView;
        this.disagree = disagree;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DateViewSchedulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateViewSchedulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false and calling addView afterwards keeps the parent's
        // layout params while putting the attach decision in one place. Passing true with a null
        // parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.date_view_schedul, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateViewSchedulBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.agree;
            ImageView agree = rootView.findViewById(id);
            if (agree == null) {
                break missingId;
            }

            // The cast runs after the agree lookup, so a missing agree is reported even when the
            // root is not a RelativeLayout. Any later failure of this cast throws
            // ClassCastException rather than the missing-view exception.
            RelativeLayout dateView = (RelativeLayout) rootView;

            id = R.id.dayTextView;
            TextView dayTextView = rootView.findViewById(id);
            if (dayTextView == null) {
                break missingId;
            }

            id = R.id.disagree;
            ImageView disagree = rootView.findViewById(id);
            if (disagree == null) {
                break missingId;
            }

            return new DateViewSchedulBinding((RelativeLayout) rootView, agree, dateView, dayTextView, disagree);
        }
        // Example: if agree and dayTextView resolve but disagree does not, id is R.id.disagree at
        // this point, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
