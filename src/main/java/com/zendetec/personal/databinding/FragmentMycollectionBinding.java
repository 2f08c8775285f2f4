/*
 * Wraps the fragment_mycollection layout and exposes only its LinearLayout root, because no child
 * view is bound; bind just checks the root and casts it.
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
public final class FragmentMycollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentMycollectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMycollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, so the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMycollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the new root itself. If attachToParent is true, parent must
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_mycollection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMycollectionBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and give a binding whose getRoot
    // returns null. Instead, a NullPointerException with the message "rootView" is thrown.
    Objects.requireNonNull(rootView, "rootView");

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new FragmentMycollectionBinding((LinearLayout) rootView);
  }
}
