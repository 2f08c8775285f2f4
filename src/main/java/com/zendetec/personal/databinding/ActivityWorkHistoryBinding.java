/*
 * Binds the work-history list screen: a LinearLayout root with a title bar, exposed as a nested
 * TitlebarBinding, and a RecyclerView. bind checks head_layout first and then recycleview. It
 * throws a NullPointerException naming whichever id is missing first.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityWorkHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the title bar view, so its child views are typed as well.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final RecyclerView recycleview;

  private ActivityWorkHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TitlebarBinding headLayout, @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag; parent, when given, only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_work_history, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // Built right after the null check, so the nested binding exists before recycleview is
      // looked up. If head_layout is missing, recycleview is never checked.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.recycleview;
      RecyclerView recycleview = rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      return new ActivityWorkHistoryBinding((LinearLayout) rootView, binding_headLayout,
          recycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
