/*
 * Binds the my_dialog layout by locating five child views under a LinearLayout root and storing
 * them in final fields. inflate creates the tree, bind verifies and collects the children, and
 * getRoot returns the root to hand to whatever displays it.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class MyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as Button, so the layout must use Button or a subclass at this id.
   */
  @NonNull
  public final Button dialogBack;

  @NonNull
  public final Button dialogConfirm;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  private MyDialogBinding(@NonNull LinearLayout rootView, @NonNull Button dialogBack,
      @NonNull Button dialogConfirm, @NonNull LinearLayout dialogContent,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBack = dialogBack;
    this.dialogConfirm = dialogConfirm;
    this.dialogContent = dialogContent;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_width and layout_height produce no LayoutParams
    // until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the root view itself; with true,
    // LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.my_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The five checks run in the same order as the fields, so the first null among dialog_back,
    // dialog_confirm, dialog_content, dialog_message and dialog_title decides the reported id.
    missingId: {
      id = R.id.dialog_back;
      Button dialogBack = rootView.findViewById(R.id.dialog_back);
      if (dialogBack == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      Button dialogConfirm = rootView.findViewById(R.id.dialog_confirm);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      LinearLayout dialogContent = rootView.findViewById(R.id.dialog_content);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = rootView.findViewById(R.id.dialog_message);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      return new MyDialogBinding((LinearLayout) rootView, dialogBack, dialogConfirm, dialogContent,
          dialogMessage, dialogTitle);
    }
    // Converts the recorded id to its full resource name so the message identifies the view by
    // name, for example one ending in id/dialog_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
