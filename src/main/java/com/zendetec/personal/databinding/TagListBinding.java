/*
 * Binds the tag_list layout: a LinearLayout root holding one TextView with the id textitem. Either
 * inflate overload inflates the layout and calls bind, which finds the TextView and builds the
 * object, or throws a NullPointerException if that id is absent.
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

public final class TagListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textitem;

  private TagListBinding(@NonNull LinearLayout rootView, @NonNull TextView textitem) {
    this.rootView = rootView;
    this.textitem = textitem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagListBinding bind(@NonNull View rootView) {
    int id;
    // The only id checked is textitem, so it is the only id the exception can name.
    missingId: {
      id = R.id.textitem;
      TextView textitem = rootView.findViewById(id);
      if (textitem == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new TagListBinding((LinearLayout) rootView, textitem);
    }
    // The id is reported by resource name, not as a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
