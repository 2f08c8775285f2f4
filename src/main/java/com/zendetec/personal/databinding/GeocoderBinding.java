/*
 * Binds the geocoder layout under a RelativeLayout root: a MapView, a ListView, a RelativeLayout
 * and an included title bar wrapped as a TitlebarBinding. inflate creates the tree and calls bind.
 * bind looks up the views in order and throws with the resource name of the first one that is
 * absent.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.zendetec.personal.R;

/**
 * A view binding for a layout resource.
 */
public final class GeocoderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed so that callers can reach the map widget directly.
   */
  @NonNull
  public final MapView bmapView;

  /**
   * A nested binding, not a raw view: the title bar's own children are reached through this
   * object.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final RelativeLayout poiDetail;

  @NonNull
  public final ListView poiList;

  private GeocoderBinding(@NonNull RelativeLayout rootView, @NonNull MapView bmapView,
      @NonNull TitlebarBinding headLayout, @NonNull RelativeLayout poiDetail,
      @NonNull ListView poiList) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.headLayout = headLayout;
    this.poiDetail = poiDetail;
    this.poiList = poiList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeocoderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeocoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the geocoder root. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.geocoder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeocoderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The map view is checked first, so if it is missing, the later views are never looked up
      // and bmapView is the name reported.
      id = R.id.bmapView;
      MapView bmapView = rootView.findViewById(id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // The found include root is handed to TitlebarBinding.bind, which resolves the title bar's
      // inner views.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.poi_detail;
      RelativeLayout poiDetail = rootView.findViewById(id);
      if (poiDetail == null) {
        break missingId;
      }

      id = R.id.poi_list;
      ListView poiList = rootView.findViewById(id);
      if (poiList == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new GeocoderBinding((RelativeLayout) rootView, bmapView, binding_headLayout, poiDetail,
          poiList);
    }
    // getResourceName gives the package:id/name form of whichever ID failed, for example the name
    // of poi_list if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
