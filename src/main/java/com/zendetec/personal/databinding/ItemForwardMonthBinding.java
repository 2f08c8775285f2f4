/*
 * Wraps the item_forward_month layout, a ConstraintLayout, in typed references to four text views
 * and one view of the base View type. Both inflate overloads end in bind, which searches the five
 * ids in order and throws on the first one absent; getRoot returns the ConstraintLayout.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ItemForwardMonthBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView openPic;

    /**
     * Typed as plain View, so any widget class carrying the id tag in the layout satisfies bind;
     * callers get only View methods without a cast.
     */
    @NonNull
    public final View tag;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    private ItemForwardMonthBinding(@NonNull ConstraintLayout rootView, @NonNull TextView openPic,
            @NonNull View tag, @NonNull TextView tvDate, @NonNull TextView tvName,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.openPic = openPic;
        this.tag = tag;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemForwardMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemForwardMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only layout params come from the parent; the addView below does the attach and needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_forward_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemForwardMonthBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the lookup in progress, so the message names the first missing view in
        // the order open_pic, tag, tv_date, tv_name, tv_status; for example, if only tv_status is
        // absent, four lookups succeed before the fifth breaks out.
        missingId: {
            id = R.id.open_pic;
            TextView openPic = rootView.findViewById(R.id.open_pic);
            if (openPic == null) {
                break missingId;
            }

            id = R.id.tag;
            View tag = rootView.findViewById(R.id.tag);
            if (tag == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(R.id.tv_date);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(R.id.tv_status);
            if (tvStatus == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs last, so a root of another type throws
            // ClassCastException only after all five children are found.
            return new ItemForwardMonthBinding((ConstraintLayout) rootView, openPic, tag, tvDate,
                    tvName, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
