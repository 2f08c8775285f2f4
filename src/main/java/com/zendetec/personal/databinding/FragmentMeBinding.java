/*
 * Ties the fragment_me layout to a typed holder, FragmentMeBinding, that has one final field for
 * every required view. The inflate methods build the view tree from the layout and pass its root
 * to bind. bind looks up each id under that root in a fixed order and stops at the first id it
 * cannot find. It then throws an exception naming that id, so no holder is ever built with a view
 * missing. When every lookup succeeds, all the views go to the private constructor, and getRoot
 * later returns the root LinearLayout.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds a resolved reference for each view, and each field is set once in the constructor and
 * never changes. The type declared for each field is also the type bind expects for that id. If
 * the layout holds a view of an incompatible class under that id, the assignment in bind fails
 * with a ClassCastException rather than the missing-view exception.
 */
public final class FragmentMeBinding implements ViewBinding {

    /**
     * Every public view field is annotated non-null, and bind enforces this: it returns a holder
     * only after every lookup found a view, and throws otherwise.
     */
    @NonNull
    public final TextView businessLicense;

    @NonNull
    public final TextView goSign;

    @NonNull
    public final ScrollView homeScroll;

    @NonNull
    public final TextView iconAblout;

    @NonNull
    public final ImageView iconErwei;

    @NonNull
    public final TextView iconFeedback;

    @NonNull
    public final TextView iconFreetime;

    @NonNull
    public final ImageView iconJianFree;

    @NonNull
    public final ImageView iconJianPoints2;

    @NonNull
    public final ImageView iconJianSalary;

    @NonNull
    public final ImageView iconJianSh;

    @NonNull
    public final TextView iconLike;

    @NonNull
    public final TextView iconMineAgreement;

    @NonNull
    public final TextView iconMineHonor;

    @NonNull
    public final TextView iconMineWage;

    @NonNull
    public final TextView iconPersonInformation;

    @NonNull
    public final TextView iconRecommandFriends;

    @NonNull
    public final TextView iconRecommandMoney;

    @NonNull
    public final TextView iconSetting;

    @NonNull
    public final ImageView iconUser;

    @NonNull
    public final ImageView ivRecommand;

    @NonNull
    public final TextView laborDispatch;

    /**
     * Not looked up by id: bind fills this with the root view itself, so it is the same object
     * that getRoot returns.
     */
    @NonNull
    public final LinearLayout layoutMain;

    @NonNull
    public final Button leftBtn;

    @NonNull
    public final LinearLayout linearlayout1;

    @NonNull
    public final LinearLayout linearlayout2;

    @NonNull
    public final LinearLayout linearlayout3;

    @NonNull
    public final LinearLayout llLoginedHead;

    @NonNull
    public final LinearLayout llNologinHead;

    @NonNull
    public final RelativeLayout myResume;

    @NonNull
    public final RelativeLayout myWork;

    @NonNull
    public final ProgressBar pbProfile;

    @NonNull
    public final TextView privacyAgreement;

    @NonNull
    public final TextView recommandFriendCount;

    @NonNull
    public final TextView recordNumber;

    /**
     * Typed to the refresh container class from the imported library, so the view with this id in
     * the layout must be that class or a subclass of it.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView report;

    @NonNull
    public final RelativeLayout rlAbout;

    @NonNull
    public final RelativeLayout rlCollection;

    @NonNull
    public final RelativeLayout rlFeedback;

    @NonNull
    public final RelativeLayout rlLike;

    @NonNull
    public final RelativeLayout rlMimeHonor;

    @NonNull
    public final RelativeLayout rlMyPaycard;

    @NonNull
    public final RelativeLayout rlMyagreement;

    @NonNull
    public final RelativeLayout rlPersonalInfo;

    @NonNull
    public final RelativeLayout rlRecommand;

    @NonNull
    public final RelativeLayout rlRecommandFriends;

    @NonNull
    public final RelativeLayout rlRecommandMoney;

    @NonNull
    public final RelativeLayout rlSetting;

    @NonNull
    public final TextView tag1;

    @NonNull
    public final TextView termsService;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView titleCaption;

    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final TextView tvAgreementtext;

    @NonNull
    public final TextView tvEmployerPraise;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvProfile;

    @NonNull
    public final TextView tvProtocoldate;

    @NonNull
    public final TextView tvRecommandFriends;

    @NonNull
    public final TextView tvRecommendNote;

    @NonNull
    public final TextView tvRecommendNoteResult;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvWorkDay;

    /**
     * Declared as plain View, so whatever widget class the layout uses for this id is accepted;
     * only its presence is checked.
     */
    @NonNull
    public final View viewMine;

