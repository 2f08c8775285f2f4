/*
 * Wraps the activity_salary_confirm layout so callers get typed references to its views instead of
 * calling findViewById themselves. Callers either use inflate, which builds the view tree from the
 * layout resource and hands its root to bind, or call bind directly on a tree they already have.
 * bind looks up each required view by id in a fixed order. It stops at the first one it cannot
 * find and throws with that id's resource name; otherwise it passes every reference to the private
 * constructor. The resulting object only holds final references into one view tree and does no
 * further work after construction.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

/**
 * Instances come only from bind, so every public field is non-null once an object is returned, and
 * the view fields all belong to the tree whose root getRoot returns.
 */
public final class ActivitySalaryConfirmBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object as llPp, because bind
     * passes the root for both.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * The three Button fields come from btn_commend, btn_feedback and btn_feedback_recall; nothing
     * here attaches listeners, so click handling is left to the caller.
     */
    @NonNull
    public final Button btnCommend;
    @NonNull
    public final Button btnFeedback;
    @NonNull
    public final Button btnFeedbackRecall;
    @NonNull
    public final TextView dialogTvAdjitem;
    @NonNull
    public final TextView dialogTvBonus;
    /**
     * Holds a TitlebarBinding rather than a View: bind finds the head_layout view and wraps it
     * with TitlebarBinding.bind, so the title bar's inner views are reached through this nested
     * object.
     */
    @NonNull
    public final TitlebarBinding headLayout;
    @NonNull
    public final ImageView ivChuqin;
    @NonNull
    public final LinearLayout llFoot;
    @NonNull
    public final LinearLayout llIncome;
    @NonNull
    public final LinearLayout llIncomeTaxCut;
    @NonNull
    public final LinearLayout llIncomeTaxTotal;
    /**
     * Unlike the other ll fields this one is never looked up by id; bind uses the root view
     * itself, cast to RelativeLayout, so llPp and getRoot() return the same object.
     */
    @NonNull
    public final RelativeLayout llPp;
    @NonNull
    public final LinearLayout llSalaryTotal;
    /**
     * The rectangle fields are ordered as strings, so rectangle10 to rectangle15 come before
     * rectangle2; the constructor parameters, its assignments and the argument list in bind all
     * use this order, and because every rectangle is a TextView a mismatch would still compile but
     * swap the views.
     */
    @NonNull
    public final TextView rectangle1;
    @NonNull
    public final TextView rectangle10;
    @NonNull
    public final TextView rectangle11;
    @NonNull
    public final TextView rectangle12;
    @NonNull
    public final TextView rectangle13;
    @NonNull
    public final TextView rectangle14;
    @NonNull
    public final TextView rectangle15;
    @NonNull
    public final TextView rectangle2;
    @NonNull
    public final TextView rectangle3;
    @NonNull
    public final TextView rectangle4;
    @NonNull
    public final TextView rectangle5;
    @NonNull
    public final TextView rectangle6;
    @NonNull
    public final TextView rectangle7;
    @NonNull
    public final TextView rectangle8;
    @NonNull
    public final TextView rectangle9;
    @NonNull
    public final RelativeLayout rlAttendance;
    @NonNull
    public final RelativeLayout rlBeforetax;
    /**
     * Declared as LinearLayout although most neighbouring rl fields are RelativeLayout, so the
     * layout must use a LinearLayout or a subclass for rl_birth; code handling this field must use
     * that type.
     */
    @NonNull
    public final LinearLayout rlBirth;
    @NonNull
    public final RelativeLayout rlGjj;
    /**
     * Like rlBirth, declared as LinearLayout rather than RelativeLayout, so rl_grade must be a
     * LinearLayout in the layout.
     */
    @NonNull
    public final LinearLayout rlGrade;
    @NonNull
    public final RelativeLayout rlIncomeTax;
    @NonNull
    public final RelativeLayout rlMajor;
    @NonNull
    public final RelativeLayout rlMyAbility;
    @NonNull
    public final RelativeLayout rlPhone;
    @NonNull
    public final RelativeLayout rlSalaryDate;
    @NonNull
    public final RelativeLayout rlSchool;
    @NonNull
    public final RelativeLayout rlSex;
    @NonNull
    public final RelativeLayout rlShebao;
    @NonNull
    public final RelativeLayout rlTops;
    @NonNull
    public final RelativeLayout rlTrainning;
    /**
     * Each tv field is the camel-cased form of its snake_case id, such as tv_income_tax_total;
     * tv_taxExplain keeps its capital letter inside the id itself.
     */
    @NonNull
    public final TextView tvAdjitem;
    @NonNull
    public final TextView tvAttendance;
    @NonNull
    public final TextView tvBankCharges;
    @NonNull
    public final TextView tvBasepay;
    @NonNull
    public final TextView tvBeforetax;
    @NonNull
    public final TextView tvBonus;
    @NonNull
    public final TextView tvGjj;
    @NonNull
    public final TextView tvIncomeTax;
    @NonNull
    public final TextView tvIncomeTaxCut;
    @NonNull
    public final TextView tvIncomeTaxTotal;
    @NonNull
    public final TextView tvLate;
    @NonNull
    public final TextView tvLegalHoliday;
    @NonNull
    public final TextView tvOvertime;
    @NonNull
    public final TextView tvOvertimePay;
    @NonNull
    public final TextView tvSalaryDate;
    @NonNull
    public final TextView tvSalaryTotal;
    @NonNull
    public final TextView tvSalarystandard;
    @NonNull
    public final TextView tvShebao;
    @NonNull
    public final TextView tvTaxExplain;
    @NonNull
    public final TextView tvTraining;
    private ActivitySalaryConfirmBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommend,
            @NonNull Button btnFeedback, @NonNull Button btnFeedbackRecall, @NonNull TextView dialogTvAdjitem,
            @NonNull TextView dialogTvBonus, @NonNull TitlebarBinding headLayout, @NonNull ImageView ivChuqin,
            @NonNull LinearLayout llFoot, @NonNull LinearLayout llIncome, @NonNull LinearLayout llIncomeTaxCut,
            @NonNull LinearLayout llIncomeTaxTotal, @NonNull RelativeLayout llPp,
            @NonNull LinearLayout llSalaryTotal, @NonNull TextView rectangle1, @NonNull TextView rectangle10,
            @NonNull TextView rectangle11, @NonNull TextView rectangle12, @NonNull TextView rectangle13,
            @NonNull TextView rectangle14, @NonNull TextView rectangle15, @NonNull TextView rectangle2,
            @NonNull TextView rectangle3, @NonNull TextView rectangle4, @NonNull TextView rectangle5,
            @NonNull TextView rectangle6, @NonNull TextView rectangle7, @NonNull TextView rectangle8,
            @NonNull TextView rectangle9, @NonNull RelativeLayout rlAttendance, @NonNull RelativeLayout rlBeforetax,
            @NonNull LinearLayout rlBirth, @NonNull RelativeLayout rlGjj, @NonNull LinearLayout rlGrade,
            @NonNull RelativeLayout rlIncomeTax, @NonNull RelativeLayout rlMajor,
            @NonNull RelativeLayout rlMyAbility, @NonNull RelativeLayout rlPhone,
            @NonNull RelativeLayout rlSalaryDate, @NonNull RelativeLayout rlSchool, @NonNull RelativeLayout rlSex,
            @NonNull RelativeLayout rlShebao, @NonNull RelativeLayout rlTops,
            @NonNull RelativeLayout rlTrainning, @NonNull TextView tvAdjitem, @NonNull TextView tvAttendance,
            @NonNull TextView tvBankCharges, @NonNull TextView tvBasepay, @NonNull TextView tvBeforetax,
            @NonNull TextView tvBonus, @NonNull TextView tvGjj, @NonNull TextView tvIncomeTax,
            @NonNull TextView tvIncomeTaxCut, @NonNull TextView tvIncomeTaxTotal, @NonNull TextView tvLate,
            @NonNull TextView tvLegalHoliday, @NonNull TextView tvOvertime, @NonNull TextView tvOvertimePay,
            @NonNull TextView tvSalaryDate, @NonNull TextView tvSalaryTotal, @NonNull TextView tvSalarystandard,
            @NonNull TextView tvShebao, @NonNull TextView tvTaxExplain, @NonNull TextView tvTraining) {
        // Only stores references; no view is copied, configured or checked here.
        this.rootView = rootView;
        this.btnCommend = btnCommend;
        this.btnFeedback = btnFeedback;
        this.btnFeedbackRecall = btnFeedbackRecall;
        this.dialogTvAdjitem = dialogTvAdjitem;
        this.dialogTvBonus = dialogTvBonus;
        this.headLayout = headLayout;
        this.ivChuqin = ivChuqin;
        this.llFoot = llFoot;
        this.llIncome = llIncome;
        this.llIncomeTaxCut = llIncomeTaxCut;
        this.llIncomeTaxTotal = llIncomeTaxTotal;
        this.llPp = llPp;
        this.llSalaryTotal = llSalaryTotal;
        this.rectangle1 = rectangle1;
        this.rectangle10 = rectangle10;
        this.rectangle11 = rectangle11;
        this.rectangle12 = rectangle12;
        this.rectangle13 = rectangle13;
        this.rectangle14 = rectangle14;
        this.rectangle15 = rectangle15;
        this.rectangle2 = rectangle2;
        this.rectangle3 = rectangle3;
        this.rectangle4 = rectangle4;
        this.rectangle5 = rectangle5;
        this.rectangle6 = rectangle6;
        this.rectangle7 = rectangle7;
        this.rectangle8 = rectangle8;
        this.rectangle9 = rectangle9;
        this.rlAttendance = rlAttendance;
        this.rlBeforetax = rlBeforetax;
        this.rlBirth = rlBirth;
        this.rlGjj = rlGjj;
        this.rlGrade = rlGrade;
        this.rlIncomeTax = rlIncomeTax;
        this.rlMajor = rlMajor;
        this.rlMyAbility = rlMyAbility;
        this.rlPhone = rlPhone;
        this.rlSalaryDate = rlSalaryDate;
        this.rlSchool = rlSchool;
        this.rlSex = rlSex;
        this.rlShebao = rlShebao;
        this.rlTops = rlTops;
        this.rlTrainning = rlTrainning;
        this.tvAdjitem = tvAdjitem;
        this.tvAttendance = tvAttendance;
        this.tvBankCharges = tvBankCharges;
        this.tvBasepay = tvBasepay;
        this.tvBeforetax = tvBeforetax;
        this.tvBonus = tvBonus;
        this.tvGjj = tvGjj;
        this.tvIncomeTax = tvIncomeTax;
        this.tvIncomeTaxCut = tvIncomeTaxCut;
        this.tvIncomeTaxTotal = tvIncomeTaxTotal;
        this.tvLate = tvLate;
        this.tvLegalHoliday = tvLegalHoliday;
        this.tvOvertime = tvOvertime;
        this.tvOvertimePay = tvOvertimePay;
        this.tvSalaryDate = tvSalaryDate;
        this.tvSalaryTotal = tvSalaryTotal;
        this.tvSalarystandard = tvSalarystandard;
        this.tvShebao = tvShebao;
        this.tvTaxExplain = tvTaxExplain;
        this.tvTraining = tvTraining;
    }

    /**
     * Satisfies the ViewBinding contract with the narrower RelativeLayout type, the same type bind
     * cast the root to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root's layout params from the layout file have no
     * parent to be generated against, and nothing is attached.
     */
    @NonNull
    public static ActivitySalaryConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // attachToParent is false, so the null parent is never dereferenced by addView.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it, then binds; when attachToParent is true, parent
     * must not be null, because addView is called on it.
     */
    @NonNull
    public static ActivitySalaryConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater uses parent only to build the root's layout params and
        // returns the root itself; with true it would return parent, which bind cannot use, so
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_salary_confirm, parent, false);
        if (attachToParent) {
            // addView appends the root after parent's existing children, using the layout params
            // created during inflation.
            parent.addView(root);
        }
        // Binding runs after attaching, so when a required view is missing the exception is thrown
        // while the root is already inside parent.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout and a RelativeLayout, or the casts below throw
     * ClassCastException. findViewById also matches rootView itself and searches all its
     * descendants, so a view may sit at any depth; if two views share an id, the one findViewById
     * reaches first is bound.
     */
    @NonNull
    public static ActivitySalaryConfirmBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block and skips the return, so control falls
        // to the throw with id still holding the id that was not found; only the first missing
        // view is reported even when several are absent.
        missingId: {
            id = R.id.btn_commend;
            // A null from findViewById means no view in rootView's tree has this id, and that is
            // the only result treated as missing.
            Button btnCommend = rootView.findViewById(id);
            if (btnCommend == null) {
                break missingId;
            }

            id = R.id.btn_feedback;
            Button btnFeedback = rootView.findViewById(id);
            if (btnFeedback == null) {
                break missingId;
            }

            id = R.id.btn_feedback_recall;
            Button btnFeedbackRecall = rootView.findViewById(id);
            if (btnFeedbackRecall == null) {
                break missingId;
            }

            id = R.id.dialog_tv_adjitem;
            TextView dialogTvAdjitem = rootView.findViewById(id);
            if (dialogTvAdjitem == null) {
                break missingId;
            }

            id = R.id.dialog_tv_bonus;
            TextView dialogTvBonus = rootView.findViewById(id);
            if (dialogTvBonus == null) {
                break missingId;
            }

            // Fetched as a plain View because it is only handed to TitlebarBinding.bind, which
            // resolves the title bar's own views; anything that call throws propagates out of bind
            // uncaught rather than reaching the missingId path.
            id = R.id.head_layout;
            View headLayout = rootView.findViewById(id);
            if (headLayout == null) {
                break missingId;
            }
            TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

            id = R.id.iv_chuqin;
            ImageView ivChuqin = rootView.findViewById(id);
            if (ivChuqin == null) {
                break missingId;
            }

            id = R.id.ll_foot;
            LinearLayout llFoot = rootView.findViewById(id);
            if (llFoot == null) {
                break missingId;
            }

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

            // No lookup: llPp is the root itself, so if the root is not a RelativeLayout this cast
            // throws ClassCastException rather than the missing-view error.
            RelativeLayout llPp = (RelativeLayout) rootView;

            id = R.id.ll_salary_total;
            LinearLayout llSalaryTotal = rootView.findViewById(id);
            if (llSalaryTotal == null) {
                break missingId;
            }

            // Lookups follow the same string order as the fields, so rectangle10 is checked before
            // rectangle2; if both rectangle2 and rectangle12 are missing, the error names
            // rectangle12.
            id = R.id.rectangle1;
            TextView rectangle1 = rootView.findViewById(id);
            if (rectangle1 == null) {
                break missingId;
            }

            id = R.id.rectangle10;
            TextView rectangle10 = rootView.findViewById(id);
            if (rectangle10 == null) {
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

            id = R.id.rectangle15;
            TextView rectangle15 = rootView.findViewById(id);
            if (rectangle15 == null) {
                break missingId;
            }

            id = R.id.rectangle2;
            TextView rectangle2 = rootView.findViewById(id);
            if (rectangle2 == null) {
                break missingId;
            }

            id = R.id.rectangle3;
            TextView rectangle3 = rootView.findViewById(id);
            if (rectangle3 == null) {
                break missingId;
            }

            id = R.id.rectangle4;
            TextView rectangle4 = rootView.findViewById(id);
            if (rectangle4 == null) {
                break missingId;
            }

            id = R.id.rectangle5;
            TextView rectangle5 = rootView.findViewById(id);
            if (rectangle5 == null) {
                break missingId;
            }

            id = R.id.rectangle6;
            TextView rectangle6 = rootView.findViewById(id);
            if (rectangle6 == null) {
                break missingId;
            }

            id = R.id.rectangle7;
            TextView rectangle7 = rootView.findViewById(id);
            if (rectangle7 == null) {
                break missingId;
            }

            id = R.id.rectangle8;
            TextView rectangle8 = rootView.findViewById(id);
            if (rectangle8 == null) {
                break missingId;
            }

            id = R.id.rectangle9;
            TextView rectangle9 = rootView.findViewById(id);
            if (rectangle9 == null) {
                break missingId;
            }

            id = R.id.rl_attendance;
            RelativeLayout rlAttendance = rootView.findViewById(id);
            if (rlAttendance == null) {
                break missingId;
            }

            id = R.id.rl_beforetax;
            RelativeLayout rlBeforetax = rootView.findViewById(id);
            if (rlBeforetax == null) {
                break missingId;
            }

            // The result of findViewById is cast to the declared type on assignment, so if
            // rl_birth exists but is not a LinearLayout, bind fails here with ClassCastException
            // instead of reporting a missing id.
            id = R.id.rl_birth;
            LinearLayout rlBirth = rootView.findViewById(id);
            if (rlBirth == null) {
                break missingId;
            }

            id = R.id.rl_gjj;
            RelativeLayout rlGjj = rootView.findViewById(id);
            if (rlGjj == null) {
                break missingId;
            }

            id = R.id.rl_grade;
            LinearLayout rlGrade = rootView.findViewById(id);
            if (rlGrade == null) {
                break missingId;
            }

            id = R.id.rl_income_tax;
            RelativeLayout rlIncomeTax = rootView.findViewById(id);
            if (rlIncomeTax == null) {
                break missingId;
            }

            id = R.id.rl_major;
            RelativeLayout rlMajor = rootView.findViewById(id);
            if (rlMajor == null) {
                break missingId;
            }

            id = R.id.rl_myAbility;
            RelativeLayout rlMyAbility = rootView.findViewById(id);
            if (rlMyAbility == null) {
                break missingId;
            }

            id = R.id.rl_phone;
            RelativeLayout rlPhone = rootView.findViewById(id);
            if (rlPhone == null) {
                break missingId;
            }

            id = R.id.rl_salary_date;
            RelativeLayout rlSalaryDate = rootView.findViewById(id);
            if (rlSalaryDate == null) {
                break missingId;
            }

            id = R.id.rl_school;
            RelativeLayout rlSchool = rootView.findViewById(id);
            if (rlSchool == null) {
                break missingId;
            }

            id = R.id.rl_sex;
            RelativeLayout rlSex = rootView.findViewById(id);
            if (rlSex == null) {
                break missingId;
            }

            id = R.id.rl_shebao;
            RelativeLayout rlShebao = rootView.findViewById(id);
            if (rlShebao == null) {
                break missingId;
            }

            id = R.id.rl_tops;
            RelativeLayout rlTops = rootView.findViewById(id);
            if (rlTops == null) {
                break missingId;
            }

            id = R.id.rl_trainning;
            RelativeLayout rlTrainning = rootView.findViewById(id);
            if (rlTrainning == null) {
                break missingId;
            }

            id = R.id.tv_adjitem;
            TextView tvAdjitem = rootView.findViewById(id);
            if (tvAdjitem == null) {
                break missingId;
            }

            id = R.id.tv_attendance;
            TextView tvAttendance = rootView.findViewById(id);
            if (tvAttendance == null) {
                break missingId;
            }

            id = R.id.tv_bank_charges;
            TextView tvBankCharges = rootView.findViewById(id);
            if (tvBankCharges == null) {
                break missingId;
            }

            id = R.id.tv_basepay;
            TextView tvBasepay = rootView.findViewById(id);
            if (tvBasepay == null) {
                break missingId;
            }

            id = R.id.tv_beforetax;
            TextView tvBeforetax = rootView.findViewById(id);
            if (tvBeforetax == null) {
                break missingId;
            }

            id = R.id.tv_bonus;
            TextView tvBonus = rootView.findViewById(id);
            if (tvBonus == null) {
                break missingId;
            }

            id = R.id.tv_gjj;
            TextView tvGjj = rootView.findViewById(id);
            if (tvGjj == null) {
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

            id = R.id.tv_late;
            TextView tvLate = rootView.findViewById(id);
            if (tvLate == null) {
                break missingId;
            }

            id = R.id.tv_legal_holiday;
            TextView tvLegalHoliday = rootView.findViewById(id);
            if (tvLegalHoliday == null) {
                break missingId;
            }

            id = R.id.tv_overtime;
            TextView tvOvertime = rootView.findViewById(id);
            if (tvOvertime == null) {
                break missingId;
            }

            id = R.id.tv_overtime_pay;
            TextView tvOvertimePay = rootView.findViewById(id);
            if (tvOvertimePay == null) {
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

            id = R.id.tv_salarystandard;
            TextView tvSalarystandard = rootView.findViewById(id);
            if (tvSalarystandard == null) {
                break missingId;
            }

            id = R.id.tv_shebao;
            TextView tvShebao = rootView.findViewById(id);
            if (tvShebao == null) {
                break missingId;
            }

            id = R.id.tv_taxExplain;
            TextView tvTaxExplain = rootView.findViewById(id);
            if (tvTaxExplain == null) {
                break missingId;
            }

            // Last check; reaching the return means no required view is missing.
            id = R.id.tv_training;
            TextView tvTraining = rootView.findViewById(id);
            if (tvTraining == null) {
                break missingId;
            }

            // Arguments are positional and must match the constructor's parameter order exactly;
            // many neighbours share the TextView or RelativeLayout type, so a swap would still
            // compile.
            return new ActivitySalaryConfirmBinding((RelativeLayout) rootView, btnCommend, btnFeedback,
                    btnFeedbackRecall, dialogTvAdjitem, dialogTvBonus, binding_headLayout, ivChuqin, llFoot,
                    llIncome, llIncomeTaxCut, llIncomeTaxTotal, llPp, llSalaryTotal, rectangle1, rectangle10,
                    rectangle11, rectangle12, rectangle13, rectangle14, rectangle15, rectangle2, rectangle3,
                    rectangle4, rectangle5, rectangle6, rectangle7, rectangle8, rectangle9, rlAttendance,
                    rlBeforetax, rlBirth, rlGjj, rlGrade, rlIncomeTax, rlMajor, rlMyAbility, rlPhone, rlSalaryDate,
                    rlSchool, rlSex, rlShebao, rlTops, rlTrainning, tvAdjitem, tvAttendance, tvBankCharges,
                    tvBasepay, tvBeforetax, tvBonus, tvGjj, tvIncomeTax, tvIncomeTaxCut, tvIncomeTaxTotal, tvLate,
                    tvLegalHoliday, tvOvertime, tvOvertimePay, tvSalaryDate, tvSalaryTotal, tvSalarystandard,
                    tvShebao, tvTaxExplain, tvTraining);
        }
        // getResourceName turns the numeric id into its full package:type/entry name. If rl_gjj is
        // absent, the lookups before it succeed, id ends as R.id.rl_gjj, and the message ends in
        // id/rl_gjj.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so callers that want to recover from
        // a layout mismatch must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
