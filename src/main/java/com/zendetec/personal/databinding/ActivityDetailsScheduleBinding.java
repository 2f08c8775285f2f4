/*
 * Binds the activity_details_schedule layout, a RelativeLayout holding seven required views, among
 * them a header bound through Titlebar2Binding. The inflate overloads produce the view tree and
 * pass its root to bind. bind checks each id in turn and either returns a fully populated binding
 * or throws, naming the first id not found.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityDetailsScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout calendarLayoutMonth;

  @NonNull
  public final RelativeLayout calendarLinearLayoutMonth;

  /**
   * Uses Titlebar2Binding, not TitlebarBinding, so the header's inner views come from that class.
   */
  @NonNull
  public final Titlebar2Binding headLayout;

  @NonNull
  public final TextView id1;

  @NonNull
  public final TextView id2;

  @NonNull
  public final TextView id3;

  @NonNull
  public final RelativeLayout tag;

  private ActivityDetailsScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout calendarLayoutMonth,
      @NonNull RelativeLayout calendarLinearLayoutMonth, @NonNull Titlebar2Binding headLayout,
      @NonNull TextView id1, @NonNull TextView id2, @NonNull TextView id3,
      @NonNull RelativeLayout tag) {
    this.rootView = rootView;
    this.calendarLayoutMonth = calendarLayoutMonth;
    this.calendarLinearLayoutMonth = calendarLinearLayoutMonth;
    this.headLayout = headLayout;
    this.id1 = id1;
    this.id2 = id2;
    this.id3 = id3;
    this.tag = tag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, no layout params are built for the root, so the layout_ attributes on it are
   * dropped.
   */
  @NonNull
  public static ActivityDetailsScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the return value is this layout's root even when a parent is given; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_details_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in a fixed order and the first failure ends them; id is updated before each
    // lookup, so it names the view being sought.
    missingId: {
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
      // Reached only when head_layout exists; Titlebar2Binding.bind then resolves the header's own
      // children.
      Titlebar2Binding binding_headLayout = Titlebar2Binding.bind(headLayout);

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

      id = R.id.tag;
      RelativeLayout tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root must be a RelativeLayout for this cast.
      return new ActivityDetailsScheduleBinding((RelativeLayout) rootView, calendarLayoutMonth,
          calendarLinearLayoutMonth, binding_headLayout, id1, id2, id3, tag);
    }
    // For example, a missing id2 leaves id equal to R.id.id2, so the message ends with id/id2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
