/*
 * Gives typed access to the dialog_post_instructions layout: a LinearLayout root, the back
 * ImageView, and the jobContext and jobShoud TextViews. The inflate overloads build the tree and
 * delegate to bind. bind looks up each child in a fixed order and either returns a binding holding
 * all of them or throws on the first one it cannot find.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class DialogPostInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView jobContext;

  @NonNull
  public final TextView jobShoud;

  private DialogPostInstructionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView jobContext, @NonNull TextView jobShoud) {
    this.rootView = rootView;
    this.back = back;
    this.jobContext = jobContext;
    this.jobShoud = jobShoud;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_post_instructions, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException. The
    // one-argument overload passes a null parent with false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostInstructionsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it at the id that failed. For
    // example, if back and job_context are found but job_shoud is not, the message names
    // job_shoud.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.job_context;
      TextView jobContext = rootView.findViewById(id);
      if (jobContext == null) {
        break missingId;
      }

      id = R.id.job_shoud;
      TextView jobShoud = rootView.findViewById(id);
      if (jobShoud == null) {
        break missingId;
      }

      return new DialogPostInstructionsBinding((LinearLayout) rootView, back, jobContext,
          jobShoud);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
