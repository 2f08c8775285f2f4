/*
 * Gives typed access to the dialog_report_info layout: a LinearLayout root, a RelativeLayout
 * header, a plain View named back, and the banciName, content, jobName, postName and title
 * TextViews. Callers inflate it, optionally into a parent, and get a binding only when bind finds
 * all seven children. Otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class DialogReportInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so bind accepts any widget class that carries the back id.
   */
  @NonNull
  public final View back;

  @NonNull
  public final TextView banciName;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final TextView postName;

  @NonNull
  public final TextView title;

  private DialogReportInfoBinding(@NonNull LinearLayout rootView, @NonNull View back,
      @NonNull TextView banciName, @NonNull TextView content, @NonNull TextView jobName,
      @NonNull RelativeLayout layoutHead, @NonNull TextView postName, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.banciName = banciName;
    this.content = content;
    this.jobName = jobName;
    this.layoutHead = layoutHead;
    this.postName = postName;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportInfoBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order back, banci_name, content, job_name, layout_head,
    // post_name, title. The first break ends the search, so a missing job_name is reported even if
    // title is also missing.
    missingId: {
      id = R.id.back;
      View back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banci_name;
      TextView banciName = rootView.findViewById(id);
      if (banciName == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.job_name;
      TextView jobName = rootView.findViewById(id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.layout_head;
      // findViewById returns its result as the declared type. A view with this id that is not a
      // RelativeLayout therefore fails with ClassCastException rather than the missing-view error.
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.post_name;
      TextView postName = rootView.findViewById(id);
      if (postName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogReportInfoBinding((LinearLayout) rootView, back, banciName, content,
          jobName, layoutHead, postName, title);
    }
    // getResourceName turns the int id back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
