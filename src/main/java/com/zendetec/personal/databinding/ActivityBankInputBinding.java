/*
 * Binds the activity_bank_input layout and keeps typed, final references to its views. inflate
 * builds the view tree and hands the root to bind, which finds each required view by id in a fixed
 * order and wraps head_layout in a TitlebarBinding. Only when every lookup succeeds does bind call
 * the private constructor; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityBankInputBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTextview;

  /**
   * Each EditText, ImageButton and TextView field holds the result of findViewById for the id of
   * matching spelling, for example contentEdittextReferee comes from content_edittext_referee.
   */
  @NonNull
  public final EditText contentEdittext;

  @NonNull
  public final ImageButton contentEdittextClear;

  @NonNull
  public final EditText contentEdittextReferee;

  @NonNull
  public final TextView dataAtypismTextview;

  /**
   * A nested binding built from the head_layout view rather than a view reference.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final EditText repeatContentEdittext;

  @NonNull
  public final ImageButton repeatContentEdittextClear;

  /**
   * Private and unchecked; bind calls it only after every lookup returned a view, and its
   * parameter order must match that call.
   */
  private ActivityBankInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertTextview, @NonNull EditText contentEdittext,
      @NonNull ImageButton contentEdittextClear, @NonNull EditText contentEdittextReferee,
      @NonNull TextView dataAtypismTextview, @NonNull TitlebarBinding headLayout,
      @NonNull TextView prompt, @NonNull EditText repeatContentEdittext,
      @NonNull ImageButton repeatContentEdittextClear) {
    this.rootView = rootView;
    this.alertTextview = alertTextview;
    this.contentEdittext = contentEdittext;
    this.contentEdittextClear = contentEdittextClear;
    this.contentEdittextReferee = contentEdittextReferee;
    this.dataAtypismTextview = dataAtypismTextview;
    this.headLayout = headLayout;
    this.prompt = prompt;
    this.repeatContentEdittext = repeatContentEdittext;
    this.repeatContentEdittextClear = repeatContentEdittextClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attaching happens afterwards through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bank_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankInputBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // id is set before each lookup so a break leaves it holding the failed id; checking stops at
    // the first missing view.
    missingId: {
      id = R.id.alert_textview;
      TextView alertTextview = rootView.findViewById(id);
      if (alertTextview == null) {
        break missingId;
      }

      id = R.id.content_edittext;
      EditText contentEdittext = rootView.findViewById(id);
      if (contentEdittext == null) {
        break missingId;
      }

      id = R.id.content_edittext_clear;
      ImageButton contentEdittextClear = rootView.findViewById(id);
      if (contentEdittextClear == null) {
        break missingId;
      }

      id = R.id.content_edittext_referee;
      EditText contentEdittextReferee = rootView.findViewById(id);
      if (contentEdittextReferee == null) {
        break missingId;
      }

      id = R.id.data_atypism_textview;
      TextView dataAtypismTextview = rootView.findViewById(id);
      if (dataAtypismTextview == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // The found head_layout view is wrapped by TitlebarBinding.bind.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.prompt;
      TextView prompt = rootView.findViewById(id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.repeat_content_edittext;
      EditText repeatContentEdittext = rootView.findViewById(id);
      if (repeatContentEdittext == null) {
        break missingId;
      }

      id = R.id.repeat_content_edittext_clear;
      ImageButton repeatContentEdittextClear = rootView.findViewById(id);
      if (repeatContentEdittextClear == null) {
        break missingId;
      }

      // Every view was found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityBankInputBinding((LinearLayout) rootView, alertTextview, contentEdittext,
          contentEdittextClear, contentEdittextReferee, dataAtypismTextview, binding_headLayout,
          prompt, repeatContentEdittext, repeatContentEdittextClear);
    }
    // Reached only through a break; getResourceName yields the package:type/entry name, so a
    // missing prompt gives a message ending in id/prompt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
