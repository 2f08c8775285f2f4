/*
 * Binds the outstanding_ability_layout, exposing a grid view between two text views under a
 * LinearLayout root. inflate produces the view tree and passes it to bind. bind resolves the
 * children one after another and builds the binding only when all three exist. Otherwise it throws
 * a NullPointerException that names the first missing id.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class OutstandingAbilityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final GridView gvOutstanding;

  @NonNull
  public final TextView ok;

  /**
   * Private; instances come only from bind once cancel, gvOutstanding and ok are all found.
   */
  private OutstandingAbilityLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull GridView gvOutstanding, @NonNull TextView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.gvOutstanding = gvOutstanding;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutstandingAbilityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutstandingAbilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false sizes the root for that parent; the manual addView below
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.outstanding_ability_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutstandingAbilityLayoutBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the exception.
    int id;
    // Lookups run cancel, gv_outstanding, ok; the first null breaks out with id still set to that
    // view's id.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gv_outstanding;
      // The view with id gv_outstanding must be a GridView or a subclass, or the assignment throws
      // ClassCastException.
      GridView gvOutstanding = rootView.findViewById(id);
      if (gvOutstanding == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new OutstandingAbilityLayoutBinding((LinearLayout) rootView, cancel, gvOutstanding,
          ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
