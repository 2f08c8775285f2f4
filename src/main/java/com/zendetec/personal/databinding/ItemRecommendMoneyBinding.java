/*
 * Holds the eight child views of the item_recommend_money layout, whose root is a RelativeLayout:
 * a LinearLayout named layoutStatus and seven TextViews, including layoutSure. Each inflate
 * overload inflates that layout and calls bind. bind performs eight id lookups in a fixed order
 * and stops at the first that returns null; otherwise it passes every view to the private
 * constructor. The binding has no mutable state, and its fields are fixed once construction
 * completes.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ItemRecommendMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextView layoutSure;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSelary;

  @NonNull
  public final TextView tvStateName;

  @NonNull
  public final TextView tvTitle;

  private ItemRecommendMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutStatus, @NonNull TextView layoutSure, @NonNull TextView tvDate,
      @NonNull TextView tvFailReason, @NonNull TextView tvMoney, @NonNull TextView tvSelary,
      @NonNull TextView tvStateName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutStatus = layoutStatus;
    this.layoutSure = layoutSure;
    this.tvDate = tvDate;
    this.tvFailReason = tvFailReason;
    this.tvMoney = tvMoney;
    this.tvSelary = tvSelary;
    this.tvStateName = tvStateName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params for the root, while false keeps
    // inflate from returning the parent instead of the root.
    View root = inflater.inflate(R.layout.item_recommend_money, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendMoneyBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id in id.
    int id;
    // Example: with the first five views present and tv_selary absent, id holds tv_selary's id at
    // the break, and tv_state_name and tv_title go unchecked.
    missingId: {
      id = R.id.layout_status;
      LinearLayout layoutStatus = rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layout_sure;
      TextView layoutSure = rootView.findViewById(id);
      if (layoutSure == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      TextView tvFailReason = rootView.findViewById(id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_selary;
      TextView tvSelary = rootView.findViewById(id);
      if (tvSelary == null) {
        break missingId;
      }

      id = R.id.tv_state_name;
      TextView tvStateName = rootView.findViewById(id);
      if (tvStateName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight finds returned non-null, so the constructor receives no null
      // view.
      return new ItemRecommendMoneyBinding((RelativeLayout) rootView, layoutStatus, layoutSure,
          tvDate, tvFailReason, tvMoney, tvSelary, tvStateName, tvTitle);
    }
    // The exception carries the resource name of the first missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
