/*
 * Binds the layout_search layout, a RelativeLayout root holding a search EditText and a TextView.
 * bind resolves the two children by ID and also stores the root in the field root, so callers
 * reach the same container through root or getRoot().
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  /**
   * Same object as rootView, assigned by a cast in bind rather than found by ID.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvSearch;

  private LayoutSearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearchContent,
      @NonNull RelativeLayout root, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.root = root;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root and not the parent; the attach
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go et_search_content, then tv_search; the first null result breaks out with its ID
    // in id, and the exception below reports that ID's resource name.
    missingId: {
      id = R.id.et_search_content;
      EditText etSearchContent = rootView.findViewById(id);
      if (etSearchContent == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException before tv_search
      // is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new LayoutSearchBinding((RelativeLayout) rootView, etSearchContent, root, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
