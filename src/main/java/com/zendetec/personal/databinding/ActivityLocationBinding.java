/*
 * Binds the activity_location layout, whose root is a RelativeLayout, to seventeen typed fields,
 * including a map view from the com.baidu.mapapi package, radio controls and a search input.
 * inflate builds the tree from the layout resource and hands its root to bind. bind looks up each
 * ID in a fixed order and passes all results to the private constructor, or throws a
 * NullPointerException naming the first ID it could not find. Because every field is checked
 * before construction, any binding that exists holds no null views.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.zendetec.personal.R;

public final class ActivityLocationBinding implements ViewBinding {
  /**
   * Private root, typed RelativeLayout because bind casts the view it receives to that class.
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Map view from the com.baidu.mapapi package. The binding only holds the reference and calls
   * nothing on it.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final Button button1;

  @NonNull
  public final RelativeLayout cityLayout;

  @NonNull
  public final TextView cityTextview;

  /**
   * customicon and defaulticon are looked up separately from radioGroup. bind checks only that
   * each ID exists, not that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton customicon;

  @NonNull
  public final RadioButton defaulticon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button jobListButton;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Typed as TextView although named like a button. Because bind casts it to TextView, the layout
   * may use any TextView subclass, Button included, at this ID.
   */
  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final EditText searchEtInput;

  @NonNull
  public final LinearLayout searchTag;

  @NonNull
  public final LinearLayout searchTitle;

  @NonNull
  public final RelativeLayout tagLayout;

  @NonNull
  public final TextView tagTextview;

  @NonNull
  public final RelativeLayout worktimeLayout;

  @NonNull
  public final TextView worktimeText;

  private ActivityLocationBinding(@NonNull RelativeLayout rootView, @NonNull MapView bmapView,
      @NonNull Button button1, @NonNull RelativeLayout cityLayout,
      @NonNull TextView cityTextview, @NonNull RadioButton customicon,
      @NonNull RadioButton defaulticon, @NonNull ImageView ivBack, @NonNull Button jobListButton,
      @NonNull RadioGroup radioGroup, @NonNull TextView searchBtn,
      @NonNull EditText searchEtInput, @NonNull LinearLayout searchTag,
      @NonNull LinearLayout searchTitle, @NonNull RelativeLayout tagLayout,
      @NonNull TextView tagTextview, @NonNull RelativeLayout worktimeLayout,
      @NonNull TextView worktimeText) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.button1 = button1;
    this.cityLayout = cityLayout;
    this.cityTextview = cityTextview;
    this.customicon = customicon;
    this.defaulticon = defaulticon;
    this.ivBack = ivBack;
    this.jobListButton = jobListButton;
    this.radioGroup = radioGroup;
    this.searchBtn = searchBtn;
    this.searchEtInput = searchEtInput;
    this.searchTag = searchTag;
    this.searchTitle = searchTitle;
    this.tagLayout = tagLayout;
    this.tagTextview = tagTextview;
    this.worktimeLayout = worktimeLayout;
    this.worktimeText = worktimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is this layout's own root and not the
    // parent. parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still set to that
    // view's ID. The return inside runs only if all seventeen lookups succeed.
    missingId: {
      id = R.id.bmapView;
      // The cast fails with ClassCastException rather than this method's NullPointerException if
      // the view at bmapView is of another class.
      MapView bmapView = (MapView) rootView.findViewById(id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = (Button) rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.city_layout;
      RelativeLayout cityLayout = (RelativeLayout) rootView.findViewById(id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.city_textview;
      TextView cityTextview = (TextView) rootView.findViewById(id);
      if (cityTextview == null) {
        break missingId;
      }

      id = R.id.customicon;
      RadioButton customicon = (RadioButton) rootView.findViewById(id);
      if (customicon == null) {
        break missingId;
      }

      id = R.id.defaulticon;
      RadioButton defaulticon = (RadioButton) rootView.findViewById(id);
      if (defaulticon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.job_list_button;
      Button jobListButton = (Button) rootView.findViewById(id);
      if (jobListButton == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtn = (TextView) rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_et_input;
      EditText searchEtInput = (EditText) rootView.findViewById(id);
      if (searchEtInput == null) {
        break missingId;
      }

      id = R.id.search_tag;
      LinearLayout searchTag = (LinearLayout) rootView.findViewById(id);
      if (searchTag == null) {
        break missingId;
      }

      id = R.id.search_title;
      LinearLayout searchTitle = (LinearLayout) rootView.findViewById(id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      RelativeLayout tagLayout = (RelativeLayout) rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tag_textview;
      TextView tagTextview = (TextView) rootView.findViewById(id);
      if (tagTextview == null) {
        break missingId;
      }

      id = R.id.worktime_layout;
      RelativeLayout worktimeLayout = (RelativeLayout) rootView.findViewById(id);
      if (worktimeLayout == null) {
        break missingId;
      }

      id = R.id.worktime_text;
      TextView worktimeText = (TextView) rootView.findViewById(id);
      if (worktimeText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. No field is bound to the root itself, so it is
      // reachable only through getRoot.
      return new ActivityLocationBinding((RelativeLayout) rootView, bmapView, button1, cityLayout,
          cityTextview, customicon, defaulticon, ivBack, jobListButton, radioGroup, searchBtn,
          searchEtInput, searchTag, searchTitle, tagLayout, tagTextview, worktimeLayout,
          worktimeText);
    }
    // Example: a missing worktime_text gives "Missing required view with ID:
    // com.zendetec.personal:id/worktime_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
