/*
 * Binds the item_ask_apply_info layout: seven TextViews, a LinearLayout, a nested RelativeLayout
 * and a plain View, all under a RelativeLayout root. inflate creates the tree and delegates to
 * bind. bind looks up nine IDs in a fixed order and returns the binding only if every one is
 * found; otherwise it throws, naming the first absent ID. All fields are final and set once.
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

/**
 * A view binding for a layout resource.
 */
public final class ItemAskApplyInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyIntime;

  @NonNull
  public final TextView applyTimeLong;

  /**
   * Declared as plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View center;

  @NonNull
  public final TextView iconDisagree;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * A descendant found by ID, kept separate from rootView, which is the layout's outer root.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView tvDate;

  /**
   * Private: only bind calls this, after each of the nine lookups has returned a non-null view.
   */
  private ItemAskApplyInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView applyIntime,
      @NonNull TextView applyTimeLong, @NonNull View center, @NonNull TextView iconDisagree,
      @NonNull TextView jobName, @NonNull LinearLayout layoutRight,
      @NonNull RelativeLayout mainLayout, @NonNull TextView reason, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.applyIntime = applyIntime;
    this.applyTimeLong = applyTimeLong;
    this.center = center;
    this.iconDisagree = iconDisagree;
    this.jobName = jobName;
    this.layoutRight = layoutRight;
    this.mainLayout = mainLayout;
    this.reason = reason;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item root rather than the parent; attaching is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ask_apply_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskApplyInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves id pointing at the failed
      // view.
      id = R.id.apply_intime;
      TextView applyIntime = rootView.findViewById(id);
      if (applyIntime == null) {
        break missingId;
      }

      id = R.id.apply_time_long;
      TextView applyTimeLong = rootView.findViewById(id);
      if (applyTimeLong == null) {
        break missingId;
      }

      // Because the target type is View, this lookup can fail only on a missing ID, not on a
      // mismatched class.
      id = R.id.center;
      View center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.icon_disagree;
      TextView iconDisagree = rootView.findViewById(id);
      if (iconDisagree == null) {
        break missingId;
      }

      id = R.id.job_name;
      TextView jobName = rootView.findViewById(id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so main_layout is found at whatever
      // depth it sits.
      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when all nine views exist. A root that is not a RelativeLayout throws
      // ClassCastException.
      return new ItemAskApplyInfoBinding((RelativeLayout) rootView, applyIntime, applyTimeLong,
          center, iconDisagree, jobName, layoutRight, mainLayout, reason, tvDate);
    }
    // Lookups stop at the first failure: if both job_name and reason are missing, only job_name is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
