/*
 * Binds the fragment_myjob layout: it holds references to a ListView, a SmartRefreshLayout, an
 * ImageView, a TextView and a RelativeLayout found under a LinearLayout root. The inflate
 * overloads create the tree and delegate to bind. bind looks up the five children in a fixed order
 * and fails fast with a NullPointerException that carries the resource name of the first child
 * that was absent.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding for a layout resource.
 */
public final class FragmentMyjobBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ListView lvMyjob;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final TextView tvNote1;

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private FragmentMyjobBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNote,
      @NonNull ListView lvMyjob, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlNodata, @NonNull TextView tvNote1) {
    this.rootView = rootView;
    this.ivNote = ivNote;
    this.lvMyjob = lvMyjob;
    this.refreshLayout = refreshLayout;
    this.rlNodata = rlNodata;
    this.tvNote1 = tvNote1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyjobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyjobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so it returns the inflated root, which bind needs.
    // Attaching is then done by hand, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_myjob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyjobBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs: any missing view jumps straight to the
    // error code after the block.
    missingId: {
      id = R.id.iv_note;
      ImageView ivNote = rootView.findViewById(id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.lv_myjob;
      ListView lvMyjob = rootView.findViewById(id);
      if (lvMyjob == null) {
        break missingId;
      }

      // This is the same ID name that FragmentMyapplyBinding looks up; IDs are scoped per layout,
      // so each layout resolves its own view.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_nodata;
      RelativeLayout rlNodata = rootView.findViewById(id);
      if (rlNodata == null) {
        break missingId;
      }

      id = R.id.tv_note1;
      TextView tvNote1 = rootView.findViewById(id);
      if (tvNote1 == null) {
        break missingId;
      }

      // Reached only when all five views exist. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentMyjobBinding((LinearLayout) rootView, ivNote, lvMyjob, refreshLayout,
          rlNodata, tvNote1);
    }
    // id still holds the last ID assigned, which is the one that failed. If lv_myjob were missing,
    // the message would name lv_myjob, and the views after it would go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
