/*
 * Gives typed access to the views of the activity_recommend_money layout, so callers need not look
 * each one up by hand. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up every required child by ID in a fixed order, wraps the head_layout view in a
 * Titlebar2Binding, and hands all results to the private constructor. A missing view stops bind
 * with a NullPointerException naming that ID, so an instance exists only when every lookup
 * succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the inflated hierarchy
 * through getRoot.
 */
public final class ActivityRecommendMoneyBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
     * root to that type before storing it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is assigned once from the lookup in bind under the matching resource
     * ID, for example btSure from R.id.bt_sure, and cannot be reassigned afterwards.
     */
    @NonNull
    public final TextView btSure;

    /**
     * This is a nested binding rather than a view: bind builds it from the view found at
     * R.id.head_layout, so that sub-layout's children are reached through this object.
     */
    @NonNull
    public final Titlebar2Binding headLayout;

    @NonNull
    public final LinearLayout llIncome;

    @NonNull
    public final LinearLayout llIncomeTaxCut;

    @NonNull
    public final LinearLayout llIncomeTaxTotal;

    @NonNull
    public final LinearLayout llSalaryTotal;

    @NonNull
    public final TextView rectangle1;

    @NonNull
    public final TextView rectangle11;

    @NonNull
    public final TextView rectangle12;

    @NonNull
    public final TextView rectangle13;

    @NonNull
    public final TextView rectangle14;

    /**
     * Only the reference is stored here; nothing in this class sets an adapter or layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final RelativeLayout rlBeforetax;

    @NonNull
    public final RelativeLayout rlIncomeTax;

    @NonNull
    public final RelativeLayout rlSalaryDate;

    @NonNull
    public final RelativeLayout rlTops;

    @NonNull
    public final TextView tvBankCharges;

    @NonNull
    public final TextView tvBeforetax;

    @NonNull
    public final TextView tvContext;

    @NonNull
    public final TextView tvIncomeTax;

    @NonNull
    public final TextView tvIncomeTaxCut;

    @NonNull
    public final TextView tvIncomeTaxTotal;

    @NonNull
    public final TextView tvSalaryDate;

    @NonNull
    public final TextView tvSalaryTotal;

    @NonNull
    public final TextView tvTaxExplain;

    @NonNull
    public final TextView tvTotal;

    /**
     * Private, so bind is the only way to create an instance; it assigns arguments without checks
     * because bind has already rejected any missing view.
     */
    private ActivityRecommendMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView btSure,
            @NonNull Titlebar2Binding headLayout, @NonNull LinearLayout llIncome,
            @NonNull LinearLayout llIncomeTaxCut, @NonNull LinearLayout llIncomeTaxTotal,
            @NonNull LinearLayout llSalaryTotal, @NonNull TextView rectangle1,
            @NonNull TextView rectangle11, @NonNull TextView rectangle12, @NonNull TextView rectangle13,
            @NonNull TextView rectangle14, @NonNull RecyclerView recycleview,
            @NonNull RelativeLayout rlBeforetax, @NonNull RelativeLayout rlIncomeTax,
            @NonNull RelativeLayout rlSalaryDate, @NonNull RelativeLayout rlTops,
            @NonNull TextView tvBankCharges, @NonNull TextView tvBeforetax, @NonNull TextView tvContext,
            @NonNull TextView tvIncomeTax, @NonNull TextView tvIncomeTaxCut,
            @NonNull TextView tvIncomeTaxTotal, @NonNull TextView tvSalaryDate,
            @NonNull TextView tvSalaryTotal, @NonNull TextView tvTaxExplain, @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.btSure = btSure;
        this.headLayout = headLayout;
        this.llIncome = llIncome;
        this.llIncomeTaxCut = llIncomeTaxCut;
        this.llIncomeTaxTotal = llIncomeTaxTotal;
        this.llSalaryTotal = llSalaryTotal;
        this.rectangle1 = rectangle1;
        this.rectangle11 = rectangle11;
        this.rectangle12 = rectangle12;
        this.rectangle13 = rectangle13;
        this.rectangle14 = rectangle14;
        this.recycleview = recycleview;
        this.rlBeforetax = rlBeforetax;
        this.rlIncomeTax = rlIncomeTax;
        this.rlSalaryDate = rlSalaryDate;
        this.rlTops = rlTops;
        this.tvBankCharges = tvBankCharges;
        this.tvBeforetax = tvBeforetax;
        this.tvContext = tvContext;
        this.tvIncomeTax = tvIncomeTax;
        this.tvIncomeTaxCut = tvIncomeTaxCut;
        this.tvIncomeTaxTotal = tvIncomeTaxTotal;
        this.tvSalaryDate = tvSalaryDate;
        this.tvSalaryTotal = tvSalaryTotal;
        this.tvTaxExplain = tvTaxExplain;
        this.tvTotal = tvTotal;
    }

    /**
     * Returns the top-level LinearLayout of the inflated layout, which is the view to attach to a
     * window or parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
     * against any container.
     */
    @NonNull
    public static ActivityRecommendMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it; the returned binding always wraps the new root,
     * whether or not it was attached.
     */
    @NonNull
    public static ActivityRecommendMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching LayoutParams for the root;
        // attachToRoot stays false because inflating with true would return the parent instead of
        // the new root, and bind needs the new root.
        View root = inflater.inflate(R.layout.activity_recommend_money, parent, false);
        // Attaching is done by hand after inflation; with attachToParent true a non-null parent is
        // required, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated hierarchy. findViewById searches rootView and its descendants, and
     * the first lookup that returns null ends the search.
     */
    @NonNull
    public static ActivityRecommendMoneyBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it can still read the last ID
        // assigned, which is the one whose lookup failed.
        int id;
        // Every break leaves this block before the return, so reaching the code after it always
        // means a required view was not found.
        missingId: {
            id = R.id.bt_sure;
            TextView btSure = rootView.findViewById(id);
            if (btSure == null) {
                break missingId;
            }

            id = R.id.head_layout;
            // Fetched as a plain View because only its Titlebar2Binding wrapper is stored, not the
            // view itself.
            View headLayout = rootView.findViewById(id);
            if (headLayout == null) {
                break missingId;
            }
            // Binding the nested layout here means it is built only after head_layout is confirmed
            // present.
            Titlebar2Binding binding_headLayout = Titlebar2Binding.bind(headLayout);

            id = R.id.ll_income;
            LinearLayout llIncome = rootView.findViewById(id);
            if (llIncome == null) {
                break missingId;
            }

            id = R.id.ll_income_tax_cut;
            LinearLayout llIncomeTaxCut = rootView.findViewById(id);
            if (llIncomeTaxCut == null) {
                break missingId;
            }

            id = R.id.ll_income_tax_total;
            LinearLayout llIncomeTaxTotal = rootView.findViewById(id);
            if (llIncomeTaxTotal == null) {
                break missingId;
            }

            id = R.id.ll_salary_total;
            LinearLayout llSalaryTotal = rootView.findViewById(id);
            if (llSalaryTotal == null) {
                break missingId;
            }

            id = R.id.rectangle1;
            TextView rectangle1 = rootView.findViewById(id);
            if (rectangle1 == null) {
                break missingId;
            }

            id = R.id.rectangle11;
            TextView rectangle11 = rootView.findViewById(id);
            if (rectangle11 == null) {
                break missingId;
            }

            id = R.id.rectangle12;
            TextView rectangle12 = rootView.findViewById(id);
            if (rectangle12 == null) {
                break missingId;
            }

            id = R.id.rectangle13;
            TextView rectangle13 = rootView.findViewById(id);
            if (rectangle13 == null) {
                break missingId;
            }

            id = R.id.rectangle14;
            TextView rectangle14 = rootView.findViewById(id);
            if (rectangle14 == null) {
                break missingId;
            }

            id = R.id.recycleview;
            RecyclerView recycleview = rootView.findViewById(id);
            if (recycleview == null) {
                break missingId;
            }

            id = R.id.rl_beforetax;
            RelativeLayout rlBeforetax = rootView.findViewById(id);
            if (rlBeforetax == null) {
                break missingId;
            }

            id = R.id.rl_income_tax;
            RelativeLayout rlIncomeTax = rootView.findViewById(id);
            if (rlIncomeTax == null) {
                break missingId;
            }

            id = R.id.rl_salary_date;
            RelativeLayout rlSalaryDate = rootView.findViewById(id);
            if (rlSalaryDate == null) {
                break missingId;
            }

            id = R.id.rl_tops;
            RelativeLayout rlTops = rootView.findViewById(id);
            if (rlTops == null) {
                break missingId;
            }

            id = R.id.tv_bank_charges;
            TextView tvBankCharges = rootView.findViewById(id);
            if (tvBankCharges == null) {
                break missingId;
            }

            id = R.id.tv_beforetax;
            TextView tvBeforetax = rootView.findViewById(id);
            if (tvBeforetax == null) {
                break missingId;
            }

            id = R.id.tv_context;
            TextView tvContext = rootView.findViewById(id);
            if (tvContext == null) {
                break missingId;
            }

            id = R.id.tv_income_tax;
            TextView tvIncomeTax = rootView.findViewById(id);
            if (tvIncomeTax == null) {
                break missingId;
            }

            id = R.id.tv_income_tax_cut;
            TextView tvIncomeTaxCut = rootView.findViewById(id);
            if (tvIncomeTaxCut == null) {
                break missingId;
            }

            id = R.id.tv_income_tax_total;
            TextView tvIncomeTaxTotal = rootView.findViewById(id);
            if (tvIncomeTaxTotal == null) {
                break missingId;
            }

            id = R.id.tv_salary_date;
            TextView tvSalaryDate = rootView.findViewById(id);
            if (tvSalaryDate == null) {
                break missingId;
            }

            id = R.id.tv_salary_total;
            TextView tvSalaryTotal = rootView.findViewById(id);
            if (tvSalaryTotal == null) {
                break missingId;
            }

            id = R.id.tv_taxExplain;
            TextView tvTaxExplain = rootView.findViewById(id);
            if (tvTaxExplain == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; a root of another type would
            // throw ClassCastException here.
            return new ActivityRecommendMoneyBinding((LinearLayout) rootView, btSure,
                    binding_headLayout, llIncome, llIncomeTaxCut, llIncomeTaxTotal, llSalaryTotal,
                    rectangle1, rectangle11, rectangle12, rectangle13, rectangle14, recycleview,
                    rlBeforetax, rlIncomeTax, rlSalaryDate, rlTops, tvBankCharges, tvBeforetax,
                    tvContext, tvIncomeTax, tvIncomeTaxCut, tvIncomeTaxTotal, tvSalaryDate,
                    tvSalaryTotal, tvTaxExplain, tvTotal);
        }
        // Example: if bt_sure is found but head_layout is not, id still holds R.id.head_layout,
        // and getResourceName turns it into the full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
