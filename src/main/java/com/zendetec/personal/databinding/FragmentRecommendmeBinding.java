/*
 * Wraps the fragment_recommendme layout and exposes only its LinearLayout root, with no child
 * lookups; bind checks the root for null and casts it.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

import java.util.Objects;

/**
 * A view binding for a layout resource.
 */
public final class FragmentRecommendmeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentRecommendmeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendmeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_recommendme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendmeBinding bind(@NonNull View rootView) {
    // This makes a null argument fail immediately with the message "rootView", instead of
    // producing a binding with a null root.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new FragmentRecommendmeBinding((LinearLayout) rootView);
  }
}
