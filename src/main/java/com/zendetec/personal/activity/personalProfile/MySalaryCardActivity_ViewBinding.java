/*
 * Connects MySalaryCardActivity's view fields to the views in its layout and routes seven
 * clickable views to the activity's single onViewClicked handler. The constructor looks up each id
 * under a root view, casts it to the field's declared type and stores it on the target. Each
 * clickable view is also kept in a field of this object so that unbind can detach its listener.
 * unbind may be called only once: it nulls every target field and listener, and a second call
 * throws.
 */
package com.zendetec.personal.activity.personalProfile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendetec.personal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MySalaryCardActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound. unbind sets it to null, so this field is what detects a repeated
     * unbind.
     */
    private MySalaryCardActivity target;

    /**
     * These hold the seven views that received click listeners. They exist only so unbind can
     * detach the listeners, because the activity's fields are nulled first.
     */
    private View leftBtnClickView;
    private View rlCardTypeClickView;
    private View rlCertificatePhoneClickView;
    private View btVerificationClickView;
    private View btChangeBankCardClickView;
    private View rlBankCityClickView;
    private View rlEntranceClickView;

    public MySalaryCardActivity_ViewBinding(MySalaryCardActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set. Otherwise the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    public MySalaryCardActivity_ViewBinding(final MySalaryCardActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are found as plain Views first. The same reference then feeds both the
        // typed field (through castView) and the listener field. The quoted text names the field
        // and method in the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.leftBtn, "field 'leftBtn' and method 'onViewClicked'");
        target.leftBtn = Utils.castView(view, R.id.leftBtn, "field 'leftBtn'", Button.class);
        leftBtnClickView = view;
        // All seven listeners are debounced, which filters rapid repeat taps before they reach the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same method, so onViewClicked must tell the
                // sources apart by view id.
                target.onViewClicked(p0);
            }
        });
        // Views that have no click handler use a single call that both finds the view and casts
        // it. A missing id or a mismatched widget class throws here, while the screen is being
        // built.
        target.titleCaption = Utils.findRequiredViewAsType(source, R.id.title_caption, "field 'titleCaption'", TextView.class);
        // The cast class must match the field's declared type in the activity. Here that is
        // EditText, even though the field name starts with tv.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
        target.tagIcon1 = Utils.findRequiredViewAsType(source, R.id.tag_icon1, "field 'tagIcon1'", ImageView.class);
        target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
        target.tagIcon2 = Utils.findRequiredViewAsType(source, R.id.tag_icon2, "field 'tagIcon2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_card_type, "field 'rlCardType' and method 'onViewClicked'");
        target.rlCardType = Utils.castView(view, R.id.rl_card_type, "field 'rlCardType'", RelativeLayout.class);
        rlCardTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCertificateNumber = Utils.findRequiredViewAsType(source, R.id.tv_certificate_number, "field 'tvCertificateNumber'", EditText.class);
        target.tagIcon3 = Utils.findRequiredViewAsType(source, R.id.tag_icon3, "field 'tagIcon3'", ImageView.class);
        target.imageCertificatePhone = Utils.findRequiredViewAsType(source, R.id.image_certificate_phone, "field 'imageCertificatePhone'", ImageView.class);
        target.tagIcon4 = Utils.findRequiredViewAsType(source, R.id.tag_icon4, "field 'tagIcon4'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_certificate_phone, "field 'rlCertificatePhone' and method 'onViewClicked'");
        target.rlCertificatePhone = Utils.castView(view, R.id.rl_certificate_phone, "field 'rlCertificatePhone'", RelativeLayout.class);
        rlCertificatePhoneClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBankcardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_number, "field 'tvBankcardNumber'", EditText.class);
        target.tagIcon5 = Utils.findRequiredViewAsType(source, R.id.tag_icon5, "field 'tagIcon5'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bt_verification, "field 'btVerification' and method 'onViewClicked'");
        target.btVerification = Utils.castView(view, R.id.bt_verification, "field 'btVerification'", Button.class);
        btVerificationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_change_bank_card, "field 'btChangeBankCard' and method 'onViewClicked'");
        target.btChangeBankCard = Utils.castView(view, R.id.bt_change_bank_card, "field 'btChangeBankCard'", Button.class);
        btChangeBankCardClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
        target.tvCertificatePhoneState = Utils.findRequiredViewAsType(source, R.id.tv_certificate_phone_state, "field 'tvCertificatePhoneState'", TextView.class);
        // The layout id bottomTip differs in form from the field name tvBottomTip. Renaming either
        // one means updating this line.
        target.tvBottomTip = Utils.findRequiredViewAsType(source, R.id.bottomTip, "field 'tvBottomTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_bank_city, "field 'rlBankCity' and method 'onViewClicked'");
        target.rlBankCity = Utils.castView(view, R.id.rl_bank_city, "field 'rlBankCity'", RelativeLayout.class);
        rlBankCityClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBankCity = Utils.findRequiredViewAsType(source, R.id.tv_bankCity, "field 'tvBankCity'", TextView.class);
        target.rlBankSub = Utils.findRequiredViewAsType(source, R.id.rl_bank_sub, "field 'rlBankSub'", RelativeLayout.class);
        target.tvBankSub = Utils.findRequiredViewAsType(source, R.id.tv_bankSub, "field 'tvBankSub'", EditText.class);
        // The pull-to-refresh container is bound like any other view. Its refresh behaviour is
        // configured by the activity, not here.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvEntrance = Utils.findRequiredViewAsType(source, R.id.tv_entrance, "field 'tvEntrance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_entrance, "field 'rlEntrance' and method 'onViewClicked'");
        target.rlEntrance = Utils.castView(view, R.id.rl_entrance, "field 'rlEntrance'", RelativeLayout.class);
        rlEntranceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MySalaryCardActivity target = this.target;
        // Throws if unbind runs twice, because the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even a call that fails part-way cannot be repeated.
        this.target = null;

        // Nulling the fields lets the views be released with the activity. After this point the
        // activity must not touch any of them.
        target.leftBtn = null;
        target.titleCaption = null;
        target.tvName = null;
        target.tagIcon1 = null;
        target.tvCardType = null;
        target.tagIcon2 = null;
        target.rlCardType = null;
        target.tvCertificateNumber = null;
        target.tagIcon3 = null;
        target.imageCertificatePhone = null;
        target.tagIcon4 = null;
        target.rlCertificatePhone = null;
        target.tvBankcardNumber = null;
        target.tagIcon5 = null;
        target.btVerification = null;
        target.btChangeBankCard = null;
        target.layoutMain = null;
        target.tvCertificatePhoneState = null;
        target.tvBottomTip = null;
        target.rlBankCity = null;
        target.tvBankCity = null;
        target.rlBankSub = null;
        target.tvBankSub = null;
        target.refreshLayout = null;
        target.tvEntrance = null;
        target.rlEntrance = null;

        // Each anonymous listener captures the target, so removing it breaks the view-to-activity
        // reference. The field is then nulled to drop this object's own hold on the view.
        leftBtnClickView.setOnClickListener(null);
        leftBtnClickView = null;
        rlCardTypeClickView.setOnClickListener(null);
        rlCardTypeClickView = null;
        rlCertificatePhoneClickView.setOnClickListener(null);
        rlCertificatePhoneClickView = null;
        btVerificationClickView.setOnClickListener(null);
        btVerificationClickView = null;
        btChangeBankCardClickView.setOnClickListener(null);
        btChangeBankCardClickView = null;
        rlBankCityClickView.setOnClickListener(null);
        rlBankCityClickView = null;
        rlEntranceClickView.setOnClickListener(null);
        rlEntranceClickView = null;
    }
}
