/*
 * Gives typed, non-null references to the views of the activity_class_report layout under a
 * RelativeLayout root: a RecyclerView inside a SwipeRefreshLayout setup, a Button, two
 * RelativeLayouts, three TextViews, a LinearLayout and a title bar wrapped in TitlebarBinding. The
 * inflate overloads build the layout and hand its root to bind, and bind also accepts a root that
 * is already inflated. bind finds each view by ID in a fixed order. It returns a complete binding
 * or throws a NullPointerException naming the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityClassReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView banciRecycleview;

  @NonNull
  public final Button btnCommend;

  /**
   * Both calendar fields are RelativeLayouts, including the one with LinearLayout in its ID, and
   * bind casts them to that type.
   */
  @NonNull
  public final RelativeLayout calendarLayoutMonth;

  @NonNull
  public final RelativeLayout calendarLinearLayoutMonth;

  /**
   * The TitlebarBinding made from the head_layout view, held instead of the view.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  /**
   * id1, id2 and id3 are plain TextViews bound from the IDs id1, id2 and id3.
   */
  @NonNull
  public final TextView id1;

  @NonNull
  public final TextView id2;

  @NonNull
  public final TextView id3;

  /**
   * Field name and ID are both refreshLayout, so renaming the ID in the layout changes
   * R.id.refreshLayout and this field together.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout tag;

  /**
   * Private, so bind alone creates instances and each field is always non-null in one.
   */
  private ActivityClassReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView banciRecycleview, @NonNull Button btnCommend,
      @NonNull RelativeLayout calendarLayoutMonth,
      @NonNull RelativeLayout calendarLinearLayoutMonth, @NonNull TitlebarBinding headLayout,
      @NonNull TextView id1, @NonNull TextView id2, @NonNull TextView id3,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayout tag) {
    this.rootView = rootView;
    this.banciRecycleview = banciRecycleview;
    this.btnCommend = btnCommend;
    this.calendarLayoutMonth = calendarLayoutMonth;
    this.calendarLinearLayoutMonth = calendarLinearLayoutMonth;
    this.headLayout = headLayout;
    this.id1 = id1;
    this.id2 = id2;
    this.id3 = id3;
    this.refreshLayout = refreshLayout;
    this.tag = tag;
  }

  /**
   * Returns RelativeLayout, unlike the LinearLayout roots of the other bindings here, because this
   * layout's top element is a RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the RelativeLayout root itself rather than
    // parent, and parent still shapes the layout params. Attaching is done afterwards by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_class_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassReportBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets a break report the first missing view. The order is
    // banci_recycleview, btn_commend, calendar_layout_month, calendar_linearLayout_month,
    // head_layout, id1, id2, id3, refreshLayout, tag.
    missingId: {
      id = R.id.banci_recycleview;
      RecyclerView banciRecycleview = (RecyclerView) rootView.findViewById(id);
      if (banciRecycleview == null) {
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
      // Called before id1 through tag are checked, so it has already run when one of those later
      // lookups fails.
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

      // The root is cast to RelativeLayout; a layout whose top element is another type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityClassReportBinding((RelativeLayout) rootView, banciRecycleview, btnCommend,
          calendarLayoutMonth, calendarLinearLayoutMonth, binding_headLayout, id1, id2, id3,
          refreshLayout, tag);
    }
    // getResourceName maps the numeric ID to package:id/name. For example, a missing tag view
    // produces "Missing required view with ID: " followed by a name ending in ":id/tag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
