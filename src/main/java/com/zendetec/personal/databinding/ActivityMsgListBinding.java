/*
 * Binds the activity_msg_list layout: a LinearLayout root with an included title bar, a ListView
 * and a SmartRefreshLayout. bind looks these up in the order head_layout, lv_msg, refreshLayout.
 * The title bar view is wrapped in a TitlebarBinding as soon as it is found, before the later
 * lookups run, and the first absent id ends the process with an exception naming it.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a TitlebarBinding made from the view with id head_layout, rather than that view itself.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final ListView lvMsg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMsgListBinding(@NonNull LinearLayout rootView,
      @NonNull TitlebarBinding headLayout, @NonNull ListView lvMsg,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.lvMsg = lvMsg;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_layout;
      // Fetched as a plain View because it is only passed to TitlebarBinding.bind, not stored.
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.lv_msg;
      ListView lvMsg = rootView.findViewById(id);
      if (lvMsg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root is some other type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityMsgListBinding((LinearLayout) rootView, binding_headLayout, lvMsg,
          refreshLayout);
    }
    // Reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
