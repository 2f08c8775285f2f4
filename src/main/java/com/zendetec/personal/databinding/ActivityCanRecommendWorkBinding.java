/*
 * Binds the activity_can_recommend_work layout, holding its two GridViews and its head_layout
 * title bar as final fields. inflate builds the view tree and passes the root to bind, which finds
 * each view by id and calls the private constructor only when all are present. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityCanRecommendWorkBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and exposed by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvMyFavoriteJob;

  @NonNull
  public final GridView gvMyIdentify;

  /**
   * A nested binding made from the head_layout view.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  private ActivityCanRecommendWorkBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvMyFavoriteJob, @NonNull GridView gvMyIdentify,
      @NonNull TitlebarBinding headLayout) {
    this.rootView = rootView;
    this.gvMyFavoriteJob = gvMyFavoriteJob;
    this.gvMyIdentify = gvMyIdentify;
    this.headLayout = headLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCanRecommendWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCanRecommendWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout parameters only; when attachToParent is true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_can_recommend_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCanRecommendWorkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // id is updated before each lookup so a break leaves it naming the failed view, and the
    // lookups stop there.
    missingId: {
      id = R.id.gv_myFavoriteJob;
      GridView gvMyFavoriteJob = rootView.findViewById(id);
      if (gvMyFavoriteJob == null) {
        break missingId;
      }

      id = R.id.gv_myIdentify;
      GridView gvMyIdentify = rootView.findViewById(id);
      if (gvMyIdentify == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      // All three views were found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityCanRecommendWorkBinding((LinearLayout) rootView, gvMyFavoriteJob,
          gvMyIdentify, binding_headLayout);
    }
    // getResourceName turns the failing id into its package:type/entry name, for example ending in
    // id/gv_myIdentify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
