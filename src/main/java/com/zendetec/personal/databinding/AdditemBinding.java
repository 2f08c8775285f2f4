/*
 * Binds a small LinearLayout layout holding two TextViews, ll_detail and ll_scan. bind looks them
 * up in that order and throws a NullPointerException naming the first one absent.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class AdditemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the assignment in bind casts, and a view with this id of another type
   * throws ClassCastException.
   */
  @NonNull
  public final TextView llDetail;

  @NonNull
  public final TextView llScan;

  private AdditemBinding(@NonNull LinearLayout rootView, @NonNull TextView llDetail,
      @NonNull TextView llScan) {
    this.rootView = rootView;
    this.llDetail = llDetail;
    this.llScan = llScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done by hand below, so the return
    // value is the inflated root.
    View root = inflater.inflate(R.layout.additem, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_detail;
      TextView llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      TextView llScan = rootView.findViewById(id);
      if (llScan == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdditemBinding((LinearLayout) rootView, llDetail, llScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
