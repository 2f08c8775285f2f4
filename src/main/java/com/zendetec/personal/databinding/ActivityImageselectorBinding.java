/*
 * Binds the image selector layout: a toolbar, done and preview text views, a folder chooser made
 * of a container, a list and a name label, and a bottom bar. bind resolves the seven IDs in order
 * and constructs the binding only when each is present, else it throws naming the first missing
 * ID. inflate creates the layout and passes the root through bind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityImageselectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final LinearLayout folderLayout;

  @NonNull
  public final RecyclerView folderList;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final RelativeLayout lyBottom;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final Toolbar toolbar;

  private ActivityImageselectorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView doneText, @NonNull LinearLayout folderLayout,
      @NonNull RecyclerView folderList, @NonNull TextView folderName,
      @NonNull RelativeLayout lyBottom, @NonNull TextView previewText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.doneText = doneText;
    this.folderLayout = folderLayout;
    this.folderList = folderList;
    this.folderName = folderName;
    this.lyBottom = lyBottom;
    this.previewText = previewText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageselectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageselectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, the root's layout params are not resolved against any container, which
    // the single-argument inflate relies on.
    View root = inflater.inflate(R.layout.activity_imageselector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageselectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.done_text;
      TextView doneText = rootView.findViewById(id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.folder_layout;
      LinearLayout folderLayout = rootView.findViewById(id);
      if (folderLayout == null) {
        break missingId;
      }

      // folderList is looked up separately from folderLayout; bind does not check that one is
      // inside the other.
      id = R.id.folder_list;
      RecyclerView folderList = rootView.findViewById(id);
      if (folderList == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = rootView.findViewById(id);
      if (folderName == null) {
        break missingId;
      }

      // This ID uses camelCase, unlike the others; renaming it in the layout requires renaming it
      // here.
      id = R.id.lyBottom;
      RelativeLayout lyBottom = rootView.findViewById(id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.preview_text;
      TextView previewText = rootView.findViewById(id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The constructor takes views in lookup order, so adding a view means updating the field
      // list, constructor and this call together.
      return new ActivityImageselectorBinding((RelativeLayout) rootView, doneText, folderLayout,
          folderList, folderName, lyBottom, previewText, toolbar);
    }
    // Only reached by a break, so id is the last ID assigned before the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
