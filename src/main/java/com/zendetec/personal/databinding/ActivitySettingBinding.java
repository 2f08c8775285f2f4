/*
 * Binds the activity_setting layout: a LinearLayout root with a Button, two RelativeLayouts, an
 * ImageView and an included title bar wrapped as TitlebarBinding. inflate creates the layout and
 * passes it to bind. bind checks five ids in this order: btn_quit, change_pwd, delete_account,
 * head_layout, iv_arrow. It stops with a NullPointerException naming the first id missing. All
 * fields are final after construction.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQuit;

  @NonNull
  public final RelativeLayout changePwd;

  @NonNull
  public final RelativeLayout deleteAccount;

  /**
   * A nested binding built from the head_layout view, not the view itself.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final ImageView ivArrow;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnQuit,
      @NonNull RelativeLayout changePwd, @NonNull RelativeLayout deleteAccount,
      @NonNull TitlebarBinding headLayout, @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.changePwd = changePwd;
    this.deleteAccount = deleteAccount;
    this.headLayout = headLayout;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attachToParent true requires a non-null parent for
    // addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Failure at any point discards everything found so far. For example, if only iv_arrow is
    // absent, the TitlebarBinding for head_layout has already been built and is dropped when the
    // exception is thrown.
    missingId: {
      id = R.id.btn_quit;
      Button btnQuit = rootView.findViewById(id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.change_pwd;
      RelativeLayout changePwd = rootView.findViewById(id);
      if (changePwd == null) {
        break missingId;
      }

      id = R.id.delete_account;
      RelativeLayout deleteAccount = rootView.findViewById(id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // Runs after the first three lookups succeed; if TitlebarBinding.bind throws, that exception
      // leaves this method and iv_arrow is never checked.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, btnQuit, changePwd, deleteAccount,
          binding_headLayout, ivArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
