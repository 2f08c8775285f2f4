/*
 * Binds the activity_upload_forward_result layout: a MaterialButton, an included title bar, an
 * image view and a result text view under a LinearLayout root. Instances come only from bind,
 * which the inflate overloads call after inflating the layout without attaching it and optionally
 * adding the root to a parent. bind stops at the first absent view and throws a
 * NullPointerException naming its id.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zendetec.personal.R;

public final class ActivityUploadForwardResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed with the Material Components button class; the lookup assigns straight to this type, so
   * bt_ok must be that class in the layout.
   */
  @NonNull
  public final MaterialButton btOk;

  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvResult;

  private ActivityUploadForwardResultBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btOk, @NonNull TitlebarBinding headLayout, @NonNull ImageView icon,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.headLayout = headLayout;
    this.icon = icon;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadForwardResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadForwardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root; adding it by hand afterwards
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upload_forward_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadForwardResultBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be reported by resource name.
    int id;
    // The checks follow bt_ok, head_layout, icon, tv_result; if bt_ok is present but head_layout
    // is not, the message names head_layout and TitlebarBinding.bind is never called.
    missingId: {
      id = R.id.bt_ok;
      MaterialButton btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      return new ActivityUploadForwardResultBinding((LinearLayout) rootView, btOk,
          binding_headLayout, icon, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
