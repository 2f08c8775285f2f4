/*
 * Inflates or wraps the item_resume_other_job layout and holds typed references to its
 * RelativeLayout root and three TextViews. Both inflate overloads lead into bind. bind looks the
 * child views up by ID once, so callers read the public fields instead of searching the tree
 * again.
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

/**
 * 简历其他工作经历
 */
public final class ItemResumeOtherJobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView jobCompanyname;

  @NonNull
  public final TextView jobName;

  private ItemResumeOtherJobBinding(@NonNull RelativeLayout rootView, @NonNull TextView days,
      @NonNull TextView jobCompanyname, @NonNull TextView jobName) {
    this.rootView = rootView;
    this.days = days;
    this.jobCompanyname = jobCompanyname;
    this.jobName = jobName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeOtherJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeOtherJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_resume_other_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeOtherJobBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id still holding the failed ID,
    // so the exception below names the first missing view in the order days, job_companyname,
    // job_name.
    missingId: {
      id = R.id.days;
      TextView days = rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = R.id.job_companyname;
      TextView jobCompanyname = rootView.findViewById(id);
      if (jobCompanyname == null) {
        break missingId;
      }

      id = R.id.job_name;
      TextView jobName = rootView.findViewById(id);
      if (jobName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout.
      return new ItemResumeOtherJobBinding((RelativeLayout) rootView, days, jobCompanyname,
          jobName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
