/*
 * Wraps the view tree of the activity_ask_for_leave layout and hands out typed references to its
 * named children. Both inflate methods end in bind, which can also take a tree built elsewhere.
 * bind looks up each required id in a fixed order and passes the results to the private
 * constructor, so every instance holds only non-null views. The root must be a RelativeLayout, and
 * the head_layout child is stored as a TitlebarBinding rather than as a plain view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityAskForLeaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApplyLeave;

  @NonNull
  public final Button btnCommend;

  @NonNull
  public final RelativeLayout calendarLayoutMonth;

  @NonNull
  public final RelativeLayout calendarLinearLayoutMonth;

  /**
   * Holds the TitlebarBinding that bind builds from the head_layout child, not the child view
   * itself.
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
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout tag;

  @NonNull
  public final TextView tvFates;

  private ActivityAskForLeaveBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnApplyLeave, @NonNull Button btnCommend,
      @NonNull RelativeLayout calendarLayoutMonth,
      @NonNull RelativeLayout calendarLinearLayoutMonth, @NonNull TitlebarBinding headLayout,
      @NonNull TextView id1, @NonNull TextView id2, @NonNull TextView id3,
      @NonNull LinearLayout llFoot, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout tag, @NonNull TextView tvFates) {
    this.rootView = rootView;
    this.btnApplyLeave = btnApplyLeave;
    this.btnCommend = btnCommend;
    this.calendarLayoutMonth = calendarLayoutMonth;
    this.calendarLinearLayoutMonth = calendarLinearLayoutMonth;
    this.headLayout = headLayout;
    this.id1 = id1;
    this.id2 = id2;
    this.id3 = id3;
    this.llFoot = llFoot;
    this.refreshLayout = refreshLayout;
    this.tag = tag;
    this.tvFates = tvFates;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskForLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskForLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout's own root; a non-null parent only supplies layout parameters for the root, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_ask_for_leave, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException, so a parent is
    // required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskForLeaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A successful lookup falls through to the next one, and the first null breaks out of the
    // block with id still naming that lookup, so later ids are never searched. For example, if
    // btn_applyLeave is found but btn_commend is not, id is R.id.btn_commend when the throw is
    // reached.
    missingId: {
      id = R.id.btn_applyLeave;
      Button btnApplyLeave = (Button) rootView.findViewById(id);
      if (btnApplyLeave == null) {
        break missingId;
      }

      id = R.id.btn_commend;
      Button btnCommend = (Button) rootView.findViewById(id);
      if (btnCommend == null) {
        break missingId;
      }

      id = R.id.calendar_layout_month;
      RelativeLayout calendarLayoutMonth = (RelativeLayout) rootView.findViewById(id);
      if (calendarLayoutMonth == null) {
        break missingId;
      }

      id = R.id.calendar_linearLayout_month;
      RelativeLayout calendarLinearLayoutMonth = (RelativeLayout) rootView.findViewById(id);
      if (calendarLinearLayoutMonth == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // The title bar is bound only after its null check, so TitlebarBinding.bind never receives
      // null, and any exception it raises ends this method before the ids after it are checked.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.id1;
      TextView id1 = (TextView) rootView.findViewById(id);
      if (id1 == null) {
        break missingId;
      }

      id = R.id.id2;
      TextView id2 = (TextView) rootView.findViewById(id);
      if (id2 == null) {
        break missingId;
      }

      id = R.id.id3;
      TextView id3 = (TextView) rootView.findViewById(id);
      if (id3 == null) {
        break missingId;
      }

      id = R.id.ll_foot;
      LinearLayout llFoot = (LinearLayout) rootView.findViewById(id);
      if (llFoot == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tag;
      LinearLayout tag = (LinearLayout) rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_fates;
      TextView tvFates = (TextView) rootView.findViewById(id);
      if (tvFates == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, so bind fails here for any
      // other root type even when every child exists.
      return new ActivityAskForLeaveBinding((RelativeLayout) rootView, btnApplyLeave, btnCommend,
          calendarLayoutMonth, calendarLinearLayoutMonth, binding_headLayout, id1, id2, id3, llFoot,
          refreshLayout, tag, tvFates);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
