/*
 * Binds the item_resume_job layout, a RelativeLayout root with two TextViews, days and jobName.
 * Both inflate overloads route through bind. bind finds days, then job_name, and builds the
 * binding, or throws naming the first id not found.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ItemResumeJobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView jobName;

  private ItemResumeJobBinding(@NonNull RelativeLayout rootView, @NonNull TextView days,
      @NonNull TextView jobName) {
    this.rootView = rootView;
    this.days = days;
    this.jobName = jobName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when asked, so the returned root is the item view.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_resume_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeJobBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id in id.
    int id;
    // If days is missing, job_name is not looked up, so a layout missing both reports days.
    missingId: {
      id = R.id.days;
      TextView days = rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = R.id.job_name;
      TextView jobName = rootView.findViewById(id);
      if (jobName == null) {
        break missingId;
      }

      // Casting the root requires it to be a RelativeLayout.
      return new ItemResumeJobBinding((RelativeLayout) rootView, days, jobName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
