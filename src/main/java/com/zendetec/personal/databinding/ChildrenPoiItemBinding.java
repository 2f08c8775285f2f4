/*
 * Binds a one-item layout: a LinearLayout root holding the children_poi_name TextView. bind looks
 * up that single id and returns the binding, or throws a NullPointerException naming the id when
 * the view is absent.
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

public final class ChildrenPoiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childrenPoiName;

  /**
   * Private; only bind calls it, and only after the lookup has succeeded.
   */
  private ChildrenPoiItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView childrenPoiName) {
    this.rootView = rootView;
    this.childrenPoiName = childrenPoiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenPoiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachToRoot is false, so bind receives the item
    // root. The addView below does the optional attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.children_poi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenPoiItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With a single lookup, id can only be R.id.children_poi_name when this block is left by
    // break.
    missingId: {
      id = R.id.children_poi_name;
      TextView childrenPoiName = rootView.findViewById(id);
      if (childrenPoiName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ChildrenPoiItemBinding((LinearLayout) rootView, childrenPoiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
