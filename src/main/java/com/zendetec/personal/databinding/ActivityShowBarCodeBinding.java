/*
 * Binds the activity_show_bar_code layout: a LinearLayout root with an included title bar, two
 * ImageViews, a RelativeLayout and a TextView. inflate creates the layout and passes it to bind.
 * bind resolves five ids in this order: head_layout, iv_barcode, iv_my_user, rl_headImage,
 * tv_myname. It throws a NullPointerException naming the first that is missing. No images or text
 * are set here; the fields only give callers direct handles to fill.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityShowBarCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding created from the head_layout view by TitlebarBinding.bind.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivMyUser;

  @NonNull
  public final RelativeLayout rlHeadImage;

  @NonNull
  public final TextView tvMyname;

  private ActivityShowBarCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TitlebarBinding headLayout, @NonNull ImageView ivBarcode,
      @NonNull ImageView ivMyUser, @NonNull RelativeLayout rlHeadImage,
      @NonNull TextView tvMyname) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.ivBarcode = ivBarcode;
    this.ivMyUser = ivMyUser;
    this.rlHeadImage = rlHeadImage;
    this.tvMyname = tvMyname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_bar_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowBarCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // head_layout is checked first, so a layout without it fails before any image view is
    // examined. If iv_my_user alone is absent, id holds R.id.iv_my_user at the break and that is
    // the name reported.
    missingId: {
      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // An exception from TitlebarBinding.bind leaves this method before iv_barcode is looked up.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.iv_barcode;
      ImageView ivBarcode = rootView.findViewById(id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_my_user;
      ImageView ivMyUser = rootView.findViewById(id);
      if (ivMyUser == null) {
        break missingId;
      }

      id = R.id.rl_headImage;
      RelativeLayout rlHeadImage = rootView.findViewById(id);
      if (rlHeadImage == null) {
        break missingId;
      }

      id = R.id.tv_myname;
      TextView tvMyname = rootView.findViewById(id);
      if (tvMyname == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityShowBarCodeBinding((LinearLayout) rootView, binding_headLayout, ivBarcode,
          ivMyUser, rlHeadImage, tvMyname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
