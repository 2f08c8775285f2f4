/*
 * Binds the myidentity_item layout, exposing two image views and one text view under a
 * LinearLayout root. Both inflate overloads create the tree and hand it to bind, which resolves
 * each child by id in turn. A missing child stops the sequence and raises a NullPointerException
 * carrying that child's resource name.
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

import com.zendetec.personal.R;

public final class MyidentityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ibItem;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvItem;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private MyidentityItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ibItem,
      @NonNull ImageView ivItem, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ibItem = ibItem;
    this.ivItem = ivItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyidentityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyidentityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root the parent's layout parameters; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.myidentity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyidentityItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the exception.
    int id;
    // Order is ib_item, iv_item, tv_item; for example, if only tv_item is absent, id equals
    // R.id.tv_item at the break and the message names it.
    missingId: {
      id = R.id.ib_item;
      // findViewById infers the ImageView type from the assignment, so the view with this id must
      // be an ImageView or a subclass, or a ClassCastException results.
      ImageView ibItem = rootView.findViewById(id);
      if (ibItem == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MyidentityItemBinding((LinearLayout) rootView, ibItem, ivItem, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
