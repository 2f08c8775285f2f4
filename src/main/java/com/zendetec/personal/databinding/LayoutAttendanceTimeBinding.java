/*
 * Wraps the layout_attendance_time layout, whose root is a LinearLayout; no child views are bound
 * by ID, so the binding only provides the root.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class LayoutAttendanceTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutAttendanceTimeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttendanceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttendanceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the inflater returns the layout's own root, which bind casts;
    // with attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_attendance_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttendanceTimeBinding bind(@NonNull View rootView) {
    // A null root is rejected here, since the cast below would otherwise pass null through into
    // the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutAttendanceTimeBinding((LinearLayout) rootView);
  }
}
