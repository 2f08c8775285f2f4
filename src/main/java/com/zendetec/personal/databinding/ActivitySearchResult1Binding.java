/*
 * Binds the activity_search_result1 layout: a LinearLayout root holding an included title bar, a
 * ScrollView, a ListView and a RelativeLayout. inflate creates the layout and passes it to bind.
 * bind resolves four ids in order and throws a NullPointerException naming the first one not
 * found. The head_layout view is not stored as a plain view; it is wrapped by
 * TitlebarSearch1Binding.bind, so callers reach the title bar's children through headLayout.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivitySearchResult1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object for the included title bar rather than the view itself.
   */
  @NonNull
  public final TitlebarSearch1Binding headLayout;

  @NonNull
  public final ScrollView homeScroll;

  @NonNull
  public final ListView lvSearchResult;

  @NonNull
  public final RelativeLayout rlName;

  private ActivitySearchResult1Binding(@NonNull LinearLayout rootView,
      @NonNull TitlebarSearch1Binding headLayout, @NonNull ScrollView homeScroll,
      @NonNull ListView lvSearchResult, @NonNull RelativeLayout rlName) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.homeScroll = homeScroll;
    this.lvSearchResult = lvSearchResult;
    this.rlName = rlName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResult1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResult1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching is left to the check below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_result1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResult1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so if TitlebarSearch1Binding.bind throws, the
      // exception leaves this method and home_scroll, lv_searchResult and rl_name are never
      // checked.
      TitlebarSearch1Binding binding_headLayout = TitlebarSearch1Binding.bind(headLayout);

      id = R.id.home_scroll;
      ScrollView homeScroll = rootView.findViewById(id);
      if (homeScroll == null) {
        break missingId;
      }

      id = R.id.lv_searchResult;
      ListView lvSearchResult = rootView.findViewById(id);
      if (lvSearchResult == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ActivitySearchResult1Binding((LinearLayout) rootView, binding_headLayout,
          homeScroll, lvSearchResult, rlName);
    }
    // Reached only after a break, with id still set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
