/*
 * Gives typed access to the views of the activity_apply_for_leave layout, whose root is a
 * RelativeLayout. inflate creates the view tree, optionally adds it to a parent, and passes the
 * root to bind. bind looks up each required id in order, wraps the included title bar in a
 * TitlebarBinding, and builds the object only when every view is present. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityApplyForLeaveBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. Its type is RelativeLayout here, so bind's cast fails
   * if the layout root becomes another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommend;

  @NonNull
  public final RelativeLayout calendarLayoutMonth;

  @NonNull
  public final RelativeLayout calendarLinearLayoutMonth;

  /**
   * A nested binding for the included title bar, made from the view with id head_layout.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final TextView id1;

  @NonNull
  public final TextView id2;

  @NonNull
  public final TextView id3;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final RelativeLayout tag;

  private ActivityApplyForLeaveBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCommend, @NonNull RelativeLayout calendarLayoutMonth,
      @NonNull RelativeLayout calendarLinearLayoutMonth, @NonNull TitlebarBinding headLayout,
      @NonNull TextView id1, @NonNull TextView id2, @NonNull TextView id3,
      @NonNull LinearLayout llFoot, @NonNull RelativeLayout tag) {
    this.rootView = rootView;
    this.btnCommend = btnCommend;
    this.calendarLayoutMonth = calendarLayoutMonth;
    this.calendarLinearLayoutMonth = calendarLinearLayoutMonth;
    this.headLayout = headLayout;
    this.id1 = id1;
    this.id2 = id2;
    this.id3 = id3;
    this.llFoot = llFoot;
    this.tag = tag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyForLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so getRoot() has to be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyForLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching stays false so that the inflater returns
    // the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_apply_for_leave, parent, false);
    // A null parent with attachToParent set to true would fail at addView, so callers must pass a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyForLeaveBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the code after this block with id still set, and only a full
    // pass reaches the return.
    missingId: {
      id = R.id.btn_commend;
      Button btnCommend = rootView.findViewById(id);
      if (btnCommend == null) {
        break missingId;
      }

      id = R.id.calendar_layout_month;
      RelativeLayout calendarLayoutMonth = rootView.findViewById(id);
      if (calendarLayoutMonth == null) {
        break missingId;
      }

      id = R.id.calendar_linearLayout_month;
      RelativeLayout calendarLinearLayoutMonth = rootView.findViewById(id);
      if (calendarLinearLayoutMonth == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // Title bar children are not looked up here. TitlebarBinding.bind receives just the included
      // view.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.id1;
      TextView id1 = rootView.findViewById(id);
      if (id1 == null) {
        break missingId;
      }

      id = R.id.id2;
      TextView id2 = rootView.findViewById(id);
      if (id2 == null) {
        break missingId;
      }

      id = R.id.id3;
      TextView id3 = rootView.findViewById(id);
      if (id3 == null) {
        break missingId;
      }

      id = R.id.ll_foot;
      LinearLayout llFoot = rootView.findViewById(id);
      if (llFoot == null) {
        break missingId;
      }

      id = R.id.tag;
      RelativeLayout tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups pass, so a missing view is
      // reported before any wrong root type would be.
      return new ActivityApplyForLeaveBinding((RelativeLayout) rootView, btnCommend,
          calendarLayoutMonth, calendarLinearLayoutMonth, binding_headLayout, id1, id2, id3, llFoot,
          tag);
    }
    // getResourceName turns the failing id into its full resource name. For example, a missing
    // ll_foot is reported by that name, since every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
