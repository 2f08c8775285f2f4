/*
 * Gives typed access to the views of the activity_content_input layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and hand the root to bind. bind looks up
 * the seven required ids one at a time, stops at the first that is absent, and builds the binding
 * only when all are present. The title bar include is exposed as a nested TitlebarBinding.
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

public final class ActivityContentInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTextview;

  @NonNull
  public final EditText contentEdittext;

  @NonNull
  public final ImageButton contentEdittextClear;

  @NonNull
  public final EditText contentEdittextReferee;

  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final EditText repeatContentEdittext;

  @NonNull
  public final ImageButton repeatContentEdittextClear;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ActivityContentInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertTextview, @NonNull EditText contentEdittext,
      @NonNull ImageButton contentEdittextClear, @NonNull EditText contentEdittextReferee,
      @NonNull TitlebarBinding headLayout, @NonNull EditText repeatContentEdittext,
      @NonNull ImageButton repeatContentEdittextClear) {
    this.rootView = rootView;
    this.alertTextview = alertTextview;
    this.contentEdittext = contentEdittext;
    this.contentEdittextClear = contentEdittextClear;
    this.contentEdittextReferee = contentEdittextReferee;
    this.headLayout = headLayout;
    this.repeatContentEdittext = repeatContentEdittext;
    this.repeatContentEdittextClear = repeatContentEdittextClear;
  }

  /**
   * The narrowed return type gives callers the LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToRoot false the returned view is
    // the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_content_input, parent, false);
    // The caller must supply a parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentInputBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block lands on the throw after it and skips the constructor call.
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

      // The include is required like any other view: a missing head_layout stops binding before
      // TitlebarBinding.bind is reached.
      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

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

      // All seven views were found; the root cast assumes the layout's top view is a LinearLayout.
      return new ActivityContentInputBinding((LinearLayout) rootView, alertTextview,
          contentEdittext, contentEdittextClear, contentEdittextReferee, binding_headLayout,
          repeatContentEdittext, repeatContentEdittextClear);
    }
    // id still holds the failed lookup; for example, if only repeat_content_edittext_clear is
    // missing, the message ends with id/repeat_content_edittext_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
