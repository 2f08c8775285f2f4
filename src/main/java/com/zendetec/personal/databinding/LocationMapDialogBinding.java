/*
 * Binds the location_map_dialog layout, a LinearLayout root holding a ListView and a TextView
 * under no_data; bind resolves both by ID and the binding exposes them as public fields.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class LocationMapDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView dialogJobList;

  @NonNull
  public final TextView noData;

  private LocationMapDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView dialogJobList, @NonNull TextView noData) {
    this.rootView = rootView;
    this.dialogJobList = dialogJobList;
    this.noData = noData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationMapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationMapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root and not the parent; the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.location_map_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationMapDialogBinding bind(@NonNull View rootView) {
    int id;
    // dialog_job_list is checked before no_data, and the first lookup that returns null breaks out
    // so the exception names that ID.
    missingId: {
      id = R.id.dialog_job_list;
      ListView dialogJobList = rootView.findViewById(id);
      if (dialogJobList == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after both children
      // have been found.
      return new LocationMapDialogBinding((LinearLayout) rootView, dialogJobList, noData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
