/*
 * Gives typed access to the file picker layout's two buttons, content frame and two text views, so
 * callers skip repeated lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind resolves each required child by ID and builds the instance only when all of them are
 * found; otherwise it throws, naming the first missing ID.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityFilePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnCommon;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSize;

  private ActivityFilePickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnAll,
      @NonNull Button btnCommon, @NonNull FrameLayout flContent, @NonNull TextView tvConfirm,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnCommon = btnCommon;
    this.flContent = flContent;
    this.tvConfirm = tvConfirm;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout params are resolved against it, while
    // attaching is left to addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_file_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its check, so a break leaves id holding the first missing
    // view's ID, and views later in the order are never looked up.
    missingId: {
      id = R.id.btn_all;
      Button btnAll = rootView.findViewById(id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_common;
      Button btnCommon = rootView.findViewById(id);
      if (btnCommon == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFilePickerBinding((LinearLayout) rootView, btnAll, btnCommon, flContent,
          tvConfirm, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
