/*
 * Binds the activity_my_collection layout: a LinearLayout root whose title bar, ImageView, inner
 * LinearLayout, ListView, SmartRefreshLayout, RelativeLayout and TextView are exposed as final
 * fields. inflate builds the tree and passes it to bind. bind checks seven ids in a fixed order,
 * stops at the first one absent and throws with its resource name. As a result, a binding exists
 * only when every required view was found.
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

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final ListView lvMycollection;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final TextView tvNote1;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup result
   * before calling this.
   */
  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull TitlebarBinding headLayout, @NonNull ImageView ivNote,
      @NonNull LinearLayout llCollection, @NonNull ListView lvMycollection,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlNodata,
      @NonNull TextView tvNote1) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.ivNote = ivNote;
    this.llCollection = llCollection;
    this.lvMycollection = lvMycollection;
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
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id gets reported. If both iv_note and tv_note1 are absent,
    // the break happens at iv_note first, so only iv_note appears in the message.
    missingId: {
      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // TitlebarBinding.bind runs as soon as head_layout is found, before the remaining six
      // lookups. Any exception it throws therefore propagates before those ids are checked.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.iv_note;
      ImageView ivNote = rootView.findViewById(id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.lv_mycollection;
      ListView lvMycollection = rootView.findViewById(id);
      if (lvMycollection == null) {
        break missingId;
      }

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

      // The cast to LinearLayout runs only after every lookup has succeeded. A root of another
      // type therefore fails here with ClassCastException, not with a missing-view error.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, binding_headLayout, ivNote,
          llCollection, lvMycollection, refreshLayout, rlNodata, tvNote1);
    }
    // The local name missingId does not clash with the block label, because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
