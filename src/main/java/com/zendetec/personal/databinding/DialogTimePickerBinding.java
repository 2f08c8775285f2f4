/*
 * Gives typed access to the dialog_time_picker layout: a LinearLayout root, an inner LinearLayout
 * field named main, the minutePv and secondPv PickerViews, and the btCancle, btSure, minuteTv,
 * secondTv and title TextViews. Inflation goes through bind, which resolves all eight children in
 * a fixed order before building the binding. It throws a NullPointerException for the first one
 * missing.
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
import com.zendetec.personal.dialog.PickerView;

public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancle;

  @NonNull
  public final TextView btSure;

  @NonNull
  public final LinearLayout main;

  /**
   * PickerView comes from the app's dialog package. bind only finds it and does not configure its
   * values.
   */
  @NonNull
  public final PickerView minutePv;

  @NonNull
  public final TextView minuteTv;

  @NonNull
  public final PickerView secondPv;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final TextView title;

  private DialogTimePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancle,
      @NonNull TextView btSure, @NonNull LinearLayout main, @NonNull PickerView minutePv,
      @NonNull TextView minuteTv, @NonNull PickerView secondPv, @NonNull TextView secondTv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btCancle = btCancle;
    this.btSure = btSure;
    this.main = main;
    this.minutePv = minutePv;
    this.minuteTv = minuteTv;
    this.secondPv = secondPv;
    this.secondTv = secondTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching is deferred to the check below so
    // that bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in the order bt_cancle, bt_sure, main, minute_pv, minute_tv,
    // second_pv, second_tv, title. id always holds the view currently being checked, so a break
    // reports exactly that view.
    missingId: {
      id = R.id.bt_cancle;
      TextView btCancle = rootView.findViewById(id);
      if (btCancle == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      TextView btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.minute_pv;
      PickerView minutePv = rootView.findViewById(id);
      if (minutePv == null) {
        break missingId;
      }

      id = R.id.minute_tv;
      TextView minuteTv = rootView.findViewById(id);
      if (minuteTv == null) {
        break missingId;
      }

      id = R.id.second_pv;
      PickerView secondPv = rootView.findViewById(id);
      if (secondPv == null) {
        break missingId;
      }

      id = R.id.second_tv;
      TextView secondTv = rootView.findViewById(id);
      if (secondTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is why every constructor parameter
      // can be marked @NonNull.
      return new DialogTimePickerBinding((LinearLayout) rootView, btCancle, btSure, main, minutePv,
          minuteTv, secondPv, secondTv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
