/*
 * Binds the myworkpic_item layout, exposing a single image view under a LinearLayout root. The
 * inflate overloads create the tree and delegate to bind. bind either returns the binding or
 * throws a NullPointerException naming iv_item.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class MyworkpicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem;

  private MyworkpicItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyworkpicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyworkpicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout parameters are applied to the root without attaching; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.myworkpic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyworkpicItemBinding bind(@NonNull View rootView) {
    // The view with id iv_item must be an ImageView, since the result is assigned to that type.
    ImageView ivItem = rootView.findViewById(R.id.iv_item);
    if (ivItem != null) {
      return new MyworkpicItemBinding((LinearLayout) rootView, ivItem);
    }

    // A single lookup means the failing id is always iv_item, so no tracking variable is needed.
    String missingId = rootView.getResources().getResourceName(R.id.iv_item);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
