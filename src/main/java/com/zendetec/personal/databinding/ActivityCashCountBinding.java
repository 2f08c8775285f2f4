/*
 * Gives typed, non-null references to the views of the activity_cash_count layout: a title bar
 * wrapped in a TitlebarBinding, a RecyclerView and a SwipeRefreshLayout, all under a LinearLayout
 * root. Either inflate overload builds the layout and passes the new root to bind. bind can also
 * be called on a view tree that already exists. It looks up each view by ID in a fixed order and
 * either returns a fully filled binding or throws, naming the first ID it could not find.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityCashCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the TitlebarBinding built from the head_layout view, not the view itself.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SwipeRefreshLayout refushLayout;

  /**
   * Private, so bind is the only way to get an instance and every field of one is non-null.
   */
  private ActivityCashCountBinding(@NonNull LinearLayout rootView,
      @NonNull TitlebarBinding headLayout, @NonNull RecyclerView recycleview,
      @NonNull SwipeRefreshLayout refushLayout) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.recycleview = recycleview;
    this.refushLayout = refushLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root, which bind
    // then casts to LinearLayout, while passing parent still applies its layout params. Attaching
    // is done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cash_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashCountBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so breaking out leaves id on the first
    // missing view, checked in the order head_layout, recycleview, refush_layout.
    missingId: {
      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.recycleview;
      RecyclerView recycleview = (RecyclerView) rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.refush_layout;
      SwipeRefreshLayout refushLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refushLayout == null) {
        break missingId;
      }

      return new ActivityCashCountBinding((LinearLayout) rootView, binding_headLayout, recycleview,
          refushLayout);
    }
    // getResourceName turns the numeric ID into a package:id/name string, so a missing recycleview
    // gives a message ending in ":id/recycleview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
