/*
 * Wraps the item_cash_count_type layout, a RelativeLayout row, in typed references to its three
 * images, its three texts and the root itself. Both inflate overloads end in bind, which checks
 * the six child ids in a fixed order and stops at the first one it cannot find. Only when every
 * lookup succeeds is the immutable binding built, and getRoot returns the row for the caller to
 * place.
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

public final class ItemCashCountTypeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icScan;

    @NonNull
    public final ImageView icon;

    /**
     * Holds the root view again under its own name, because the layout's top element carries this
     * id and bind assigns it without a search.
     */
    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvBarcode;

    @NonNull
    public final TextView tvNum;

    private ItemCashCountTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icScan,
            @NonNull ImageView icon, @NonNull RelativeLayout itemLayout,
            @NonNull ImageView ivArrow, @NonNull TextView title, @NonNull TextView tvBarcode,
            @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.icScan = icScan;
        this.icon = icon;
        this.itemLayout = itemLayout;
        this.ivArrow = ivArrow;
        this.title = title;
        this.tvBarcode = tvBarcode;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCashCountTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCashCountTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false gives the row the parent's layout
        // params while deferring attachment to addView, so a true attachToParent with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_cash_count_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCashCountTypeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The label block turns every failed lookup into one exit. id holds the id last tried, so
        // if ic_scan and icon resolve but iv_arrow does not, the message names iv_arrow and the
        // later ids are never searched.
        missingId: {
            id = R.id.ic_scan;
            ImageView icScan = rootView.findViewById(R.id.ic_scan);
            if (icScan == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(R.id.icon);
            if (icon == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after ic_scan
            // and icon have already been looked up.
            RelativeLayout itemLayout = (RelativeLayout) rootView;

            id = R.id.iv_arrow;
            ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_barcode;
            TextView tvBarcode = rootView.findViewById(R.id.tv_barcode);
            if (tvBarcode == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(R.id.tv_num);
            if (tvNum == null) {
                break missingId;
            }

            return new ItemCashCountTypeBinding((RelativeLayout) rootView, icScan, icon, itemLayout,
                    ivArrow, title, tvBarcode, tvNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
