/*
 * Wraps the fragment_content layout, whose root is itself the container, so no child lookup
 * happens and bind only checks for null and casts. Both fields therefore refer to the same
 * FrameLayout.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class FragmentContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout subContent;

  private FragmentContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout subContent) {
    this.rootView = rootView;
    this.subContent = subContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentBinding bind(@NonNull View rootView) {
    // Apart from the cast below, which throws ClassCastException for a root that is not a
    // FrameLayout, this check is the only failure path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // subContent is the root view itself, not a child, so views added to subContent go straight
    // into getRoot().
    FrameLayout subContent = (FrameLayout) rootView;

    return new FragmentContentBinding((FrameLayout) rootView, subContent);
  }
}
