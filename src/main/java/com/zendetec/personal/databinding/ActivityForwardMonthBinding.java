/*
 * Binds the monthly forward layout: a title bar include, a list, a pull-to-refresh container and
 * two text views for a date and an amount. inflate creates the layout and delegates to bind, which
 * looks up the five IDs in order, wraps the title bar in its own binding, and either returns a
 * fully populated instance or throws for the first ID it cannot find. Every field is set once in
 * the constructor and never changes.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityForwardMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  private ActivityForwardMonthBinding(@NonNull LinearLayout rootView,
      @NonNull TitlebarBinding headLayout, @NonNull RecyclerView recycleview,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvDate,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForwardMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForwardMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same parent is used twice: here only to resolve layout params, and below for the actual
    // attach when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forward_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForwardMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // A nested binding is created only after the include's root is found, so a missing
      // head_layout stops bind before TitlebarBinding.bind is reached.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.recycleview;
      RecyclerView recycleview = rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the declared type that getRoot returns.
      return new ActivityForwardMonthBinding((LinearLayout) rootView, binding_headLayout,
          recycleview, refreshLayout, tvDate, tvMoney);
    }
    // For example, if tv_money is absent, the four earlier lookups succeed, id ends as
    // R.id.tv_money, and the exception text ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
