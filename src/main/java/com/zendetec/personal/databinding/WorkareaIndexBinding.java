/*
 * Binds the workarea_index layout to typed fields for its three lists, two buttons, two
 * LinearLayouts and root. inflate builds the view tree, and bind checks every required id before
 * the private constructor stores the views. A returned instance therefore never holds a null
 * field, and a tree lacking any of these views makes bind throw instead.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class WorkareaIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView areaList;

  @NonNull
  public final Button btnCommend;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final LinearLayout cityBackg;

  @NonNull
  public final ListView cityList;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final RelativeLayout llPp;

  @NonNull
  public final ListView provinceList;

  /**
   * Private, so instances come only from bind after each lookup has succeeded.
   */
  private WorkareaIndexBinding(@NonNull RelativeLayout rootView, @NonNull ListView areaList,
      @NonNull Button btnCommend, @NonNull Button btnReset, @NonNull LinearLayout cityBackg,
      @NonNull ListView cityList, @NonNull LinearLayout llFoot, @NonNull RelativeLayout llPp,
      @NonNull ListView provinceList) {
    this.rootView = rootView;
    this.areaList = areaList;
    this.btnCommend = btnCommend;
    this.btnReset = btnReset;
    this.cityBackg = cityBackg;
    this.cityList = cityList;
    this.llFoot = llFoot;
    this.llPp = llPp;
    this.provinceList = provinceList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkareaIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root, so
    // the caller must supply them when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkareaIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workarea_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkareaIndexBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first one that returns null leaves the block with id
    // set to it; the code after the block turns that id into a resource name for the exception
    // message.
    missingId: {
      id = R.id.area_list;
      ListView areaList = rootView.findViewById(id);
      if (areaList == null) {
        break missingId;
      }

      id = R.id.btn_commend;
      Button btnCommend = rootView.findViewById(id);
      if (btnCommend == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.city_backg;
      LinearLayout cityBackg = rootView.findViewById(id);
      if (cityBackg == null) {
        break missingId;
      }

      id = R.id.city_list;
      ListView cityList = rootView.findViewById(id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.ll_foot;
      LinearLayout llFoot = rootView.findViewById(id);
      if (llFoot == null) {
        break missingId;
      }

      // llPp and the root are the same RelativeLayout; the cast here, and again in the constructor
      // call, throws ClassCastException if the layout's root is some other type.
      RelativeLayout llPp = (RelativeLayout) rootView;

      id = R.id.province_list;
      ListView provinceList = rootView.findViewById(id);
      if (provinceList == null) {
        break missingId;
      }

      return new WorkareaIndexBinding((RelativeLayout) rootView, areaList, btnCommend, btnReset,
          cityBackg, cityList, llFoot, llPp, provinceList);
    }
    // Only reached through a break, so id here always refers to a view that findViewById could not
    // find under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
