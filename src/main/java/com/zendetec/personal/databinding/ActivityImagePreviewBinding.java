/*
 * Binds the image preview layout, whose root is a FrameLayout holding a pager, a top toolbar, a
 * done text view and a bottom bar with a selection checkbox. bind looks up six IDs in a fixed
 * order; the first one not found aborts the build with an exception naming it, otherwise all views
 * are stored in final fields. The inflate overloads are the usual entry point and end in bind.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;
import com.zendetec.personal.albumselectlibrary.widget.PreviewViewPager;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final PreviewViewPager previewPager;

  @NonNull
  public final RelativeLayout selectBarLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout barLayout, @NonNull CheckBox checkboxSelect,
      @NonNull TextView doneText, @NonNull PreviewViewPager previewPager,
      @NonNull RelativeLayout selectBarLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.checkboxSelect = checkboxSelect;
    this.doneText = doneText;
    this.previewPager = previewPager;
    this.selectBarLayout = selectBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root, which bind
    // requires to be a FrameLayout.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from rootView, so the checkbox and bars are found even when nested inside
      // other containers of the layout.
      id = R.id.bar_layout;
      LinearLayout barLayout = rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.checkbox_select;
      CheckBox checkboxSelect = rootView.findViewById(id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.done_text;
      TextView doneText = rootView.findViewById(id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.preview_pager;
      // PreviewViewPager is a custom view; the lookup only succeeds if the layout declares
      // preview_pager as that type or a subclass, otherwise the assignment fails with
      // ClassCastException.
      PreviewViewPager previewPager = rootView.findViewById(id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.select_bar_layout;
      RelativeLayout selectBarLayout = rootView.findViewById(id);
      if (selectBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All six views were found by now; a missing view never produces a partly filled binding.
      return new ActivityImagePreviewBinding((FrameLayout) rootView, barLayout, checkboxSelect,
          doneText, previewPager, selectBarLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
