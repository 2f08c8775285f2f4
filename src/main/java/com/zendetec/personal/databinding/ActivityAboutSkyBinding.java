/*
 * Binds the about-screen layout to typed fields: a title bar wrapped in its own TitlebarBinding,
 * image views, RelativeLayout rows and text views. inflate creates the view tree and hands it to
 * bind, which resolves each id in a fixed order and either returns a fully populated binding or
 * throws naming the first id it could not find.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

/**
 * Every field is final and assigned once in the private constructor, so instances come only from
 * bind.
 */
public final class ActivityAboutSkyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding for the included title bar rather than the raw view found at
   * head_layout.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  /**
   * The view fields below are each filled from the view whose id is the snake_case form of the
   * field name, for example ivMail from iv_mail and rlWebsite from rl_website.
   */
  @NonNull
  public final ImageView ivMail;

  @NonNull
  public final ImageView ivMicroblog;

  @NonNull
  public final ImageView ivTelphpne;

  @NonNull
  public final ImageView ivWebsite;

  @NonNull
  public final ImageView ivWeichat;

  @NonNull
  public final RelativeLayout rlMail;

  @NonNull
  public final RelativeLayout rlMicroblog;

  @NonNull
  public final RelativeLayout rlTelphone;

  @NonNull
  public final RelativeLayout rlWebchat;

  @NonNull
  public final RelativeLayout rlWebsite;

  @NonNull
  public final TextView tvApplication;

  @NonNull
  public final TextView tvBanben;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvTelphone;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final TextView tvWeibo;

  @NonNull
  public final TextView tvWeixin;

  /**
   * Arguments arrive in the order bind finds them; all are non-null because bind constructs the
   * object only after every lookup succeeds.
   */
  private ActivityAboutSkyBinding(@NonNull RelativeLayout rootView,
      @NonNull TitlebarBinding headLayout, @NonNull ImageView ivMail,
      @NonNull ImageView ivMicroblog, @NonNull ImageView ivTelphpne, @NonNull ImageView ivWebsite,
      @NonNull ImageView ivWeichat, @NonNull RelativeLayout rlMail,
      @NonNull RelativeLayout rlMicroblog, @NonNull RelativeLayout rlTelphone,
      @NonNull RelativeLayout rlWebchat, @NonNull RelativeLayout rlWebsite,
      @NonNull TextView tvApplication, @NonNull TextView tvBanben, @NonNull TextView tvMail,
      @NonNull TextView tvTelphone, @NonNull TextView tvWebsite, @NonNull TextView tvWeibo,
      @NonNull TextView tvWeixin) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.ivMail = ivMail;
    this.ivMicroblog = ivMicroblog;
    this.ivTelphpne = ivTelphpne;
    this.ivWebsite = ivWebsite;
    this.ivWeichat = ivWeichat;
    this.rlMail = rlMail;
    this.rlMicroblog = rlMicroblog;
    this.rlTelphone = rlTelphone;
    this.rlWebchat = rlWebchat;
    this.rlWebsite = rlWebsite;
    this.tvApplication = tvApplication;
    this.tvBanben = tvBanben;
    this.tvMail = tvMail;
    this.tvTelphone = tvTelphone;
    this.tvWebsite = tvWebsite;
    this.tvWeibo = tvWeibo;
    this.tvWeixin = tvWeixin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutSkyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutSkyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating detached, so bind always receives the
    // layout's own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_sky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutSkyBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the value set just before a failed lookup
    // survives the break and reaches the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if both iv_mail and tv_weibo
      // were absent, the exception would name only iv_mail.
      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // Only the included root is checked here; its children are resolved by TitlebarBinding.bind.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.iv_mail;
      ImageView ivMail = rootView.findViewById(id);
      if (ivMail == null) {
        break missingId;
      }

      id = R.id.iv_microblog;
      ImageView ivMicroblog = rootView.findViewById(id);
      if (ivMicroblog == null) {
        break missingId;
      }

      id = R.id.iv_telphpne;
      ImageView ivTelphpne = rootView.findViewById(id);
      if (ivTelphpne == null) {
        break missingId;
      }

      id = R.id.iv_website;
      ImageView ivWebsite = rootView.findViewById(id);
      if (ivWebsite == null) {
        break missingId;
      }

      id = R.id.iv_weichat;
      ImageView ivWeichat = rootView.findViewById(id);
      if (ivWeichat == null) {
        break missingId;
      }

      id = R.id.rl_mail;
      RelativeLayout rlMail = rootView.findViewById(id);
      if (rlMail == null) {
        break missingId;
      }

      id = R.id.rl_microblog;
      RelativeLayout rlMicroblog = rootView.findViewById(id);
      if (rlMicroblog == null) {
        break missingId;
      }

      id = R.id.rl_telphone;
      RelativeLayout rlTelphone = rootView.findViewById(id);
      if (rlTelphone == null) {
        break missingId;
      }

      id = R.id.rl_webchat;
      RelativeLayout rlWebchat = rootView.findViewById(id);
      if (rlWebchat == null) {
        break missingId;
      }

      id = R.id.rl_website;
      RelativeLayout rlWebsite = rootView.findViewById(id);
      if (rlWebsite == null) {
        break missingId;
      }

      id = R.id.tv_application;
      TextView tvApplication = rootView.findViewById(id);
      if (tvApplication == null) {
        break missingId;
      }

      id = R.id.tv_banben;
      TextView tvBanben = rootView.findViewById(id);
      if (tvBanben == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = rootView.findViewById(id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_telphone;
      TextView tvTelphone = rootView.findViewById(id);
      if (tvTelphone == null) {
        break missingId;
      }

      id = R.id.tv_website;
      TextView tvWebsite = rootView.findViewById(id);
      if (tvWebsite == null) {
        break missingId;
      }

      id = R.id.tv_weibo;
      TextView tvWeibo = rootView.findViewById(id);
      if (tvWeibo == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = rootView.findViewById(id);
      if (tvWeixin == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ActivityAboutSkyBinding((RelativeLayout) rootView, binding_headLayout, ivMail,
          ivMicroblog, ivTelphpne, ivWebsite, ivWeichat, rlMail, rlMicroblog, rlTelphone, rlWebchat,
          rlWebsite, tvApplication, tvBanben, tvMail, tvTelphone, tvWebsite, tvWeibo, tvWeixin);
    }
    // getResourceName gives the package-qualified name of the failing id, which is appended to the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
