/*
 * Binds the layout_select_day layout: a LinearLayout root with three WheelView columns (year,
 * month and day), three tag TextViews, a nested LinearLayout, and the txCancle and txSure
 * TextViews. Either inflate overload builds the tree and hands it to bind. bind resolves all nine
 * children by ID before building the binding, so a binding exists only when every view was found.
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

public final class LayoutSelectDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final LinearLayout lyAll;

  @NonNull
  public final WheelView month;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView txCancle;

  @NonNull
  public final TextView txSure;

  @NonNull
  public final WheelView year;

  /**
   * Parameters follow the fields' alphabetical order, and bind passes its lookups in the same
   * order, so a new view must be added at the matching position in the fields, this constructor
   * and bind.
   */
  private LayoutSelectDayBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull LinearLayout lyAll, @NonNull WheelView month, @NonNull TextView tag1,
      @NonNull TextView tag2, @NonNull TextView tag3, @NonNull TextView txCancle,
      @NonNull TextView txSure, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.lyAll = lyAll;
    this.month = month;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.txCancle = txCancle;
    this.txSure = txSure;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's LinearLayout root; with
    // attachToParent true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_select_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectDayBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in the order day, ly_all, month, tag1, tag2, tag3, txCancle, txSure,
    // year, and the first null breaks here with its ID left in id. A layout lacking both tag2 and
    // year reports tag2 only.
    missingId: {
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.ly_all;
      LinearLayout lyAll = rootView.findViewById(id);
      if (lyAll == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = rootView.findViewById(id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.txCancle;
      TextView txCancle = rootView.findViewById(id);
      if (txCancle == null) {
        break missingId;
      }

      id = R.id.txSure;
      TextView txSure = rootView.findViewById(id);
      if (txSure == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      return new LayoutSelectDayBinding((LinearLayout) rootView, day, lyAll, month, tag1, tag2, tag3,
          txCancle, txSure, year);
    }
    // getResourceName turns the numeric ID of the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
