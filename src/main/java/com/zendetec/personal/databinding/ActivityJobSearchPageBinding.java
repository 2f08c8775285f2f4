/*
 * Binds the activity_job_search_page layout: inflate builds the view tree, and bind resolves four
 * IDs beneath the LinearLayout root into typed fields. If an ID is missing, bind throws a
 * NullPointerException that names the first one it could not find. head_layout is an included
 * layout, so bind wraps it in its own TitlebarSearch1Binding and exposes that nested binding
 * rather than a plain view.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;
import com.zendetec.personal.custom.LinearLineWrapLayout;

public final class ActivityJobSearchPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  /**
   * Nested binding for the included title bar. Its child views are reached through this object,
   * not through fields on this class.
   */
  @NonNull
  public final TitlebarSearch1Binding headLayout;

  @NonNull
  public final LinearLineWrapLayout hotKeyword;

  @NonNull
  public final ListView lvSearchHistory;

  private ActivityJobSearchPageBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
      @NonNull TitlebarSearch1Binding headLayout, @NonNull LinearLineWrapLayout hotKeyword,
      @NonNull ListView lvSearchHistory) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.headLayout = headLayout;
    this.hotKeyword = hotKeyword;
    this.lvSearchHistory = lvSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can build layout params. Attaching is done by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_job_search_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobSearchPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = (Button) rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.head_layout;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives an existing view.
      // Whatever that call throws propagates out of this method unchanged.
      TitlebarSearch1Binding binding_headLayout = TitlebarSearch1Binding.bind(headLayout);

      id = R.id.hot_keyword;
      LinearLineWrapLayout hotKeyword = (LinearLineWrapLayout) rootView.findViewById(id);
      if (hotKeyword == null) {
        break missingId;
      }

      id = R.id.lv_searchHistory;
      ListView lvSearchHistory = (ListView) rootView.findViewById(id);
      if (lvSearchHistory == null) {
        break missingId;
      }

      return new ActivityJobSearchPageBinding((LinearLayout) rootView, btnClear, binding_headLayout,
          hotKeyword, lvSearchHistory);
    }
    // id still holds the ID whose lookup failed; for example, a missing lv_searchHistory gives a
    // message ending in "com.zendetec.personal:id/lv_searchHistory".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