    @NonNull
    public final View viewSeperate;

    /**
     * Private, so bind is the only way in, and it passes every argument by position. Many
     * neighbouring parameters share a type, for example tvLike and tvName. Swapping two of them at
     * the call site would still compile but would wire each field to the other's view. To add a
     * view, keep the field, this parameter list, the assignments, the lookup in bind and the
     * argument list in the same order.
     */
    private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull TextView businessLicense,
            @NonNull TextView goSign, @NonNull ScrollView homeScroll, @NonNull TextView iconAblout,
            @NonNull ImageView iconErwei, @NonNull TextView iconFeedback,
            @NonNull TextView iconFreetime, @NonNull ImageView iconJianFree,
            @NonNull ImageView iconJianPoints2, @NonNull ImageView iconJianSalary,
            @NonNull ImageView iconJianSh, @NonNull TextView iconLike,
            @NonNull TextView iconMineAgreement, @NonNull TextView iconMineHonor,
            @NonNull TextView iconMineWage, @NonNull TextView iconPersonInformation,
            @NonNull TextView iconRecommandFriends, @NonNull TextView iconRecommandMoney,
            @NonNull TextView iconSetting, @NonNull ImageView iconUser,
            @NonNull ImageView ivRecommand, @NonNull TextView laborDispatch,
            @NonNull LinearLayout layoutMain, @NonNull Button leftBtn,
            @NonNull LinearLayout linearlayout1, @NonNull LinearLayout linearlayout2,
            @NonNull LinearLayout linearlayout3, @NonNull LinearLayout llLoginedHead,
            @NonNull LinearLayout llNologinHead, @NonNull RelativeLayout myResume,
            @NonNull RelativeLayout myWork, @NonNull ProgressBar pbProfile,
            @NonNull TextView privacyAgreement, @NonNull TextView recommandFriendCount,
            @NonNull TextView recordNumber, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout relativeLayout, @NonNull TextView report,
            @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlCollection,
            @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlLike,
            @NonNull RelativeLayout rlMimeHonor, @NonNull RelativeLayout rlMyPaycard,
            @NonNull RelativeLayout rlMyagreement, @NonNull RelativeLayout rlPersonalInfo,
            @NonNull RelativeLayout rlRecommand, @NonNull RelativeLayout rlRecommandFriends,
            @NonNull RelativeLayout rlRecommandMoney, @NonNull RelativeLayout rlSetting,
            @NonNull TextView tag1, @NonNull TextView termsService, @NonNull RelativeLayout title,
            @NonNull TextView titleCaption, @NonNull TextView tvAbout,
            @NonNull TextView tvAgreementtext, @NonNull TextView tvEmployerPraise,
            @NonNull TextView tvFeedback, @NonNull TextView tvLike, @NonNull TextView tvName,
            @NonNull TextView tvProfile, @NonNull TextView tvProtocoldate,
            @NonNull TextView tvRecommandFriends, @NonNull TextView tvRecommendNote,
            @NonNull TextView tvRecommendNoteResult, @NonNull TextView tvRight,
            @NonNull TextView tvWorkDay, @NonNull View viewMine, @NonNull View viewSeperate) {
        // Stores the root for getRoot. The field it sets is declared further down, after getRoot.
        this.rootView = rootView;
        this.businessLicense = businessLicense;
        this.goSign = goSign;
        this.homeScroll = homeScroll;
        this.iconAblout = iconAblout;
        this.iconErwei = iconErwei;
        this.iconFeedback = iconFeedback;
        this.iconFreetime = iconFreetime;
        this.iconJianFree = iconJianFree;
        this.iconJianPoints2 = iconJianPoints2;
        this.iconJianSalary = iconJianSalary;
        this.iconJianSh = iconJianSh;
        this.iconLike = iconLike;
        this.iconMineAgreement = iconMineAgreement;
        this.iconMineHonor = iconMineHonor;
        this.iconMineWage = iconMineWage;
        this.iconPersonInformation = iconPersonInformation;
        this.iconRecommandFriends = iconRecommandFriends;
        this.iconRecommandMoney = iconRecommandMoney;
        this.iconSetting = iconSetting;
        this.iconUser = iconUser;
        this.ivRecommand = ivRecommand;
        this.laborDispatch = laborDispatch;
        this.layoutMain = layoutMain;
        this.leftBtn = leftBtn;
        this.linearlayout1 = linearlayout1;
        this.linearlayout2 = linearlayout2;
        this.linearlayout3 = linearlayout3;
        this.llLoginedHead = llLoginedHead;
        this.llNologinHead = llNologinHead;
        this.myResume = myResume;
        this.myWork = myWork;
        this.pbProfile = pbProfile;
        this.privacyAgreement = privacyAgreement;
        this.recommandFriendCount = recommandFriendCount;
        this.recordNumber = recordNumber;
        this.refreshLayout = refreshLayout;
        this.relativeLayout = relativeLayout;
        this.report = report;
        this.rlAbout = rlAbout;
        this.rlCollection = rlCollection;
        this.rlFeedback = rlFeedback;
        this.rlLike = rlLike;
        this.rlMimeHonor = rlMimeHonor;
        this.rlMyPaycard = rlMyPaycard;
        this.rlMyagreement = rlMyagreement;
        this.rlPersonalInfo = rlPersonalInfo;
        this.rlRecommand = rlRecommand;
        this.rlRecommandFriends = rlRecommandFriends;
        this.rlRecommandMoney = rlRecommandMoney;
        this.rlSetting = rlSetting;
        this.tag1 = tag1;
        this.termsService = termsService;
        this.title = title;
        this.titleCaption = titleCaption;
        this.tvAbout = tvAbout;
        this.tvAgreementtext = tvAgreementtext;
        this.tvEmployerPraise = tvEmployerPraise;
        this.tvFeedback = tvFeedback;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvProfile = tvProfile;
        this.tvProtocoldate = tvProtocoldate;
        this.tvRecommandFriends = tvRecommandFriends;
        this.tvRecommendNote = tvRecommendNote;
        this.tvRecommendNoteResult = tvRecommendNoteResult;
        this.tvRight = tvRight;
        this.tvWorkDay = tvWorkDay;
        this.viewMine = viewMine;
        this.viewSeperate = viewSeperate;
    }

    /**
     * Narrows the interface's View return type to LinearLayout, so callers can use LinearLayout
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root object that bind received, not a copy and not the parent it may
        // have been added to.
        return rootView;
    }

    /**
     * The top of the bound hierarchy. Both inflate paths and bind cast the root to LinearLayout,
     * so a layout with a different root class can never produce a holder.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Convenience form for callers with no container: the tree is inflated with no parent, so no
     * parent layout parameters are applied and the root is not attached anywhere.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null together with false keeps the two-argument path from ever calling addView
        // on the parent.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is false, the parent, if non-null, only supplies layout parameters for
     * the root. The caller stays responsible for adding the root to a container later, as with
     * fragments, where the framework adds it.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller asked to attach. With
        // false, the inflater returns the inflated layout root itself; with true it would return
        // the parent, and bind would then cast and search the wrong view.
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        if (attachToParent) {
            // Attaching is done here by hand, after inflation, so the root is added with the
            // parameters the parent produced during inflation.
            parent.addView(root);
        }
        // Inflation only builds the tree; bind does every lookup. So a view missing from the
        // inflated layout surfaces here as the exception thrown by bind.
        return bind(root);
    }

    /**
     * Works on any already-built tree whose root is a LinearLayout, whether it was inflated here
     * or elsewhere. Each lookup runs in the order listed below. A null result breaks out of the
     * labelled block, leaving id set to the id that failed. For example, if both go_sign and
     * tv_name were absent, the break happens at go_sign, so only go_sign is reported.
     */
    @NonNull
    public static FragmentMeBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that it keeps its last value after a break. The
        // code after the block reads it to name the view that was not found.
        int id;
        // The labelled block's only normal exit is the return at its end. Code after the block
        // therefore runs only after a break, meaning some lookup came back null.
        missingId: {
            // findViewById searches the given view and all its descendants. If two views share an
            // id, only the one the search reaches first gets bound.
            id = R.id.business_license;
            TextView businessLicense = rootView.findViewById(id);
            if (businessLicense == null) {
                break missingId;
            }

            id = R.id.go_sign;
            TextView goSign = rootView.findViewById(id);
            if (goSign == null) {
                break missingId;
            }

            // A ScrollView is required here. A view of another class under home_scroll fails the
            // cast on assignment instead of being reported as missing.
            id = R.id.home_scroll;
            ScrollView homeScroll = rootView.findViewById(id);
            if (homeScroll == null) {
                break missingId;
            }

            id = R.id.icon_ablout;
            TextView iconAblout = rootView.findViewById(id);
            if (iconAblout == null) {
                break missingId;
            }

            id = R.id.icon_erwei;
            ImageView iconErwei = rootView.findViewById(id);
            if (iconErwei == null) {
                break missingId;
            }

            id = R.id.icon_feedback;
            TextView iconFeedback = rootView.findViewById(id);
            if (iconFeedback == null) {
                break missingId;
            }

            id = R.id.icon_freetime;
            TextView iconFreetime = rootView.findViewById(id);
            if (iconFreetime == null) {
                break missingId;
            }

            id = R.id.icon_jian_free;
            ImageView iconJianFree = rootView.findViewById(id);
            if (iconJianFree == null) {
                break missingId;
            }

            id = R.id.icon_jian_points2;
            ImageView iconJianPoints2 = rootView.findViewById(id);
            if (iconJianPoints2 == null) {
                break missingId;
            }

            id = R.id.icon_jian_salary;
            ImageView iconJianSalary = rootView.findViewById(id);
            if (iconJianSalary == null) {
                break missingId;
            }

            id = R.id.icon_jian_sh;
            ImageView iconJianSh = rootView.findViewById(id);
            if (iconJianSh == null) {
                break missingId;
            }

            id = R.id.icon_like;
            TextView iconLike = rootView.findViewById(id);
            if (iconLike == null) {
                break missingId;
            }

            id = R.id.icon_mine_agreement;
            TextView iconMineAgreement = rootView.findViewById(id);
            if (iconMineAgreement == null) {
                break missingId;
            }

            id = R.id.icon_mine_honor;
            TextView iconMineHonor = rootView.findViewById(id);
            if (iconMineHonor == null) {
                break missingId;
            }

            id = R.id.icon_mine_wage;
            TextView iconMineWage = rootView.findViewById(id);
            if (iconMineWage == null) {
                break missingId;
            }

            id = R.id.icon_person_information;
            TextView iconPersonInformation = rootView.findViewById(id);
            if (iconPersonInformation == null) {
                break missingId;
            }

            id = R.id.icon_recommand_friends;
            TextView iconRecommandFriends = rootView.findViewById(id);
            if (iconRecommandFriends == null) {
                break missingId;
            }

            id = R.id.icon_recommand_money;
            TextView iconRecommandMoney = rootView.findViewById(id);
            if (iconRecommandMoney == null) {
                break missingId;
            }

            id = R.id.icon_setting;
            TextView iconSetting = rootView.findViewById(id);
            if (iconSetting == null) {
                break missingId;
            }

            id = R.id.icon_user;
            ImageView iconUser = rootView.findViewById(id);
            if (iconUser == null) {
                break missingId;
            }

            id = R.id.iv_recommand;
            ImageView ivRecommand = rootView.findViewById(id);
            if (ivRecommand == null) {
                break missingId;
            }

            id = R.id.labor_dispatch;
            TextView laborDispatch = rootView.findViewById(id);
            if (laborDispatch == null) {
                break missingId;
            }

            // No lookup and no null check here. id still holds labor_dispatch at this point, but
            // no break can follow before the next assignment to id, so the value never leaks into
            // the message. A root that is not a LinearLayout throws a ClassCastException at this
            // cast.
            LinearLayout layoutMain = (LinearLayout) rootView;

            // Declared as Button, so a Button subclass in the layout is accepted, but a plain
            // TextView with this id fails the cast.
            id = R.id.leftBtn;
            Button leftBtn = rootView.findViewById(id);
            if (leftBtn == null) {
                break missingId;
            }

            id = R.id.linearlayout1;
            LinearLayout linearlayout1 = rootView.findViewById(id);
            if (linearlayout1 == null) {
                break missingId;
            }

            id = R.id.linearlayout2;
            LinearLayout linearlayout2 = rootView.findViewById(id);
            if (linearlayout2 == null) {
                break missingId;
            }

            id = R.id.linearlayout3;
            LinearLayout linearlayout3 = rootView.findViewById(id);
            if (linearlayout3 == null) {
                break missingId;
            }

            // Both this header and the one looked up next are required at the same time. Hiding a
            // view does not remove it from the tree, so a view set to GONE is still found and
            // passes this check.
            id = R.id.ll_loginedHead;
            LinearLayout llLoginedHead = rootView.findViewById(id);
            if (llLoginedHead == null) {
                break missingId;
            }

            id = R.id.ll_nologinHead;
            LinearLayout llNologinHead = rootView.findViewById(id);
            if (llNologinHead == null) {
                break missingId;
            }

            id = R.id.my_resume;
            RelativeLayout myResume = rootView.findViewById(id);
            if (myResume == null) {
                break missingId;
            }

            id = R.id.my_work;
            RelativeLayout myWork = rootView.findViewById(id);
            if (myWork == null) {
                break missingId;
            }

            // A ProgressBar is expected. Only its presence is checked here; no value or range is
            // set on it.
            id = R.id.pb_profile;
            ProgressBar pbProfile = rootView.findViewById(id);
            if (pbProfile == null) {
                break missingId;
            }

            id = R.id.privacy_agreement;
            TextView privacyAgreement = rootView.findViewById(id);
            if (privacyAgreement == null) {
                break missingId;
            }

            id = R.id.recommandFriendCount;
            TextView recommandFriendCount = rootView.findViewById(id);
            if (recommandFriendCount == null) {
                break missingId;
            }

            id = R.id.record_number;
            TextView recordNumber = rootView.findViewById(id);
            if (recordNumber == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // The declared type comes from the library container class, so any layout edit that
            // swaps this view for a platform layout makes the cast fail.
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.report;
            TextView report = rootView.findViewById(id);
            if (report == null) {
                break missingId;
            }

            id = R.id.rl_about;
            RelativeLayout rlAbout = rootView.findViewById(id);
            if (rlAbout == null) {
                break missingId;
            }

            id = R.id.rl_collection;
            RelativeLayout rlCollection = rootView.findViewById(id);
            if (rlCollection == null) {
                break missingId;
            }

            id = R.id.rl_feedback;
            RelativeLayout rlFeedback = rootView.findViewById(id);
            if (rlFeedback == null) {
                break missingId;
            }

            id = R.id.rl_like;
            RelativeLayout rlLike = rootView.findViewById(id);
            if (rlLike == null) {
                break missingId;
            }

            id = R.id.rl_mime_honor;
            RelativeLayout rlMimeHonor = rootView.findViewById(id);
            if (rlMimeHonor == null) {
                break missingId;
            }

            id = R.id.rl_my_paycard;
            RelativeLayout rlMyPaycard = rootView.findViewById(id);
            if (rlMyPaycard == null) {
                break missingId;
            }

            id = R.id.rl_myagreement;
            RelativeLayout rlMyagreement = rootView.findViewById(id);
            if (rlMyagreement == null) {
                break missingId;
            }

            id = R.id.rl_personalInfo;
            RelativeLayout rlPersonalInfo = rootView.findViewById(id);
            if (rlPersonalInfo == null) {
                break missingId;
            }

            id = R.id.rl_recommand;
            RelativeLayout rlRecommand = rootView.findViewById(id);
            if (rlRecommand == null) {
                break missingId;
            }

            id = R.id.rl_recommand_friends;
            RelativeLayout rlRecommandFriends = rootView.findViewById(id);
            if (rlRecommandFriends == null) {
                break missingId;
            }

            id = R.id.rl_recommand_money;
            RelativeLayout rlRecommandMoney = rootView.findViewById(id);
            if (rlRecommandMoney == null) {
                break missingId;
            }

            id = R.id.rl_setting;
            RelativeLayout rlSetting = rootView.findViewById(id);
            if (rlSetting == null) {
                break missingId;
            }

            id = R.id.tag1;
            TextView tag1 = rootView.findViewById(id);
            if (tag1 == null) {
                break missingId;
            }

            id = R.id.terms_service;
            TextView termsService = rootView.findViewById(id);
            if (termsService == null) {
                break missingId;
            }

            // The id title refers to a RelativeLayout here, not a TextView. The caption text is
            // looked up separately under title_caption.
            id = R.id.title;
            RelativeLayout title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_caption;
            TextView titleCaption = rootView.findViewById(id);
            if (titleCaption == null) {
                break missingId;
            }

            id = R.id.tv_about;
            TextView tvAbout = rootView.findViewById(id);
            if (tvAbout == null) {
                break missingId;
            }

            id = R.id.tv_agreementtext;
            TextView tvAgreementtext = rootView.findViewById(id);
            if (tvAgreementtext == null) {
                break missingId;
            }

            id = R.id.tv_employer_praise;
            TextView tvEmployerPraise = rootView.findViewById(id);
            if (tvEmployerPraise == null) {
                break missingId;
            }

            id = R.id.tv_feedback;
            TextView tvFeedback = rootView.findViewById(id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = rootView.findViewById(id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_profile;
            TextView tvProfile = rootView.findViewById(id);
            if (tvProfile == null) {
                break missingId;
            }

            id = R.id.tv_protocoldate;
            TextView tvProtocoldate = rootView.findViewById(id);
            if (tvProtocoldate == null) {
                break missingId;
            }

            id = R.id.tv_recommand_friends;
            TextView tvRecommandFriends = rootView.findViewById(id);
            if (tvRecommandFriends == null) {
                break missingId;
            }

            id = R.id.tv_recommend_note;
            TextView tvRecommendNote = rootView.findViewById(id);
            if (tvRecommendNote == null) {
                break missingId;
            }

            id = R.id.tv_recommend_note_result;
            TextView tvRecommendNoteResult = rootView.findViewById(id);
            if (tvRecommendNoteResult == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            // The id uses mixed case (tv_workDay), and the lookup must use exactly the name the
            // layout declares.
            id = R.id.tv_workDay;
            TextView tvWorkDay = rootView.findViewById(id);
            if (tvWorkDay == null) {
                break missingId;
            }

            id = R.id.view_mine;
            // Only null is checked. Because the declared type is View, no cast can fail for this
            // id.
            View viewMine = rootView.findViewById(id);
            if (viewMine == null) {
                break missingId;
            }

            id = R.id.view_seperate;
            View viewSeperate = rootView.findViewById(id);
            if (viewSeperate == null) {
                break missingId;
            }

            // Casts rootView again for the constructor's first parameter; this always succeeds
            // because the earlier cast to layoutMain already passed. layoutMain and the root
            // parameter are the same object.
            return new FragmentMeBinding((LinearLayout) rootView, businessLicense, goSign,
                    homeScroll, iconAblout, iconErwei, iconFeedback, iconFreetime, iconJianFree,
                    iconJianPoints2, iconJianSalary, iconJianSh, iconLike, iconMineAgreement,
                    iconMineHonor, iconMineWage, iconPersonInformation, iconRecommandFriends,
                    iconRecommandMoney, iconSetting, iconUser, ivRecommand, laborDispatch,
                    layoutMain, leftBtn, linearlayout1, linearlayout2, linearlayout3,
                    llLoginedHead, llNologinHead, myResume, myWork, pbProfile, privacyAgreement,
                    recommandFriendCount, recordNumber, refreshLayout, relativeLayout, report,
                    rlAbout, rlCollection, rlFeedback, rlLike, rlMimeHonor, rlMyPaycard,
                    rlMyagreement, rlPersonalInfo, rlRecommand, rlRecommandFriends,
                    rlRecommandMoney, rlSetting, tag1, termsService, title, titleCaption, tvAbout,
                    tvAgreementtext, tvEmployerPraise, tvFeedback, tvLike, tvName, tvProfile,
                    tvProtocoldate, tvRecommandFriends, tvRecommendNote, tvRecommendNoteResult,
                    tvRight, tvWorkDay, viewMine, viewSeperate);
        }
        // Turns the numeric id left by the failed lookup into its resource name, which ends in the
        // form id/entry. For example, a missing tv_name view yields a message ending with
        // id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails loudly instead of returning null or a partly filled holder. Callers can then rely
        // on the non-null annotations for every field of any holder they receive.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
