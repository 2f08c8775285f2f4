/*
 * Gives typed, non-null references to the seven views of the activity_change_phone_num layout: two
 * EditTexts, two TextViews, a Button, a RoundAngleTextView and a title bar wrapped in
 * TitlebarBinding, under a LinearLayout root. The inflate overloads build the layout and pass its
 * root to bind, and bind can also be called on an existing tree. bind resolves the views in a
 * fixed order and returns a binding only when all are present. Otherwise it throws with the name
 * of the first absent ID.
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

public final class ActivityChangePhoneNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView biao;

  @NonNull
  public final Button btnConform;

  /**
   * A custom RoundAngleTextView from the app's custom package, so the view in the layout must be
   * that class or a subclass of it for the cast in bind to succeed.
   */
  @NonNull
  public final RoundAngleTextView getSecurity;

  /**
   * Stored as the TitlebarBinding made from head_layout, not as a View.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final EditText security;

  @NonNull
  public final TextView tvCurrentNum;

  /**
   * Only bind calls this, which keeps every field of every instance non-null.
   */
  private ActivityChangePhoneNumBinding(@NonNull LinearLayout rootView, @NonNull TextView biao,
      @NonNull Button btnConform, @NonNull RoundAngleTextView getSecurity,
      @NonNull TitlebarBinding headLayout, @NonNull EditText phoneNum, @NonNull EditText security,
      @NonNull TextView tvCurrentNum) {
    this.rootView = rootView;
    this.biao = biao;
    this.btnConform = btnConform;
    this.getSecurity = getSecurity;
    this.headLayout = headLayout;
    this.phoneNum = phoneNum;
    this.security = security;
    this.tvCurrentNum = tvCurrentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes inflate return the new root instead of parent, while parent
    // still provides layout params. When attachToParent is true, parent is then required non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_change_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneNumBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each search means a break leaves id on the first missing view, checked
    // in the order biao, btn_conform, get_security, head_layout, phone_num, security,
    // tv_currentNum.
    missingId: {
      id = R.id.biao;
      TextView biao = (TextView) rootView.findViewById(id);
      if (biao == null) {
        break missingId;
      }

      id = R.id.btn_conform;
      Button btnConform = (Button) rootView.findViewById(id);
      if (btnConform == null) {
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
      // Runs before phone_num and the later views are checked, so it happens even when bind goes
      // on to throw.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.phone_num;
      EditText phoneNum = (EditText) rootView.findViewById(id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.security;
      EditText security = (EditText) rootView.findViewById(id);
      if (security == null) {
        break missingId;
      }

      id = R.id.tv_currentNum;
      TextView tvCurrentNum = (TextView) rootView.findViewById(id);
      if (tvCurrentNum == null) {
        break missingId;
      }

      return new ActivityChangePhoneNumBinding((LinearLayout) rootView, biao, btnConform,
          getSecurity, binding_headLayout, phoneNum, security, tvCurrentNum);
    }
    // For example, an absent security field yields a message ending in ":id/security", built from
    // the package:id/name string returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
