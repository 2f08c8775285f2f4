/*
 * Binds the login layout: a RelativeLayout root with username and password EditTexts, a login
 * Button, a CheckBox, several TextViews and nested layouts, sixteen public view fields in all.
 * Both inflate overloads create the tree and pass it to bind. bind resolves fifteen children by ID
 * and reuses the root itself as loginLayout. Only when every lookup succeeds does bind call the
 * private constructor, so each public field holds a non-null view for the binding's lifetime.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

/**
 * 登录页面
 */
public final class LoginBinding implements ViewBinding {
  /**
   * Kept private behind getRoot; loginLayout below holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutProtocol;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final Button loginButton;

  /**
   * Not found by ID: bind casts the root view into this field, so it and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final EditText passwordEdittext;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final CheckBox protocolChexbox;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLookaround;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvVerifycodeLogin;

  @NonNull
  public final EditText usernameEdittext;

  /**
   * Private, so bind is the only way to build a binding; the parameter order matches the field
   * order, which is alphabetical by field name.
   */
  private LoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutProtocol,
      @NonNull LinearLayout linearLayout1, @NonNull Button loginButton,
      @NonNull RelativeLayout loginLayout, @NonNull EditText passwordEdittext,
      @NonNull TextView privacyAgreement, @NonNull TextView protocol,
      @NonNull CheckBox protocolChexbox, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView termsOfService,
      @NonNull TextView tvLeft, @NonNull TextView tvLookaround, @NonNull TextView tvRegister,
      @NonNull TextView tvVerifycodeLogin, @NonNull EditText usernameEdittext) {
    this.rootView = rootView;
    this.layoutProtocol = layoutProtocol;
    this.linearLayout1 = linearLayout1;
    this.loginButton = loginButton;
    this.loginLayout = loginLayout;
    this.passwordEdittext = passwordEdittext;
    this.privacyAgreement = privacyAgreement;
    this.protocol = protocol;
    this.protocolChexbox = protocolChexbox;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.termsOfService = termsOfService;
    this.tvLeft = tvLeft;
    this.tvLookaround = tvLookaround;
    this.tvRegister = tvRegister;
    this.tvVerifycodeLogin = tvVerifycodeLogin;
    this.usernameEdittext = usernameEdittext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays
   * unattached.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the inflater return the login layout's root rather than the parent,
    // which bind needs for its RelativeLayout cast; the attach below happens only when asked and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, and the first one to return null breaks out with that ID in
    // id. A layout missing both protocol_chexbox and username_edittext reports protocol_chexbox.
    missingId: {
      id = R.id.layout_protocol;
      LinearLayout layoutProtocol = rootView.findViewById(id);
      if (layoutProtocol == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup; if the root is not a RelativeLayout
      // this throws ClassCastException before password_edittext is checked.
      RelativeLayout loginLayout = (RelativeLayout) rootView;

      id = R.id.password_edittext;
      EditText passwordEdittext = rootView.findViewById(id);
      if (passwordEdittext == null) {
        break missingId;
      }

      id = R.id.privacyAgreement;
      TextView privacyAgreement = rootView.findViewById(id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.protocol_chexbox;
      CheckBox protocolChexbox = rootView.findViewById(id);
      if (protocolChexbox == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = rootView.findViewById(id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.termsOfService;
      TextView termsOfService = rootView.findViewById(id);
      if (termsOfService == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_lookaround;
      TextView tvLookaround = rootView.findViewById(id);
      if (tvLookaround == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_verifycode_login;
      TextView tvVerifycodeLogin = rootView.findViewById(id);
      if (tvVerifycodeLogin == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all fifteen ID lookups returned
      // non-null views.
      id = R.id.username_edittext;
      EditText usernameEdittext = rootView.findViewById(id);
      if (usernameEdittext == null) {
        break missingId;
      }

      // The root is cast once more for the private rootView field, so two fields reference the
      // same view.
      return new LoginBinding((RelativeLayout) rootView, layoutProtocol, linearLayout1, loginButton,
          loginLayout, passwordEdittext, privacyAgreement, protocol, protocolChexbox,
          relativeLayout2, relativeLayout3, termsOfService, tvLeft, tvLookaround, tvRegister,
          tvVerifycodeLogin, usernameEdittext);
    }
    // Reached only through a break; the resource name of the failing ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
