/*
 * Wraps the item_cash_register layout in typed references to a name text, a total text and a tvNum
 * field of the EnabledEditText type nested in CashRegisterActivity. Both inflate overloads end in
 * bind, which resolves the three children in order and throws, naming the first absent one; the
 * root must be a RelativeLayout.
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
import com.zendetec.personal.activity.myJob.CashRegisterActivity.EnabledEditText;

public final class ItemCashRegisterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final EnabledEditText tvNum;

    @NonNull
    public final TextView tvTotal;

    private ItemCashRegisterBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
            @NonNull EnabledEditText tvNum, @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCashRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCashRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment happens through addView below,
        // which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_cash_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCashRegisterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before every lookup so the throw below reports the view that was missing;
        // with tv_name and tv_num present but tv_total absent, the message ends in tv_total.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            // The assignment casts findViewById's result to EnabledEditText, so a tv_num view of
            // another class throws ClassCastException instead of reaching the null check.
            EnabledEditText tvNum = rootView.findViewById(R.id.tv_num);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = rootView.findViewById(R.id.tv_total);
            if (tvTotal == null) {
                break missingId;
            }

            return new ItemCashRegisterBinding((RelativeLayout) rootView, tvName, tvNum, tvTotal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
