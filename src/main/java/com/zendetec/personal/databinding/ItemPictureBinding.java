/*
 * Binds the item_picture layout, a SquareRelativeLayout root with two ImageViews, check and
 * picture. bind looks up check first, then picture, and builds the binding only when both exist.
 * The inflate overloads inflate the layout and route through bind.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;
import com.zendetec.personal.albumselectlibrary.widget.SquareRelativeLayout;

public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView picture;

  private ItemPictureBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView check,
      @NonNull ImageView picture) {
    this.rootView = rootView;
    this.check = check;
    this.picture = picture;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so the binding's root is the item view
    // itself even when attachToParent is true.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id in id.
    int id;
    // If check is missing, picture is not looked up and the exception names check.
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a SquareRelativeLayout.
      return new ItemPictureBinding((SquareRelativeLayout) rootView, check, picture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
