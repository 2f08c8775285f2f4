/*
 * Wraps the map_recommendwork_item layout so callers reach its eight TextViews through typed final
 * fields. Both inflate overloads build the view tree and pass it to bind. bind resolves every
 * child id in a fixed order before it calls the private constructor, so an instance exists only
 * when all fields are non-null.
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

public final class MapRecommendworkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rectangle1;

  @NonNull
  public final TextView tvHighlight;

  @NonNull
  public final TextView tvJobname;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSettleType;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTimeRemark;

  private MapRecommendworkItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rectangle1, @NonNull TextView tvHighlight, @NonNull TextView tvJobname,
      @NonNull TextView tvLocation, @NonNull TextView tvSalary, @NonNull TextView tvSettleType,
      @NonNull TextView tvStar, @NonNull TextView tvTimeRemark) {
    this.rootView = rootView;
    this.rectangle1 = rectangle1;
    this.tvHighlight = tvHighlight;
    this.tvJobname = tvJobname;
    this.tvLocation = tvLocation;
    this.tvSalary = tvSalary;
    this.tvSettleType = tvSettleType;
    this.tvStar = tvStar;
    this.tvTimeRemark = tvTimeRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapRecommendworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes produce no LayoutParams, so use
    // the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapRecommendworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent build the root's LayoutParams, while
    // the branch below decides whether to add the root.
    View root = inflater.inflate(R.layout.map_recommendwork_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, otherwise addView throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapRecommendworkItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, so reaching the code
    // after the block always means one view was missing.
    missingId: {
      id = R.id.rectangle1;
      TextView rectangle1 = rootView.findViewById(R.id.rectangle1);
      if (rectangle1 == null) {
        break missingId;
      }

      id = R.id.tv_highlight;
      TextView tvHighlight = rootView.findViewById(R.id.tv_highlight);
      if (tvHighlight == null) {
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

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(R.id.tv_star);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_timeRemark;
      TextView tvTimeRemark = rootView.findViewById(R.id.tv_timeRemark);
      if (tvTimeRemark == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all eight
      // children were found.
      return new MapRecommendworkItemBinding((LinearLayout) rootView, rectangle1, tvHighlight,
          tvJobname, tvLocation, tvSalary, tvSettleType, tvStar, tvTimeRemark);
    }
    // Example: if rectangle1, tv_highlight and tv_jobname are found but tv_location is absent, id
    // still holds R.id.tv_location. The message then ends with its resource name in
    // package:type/entry form, ending in id/tv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
