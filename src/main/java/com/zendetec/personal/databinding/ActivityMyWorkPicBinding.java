/*
 * Gives typed access to the activity_my_work_pic layout, which has a grid view and an included
 * title bar. inflate builds the tree and passes it to bind. bind looks up gv_wp and then
 * head_layout, wraps the title bar in its own binding, and fails with a NullPointerException
 * naming the first ID it cannot find.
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

public final class ActivityMyWorkPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvWp;

  @NonNull
  public final TitlebarBinding headLayout;

  private ActivityMyWorkPicBinding(@NonNull LinearLayout rootView, @NonNull GridView gvWp,
      @NonNull TitlebarBinding headLayout) {
    this.rootView = rootView;
    this.gvWp = gvWp;
    this.headLayout = headLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWorkPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWorkPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens in the next step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_work_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWorkPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.gv_wp;
      // findViewById returns null if no view under rootView has this ID, and that null triggers
      // the break.
      GridView gvWp = rootView.findViewById(id);
      if (gvWp == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the included view has been found.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMyWorkPicBinding((LinearLayout) rootView, gvWp, binding_headLayout);
    }
    // id still holds the ID whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
