/*
 * Holds typed references to the forward list layout's title bar include, list and pull-to-refresh
 * container. bind checks the IDs in a fixed order, title bar first, and returns an instance only
 * when all three are found; otherwise it throws with the resource name of the first missing one.
 * The inflate overloads create the layout and feed its root to bind.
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

public final class ActivityForwardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ActivityForwardListBinding(@NonNull LinearLayout rootView,
      @NonNull TitlebarBinding headLayout, @NonNull RecyclerView recycleview,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForwardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForwardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the returned view is always the
    // inflated root itself, not the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_forward_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForwardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // The title bar is an included layout, so its root view is handed to TitlebarBinding.bind
      // and the field keeps that nested binding instead of the raw view.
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

      return new ActivityForwardListBinding((LinearLayout) rootView, binding_headLayout,
          recycleview, refreshLayout);
    }
    // Reached only through a break, when id still names the view that was not found;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
