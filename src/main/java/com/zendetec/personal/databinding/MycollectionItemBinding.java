/*
 * Binds the mycollection_item layout, whose seven TextViews sit under a LinearLayout root, to
 * final public fields. Callers inflate it with or without a parent, and bind confirms every id
 * before constructing the binding. Its ids match those of MyapplyItemBinding, minus iv_state and
 * tv_vacancy and plus tv_settleType and tv_timeRemark.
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

public final class MycollectionItemBinding implements ViewBinding {
  /**
   * Returned by getRoot, and always a LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rectangle1;

  @NonNull
  public final TextView tvHotlight;

  @NonNull
  public final TextView tvJobname;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSettleType;

  @NonNull
  public final TextView tvTimeRemark;

  private MycollectionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView rectangle1,
      @NonNull TextView tvHotlight, @NonNull TextView tvJobname, @NonNull TextView tvLocation,
      @NonNull TextView tvSalary, @NonNull TextView tvSettleType,
      @NonNull TextView tvTimeRemark) {
    this.rootView = rootView;
    this.rectangle1 = rectangle1;
    this.tvHotlight = tvHotlight;
    this.tvJobname = tvJobname;
    this.tvLocation = tvLocation;
    this.tvSalary = tvSalary;
    this.tvSettleType = tvSettleType;
    this.tvTimeRemark = tvTimeRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MycollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can create fitting LayoutParams for the root, and
    // attaching is handled separately below.
    View root = inflater.inflate(R.layout.mycollection_item, parent, false);
    if (attachToParent) {
      // Runs before bind, so a missing child still leaves the root added to parent when the
      // exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MycollectionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each find is scoped to the subtree of rootView, so views with the same id elsewhere in the
    // window are never matched.
    missingId: {
      id = R.id.rectangle1;
      TextView rectangle1 = rootView.findViewById(R.id.rectangle1);
      if (rectangle1 == null) {
        break missingId;
      }

      id = R.id.tv_hotlight;
      TextView tvHotlight = rootView.findViewById(R.id.tv_hotlight);
      if (tvHotlight == null) {
        break missingId;
      }

      id = R.id.tv_jobname;
      TextView tvJobname = rootView.findViewById(R.id.tv_jobname);
      if (tvJobname == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(R.id.tv_salary);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_settleType;
      TextView tvSettleType = rootView.findViewById(R.id.tv_settleType);
      if (tvSettleType == null) {
        break missingId;
      }

      id = R.id.tv_timeRemark;
      TextView tvTimeRemark = rootView.findViewById(R.id.tv_timeRemark);
      if (tvTimeRemark == null) {
        break missingId;
      }

      // Every reference passed here was checked non-null above, which is what allows all fields to
      // be declared @NonNull.
      return new MycollectionItemBinding((LinearLayout) rootView, rectangle1, tvHotlight, tvJobname,
          tvLocation, tvSalary, tvSettleType, tvTimeRemark);
    }
    // If tv_settleType is the first absent view, id equals R.id.tv_settleType and the exception
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
