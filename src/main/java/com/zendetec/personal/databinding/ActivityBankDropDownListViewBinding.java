/*
 * Binds the activity_bank_drop_down_list_view layout: both inflate overloads build its view tree
 * and pass the root to bind. bind looks up each required view by id in turn, wraps head_layout in
 * a TitlebarBinding, and calls the private constructor only when every lookup succeeds. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityBankDropDownListViewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dropdownLayout;

  @NonNull
  public final RecyclerView dropdownListview;

  @NonNull
  public final EditText etTitleSearch;

  /**
   * The nested binding created from the head_layout view; its children are reached through it.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView noDataTextview;

  @NonNull
  public final ImageButton searchClear;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Only bind calls this, after every view has been found; it stores the references without
   * checks.
   */
  private ActivityBankDropDownListViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dropdownLayout, @NonNull RecyclerView dropdownListview,
      @NonNull EditText etTitleSearch, @NonNull TitlebarBinding headLayout,
      @NonNull LinearLayout noDataLayout, @NonNull TextView noDataTextview,
      @NonNull ImageButton searchClear, @NonNull RelativeLayout searchLayout) {
    this.rootView = rootView;
    this.dropdownLayout = dropdownLayout;
    this.dropdownListview = dropdownListview;
    this.etTitleSearch = etTitleSearch;
    this.headLayout = headLayout;
    this.noDataLayout = noDataLayout;
    this.noDataTextview = noDataTextview;
    this.searchClear = searchClear;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankDropDownListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankDropDownListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters without attaching; the addView below does
    // the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_drop_down_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankDropDownListViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // id changes before each lookup, so after a break it names the failed view; the first missing
    // view in this order is the only one reported.
    missingId: {
      id = R.id.dropdown_layout;
      LinearLayout dropdownLayout = rootView.findViewById(id);
      if (dropdownLayout == null) {
        break missingId;
      }

      id = R.id.dropdown_listview;
      RecyclerView dropdownListview = rootView.findViewById(id);
      if (dropdownListview == null) {
        break missingId;
      }

      id = R.id.et_title_search;
      EditText etTitleSearch = rootView.findViewById(id);
      if (etTitleSearch == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // head_layout is found as a plain View and wrapped by TitlebarBinding.bind.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.no_data_textview;
      TextView noDataTextview = rootView.findViewById(id);
      if (noDataTextview == null) {
        break missingId;
      }

      id = R.id.search_clear;
      ImageButton searchClear = rootView.findViewById(id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityBankDropDownListViewBinding((LinearLayout) rootView, dropdownLayout,
          dropdownListview, etTitleSearch, binding_headLayout, noDataLayout, noDataTextview,
          searchClear, searchLayout);
    }
    // getResourceName gives the id's package:type/entry form, so a missing search_clear yields a
    // message ending in id/search_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
