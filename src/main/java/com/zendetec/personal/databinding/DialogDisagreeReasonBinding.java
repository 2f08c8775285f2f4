/*
 * Binds the dialog_disagree_reason layout, a LinearLayout holding a header container with a back
 * view and a title, plus a reason label. Callers get an instance from inflate, which inflates the
 * layout and delegates to bind, or from bind on an existing tree. bind resolves the four children
 * in field order and returns only when all exist, so holders of a binding can use each field
 * without checking it.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class DialogDisagreeReasonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so any view type in the layout satisfies bind; listeners are set on
     * it as on any view.
     */
    @NonNull
    public final View back;

    /**
     * layout_head is required in its own right: bind checks it as well as back and title, so
     * removing the container from the layout makes bind throw even if its children were moved
     * elsewhere.
     */
    @NonNull
    public final RelativeLayout layoutHead;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvReason;

    private DialogDisagreeReasonBinding(@NonNull LinearLayout rootView, @NonNull View back,
            @NonNull RelativeLayout layoutHead, @NonNull TextView title, @NonNull TextView tvReason) {
        this.rootView = rootView;
        this.back = back;
        this.layoutHead = layoutHead;
        this.title = title;
        this.tvReason = tvReason;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDisagreeReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDisagreeReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching, then calling addView only on request, keeps parent layout
        // params while leaving attachment to the caller; a null parent with attachToParent true
        // throws at addView.
        View root = inflater.inflate(R.layout.dialog_disagree_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDisagreeReasonBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        // Leaving this block by break skips the constructor call, so the code after it runs only
        // when a lookup returned null.
        missingId: {
            id = R.id.back;
            View back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.layout_head;
            RelativeLayout layoutHead = rootView.findViewById(id);
            if (layoutHead == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }

            // The root becomes a LinearLayout here; a root of another type throws
            // ClassCastException after all four lookups have succeeded.
            return new DialogDisagreeReasonBinding((LinearLayout) rootView, back, layoutHead, title, tvReason);
        }
        // id is whichever lookup broke out last, so a missing tv_reason is reported only when
        // back, layout_head and title were all found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
