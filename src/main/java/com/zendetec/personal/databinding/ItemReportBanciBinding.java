/*
 * Binds the item_report_banci layout, a RelativeLayout root holding TextView banci, ImageView
 * ivArrow and TextView tvDay. inflate builds that layout and calls bind. bind finds the three
 * children by id in that order and throws for the first missing one; otherwise it stores them in
 * final fields.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ItemReportBanciBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView banci;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDay;

  private ItemReportBanciBinding(@NonNull RelativeLayout rootView, @NonNull TextView banci,
      @NonNull ImageView ivArrow, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.banci = banci;
    this.ivArrow = ivArrow;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBanciBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBanciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params for the root; the root joins the parent only
    // through addView below.
    View root = inflater.inflate(R.layout.item_report_banci, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBanciBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id in id.
    int id;
    missingId: {
      id = R.id.banci;
      TextView banci = rootView.findViewById(id);
      if (banci == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      // The assignment requires the view with this id to be an ImageView, or the call fails with
      // ClassCastException.
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      return new ItemReportBanciBinding((RelativeLayout) rootView, banci, ivArrow, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break; the message names the first missing id through its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
