/*
 * Binds the activity_attendance_list layout, rooted in a LinearLayout, and exposes its header
 * controls, day selector, counters, refresh container and RecyclerView as typed fields. Inflation
 * through either inflate method always ends in bind. bind finds each id in a fixed order and
 * passes the results to the private constructor. A missing id stops the lookup and raises a
 * NullPointerException naming it, so no instance is ever built with a null field.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityAttendanceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allDayBuka;

  @NonNull
  public final TextView attendanceDays;

  /**
   * A plain RelativeLayout here, not a TitlebarBinding, so its children such as leftBtn, rightIv
   * and titleCaption are found by searching the whole tree from rootView.
   */
  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView iconSelectDay;

  @NonNull
  public final Button leftBtn;

  /**
   * Bound under the refush_layout id, so renaming the XML id without this lookup makes bind throw
   * at runtime.
   */
  @NonNull
  public final SwipeRefreshLayout refushLayout;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView selectDay;

  @NonNull
  public final TextView titleCaption;

  /**
   * Private, so every instance comes from bind with each view already checked for null.
   */
  private ActivityAttendanceListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allDayBuka, @NonNull TextView attendanceDays,
      @NonNull RelativeLayout headLayout, @NonNull ImageView iconSelectDay,
      @NonNull Button leftBtn, @NonNull SwipeRefreshLayout refushLayout,
      @NonNull ImageView rightIv, @NonNull RecyclerView rvList, @NonNull TextView selectDay,
      @NonNull TextView titleCaption) {
    this.rootView = rootView;
    this.allDayBuka = allDayBuka;
    this.attendanceDays = attendanceDays;
    this.headLayout = headLayout;
    this.iconSelectDay = iconSelectDay;
    this.leftBtn = leftBtn;
    this.refushLayout = refushLayout;
    this.rightIv = rightIv;
    this.rvList = rvList;
    this.selectDay = selectDay;
    this.titleCaption = titleCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so the inflater returns the layout's own root, not the
    // parent; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_attendance_list, parent, false);
    // With true and a null parent, addView throws NullPointerException, so a parent is needed when
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null breaks out with id still naming that lookup, and later ids are not searched.
    // For example, if all_day_buka and attendance_days are found but head_layout is not, id is
    // R.id.head_layout at the throw, and any missing views after it go unreported until it exists.
    missingId: {
      id = R.id.all_day_buka;
      TextView allDayBuka = (TextView) rootView.findViewById(id);
      if (allDayBuka == null) {
        break missingId;
      }

      id = R.id.attendance_days;
      TextView attendanceDays = (TextView) rootView.findViewById(id);
      if (attendanceDays == null) {
        break missingId;
      }

      id = R.id.head_layout;
      RelativeLayout headLayout = (RelativeLayout) rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.icon_select_day;
      // A different element type under this id throws ClassCastException, which bind does not turn
      // into the missing-view message.
      ImageView iconSelectDay = (ImageView) rootView.findViewById(id);
      if (iconSelectDay == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      Button leftBtn = (Button) rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.refush_layout;
      SwipeRefreshLayout refushLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refushLayout == null) {
        break missingId;
      }

      id = R.id.rightIv;
      ImageView rightIv = (ImageView) rootView.findViewById(id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.select_day;
      TextView selectDay = (TextView) rootView.findViewById(id);
      if (selectDay == null) {
        break missingId;
      }

      id = R.id.title_caption;
      TextView titleCaption = (TextView) rootView.findViewById(id);
      if (titleCaption == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, and the root cast requires a LinearLayout.
      return new ActivityAttendanceListBinding((LinearLayout) rootView, allDayBuka, attendanceDays,
          headLayout, iconSelectDay, leftBtn, refushLayout, rightIv, rvList, selectDay,
          titleCaption);
    }
    // getResourceName turns the failed id into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
