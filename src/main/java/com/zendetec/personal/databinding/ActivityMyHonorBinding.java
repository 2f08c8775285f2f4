/*
 * Resolves the views of the activity_my_honor layout once and keeps them in final fields: the
 * title bar binding, an image, a header row, the honors list, a progress bar and three text views.
 * Both inflate overloads inflate the layout without attaching it and pass its root to bind. bind
 * either returns an instance with every field set or throws, naming the first absent ID, and
 * getRoot returns the root that bind received.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;
import com.zendetec.personal.custom.ListViewForScrollView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityMyHonorBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  /**
   * Holds the binding that TitlebarBinding.bind builds from the included head_layout view, not the
   * view itself.
   */
  @NotNull
  public final TitlebarBinding headLayout;

  @NotNull
  public final ImageView ivGold;

  @NotNull
  public final LinearLayout llHead;

  @NotNull
  public final ListViewForScrollView lvHonors;

  @NotNull
  public final ProgressBar pbProfile;

  @NotNull
  public final TextView tvNextCount;

  @NotNull
  public final TextView tvNow;

  @NotNull
  public final TextView tvTotal;

  private ActivityMyHonorBinding(@NotNull LinearLayout rootView,
      @NotNull TitlebarBinding headLayout, @NotNull ImageView ivGold,
      @NotNull LinearLayout llHead, @NotNull ListViewForScrollView lvHonors,
      @NotNull ProgressBar pbProfile, @NotNull TextView tvNextCount, @NotNull TextView tvNow,
      @NotNull TextView tvTotal) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.ivGold = ivGold;
    this.llHead = llHead;
    this.lvHonors = lvHonors;
    this.pbProfile = pbProfile;
    this.tvNextCount = tvNextCount;
    this.tvNow = tvNow;
    this.tvTotal = tvTotal;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivityMyHonorBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityMyHonorBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; with true, inflate
    // would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_my_honor, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityMyHonorBinding bind(@NotNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id is updated before each lookup, so a break leaves it at the failing ID; e.g. if only
    // iv_gold is absent, head_layout passes, id becomes R.id.iv_gold, and the break carries that
    // value to the message below.
    missingId: {
      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.iv_gold;
      ImageView ivGold = rootView.findViewById(id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.lv_honors;
      ListViewForScrollView lvHonors = rootView.findViewById(id);
      if (lvHonors == null) {
        break missingId;
      }

      id = R.id.pb_profile;
      ProgressBar pbProfile = rootView.findViewById(id);
      if (pbProfile == null) {
        break missingId;
      }

      id = R.id.tv_nextCount;
      TextView tvNextCount = rootView.findViewById(id);
      if (tvNextCount == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = rootView.findViewById(id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException even
      // after every lookup has succeeded.
      return new ActivityMyHonorBinding((LinearLayout) rootView, binding_headLayout, ivGold,
          llHead, lvHonors, pbProfile, tvNextCount, tvNow, tvTotal);
    }
    // getResourceName yields a package:type/entry name, so the message ends with something like
    // id/tv_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
