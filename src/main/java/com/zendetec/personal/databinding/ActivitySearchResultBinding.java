/*
 * Gives typed access to the views of the activity_search_result layout: an included title bar, a
 * ListView, a SmartRefreshLayout, three RelativeLayouts and three TextViews. inflate creates the
 * layout and hands it to bind. bind resolves nine ids in a fixed order and wraps head_layout with
 * TitlebarSearch2Binding. If any lookup fails, bind throws a NullPointerException naming the first
 * missing id. Fields are final once built; any refresh or list behaviour is set up by whoever
 * holds the binding.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding produced by TitlebarSearch2Binding.bind from the head_layout view; the title
   * bar's own children are reached through it.
   */
  @NonNull
  public final TitlebarSearch2Binding headLayout;

  @NonNull
  public final ListView lvSearchResult;

  /**
   * Typed as SmartRefreshLayout from the scwang library, so the view under refreshLayout must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so the only way to get an instance is through bind after all nine views were found.
   */
  private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TitlebarSearch2Binding headLayout, @NonNull ListView lvSearchResult,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlArea,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlType, @NonNull TextView tvArea,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.lvSearchResult = lvSearchResult;
    this.refreshLayout = refreshLayout;
    this.rlArea = rlArea;
    this.rlTime = rlTime;
    this.rlType = rlType;
    this.tvArea = tvArea;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order written and the first null ends the block. For example, if rl_time
    // is missing, id still holds R.id.rl_time at the break, and tv_area, tv_time and tv_type are
    // never looked up.
    missingId: {
      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // Built before lv_searchResult is checked; an exception from TitlebarSearch2Binding.bind
      // escapes this method directly instead of reaching the missing-id message.
      TitlebarSearch2Binding binding_headLayout = TitlebarSearch2Binding.bind(headLayout);

      id = R.id.lv_searchResult;
      ListView lvSearchResult = rootView.findViewById(id);
      if (lvSearchResult == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_area;
      RelativeLayout rlArea = rootView.findViewById(id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = rootView.findViewById(id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySearchResultBinding((LinearLayout) rootView, binding_headLayout,
          lvSearchResult, refreshLayout, rlArea, rlTime, rlType, tvArea, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
