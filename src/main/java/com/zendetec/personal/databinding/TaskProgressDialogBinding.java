/*
 * Binds the task_progress_dialog layout: a LinearLayout root and a TextView under the id
 * task_progress_dialog_message, stored in taskProgressDialogMessage. inflate creates the view
 * tree, attaches it to a parent only when asked, and passes the root to bind. bind looks up the
 * TextView, casts the root and returns the object, or throws if the TextView cannot be found.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class TaskProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView taskProgressDialogMessage;

  private TaskProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView taskProgressDialogMessage) {
    this.rootView = rootView;
    this.taskProgressDialogMessage = taskProgressDialogMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root and the field for the message TextView come from the same bind call.
    return rootView;
  }

  @NonNull
  public static TaskProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root, which bind requires.
    View root = inflater.inflate(R.layout.task_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a failed lookup skip the constructor and reach the exception with id still
    // set.
    missingId: {
      id = R.id.task_progress_dialog_message;
      TextView taskProgressDialogMessage = rootView.findViewById(id);
      if (taskProgressDialogMessage == null) {
        break missingId;
      }

      // Reached only after the TextView was found; the root must be a LinearLayout.
      return new TaskProgressDialogBinding((LinearLayout) rootView, taskProgressDialogMessage);
    }
    // getResourceName supplies the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
