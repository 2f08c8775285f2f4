/*
 * Binds one attendance row layout: a LinearLayout root holding three TextViews, time, tv_signin
 * and tv_signout. It can be inflated fresh or bound to a root that is already inflated. bind
 * checks the ids in that order and throws, naming the first one missing.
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

public final class AttendanceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvSignin;

  @NonNull
  public final TextView tvSignout;

  private AttendanceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView time,
      @NonNull TextView tvSignin, @NonNull TextView tvSignout) {
    this.rootView = rootView;
    this.time = time;
    this.tvSignin = tvSignin;
    this.tvSignout = tvSignout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied against any
   * container.
   */
  @NonNull
  public static AttendanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when passed, supplies layout params only. attachToRoot stays false, so the
    // returned view is the row root.
    View root = inflater.inflate(R.layout.attendance_item, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a row root inflated elsewhere, as long as it is a LinearLayout containing all three
   * ids.
   */
  @NonNull
  public static AttendanceItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_signin;
      TextView tvSignin = rootView.findViewById(id);
      if (tvSignin == null) {
        break missingId;
      }

      id = R.id.tv_signout;
      TextView tvSignout = rootView.findViewById(id);
      if (tvSignout == null) {
        break missingId;
      }

      return new AttendanceItemBinding((LinearLayout) rootView, time, tvSignin, tvSignout);
    }
    // Maps the failing id to its resource name, so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
