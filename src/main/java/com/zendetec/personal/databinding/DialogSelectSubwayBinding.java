/*
 * Gives typed access to the dialog_select_subway layout: a LinearLayout root, the btnCancel,
 * btnConfirm and tvCityName TextViews, and the idLine and idStation WheelViews. Both inflate
 * overloads create the tree and defer to bind. bind resolves every child before constructing the
 * binding and throws on the first one not found.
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
import com.zendetec.personal.custom.wheel.wheelView.WheelView;

public final class DialogSelectSubwayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final WheelView idLine;

  @NonNull
  public final WheelView idStation;

  @NonNull
  public final TextView tvCityName;

  private DialogSelectSubwayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull WheelView idLine, @NonNull WheelView idStation,
      @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.idLine = idLine;
    this.idStation = idStation;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSubwayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSubwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_subway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSubwayBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before calling findViewById, which keeps the error path accurate. If
    // btn_cancel through id_station resolve and tv_city_name does not, id equals R.id.tv_city_name
    // at the break.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.id_line;
      WheelView idLine = rootView.findViewById(id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_station;
      WheelView idStation = rootView.findViewById(id);
      if (idStation == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout for this cast to succeed. Any other view
      // type throws ClassCastException here, or fails one of the lookups earlier.
      return new DialogSelectSubwayBinding((LinearLayout) rootView, btnCancel, btnConfirm, idLine,
          idStation, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
