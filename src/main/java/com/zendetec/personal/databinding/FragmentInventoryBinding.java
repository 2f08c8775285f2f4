/*
 * Binds fragment_inventory, a LinearLayout with a RecyclerView and an included search bar, to
 * typed fields. bind looks up recycleview and then search_layout, and throws an exception naming
 * the first missing ID. It wraps the search_layout view in a LayoutSearchBinding, so callers reach
 * the search bar's children through searchLayout.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class FragmentInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * A nested binding built from the search_layout view, not the view itself.
   */
  @NonNull
  public final LayoutSearchBinding searchLayout;

  private FragmentInventoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleview, @NonNull LayoutSearchBinding searchLayout) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, so the inflated root comes back for bind;
    // attaching on request needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycleview;
      RecyclerView recycleview = rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // Looked up as a plain View, so the missing-ID check runs under search_layout before any
      // wrapping.
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      // Wrapping runs only after both lookups succeed, so a missing search_layout is reported by
      // this class with its own ID.
      LayoutSearchBinding binding_searchLayout = LayoutSearchBinding.bind(searchLayout);

      // Stores the nested binding, and the cast requires the root to be a LinearLayout.
      return new FragmentInventoryBinding((LinearLayout) rootView, recycleview,
          binding_searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
