/*
 * Wraps the verification-code login layout so callers get typed references to its views without
 * calling findViewById themselves. Either inflate overload builds the view tree from
 * R.layout.activity_verify_code_login and passes it to bind. bind looks up twelve required ids in
 * a fixed order. It either returns a fully populated instance or throws, naming the first id it
 * could not find. The root view must be a LinearLayout, and it also serves as the loginLayout
 * field.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;
import com.zendetec.personal.custom.RoundAngleTextView;

public final class ActivityVerifyCodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView biao;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etIdentifyingCode;

  @NonNull
  public final EditText etPhonenum;

  @NonNull
  public final RoundAngleTextView getSecurity;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Holds the same object as rootView, because bind casts the root instead of looking up an id; it
   * is never a separate child view.
   */
  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLookaround;

  @NonNull
  public final TextView tvRegister;

  private ActivityVerifyCodeLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView biao,
      @NonNull Button btnLogin, @NonNull EditText etIdentifyingCode, @NonNull EditText etPhonenum,
      @NonNull RoundAngleTextView getSecurity, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout loginLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView tv86, @NonNull TextView tvLeft,
      @NonNull TextView tvLookaround, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.biao = biao;
    this.btnLogin = btnLogin;
    this.etIdentifyingCode = etIdentifyingCode;
    this.etPhonenum = etPhonenum;
    this.getSecurity = getSecurity;
    this.linearLayout1 = linearLayout1;
    this.loginLayout = loginLayout;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.tv86 = tv86;
    this.tvLeft = tvLeft;
    this.tvLookaround = tvLookaround;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
   * against a container; the caller must place the root itself.
   */
  @NonNull
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout params can be generated from it. attachToRoot is
    // always false, so the returned view is the layout root rather than the parent, and bind sees
    // the right tree.
    View root = inflater.inflate(R.layout.activity_verify_code_login, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it by
    // hand here after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup below breaks out of this labeled block on its first null, skipping the return.
    // Control then falls through to the exception code after the block, with id still holding the
    // id that failed.
    missingId: {
      id = R.id.biao;
      TextView biao = rootView.findViewById(id);
      if (biao == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_identifying_code;
      EditText etIdentifyingCode = rootView.findViewById(id);
      if (etIdentifyingCode == null) {
        break missingId;
      }

      id = R.id.et_phonenum;
      EditText etPhonenum = rootView.findViewById(id);
      if (etPhonenum == null) {
        break missingId;
      }

      id = R.id.get_security;
      RoundAngleTextView getSecurity = rootView.findViewById(id);
      if (getSecurity == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // The root itself serves as loginLayout, so no lookup or null check is needed. The cast
      // throws ClassCastException before any later lookup if the root is not a LinearLayout.
      LinearLayout loginLayout = (LinearLayout) rootView;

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

      id = R.id.tv_86;
      TextView tv86 = rootView.findViewById(id);
      if (tv86 == null) {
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

      // Reached only when every lookup succeeded. Example: if tv_86 were missing, the lookups
      // through relativeLayout3 would pass, id would be set to R.id.tv_86, and the break would
      // skip this line.
      return new ActivityVerifyCodeLoginBinding((LinearLayout) rootView, biao, btnLogin,
          etIdentifyingCode, etPhonenum, getSecurity, linearLayout1, loginLayout, relativeLayout2,
          relativeLayout3, tv86, tvLeft, tvLookaround, tvRegister);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
