/*
 * Keeps typed references to the title bar binding, the RecyclerView and the SmartRefreshLayout of
 * the activity_my_pay_slip layout. Both inflate overloads inflate the layout unattached and hand
 * its root to bind. bind either returns an instance with all three fields set or throws, naming
 * the first missing ID.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityMyPaySlipBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final TitlebarBinding headLayout;

  @NotNull
  public final RecyclerView lvPays;

  @NotNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMyPaySlipBinding(@NotNull LinearLayout rootView,
      @NotNull TitlebarBinding headLayout, @NotNull RecyclerView lvPays,
      @NotNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.lvPays = lvPays;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivityMyPaySlipBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityMyPaySlipBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when parent is given,
    // and bind's lookups and its LinearLayout cast rely on that.
    View root = inflater.inflate(R.layout.activity_my_pay_slip, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityMyPaySlipBinding bind(@NotNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order, so when both lv_pays and refreshLayout are absent only lv_pays
    // is named.
    missingId: {
      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.lv_pays;
      RecyclerView lvPays = rootView.findViewById(id);
      if (lvPays == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new ActivityMyPaySlipBinding((LinearLayout) rootView, binding_headLayout, lvPays,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
