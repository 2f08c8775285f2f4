/*
 * Binds the searchwork_item layout: a root LinearLayout, six TextViews, and two ImageViews stored
 * in ivIsPost and tvStar. inflate produces a detached root, attaches it to a parent when asked,
 * and sends it to bind. bind finds the eight children by id in declaration order and returns an
 * object whose final fields refer to them, or throws naming the first id it could not find.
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

public final class SearchworkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the recommendwork_item binding, this type has ivIsPost and tvVacancy, and it has no
   * tvSettleType or tvTimeRemark field.
   */
  @NonNull
  public final ImageView ivIsPost;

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
  public final ImageView tvStar;

  @NonNull
  public final TextView tvVacancy;

  private SearchworkItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIsPost,
      @NonNull TextView rectangle1, @NonNull TextView tvHighlight, @NonNull TextView tvJobname,
      @NonNull TextView tvLocation, @NonNull TextView tvSalary, @NonNull ImageView tvStar,
      @NonNull TextView tvVacancy) {
    this.rootView = rootView;
    this.ivIsPost = ivIsPost;
    this.rectangle1 = rectangle1;
    this.tvHighlight = tvHighlight;
    this.tvJobname = tvJobname;
    this.tvLocation = tvLocation;
    this.tvSalary = tvSalary;
    this.tvStar = tvStar;
    this.tvVacancy = tvVacancy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so inflate returns the layout root itself; with true it would return the
    // parent.
    View root = inflater.inflate(R.layout.searchwork_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchworkItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break carries the failing id out of
    // the block; with iv_isPost missing, the other seven ids are never looked up.
    missingId: {
      id = R.id.iv_isPost;
      ImageView ivIsPost = rootView.findViewById(id);
      if (ivIsPost == null) {
        break missingId;
      }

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

      id = R.id.tv_star;
      // Both ImageView lookups rely on the found view's class matching; another class fails at the
      // assignment with ClassCastException.
      ImageView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_vacancy;
      TextView tvVacancy = rootView.findViewById(id);
      if (tvVacancy == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views, so none of the fields is null.
      return new SearchworkItemBinding((LinearLayout) rootView, ivIsPost, rectangle1, tvHighlight,
          tvJobname, tvLocation, tvSalary, tvStar, tvVacancy);
    }
    // Builds the exception message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
