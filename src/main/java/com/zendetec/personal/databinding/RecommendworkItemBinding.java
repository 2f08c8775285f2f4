/*
 * Binds the recommendwork_item layout: a root LinearLayout, seven TextViews, and an ImageView kept
 * in tvStar. The inflate overloads inflate the layout without attaching it, optionally add the
 * root to a parent, and pass that root to bind. bind resolves the eight children by id in a fixed
 * order and only then calls the private constructor. A missing id stops the chain at that point,
 * and the id is reported through a NullPointerException. Every field is final and set once, so an
 * instance always refers to the views that existed when bind ran.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class RecommendworkItemBinding implements ViewBinding {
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

  /**
   * tvStar is declared as an ImageView, and bind looks it up as one.
   */
  @NonNull
  public final ImageView tvStar;

  @NonNull
  public final TextView tvTimeRemark;

  private RecommendworkItemBinding(@NonNull LinearLayout rootView, @NonNull TextView rectangle1,
      @NonNull TextView tvHighlight, @NonNull TextView tvJobname, @NonNull TextView tvLocation,
      @NonNull TextView tvSalary, @NonNull TextView tvSettleType, @NonNull ImageView tvStar,
      @NonNull TextView tvTimeRemark) {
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
  public static RecommendworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.recommendwork_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendworkItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so a break can report it; for example, if tv_location is
    // missing, the ids tv_salary through tv_timeRemark are never looked up and the message names
    // tv_location.
    missingId: {
      id = R.id.rectangle1;
      TextView rectangle1 = rootView.findViewById(id);
      if (rectangle1 == null) {
        break missingId;
      }

      id = R.id.tv_highlight;
      TextView tvHighlight = rootView.findViewById(id);
      if (tvHighlight == null) {
        break missingId;
      }

      id = R.id.tv_jobname;
      TextView tvJobname = rootView.findViewById(id);
      if (tvJobname == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_settleType;
      TextView tvSettleType = rootView.findViewById(id);
      if (tvSettleType == null) {
        break missingId;
      }

      id = R.id.tv_star;
      // A view under tv_star that is not an ImageView fails here with ClassCastException instead
      // of the missing-view exception.
      ImageView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_timeRemark;
      TextView tvTimeRemark = rootView.findViewById(id);
      if (tvTimeRemark == null) {
        break missingId;
      }

      // All eight children were found non-null, and the cast requires a LinearLayout root.
      return new RecommendworkItemBinding((LinearLayout) rootView, rectangle1, tvHighlight,
          tvJobname, tvLocation, tvSalary, tvSettleType, tvStar, tvTimeRemark);
    }
    // getResourceName gives the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
