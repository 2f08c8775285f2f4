/*
 * Builds a typed holder for the views of the activity_school_drop_down_list_view layout, whose
 * root must be a LinearLayout. Either inflate method creates the layout and hands it to bind. bind
 * looks up twelve child views by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. On success every public field refers to a view
 * inside that one root, so callers reach the search bar, title bar, RecyclerView and no-data area
 * without further lookups. The fields are final and never change after construction.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;
import com.zendetec.personal.activity.points.ClearEditText;

public final class ActivitySchoolDropDownListViewBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseCity;

  @NonNull
  public final RecyclerView dropdownListview;

  /**
   * Declared as the app's ClearEditText; if the view under et_title_search is of another class,
   * the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText etTitleSearch;

  @NonNull
  public final Button leftBtn;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView noDataTextview;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final ImageButton searchClear;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleCaption;

  @NonNull
  public final TextView tvRight;

  /**
   * Private so instances come only from bind, which has already found every argument.
   */
  private ActivitySchoolDropDownListViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseCity, @NonNull RecyclerView dropdownListview,
      @NonNull ClearEditText etTitleSearch, @NonNull Button leftBtn,
      @NonNull LinearLayout noDataLayout, @NonNull TextView noDataTextview,
      @NonNull Button searchBtn, @NonNull ImageButton searchClear,
      @NonNull RelativeLayout searchLayout, @NonNull RelativeLayout title,
      @NonNull TextView titleCaption, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.chooseCity = chooseCity;
    this.dropdownListview = dropdownListview;
    this.etTitleSearch = etTitleSearch;
    this.leftBtn = leftBtn;
    this.noDataLayout = noDataLayout;
    this.noDataTextview = noDataTextview;
    this.searchBtn = searchBtn;
    this.searchClear = searchClear;
    this.searchLayout = searchLayout;
    this.title = title;
    this.titleCaption = titleCaption;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolDropDownListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolDropDownListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving attachment to the explicit step below.
    View root = inflater.inflate(R.layout.activity_school_drop_down_list_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and all of its descendants, so a matching id anywhere below the
   * root satisfies it.
   */
  @NonNull
  public static ActivitySchoolDropDownListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The success path returns from inside this labeled block, so code after it runs only when a
    // break fired, and id then holds the value that failed. For example, if no_data_layout and
    // tv_right are both absent, the lookups stop at no_data_layout and only that name is reported.
    missingId: {
      id = R.id.choose_city;
      TextView chooseCity = rootView.findViewById(id);
      if (chooseCity == null) {
        break missingId;
      }

      id = R.id.dropdown_listview;
      RecyclerView dropdownListview = rootView.findViewById(id);
      if (dropdownListview == null) {
        break missingId;
      }

      id = R.id.et_title_search;
      ClearEditText etTitleSearch = rootView.findViewById(id);
      if (etTitleSearch == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      Button leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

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

      id = R.id.searchBtn;
      Button searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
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

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_caption;
      TextView titleCaption = rootView.findViewById(id);
      if (titleCaption == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws ClassCastException here
      // even after every lookup succeeded.
      return new ActivitySchoolDropDownListViewBinding((LinearLayout) rootView, chooseCity,
          dropdownListview, etTitleSearch, leftBtn, noDataLayout, noDataTextview, searchBtn,
          searchClear, searchLayout, title, titleCaption, tvRight);
    }
    // getResourceName turns the failing integer back into its full name, so the message ends in
    // something like id/tv_right rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
