/*
 * Binds the fragment_myapply layout to typed fields: a ListView, a SmartRefreshLayout, an
 * ImageView, a TextView and a RelativeLayout, all under a LinearLayout root. inflate creates the
 * tree and passes its root to bind. bind resolves each child by ID in order and either returns the
 * finished binding or throws, naming the first absent ID.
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
public final class FragmentMyapplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ListView lvApply;

  /**
   * Typed as the library's SmartRefreshLayout, so callers get the lookup result as that class
   * without casting.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final TextView tvNote1;

  private FragmentMyapplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNote,
      @NonNull ListView lvApply, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlNodata, @NonNull TextView tvNote1) {
    this.rootView = rootView;
    this.ivNote = ivNote;
    this.lvApply = lvApply;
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
  public static FragmentMyapplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyapplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root rather than the parent. The attaching,
    // if requested, happens on the next lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_myapply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyapplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID before searching, because after a break the code below reads id to
      // report which view was missing.
      id = R.id.iv_note;
      ImageView ivNote = rootView.findViewById(id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.lv_apply;
      ListView lvApply = rootView.findViewById(id);
      if (lvApply == null) {
        break missingId;
      }

      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth in the layout.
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

      // Reached only if all five lookups succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new FragmentMyapplyBinding((LinearLayout) rootView, ivNote, lvApply, refreshLayout,
          rlNodata, tvNote1);
    }
    // For example, if lv_apply is absent, the message ends with the full resource name of
    // lv_apply, and the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
