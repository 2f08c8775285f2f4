/*
 * Binds the myfavoritejob_item layout, exposing its single text view btnItem next to the root
 * LinearLayout. Both inflate overloads end in bind, which looks up that one child and either
 * returns the binding or throws a NullPointerException naming btn_item.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class MyfavoritejobItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnItem;

  private MyfavoritejobItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnItem) {
    this.rootView = rootView;
    this.btnItem = btnItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyfavoritejobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyfavoritejobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.myfavoritejob_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyfavoritejobItemBinding bind(@NonNull View rootView) {
    TextView btnItem = rootView.findViewById(R.id.btn_item);
    if (btnItem != null) {
      return new MyfavoritejobItemBinding((LinearLayout) rootView, btnItem);
    }

    // With only one required child there is no id tracking; a failure here can only mean btn_item
    // is missing.
    String missingId = rootView.getResources().getResourceName(R.id.btn_item);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
