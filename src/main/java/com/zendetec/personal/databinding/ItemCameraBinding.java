/*
 * Binds the item_camera layout, which has one required ImageView (camera) under a
 * SquareRelativeLayout root. The inflate overloads create the view and pass it to bind. bind
 * either returns the binding or throws with the resource name of camera.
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

/**
 * A view binding for a layout resource.
 */
public final class ItemCameraBinding implements ViewBinding {
  /**
   * Typed as SquareRelativeLayout, so getRoot returns that class without a cast by the caller.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView camera;

  private ItemCameraBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView camera) {
    this.rootView = rootView;
    this.camera = camera;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so the root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any failure reports the camera ID.
      id = R.id.camera;
      ImageView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SquareRelativeLayout; any other root class
      // throws ClassCastException.
      return new ItemCameraBinding((SquareRelativeLayout) rootView, camera);
    }
    // getResourceName converts the stored ID into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
