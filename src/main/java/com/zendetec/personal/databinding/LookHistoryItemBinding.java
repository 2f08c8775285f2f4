/*
 * Binds the look_history_item layout, a RelativeLayout root with a single TextView found under
 * job_name, and exposes that view as a public field.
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

public final class LookHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView jobName;

  private LookHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView jobName) {
    this.rootView = rootView;
    this.jobName = jobName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item's own root for bind; attaching via addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.look_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the break is taken only when job_name is missing, and that ID's resource
    // name then goes into the exception message.
    missingId: {
      id = R.id.job_name;
      TextView jobName = rootView.findViewById(id);
      if (jobName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LookHistoryItemBinding((RelativeLayout) rootView, jobName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
