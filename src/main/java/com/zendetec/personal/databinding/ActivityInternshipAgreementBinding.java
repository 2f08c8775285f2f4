/*
 * Gives typed access to the views of the activity_internship_agreement layout, among them a
 * WebView, a CheckBox, two ImageViews and several TextViews. Callers either use an inflate
 * overload, which inflates the resource and forwards its root to bind, or call bind directly on a
 * tree that is already inflated. bind looks up eleven ids in a fixed order and turns the
 * msg_top_bar view into a TitlebarBinding. It throws as soon as one id resolves to nothing, so an
 * instance exists only when every reference is non-null.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityInternshipAgreementBinding implements ViewBinding {
  /**
   * Same object bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNosign;

  @NonNull
  public final LinearLayout llSigned;

  /**
   * Holds the nested binding TitlebarBinding.bind produced from the msg_top_bar view, not the raw
   * view.
   */
  @NonNull
  public final TitlebarBinding msgTopBar;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final CheckBox protocolChexbox;

  @NonNull
  public final ImageView signView;

  @NonNull
  public final ImageView signView2;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TextView signature2;

  @NonNull
  public final TextView tvSigntime;

  @NonNull
  public final WebView webview;

  /**
   * Private: bind is the only caller, and the arguments must follow the same order as this
   * parameter list. Several neighbours share a type (two LinearLayouts, two ImageViews,
   * consecutive TextViews), so a swap would still compile but put the wrong view in a field.
   */
  private ActivityInternshipAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNosign, @NonNull LinearLayout llSigned,
      @NonNull TitlebarBinding msgTopBar, @NonNull TextView protocol,
      @NonNull CheckBox protocolChexbox, @NonNull ImageView signView,
      @NonNull ImageView signView2, @NonNull TextView signature, @NonNull TextView signature2,
      @NonNull TextView tvSigntime, @NonNull WebView webview) {
    this.rootView = rootView;
    this.llNosign = llNosign;
    this.llSigned = llSigned;
    this.msgTopBar = msgTopBar;
    this.protocol = protocol;
    this.protocolChexbox = protocolChexbox;
    this.signView = signView;
    this.signView2 = signView2;
    this.signature = signature;
    this.signature2 = signature2;
    this.tvSigntime = tvSigntime;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternshipAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternshipAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root that bind expects. Attaching
    // is done afterwards by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_internship_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternshipAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed check breaks to the code after this block. The block's last statement returns,
    // so that code runs only on a failed lookup.
    missingId: {
      id = R.id.ll_nosign;
      LinearLayout llNosign = rootView.findViewById(id);
      if (llNosign == null) {
        break missingId;
      }

      id = R.id.ll_signed;
      LinearLayout llSigned = rootView.findViewById(id);
      if (llSigned == null) {
        break missingId;
      }

      id = R.id.msg_top_bar;
      View msgTopBar = rootView.findViewById(id);
      if (msgTopBar == null) {
        break missingId;
      }
      // The nested binding is built right after the null check, before the remaining ids are
      // looked up.
      TitlebarBinding binding_msgTopBar = TitlebarBinding.bind(msgTopBar);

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

      id = R.id.sign_view;
      ImageView signView = rootView.findViewById(id);
      if (signView == null) {
        break missingId;
      }

      id = R.id.sign_view2;
      ImageView signView2 = rootView.findViewById(id);
      if (signView2 == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.signature2;
      TextView signature2 = rootView.findViewById(id);
      if (signature2 == null) {
        break missingId;
      }

      id = R.id.tv_signtime;
      TextView tvSigntime = rootView.findViewById(id);
      if (tvSigntime == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityInternshipAgreementBinding((LinearLayout) rootView, llNosign, llSigned,
          binding_msgTopBar, protocol, protocolChexbox, signView, signView2, signature, signature2,
          tvSigntime, webview);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // webview is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
