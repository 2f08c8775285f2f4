/*
 * Wraps the item_cash_count_detail layout in typed view references. Both inflate overloads end in
 * bind, which takes the root as the RelativeLayout field and looks up the date text and the
 * divider beneath it, throwing if either is absent. The resulting object never changes, and
 * getRoot hands back the top view for a container to display.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ItemCashCountDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout cashDetailLayout;

    @NonNull
    public final TextView date;

    @NonNull
    public final View itemDivider;

    private ItemCashCountDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout cashDetailLayout, @NonNull TextView date,
            @NonNull View itemDivider) {
        this.rootView = rootView;
        this.cashDetailLayout = cashDetailLayout;
        this.date = date;
        this.itemDivider = itemDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCashCountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCashCountDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout params; attachment is left to addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_cash_count_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCashCountDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set just before each lookup, so a break leaves it naming the first view not found,
        // for example R.id.item_divider when only the divider is absent.
        missingId: {
            // The root itself serves as cashDetailLayout, so no lookup is done for it; a root of
            // any other type fails this cast with ClassCastException before any id is checked.
            RelativeLayout cashDetailLayout = (RelativeLayout) rootView;

            id = R.id.date;
            TextView date = rootView.findViewById(R.id.date);
            if (date == null) {
                break missingId;
            }

            id = R.id.item_divider;
            View itemDivider = rootView.findViewById(R.id.item_divider);
            if (itemDivider == null) {
                break missingId;
            }

            return new ItemCashCountDetailBinding((RelativeLayout) rootView, cashDetailLayout, date,
                    itemDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
