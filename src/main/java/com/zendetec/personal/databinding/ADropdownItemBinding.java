/*
 * Binds the dropdown item layout, a RelativeLayout holding a text view and an arrow image, to
 * typed fields by looking each child up by id and throwing a descriptive exception if one is
 * absent.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ADropdownItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dropdownText;

  @NonNull
  public final ImageView ivArrow;

  private ADropdownItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView dropdownText,
      @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.dropdownText = dropdownText;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout's own root is returned; it is added to
    // parent afterwards only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.a_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADropdownItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view that was
    // not found; reaching the return means both were present.
    missingId: {
      id = R.id.dropdown_text;
      TextView dropdownText = rootView.findViewById(id);
      if (dropdownText == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ADropdownItemBinding((RelativeLayout) rootView, dropdownText, ivArrow);
    }
    // The resource name turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
