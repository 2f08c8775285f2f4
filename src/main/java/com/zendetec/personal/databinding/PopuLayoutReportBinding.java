/*
 * Holds the root LinearLayout of the popu_layout_report layout and five TextViews from inside it,
 * each found once so callers can use them without further lookups. Both inflate overloads inflate
 * the layout and pass its root to bind, and bind can also be called on a view inflated some other
 * way. bind checks every child id before the constructor runs, so a finished object never has a
 * null field.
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

public final class PopuLayoutReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView icClose;

  @NonNull
  public final TextView reportingLink;

  @NonNull
  public final TextView shanghaiPhone;

  @NonNull
  public final TextView skyPhone;

  private PopuLayoutReportBinding(@NonNull LinearLayout rootView, @NonNull TextView email,
      @NonNull TextView icClose, @NonNull TextView reportingLink,
      @NonNull TextView shanghaiPhone, @NonNull TextView skyPhone) {
    this.rootView = rootView;
    this.email = email;
    this.icClose = icClose;
    this.reportingLink = reportingLink;
    this.shanghaiPhone = shanghaiPhone;
    this.skyPhone = skyPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuLayoutReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuLayoutReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it still supplies layout params; inflating
    // with true would return the parent rather than the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.popu_layout_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuLayoutReportBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first id not found; with
    // email present and ic_close absent, the message names ic_close and the remaining ids are
    // never checked.
    missingId: {
      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.ic_close;
      TextView icClose = rootView.findViewById(id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.reporting_link;
      TextView reportingLink = rootView.findViewById(id);
      if (reportingLink == null) {
        break missingId;
      }

      id = R.id.shanghai_phone;
      TextView shanghaiPhone = rootView.findViewById(id);
      if (shanghaiPhone == null) {
        break missingId;
      }

      id = R.id.sky_phone;
      TextView skyPhone = rootView.findViewById(id);
      if (skyPhone == null) {
        break missingId;
      }

      return new PopuLayoutReportBinding((LinearLayout) rootView, email, icClose, reportingLink,
          shanghaiPhone, skyPhone);
    }
    // getResourceName turns the int id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
