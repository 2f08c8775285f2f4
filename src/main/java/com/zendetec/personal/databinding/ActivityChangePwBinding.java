/*
 * Gives typed, non-null references to the eight views of the activity_change_pw layout: three
 * EditTexts, two TextViews, a Button, a RoundAngleTextView and a title bar wrapped in
 * TitlebarBinding, all inside a LinearLayout root. The inflate overloads create the layout
 * detached from its parent and pass the root to bind, attaching it afterwards if asked. bind looks
 * each view up by ID in a set order. It either returns an instance with every field filled or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;
import com.zendetec.personal.custom.RoundAngleTextView;

public final class ActivityChangePwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView biao;

  @NonNull
  public final Button btnChangePwd;

  @NonNull
  public final EditText etConformPwd;

  @NonNull
  public final EditText etNewPwd;

  /**
   * Must be a RoundAngleTextView in the layout, because bind casts the found view to that custom
   * class.
   */
  @NonNull
  public final RoundAngleTextView getSecurity;

  /**
   * The TitlebarBinding built from the head_layout view, kept in place of the view itself.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  /**
   * A TextView here, unlike security, etConformPwd and etNewPwd, which are EditTexts.
   */
  @NonNull
  public final TextView phone;

  @NonNull
  public final EditText security;

  /**
   * Private, so bind is the sole creator and no instance can hold a null field.
   */
  private ActivityChangePwBinding(@NonNull LinearLayout rootView, @NonNull TextView biao,
      @NonNull Button btnChangePwd, @NonNull EditText etConformPwd, @NonNull EditText etNewPwd,
      @NonNull RoundAngleTextView getSecurity, @NonNull TitlebarBinding headLayout,
      @NonNull TextView phone, @NonNull EditText security) {
    this.rootView = rootView;
    this.biao = biao;
    this.btnChangePwd = btnChangePwd;
    this.etConformPwd = etConformPwd;
    this.etNewPwd = etNewPwd;
    this.getSecurity = getSecurity;
    this.headLayout = headLayout;
    this.phone = phone;
    this.security = security;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root for bind's LinearLayout
    // cast, and parent still supplies layout params. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_change_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so after a break it holds the first missing view.
    // The order is biao, btn_changePwd, et_conformPwd, et_newPwd, get_security, head_layout,
    // phone, security.
    missingId: {
      id = R.id.biao;
      TextView biao = (TextView) rootView.findViewById(id);
      if (biao == null) {
        break missingId;
      }

      id = R.id.btn_changePwd;
      Button btnChangePwd = (Button) rootView.findViewById(id);
      if (btnChangePwd == null) {
        break missingId;
      }

      id = R.id.et_conformPwd;
      EditText etConformPwd = (EditText) rootView.findViewById(id);
      if (etConformPwd == null) {
        break missingId;
      }

      id = R.id.et_newPwd;
      EditText etNewPwd = (EditText) rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.get_security;
      RoundAngleTextView getSecurity = (RoundAngleTextView) rootView.findViewById(id);
      if (getSecurity == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // Runs as soon as head_layout is found, before phone and security are checked, so it has
      // already run if either of those is missing.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.phone;
      TextView phone = (TextView) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.security;
      EditText security = (EditText) rootView.findViewById(id);
      if (security == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityChangePwBinding((LinearLayout) rootView, biao, btnChangePwd, etConformPwd,
          etNewPwd, getSecurity, binding_headLayout, phone, security);
    }
    // If et_newPwd is absent, for example, getResourceName produces a package:id/et_newPwd string,
    // and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
