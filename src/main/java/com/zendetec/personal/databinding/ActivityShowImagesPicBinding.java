/*
 * Wraps the activity_show_images_pic layout, whose root is a RelativeLayout, and exposes its
 * single ViewPager as a typed field. Callers either inflate the layout through one of the inflate
 * overloads, which end in bind, or pass an already inflated view straight to bind. bind throws a
 * NullPointerException naming the missing id when the pager is absent.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zendetec.personal.R;

public final class ActivityShowImagesPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager viewpager;

  private ActivityShowImagesPicBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImagesPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImagesPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, so bind can cast it;
    // the view is then attached by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_show_images_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImagesPicBinding bind(@NonNull View rootView) {
    ViewPager viewpager = (ViewPager) rootView.findViewById(R.id.viewpager);
    if (viewpager == null) {
      String missingId = rootView.getResources().getResourceName(R.id.viewpager);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityShowImagesPicBinding((RelativeLayout) rootView, viewpager);
  }
}
