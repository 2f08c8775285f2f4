/*
 * Binds the worktime_index layout to typed fields for two buttons, two EditText views, an inner
 * LinearLayout and the root LinearLayout. bind checks each id in a fixed order before building the
 * instance. Both inflate methods end in bind and the constructor is private, so every instance has
 * passed those checks.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class WorktimeIndexBinding implements ViewBinding {
  /**
   * The root of the tree; getRoot returns it, and llPp refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button brnReset;

  @NonNull
  public final Button btnCommend;

  @NonNull
  public final EditText etEndtime;

  @NonNull
  public final EditText etStarttime;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final LinearLayout llPp;

  private WorktimeIndexBinding(@NonNull LinearLayout rootView, @NonNull Button brnReset,
      @NonNull Button btnCommend, @NonNull EditText etEndtime, @NonNull EditText etStarttime,
      @NonNull LinearLayout llFoot, @NonNull LinearLayout llPp) {
    this.rootView = rootView;
    this.brnReset = brnReset;
    this.btnCommend = btnCommend;
    this.etEndtime = etEndtime;
    this.etStarttime = etStarttime;
    this.llFoot = llFoot;
    this.llPp = llPp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorktimeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached, with no parent to base
    // layout parameters on.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorktimeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.worktime_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorktimeIndexBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order is brn_reset, btn_commend, et_endtime, et_starttime, ll_foot; when several
    // views are missing, only the first in this order is named, since the first null breaks out.
    missingId: {
      id = R.id.brn_reset;
      Button brnReset = rootView.findViewById(id);
      if (brnReset == null) {
        break missingId;
      }

      id = R.id.btn_commend;
      Button btnCommend = rootView.findViewById(id);
      if (btnCommend == null) {
        break missingId;
      }

      id = R.id.et_endtime;
      EditText etEndtime = rootView.findViewById(id);
      if (etEndtime == null) {
        break missingId;
      }

      id = R.id.et_starttime;
      EditText etStarttime = rootView.findViewById(id);
      if (etStarttime == null) {
        break missingId;
      }

      id = R.id.ll_foot;
      LinearLayout llFoot = rootView.findViewById(id);
      if (llFoot == null) {
        break missingId;
      }

      // llPp is made by casting the root, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llPp = (LinearLayout) rootView;

      return new WorktimeIndexBinding((LinearLayout) rootView, brnReset, btnCommend, etEndtime,
          etStarttime, llFoot, llPp);
    }
    // id keeps the value of the failed lookup, because every break comes right after an assignment
    // to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
