/*
 * Binds the poi_item layout, exposing a NoScrollGridView and two text views under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind resolves the children by id in a fixed
 * sequence and returns a binding only when all three exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing child.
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
import com.zendetec.personal.custom.NoScrollGridView;

public final class PoiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView childerPoiGridview;

  @NonNull
  public final TextView poiAddress;

  @NonNull
  public final TextView poiName;

  /**
   * Private, so every instance has passed bind's three null checks.
   */
  private PoiItemBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView childerPoiGridview, @NonNull TextView poiAddress,
      @NonNull TextView poiName) {
    this.rootView = rootView;
    this.childerPoiGridview = childerPoiGridview;
    this.poiAddress = poiAddress;
    this.poiName = poiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false applies the parent's layout parameters to the root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.poi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the exception.
    int id;
    // Lookups run childer_poi_gridview, poi_address, poi_name; id holds the current one, so the
    // exception names exactly the view that was not found.
    missingId: {
      id = R.id.childer_poi_gridview;
      // The view with id childer_poi_gridview must be a NoScrollGridView, since the result is
      // assigned to that type.
      NoScrollGridView childerPoiGridview = rootView.findViewById(id);
      if (childerPoiGridview == null) {
        break missingId;
      }

      id = R.id.poi_address;
      TextView poiAddress = rootView.findViewById(id);
      if (poiAddress == null) {
        break missingId;
      }

      id = R.id.poi_name;
      TextView poiName = rootView.findViewById(id);
      if (poiName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PoiItemBinding((LinearLayout) rootView, childerPoiGridview, poiAddress, poiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
