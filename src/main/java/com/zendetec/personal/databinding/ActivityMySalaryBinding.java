/*
 * Binds the views of the activity_my_salary layout to typed fields, so callers can reach each
 * widget without looking it up again. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an already inflated root straight to bind.
 * bind finds every required ID under the root and wraps the included head layout in its own
 * TitlebarBinding. It builds the holder only when every lookup succeeds; otherwise it throws,
 * naming the first ID it could not find. The root must be a LinearLayout, because bind casts it to
 * that type and also stores it as layoutMain.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * All fields are final and set once by the private constructor, so an instance holds fixed
 * references taken at bind time; views added or replaced under the root later are not reflected
 * here.
 */
public final class ActivityMySalaryBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as layoutMain, because bind passes the root for
     * both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bottomTip;

    @NonNull
    public final Button btChangeBankCard;

    @NonNull
    public final Button btVerification;

    /**
     * A nested binding rather than a view. It is built by TitlebarBinding.bind from the view with
     * ID head_layout, so the title bar's own widgets are reached through this object.
     */
    @NonNull
    public final TitlebarBinding headLayout;

    @NonNull
    public final ImageView imageCertificatePhone;

    /**
     * Not a child found by ID: bind fills it with the root itself, so this is identical to
     * rootView.
     */
    @NonNull
    public final LinearLayout layoutMain;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlBankCity;

    @NonNull
    public final RelativeLayout rlBankSub;

    @NonNull
    public final RelativeLayout rlBankcardNumber;

    @NonNull
    public final RelativeLayout rlCardType;

    @NonNull
    public final RelativeLayout rlCertificateNumber;

    @NonNull
    public final RelativeLayout rlCertificatePhone;

    @NonNull
    public final RelativeLayout rlEntrance;

    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final TextView tag11;

    @NonNull
    public final TextView tag2;

    @NonNull
    public final TextView tag3;

    @NonNull
    public final TextView tag4;

    @NonNull
    public final TextView tag5;

    @NonNull
    public final TextView tag6;

    @NonNull
    public final TextView tag7;

    @NonNull
    public final ImageView tagIcon1;

    @NonNull
    public final ImageView tagIcon2;

    @NonNull
    public final ImageView tagIcon3;

    @NonNull
    public final ImageView tagIcon4;

    @NonNull
    public final ImageView tagIcon5;

    @NonNull
    public final ImageView tagIcon6;

    @NonNull
    public final ImageView tagIcon7;

    @NonNull
    public final TextView tagName;

    @NonNull
    public final TextView tagType;

    @NonNull
    public final TextView tvBankCity;

    /**
     * Declared as EditText, like tvBankcardNumber, tvCertificateNumber and tvName, while the other
     * tv fields are plain TextView. Changing a widget's type in the layout means changing both the
     * field type here and the cast in bind.
     */
    @NonNull
    public final EditText tvBankSub;

    @NonNull
    public final EditText tvBankcardNumber;

    @NonNull
    public final TextView tvCardType;

    @NonNull
    public final EditText tvCertificateNumber;

    @NonNull
    public final TextView tvCertificatePhoneState;

    @NonNull
    public final TextView tvEntrance;

    @NonNull
    public final EditText tvName;

    private ActivityMySalaryBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomTip,
            @NonNull Button btChangeBankCard, @NonNull Button btVerification,
            @NonNull TitlebarBinding headLayout, @NonNull ImageView imageCertificatePhone,
            @NonNull LinearLayout layoutMain, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout rlBankCity, @NonNull RelativeLayout rlBankSub,
            @NonNull RelativeLayout rlBankcardNumber, @NonNull RelativeLayout rlCardType,
            @NonNull RelativeLayout rlCertificateNumber, @NonNull RelativeLayout rlCertificatePhone,
            @NonNull RelativeLayout rlEntrance, @NonNull RelativeLayout rlName,
            @NonNull TextView tag11, @NonNull TextView tag2, @NonNull TextView tag3,
            @NonNull TextView tag4, @NonNull TextView tag5, @NonNull TextView tag6,
            @NonNull TextView tag7, @NonNull ImageView tagIcon1, @NonNull ImageView tagIcon2,
            @NonNull ImageView tagIcon3, @NonNull ImageView tagIcon4, @NonNull ImageView tagIcon5,
            @NonNull ImageView tagIcon6, @NonNull ImageView tagIcon7, @NonNull TextView tagName,
            @NonNull TextView tagType, @NonNull TextView tvBankCity, @NonNull EditText tvBankSub,
            @NonNull EditText tvBankcardNumber, @NonNull TextView tvCardType,
            @NonNull EditText tvCertificateNumber, @NonNull TextView tvCertificatePhoneState,
            @NonNull TextView tvEntrance, @NonNull EditText tvName) {
        this.rootView = rootView;
        this.bottomTip = bottomTip;
        this.btChangeBankCard = btChangeBankCard;
        this.btVerification = btVerification;
        this.headLayout = headLayout;
        this.imageCertificatePhone = imageCertificatePhone;
        this.layoutMain = layoutMain;
        this.refreshLayout = refreshLayout;
        this.rlBankCity = rlBankCity;
        this.rlBankSub = rlBankSub;
        this.rlBankcardNumber = rlBankcardNumber;
        this.rlCardType = rlCardType;
        this.rlCertificateNumber = rlCertificateNumber;
        this.rlCertificatePhone = rlCertificatePhone;
        this.rlEntrance = rlEntrance;
        this.rlName = rlName;
        this.tag11 = tag11;
        this.tag2 = tag2;
        this.tag3 = tag3;
        this.tag4 = tag4;
        this.tag5 = tag5;
        this.tag6 = tag6;
        this.tag7 = tag7;
        this.tagIcon1 = tagIcon1;
        this.tagIcon2 = tagIcon2;
        this.tagIcon3 = tagIcon3;
        this.tagIcon4 = tagIcon4;
        this.tagIcon5 = tagIcon5;
        this.tagIcon6 = tagIcon6;
        this.tagIcon7 = tagIcon7;
        this.tagName = tagName;
        this.tagType = tagType;
        this.tvBankCity = tvBankCity;
        this.tvBankSub = tvBankSub;
        this.tvBankcardNumber = tvBankcardNumber;
        this.tvCardType = tvCardType;
        this.tvCertificateNumber = tvCertificateNumber;
        this.tvCertificatePhoneState = tvCertificatePhoneState;
        this.tvEntrance = tvEntrance;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // For a binding made with inflate and attachToParent true, this is the inflated
        // LinearLayout that was added to the parent, not the parent itself.
        return rootView;
    }

    @NonNull
    public static ActivityMySalaryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater ignores the layout_ attributes on the root element of
        // the XML, so the caller must give the returned root suitable LayoutParams when adding it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMySalaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag passed to LayoutInflater is always false, even when attaching. With true,
        // LayoutInflater returns the parent instead of the inflated root, and bind would then
        // search the wrong view. A non-null parent still supplies the LayoutParams.
        View root = inflater.inflate(R.layout.activity_my_salary, parent, false);
        // attachToParent true needs a non-null parent, since addView is then called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, and it only searches the subtree of the inflated root.
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout, for example one passed in by a
     * framework. It either returns a complete binding or throws; it never returns null.
     */
    @NonNull
    public static ActivityMySalaryBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        // Labeled block: a failed lookup breaks out with id still holding the ID that failed, and
        // the success path returns from inside the block. The code after the block therefore runs
        // only on a miss. Lookups run in the order written, so if both tag2 and tv_name were
        // absent, the exception would name tag2.
        missingId: {
            id = R.id.bottomTip;
            // Each cast assumes the view's class in the layout. If an ID resolves to a view of
            // another type, a ClassCastException is thrown here instead of the missing-view error.
            TextView bottomTip = (TextView) rootView.findViewById(id);
            if (bottomTip == null) {
                break missingId;
            }

            id = R.id.bt_change_bank_card;
            Button btChangeBankCard = (Button) rootView.findViewById(id);
            if (btChangeBankCard == null) {
                break missingId;
            }

            id = R.id.bt_verification;
            Button btVerification = (Button) rootView.findViewById(id);
            if (btVerification == null) {
                break missingId;
            }

            id = R.id.head_layout;
            // Fetched as a plain View because it is only handed on to TitlebarBinding.bind, which
            // does its own lookups and can throw for its own missing children.
            View headLayout = rootView.findViewById(id);
            if (headLayout == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so a problem inside the title bar
            // surfaces before any later missing ID in this layout.
            TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

            id = R.id.image_certificate_phone;
            ImageView imageCertificatePhone = (ImageView) rootView.findViewById(id);
            if (imageCertificatePhone == null) {
                break missingId;
            }

            // No lookup is made and there is no null check: the root is simply cast. A root that
            // is not a LinearLayout fails here with ClassCastException, after the earlier lookups
            // have already succeeded.
            LinearLayout layoutMain = (LinearLayout) rootView;

            id = R.id.refreshLayout;
            // The view must be a SmartRefreshLayout from the scwang smartrefresh library, not a
            // framework class, for this cast to hold.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_bank_city;
            RelativeLayout rlBankCity = (RelativeLayout) rootView.findViewById(id);
            if (rlBankCity == null) {
                break missingId;
            }

            id = R.id.rl_bank_sub;
            RelativeLayout rlBankSub = (RelativeLayout) rootView.findViewById(id);
            if (rlBankSub == null) {
                break missingId;
            }

            id = R.id.rl_bankcard_number;
            RelativeLayout rlBankcardNumber = (RelativeLayout) rootView.findViewById(id);
            if (rlBankcardNumber == null) {
                break missingId;
            }

            id = R.id.rl_card_type;
            RelativeLayout rlCardType = (RelativeLayout) rootView.findViewById(id);
            if (rlCardType == null) {
                break missingId;
            }

            id = R.id.rl_certificate_number;
            RelativeLayout rlCertificateNumber = (RelativeLayout) rootView.findViewById(id);
            if (rlCertificateNumber == null) {
                break missingId;
            }

            id = R.id.rl_certificate_phone;
            RelativeLayout rlCertificatePhone = (RelativeLayout) rootView.findViewById(id);
            if (rlCertificatePhone == null) {
                break missingId;
            }

            id = R.id.rl_entrance;
            RelativeLayout rlEntrance = (RelativeLayout) rootView.findViewById(id);
            if (rlEntrance == null) {
                break missingId;
            }

            id = R.id.rl_name;
            RelativeLayout rlName = (RelativeLayout) rootView.findViewById(id);
            if (rlName == null) {
                break missingId;
            }

            id = R.id.tag11;
            TextView tag11 = (TextView) rootView.findViewById(id);
            if (tag11 == null) {
                break missingId;
            }

            id = R.id.tag2;
            TextView tag2 = (TextView) rootView.findViewById(id);
            if (tag2 == null) {
                break missingId;
            }

            id = R.id.tag3;
            TextView tag3 = (TextView) rootView.findViewById(id);
            if (tag3 == null) {
                break missingId;
            }

            id = R.id.tag4;
            TextView tag4 = (TextView) rootView.findViewById(id);
            if (tag4 == null) {
                break missingId;
            }

            id = R.id.tag5;
            TextView tag5 = (TextView) rootView.findViewById(id);
            if (tag5 == null) {
                break missingId;
            }

            id = R.id.tag6;
            TextView tag6 = (TextView) rootView.findViewById(id);
            if (tag6 == null) {
                break missingId;
            }

            id = R.id.tag7;
            TextView tag7 = (TextView) rootView.findViewById(id);
            if (tag7 == null) {
                break missingId;
            }

            id = R.id.tag_icon1;
            ImageView tagIcon1 = (ImageView) rootView.findViewById(id);
            if (tagIcon1 == null) {
                break missingId;
            }

            id = R.id.tag_icon2;
            ImageView tagIcon2 = (ImageView) rootView.findViewById(id);
            if (tagIcon2 == null) {
                break missingId;
            }

            id = R.id.tag_icon3;
            ImageView tagIcon3 = (ImageView) rootView.findViewById(id);
            if (tagIcon3 == null) {
                break missingId;
            }

            id = R.id.tag_icon4;
            ImageView tagIcon4 = (ImageView) rootView.findViewById(id);
            if (tagIcon4 == null) {
                break missingId;
            }

            id = R.id.tag_icon5;
            ImageView tagIcon5 = (ImageView) rootView.findViewById(id);
            if (tagIcon5 == null) {
                break missingId;
            }

            id = R.id.tag_icon6;
            ImageView tagIcon6 = (ImageView) rootView.findViewById(id);
            if (tagIcon6 == null) {
                break missingId;
            }

            id = R.id.tag_icon7;
            ImageView tagIcon7 = (ImageView) rootView.findViewById(id);
            if (tagIcon7 == null) {
                break missingId;
            }

            id = R.id.tag_name;
            TextView tagName = (TextView) rootView.findViewById(id);
            if (tagName == null) {
                break missingId;
            }

            id = R.id.tag_type;
            TextView tagType = (TextView) rootView.findViewById(id);
            if (tagType == null) {
                break missingId;
            }

            id = R.id.tv_bankCity;
            TextView tvBankCity = (TextView) rootView.findViewById(id);
            if (tvBankCity == null) {
                break missingId;
            }

            id = R.id.tv_bankSub;
            EditText tvBankSub = (EditText) rootView.findViewById(id);
            if (tvBankSub == null) {
                break missingId;
            }

            id = R.id.tv_bankcard_number;
            EditText tvBankcardNumber = (EditText) rootView.findViewById(id);
            if (tvBankcardNumber == null) {
                break missingId;
            }

            id = R.id.tv_card_type;
            TextView tvCardType = (TextView) rootView.findViewById(id);
            if (tvCardType == null) {
                break missingId;
            }

            id = R.id.tv_certificate_number;
            EditText tvCertificateNumber = (EditText) rootView.findViewById(id);
            if (tvCertificateNumber == null) {
                break missingId;
            }

            id = R.id.tv_certificate_phone_state;
            TextView tvCertificatePhoneState = (TextView) rootView.findViewById(id);
            if (tvCertificatePhoneState == null) {
                break missingId;
            }

            id = R.id.tv_entrance;
            TextView tvEntrance = (TextView) rootView.findViewById(id);
            if (tvEntrance == null) {
                break missingId;
            }

            id = R.id.tv_name;
            EditText tvName = (EditText) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter and also passed as layoutMain, so
            // both fields end up referencing one object.
            return new ActivityMySalaryBinding((LinearLayout) rootView, bottomTip, btChangeBankCard,
                    btVerification, binding_headLayout, imageCertificatePhone, layoutMain,
                    refreshLayout, rlBankCity, rlBankSub, rlBankcardNumber, rlCardType,
                    rlCertificateNumber, rlCertificatePhone, rlEntrance, rlName, tag11, tag2, tag3,
                    tag4, tag5, tag6, tag7, tagIcon1, tagIcon2, tagIcon3, tagIcon4, tagIcon5,
                    tagIcon6, tagIcon7, tagName, tagType, tvBankCity, tvBankSub, tvBankcardNumber,
                    tvCardType, tvCertificateNumber, tvCertificatePhoneState, tvEntrance, tvName);
        }
        // Resources.getResourceName turns the numeric ID into its full package:type/entry name,
        // which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to recover from a layout missing a required view must catch
        // NullPointerException, because no checked exception is declared.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
