/*
 * Binds the activity_error_feedback layout: inflate produces the LinearLayout root, and bind
 * checks for add_content and head_layout, returning a binding with both or throwing with the name
 * of whichever is missing first.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

/**
 * 文件说明：错误反馈
 */
public final class ActivityErrorFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addContent;

  @NonNull
  public final TitlebarBinding headLayout;

  private ActivityErrorFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addContent, @NonNull TitlebarBinding headLayout) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.headLayout = headLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and bound; attachment
    // follows only on request and then requires a parent.
    View root = inflater.inflate(R.layout.activity_error_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // add_content is checked before head_layout, so if both are missing the error names
    // add_content.
    missingId: {
      id = R.id.add_content;
      EditText addContent = rootView.findViewById(id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      return new ActivityErrorFeedbackBinding((LinearLayout) rootView, addContent,
          binding_headLayout);
    }
    // Resolves the id left by the failed lookup to its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
