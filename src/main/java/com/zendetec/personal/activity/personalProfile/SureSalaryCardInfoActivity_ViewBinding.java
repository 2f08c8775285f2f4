/*
 * Links SureSalaryCardInfoActivity's view fields and its onViewClicked handler to views found in a
 * source view, and undoes that in unbind. The one-argument constructor uses the activity window's
 * decor view as the source. Each required lookup throws with the quoted field name when the id is
 * missing or the view has the wrong type. The four clickable views are also kept in fields so
 * unbind can detach their listeners. Unbinding works once; a second call throws
 * IllegalStateException.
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

//身份确认界面
public class SureSalaryCardInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind clears it, and that is what makes a second unbind
   * fail.
   */
  private SureSalaryCardInfoActivity target;

  /**
   * Holds the leftBtn view so unbind can remove its click listener.
   */
  private View view2131296801;

  /**
   * Holds the rl_card_type view so unbind can remove its click listener.
   */
  private View view2131297082;

  /**
   * Holds the rl_certificate_phone view so unbind can remove its click listener.
   */
  private View view2131297084;

  /**
   * Holds the bt_verification view so unbind can remove its click listener.
   */
  private View view2131296392;

  public SureSalaryCardInfoActivity_ViewBinding(SureSalaryCardInfoActivity target) {
    // Uses the whole decor view as the search root, so every id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public SureSalaryCardInfoActivity_ViewBinding(final SureSalaryCardInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are looked up and cast in two steps because the untyped view is also kept
    // for the listener and its cleanup.
    view = Utils.findRequiredView(source, R.id.leftBtn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.leftBtn, "field 'leftBtn'", Button.class);
    view2131296801 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // then forwards to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call and are stored only on
    // the target.
    target.titleCaption = Utils.findRequiredViewAsType(source, R.id.title_caption, "field 'titleCaption'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tagIcon1 = Utils.findRequiredViewAsType(source, R.id.tag_icon1, "field 'tagIcon1'", ImageView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tagIcon2 = Utils.findRequiredViewAsType(source, R.id.tag_icon2, "field 'tagIcon2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_card_type, "field 'rlCardType' and method 'onViewClicked'");
    target.rlCardType = Utils.castView(view, R.id.rl_card_type, "field 'rlCardType'", RelativeLayout.class);
    view2131297082 = view;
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
    view2131297084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBankNumber = Utils.findRequiredViewAsType(source, R.id.rl_bankcard_number, "field 'rlBankNumber'", RelativeLayout.class);
    target.tvBankcardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_number, "field 'tvBankcardNumber'", EditText.class);
    target.tagIcon5 = Utils.findRequiredViewAsType(source, R.id.tag_icon5, "field 'tagIcon5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_verification, "field 'btVerification' and method 'onViewClicked'");
    target.btVerification = Utils.castView(view, R.id.bt_verification, "field 'btVerification'", Button.class);
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.tvCertificatePhoneState = Utils.findRequiredViewAsType(source, R.id.tv_certificate_phone_state, "field 'tvCertificatePhoneState'", TextView.class);
  }

  /**
   * Clears every view field on the activity so it keeps no view references, then detaches the four
   * listeners.
   */
  @Override
  public void unbind() {
    SureSalaryCardInfoActivity target = this.target;
    // Reading and clearing target first makes a repeated call fail here instead of touching
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.rlBankNumber = null;
    target.tvBankcardNumber = null;
    target.tagIcon5 = null;
    target.btVerification = null;
    target.layoutMain = null;
    target.tvCertificatePhoneState = null;

    // Removing the listeners breaks the link from the retained views back to the activity through
    // the anonymous handlers.
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
  }
}
