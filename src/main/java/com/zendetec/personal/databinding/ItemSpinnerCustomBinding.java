/*
 * Binds the item_spinner_custom layout, whose root is itself a single TextView, so the binding
 * needs no child lookups.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ItemSpinnerCustomBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, since the layout's root is the text view.
   */
  @NonNull
  public final TextView text;

  private ItemSpinnerCustomBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerCustomBinding bind(@NonNull View rootView) {
    // Rejects a null argument up front, because the casts below would accept null and the binding
    // would store it silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed here, and a root that is not a TextView fails at this cast with
    // ClassCastException.
    TextView text = (TextView) rootView;

    return new ItemSpinnerCustomBinding((TextView) rootView, text);
  }
}
