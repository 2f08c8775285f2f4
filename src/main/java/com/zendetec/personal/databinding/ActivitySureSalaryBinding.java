/*
 * Binds the activity_sure_salary layout: under a LinearLayout root it holds a refresh container, a
 * title bar include, two buttons, row containers, editable and read-only text fields, labels and
 * icons. bind resolves each view by id in a fixed order, wraps the title bar in a TitlebarBinding,
 * reuses the root as layoutMain, and passes everything to the private constructor, so every public
 * field is non-null once an instance exists. The inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and delegate to bind. A missing view aborts with a
 * NullPointerException naming its id.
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

public final class ActivitySureSalaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomTip;

  @NonNull
  public final Button btChangeBankCard;

  @NonNull
  public final Button btVerification;

  /**
   * Nested binding built from the view found under head_layout, not the raw view itself.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final ImageView imageCertificatePhone;

  /**
   * Same object as rootView: bind assigns the root cast to LinearLayout instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout layoutMain;

  /**
   * Typed with the SmartRefreshLayout library class; the lookup result is assigned straight to
   * this type, so a view of another class under refreshLayout fails with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * RelativeLayout containers resolved by their rl_ ids; like every other view here, each must
   * exist or bind throws.
   */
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
  public final RelativeLayout rlName;

  /**
   * The TextViews run tag2 to tag6, plus tagName and tagType, each resolved on its own; there is
   * no tag1 TextView, while the tagIcon ImageViews run from 1 to 7.
   */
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
   * tvBankSub, tvBankcardNumber, tvCertificateNumber and tvName are typed EditText, so they accept
   * typed input, while tvBankCity, tvCardType and tvCertificatePhoneState are plain TextViews;
   * changing a widget's class in the layout breaks the implicit cast in bind.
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
  public final EditText tvName;

  /**
   * Private, so bind is the only way to get an instance; it only stores references and does no
   * checks of its own, relying on bind having rejected every null.
   */
  private ActivitySureSalaryBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomTip,
      @NonNull Button btChangeBankCard, @NonNull Button btVerification,
      @NonNull TitlebarBinding headLayout, @NonNull ImageView imageCertificatePhone,
      @NonNull LinearLayout layoutMain, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBankCity, @NonNull RelativeLayout rlBankSub,
      @NonNull RelativeLayout rlBankcardNumber, @NonNull RelativeLayout rlCardType,
      @NonNull RelativeLayout rlCertificateNumber, @NonNull RelativeLayout rlCertificatePhone,
      @NonNull RelativeLayout rlName, @NonNull TextView tag2, @NonNull TextView tag3,
      @NonNull TextView tag4, @NonNull TextView tag5, @NonNull TextView tag6,
      @NonNull ImageView tagIcon1, @NonNull ImageView tagIcon2, @NonNull ImageView tagIcon3,
      @NonNull ImageView tagIcon4, @NonNull ImageView tagIcon5, @NonNull ImageView tagIcon6,
      @NonNull ImageView tagIcon7, @NonNull TextView tagName, @NonNull TextView tagType,
      @NonNull TextView tvBankCity, @NonNull EditText tvBankSub,
      @NonNull EditText tvBankcardNumber, @NonNull TextView tvCardType,
      @NonNull EditText tvCertificateNumber, @NonNull TextView tvCertificatePhoneState,
      @NonNull EditText tvName) {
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
    this.rlName = rlName;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tag5 = tag5;
    this.tag6 = tag6;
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
    this.tvName = tvName;
  }

  /**
   * Returns the LinearLayout root, which is also the layoutMain field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySureSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload that inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySureSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the result is the layout root; when the caller asks to
    // attach, addView is called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_sure_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySureSalaryBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be reported by resource name.
    int id;
    // Every lookup below writes its id before searching, and a null result breaks to the code
    // after this block; the only other way out of the block is the final return, so reaching the
    // throw always means a view was missing.
    missingId: {
      // Lookups run in the order the fields are declared, so when several views are missing the
      // earliest one in that order is reported; for example, with both tag3 and tv_name absent the
      // message names tag3.
      id = R.id.bottomTip;
      TextView bottomTip = rootView.findViewById(id);
      if (bottomTip == null) {
        break missingId;
      }

      id = R.id.bt_change_bank_card;
      Button btChangeBankCard = rootView.findViewById(id);
      if (btChangeBankCard == null) {
        break missingId;
      }

      id = R.id.bt_verification;
      Button btVerification = rootView.findViewById(id);
      if (btVerification == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // Called only after the null check, so an absent head_layout is reported by its id rather
      // than failing inside TitlebarBinding.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.image_certificate_phone;
      ImageView imageCertificatePhone = rootView.findViewById(id);
      if (imageCertificatePhone == null) {
        break missingId;
      }

      // There is no lookup and no id assignment here: the root is reused, so id keeps the
      // image_certificate_phone value until the next lookup overwrites it.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bank_city;
      RelativeLayout rlBankCity = rootView.findViewById(id);
      if (rlBankCity == null) {
        break missingId;
      }

      id = R.id.rl_bank_sub;
      RelativeLayout rlBankSub = rootView.findViewById(id);
      if (rlBankSub == null) {
        break missingId;
      }

      id = R.id.rl_bankcard_number;
      RelativeLayout rlBankcardNumber = rootView.findViewById(id);
      if (rlBankcardNumber == null) {
        break missingId;
      }

      id = R.id.rl_card_type;
      RelativeLayout rlCardType = rootView.findViewById(id);
      if (rlCardType == null) {
        break missingId;
      }

      id = R.id.rl_certificate_number;
      RelativeLayout rlCertificateNumber = rootView.findViewById(id);
      if (rlCertificateNumber == null) {
        break missingId;
      }

      id = R.id.rl_certificate_phone;
      RelativeLayout rlCertificatePhone = rootView.findViewById(id);
      if (rlCertificatePhone == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = rootView.findViewById(id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.tag4;
      TextView tag4 = rootView.findViewById(id);
      if (tag4 == null) {
        break missingId;
      }

      id = R.id.tag5;
      TextView tag5 = rootView.findViewById(id);
      if (tag5 == null) {
        break missingId;
      }

      id = R.id.tag6;
      TextView tag6 = rootView.findViewById(id);
      if (tag6 == null) {
        break missingId;
      }

      id = R.id.tag_icon1;
      ImageView tagIcon1 = rootView.findViewById(id);
      if (tagIcon1 == null) {
        break missingId;
      }

      id = R.id.tag_icon2;
      ImageView tagIcon2 = rootView.findViewById(id);
      if (tagIcon2 == null) {
        break missingId;
      }

      id = R.id.tag_icon3;
      ImageView tagIcon3 = rootView.findViewById(id);
      if (tagIcon3 == null) {
        break missingId;
      }

      id = R.id.tag_icon4;
      ImageView tagIcon4 = rootView.findViewById(id);
      if (tagIcon4 == null) {
        break missingId;
      }

      id = R.id.tag_icon5;
      ImageView tagIcon5 = rootView.findViewById(id);
      if (tagIcon5 == null) {
        break missingId;
      }

      id = R.id.tag_icon6;
      ImageView tagIcon6 = rootView.findViewById(id);
      if (tagIcon6 == null) {
        break missingId;
      }

      id = R.id.tag_icon7;
      ImageView tagIcon7 = rootView.findViewById(id);
      if (tagIcon7 == null) {
        break missingId;
      }

      id = R.id.tag_name;
      TextView tagName = rootView.findViewById(id);
      if (tagName == null) {
        break missingId;
      }

      id = R.id.tag_type;
      TextView tagType = rootView.findViewById(id);
      if (tagType == null) {
        break missingId;
      }

      id = R.id.tv_bankCity;
      TextView tvBankCity = rootView.findViewById(id);
      if (tvBankCity == null) {
        break missingId;
      }

      id = R.id.tv_bankSub;
      EditText tvBankSub = rootView.findViewById(id);
      if (tvBankSub == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_number;
      EditText tvBankcardNumber = rootView.findViewById(id);
      if (tvBankcardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_certificate_number;
      EditText tvCertificateNumber = rootView.findViewById(id);
      if (tvCertificateNumber == null) {
        break missingId;
      }

      id = R.id.tv_certificate_phone_state;
      TextView tvCertificatePhoneState = rootView.findViewById(id);
      if (tvCertificatePhoneState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to LinearLayout again, matching
      // the earlier layoutMain cast.
      return new ActivitySureSalaryBinding((LinearLayout) rootView, bottomTip, btChangeBankCard,
          btVerification, binding_headLayout, imageCertificatePhone, layoutMain, refreshLayout,
          rlBankCity, rlBankSub, rlBankcardNumber, rlCardType, rlCertificateNumber,
          rlCertificatePhone, rlName, tag2, tag3, tag4, tag5, tag6, tagIcon1, tagIcon2, tagIcon3,
          tagIcon4, tagIcon5, tagIcon6, tagIcon7, tagName, tagType, tvBankCity, tvBankSub,
          tvBankcardNumber, tvCardType, tvCertificateNumber, tvCertificatePhoneState, tvName);
    }
    // Turns the id left by the failed lookup into its full resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
