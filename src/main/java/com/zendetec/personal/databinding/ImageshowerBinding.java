/*
 * Binds the imageshower layout to two ImageViews, iv_delete and show_max_imageview, under a
 * RelativeLayout root. The inflate overloads create the tree and call bind. bind finds the two
 * views in that order and returns the binding, or throws with the resource name of the first one
 * missing.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

/**
 * A view binding for a layout resource.
 */
public final class ImageshowerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView showMaxImageview;

  /**
   * Private: only bind builds instances, and it does so after both lookups have succeeded.
   */
  private ImageshowerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView showMaxImageview) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.showMaxImageview = showMaxImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageshowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageshowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result as the imageshower root. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.imageshower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageshowerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because iv_delete is checked first, it is the ID reported when both views are absent.
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.show_max_imageview;
      ImageView showMaxImageview = rootView.findViewById(id);
      if (showMaxImageview == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ImageshowerBinding((RelativeLayout) rootView, ivDelete, showMaxImageview);
    }
    // getResourceName turns the stored numeric ID into its package:id/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
