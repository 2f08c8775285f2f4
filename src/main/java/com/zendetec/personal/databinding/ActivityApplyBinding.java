/*
 * Holds typed references to the views of the activity_apply layout: a save button, two radio
 * groups, three leave and three reason radio buttons, day and time texts, an editable reason
 * field, images, containers and an included title bar. The two inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, and then call bind. bind checks
 * every expected id in a fixed order and builds the object only after all of them are found.
 * Otherwise it throws a NullPointerException naming the first missing id. The binding keeps no
 * selection or input state of its own; values such as the checked radio button or the typed reason
 * must be read from the views.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityApplyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final TextView center;

  @NonNull
  public final TextView center1;

  /**
   * The radio groups and the leaveType and reasonType buttons are separate fields. This class does
   * not link them, so which button is checked has to be asked of the views themselves.
   */
  @NonNull
  public final RadioGroup groupLeave;

  @NonNull
  public final RadioGroup groupReason;

  /**
   * The included title bar, wrapped by TitlebarBinding.bind rather than held as a plain view, so
   * its children are reached through this nested binding.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final TextView iconCalendar;

  @NonNull
  public final TextView iconReason;

  @NonNull
  public final TextView iconTime;

  @NonNull
  public final ImageView imageCase;

  @NonNull
  public final ImageView imageUploadCase;

  @NonNull
  public final RelativeLayout layoutImage;

  /**
   * This container is a LinearLayout, unlike the RelativeLayout containers beside it. If the
   * layout's view type changes, the field type must change with it, or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout layoutReason;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final RelativeLayout layoutTimeSlot;

  @NonNull
  public final RadioButton leaveType1;

  @NonNull
  public final RadioButton leaveType2;

  @NonNull
  public final RadioButton leaveType3;

  @NonNull
  public final RadioButton reasonType1;

  @NonNull
  public final RadioButton reasonType2;

  @NonNull
  public final RadioButton reasonType3;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tag6;

  @NonNull
  public final TextView tvDayEnd;

  @NonNull
  public final TextView tvDayStart;

  /**
   * This field is an EditText, so the reason the user types is read from it as editable text,
   * while the fields next to it are plain TextViews.
   */
  @NonNull
  public final EditText tvReason;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field is
   * non-null once the object exists.
   */
  private ActivityApplyBinding(@NonNull LinearLayout rootView, @NonNull Button btSave,
      @NonNull TextView center, @NonNull TextView center1, @NonNull RadioGroup groupLeave,
      @NonNull RadioGroup groupReason, @NonNull TitlebarBinding headLayout,
      @NonNull TextView iconCalendar, @NonNull TextView iconReason, @NonNull TextView iconTime,
      @NonNull ImageView imageCase, @NonNull ImageView imageUploadCase,
      @NonNull RelativeLayout layoutImage, @NonNull LinearLayout layoutReason,
      @NonNull RelativeLayout layoutTime, @NonNull RelativeLayout layoutTimeSlot,
      @NonNull RadioButton leaveType1, @NonNull RadioButton leaveType2,
      @NonNull RadioButton leaveType3, @NonNull RadioButton reasonType1,
      @NonNull RadioButton reasonType2, @NonNull RadioButton reasonType3, @NonNull TextView tag1,
      @NonNull TextView tag2, @NonNull TextView tag3, @NonNull TextView tag6,
      @NonNull TextView tvDayEnd, @NonNull TextView tvDayStart, @NonNull EditText tvReason,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.center = center;
    this.center1 = center1;
    this.groupLeave = groupLeave;
    this.groupReason = groupReason;
    this.headLayout = headLayout;
    this.iconCalendar = iconCalendar;
    this.iconReason = iconReason;
    this.iconTime = iconTime;
    this.imageCase = imageCase;
    this.imageUploadCase = imageUploadCase;
    this.layoutImage = layoutImage;
    this.layoutReason = layoutReason;
    this.layoutTime = layoutTime;
    this.layoutTimeSlot = layoutTimeSlot;
    this.leaveType1 = leaveType1;
    this.leaveType2 = leaveType2;
    this.leaveType3 = leaveType3;
    this.reasonType1 = reasonType1;
    this.reasonType2 = reasonType2;
    this.reasonType3 = reasonType3;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag6 = tag6;
    this.tvDayEnd = tvDayEnd;
    this.tvDayStart = tvDayStart;
    this.tvReason = tvReason;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller must place getRoot() in the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is left false
    // here and done manually below, so that bind is given the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_apply, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the error code after it. The constructor call at
    // the end of the block is the only normal exit.
    missingId: {
      id = R.id.bt_save;
      // The generic findViewById result is cast to the local's type, so a view with the right id
      // but the wrong class throws a ClassCastException here instead of being reported as missing.
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.center;
      TextView center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.center1;
      TextView center1 = rootView.findViewById(id);
      if (center1 == null) {
        break missingId;
      }

      id = R.id.group_leave;
      RadioGroup groupLeave = rootView.findViewById(id);
      if (groupLeave == null) {
        break missingId;
      }

      id = R.id.group_reason;
      RadioGroup groupReason = rootView.findViewById(id);
      if (groupReason == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // Only the title bar's root view is checked here. Its child views are bound inside
      // TitlebarBinding.bind.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.icon_calendar;
      TextView iconCalendar = rootView.findViewById(id);
      if (iconCalendar == null) {
        break missingId;
      }

      id = R.id.icon_reason;
      TextView iconReason = rootView.findViewById(id);
      if (iconReason == null) {
        break missingId;
      }

      id = R.id.icon_time;
      TextView iconTime = rootView.findViewById(id);
      if (iconTime == null) {
        break missingId;
      }

      id = R.id.image_case;
      ImageView imageCase = rootView.findViewById(id);
      if (imageCase == null) {
        break missingId;
      }

      id = R.id.image_upload_case;
      ImageView imageUploadCase = rootView.findViewById(id);
      if (imageUploadCase == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RelativeLayout layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_reason;
      LinearLayout layoutReason = rootView.findViewById(id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.layout_time;
      RelativeLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_time_slot;
      RelativeLayout layoutTimeSlot = rootView.findViewById(id);
      if (layoutTimeSlot == null) {
        break missingId;
      }

      id = R.id.leave_type1;
      RadioButton leaveType1 = rootView.findViewById(id);
      if (leaveType1 == null) {
        break missingId;
      }

      id = R.id.leave_type2;
      RadioButton leaveType2 = rootView.findViewById(id);
      if (leaveType2 == null) {
        break missingId;
      }

      id = R.id.leave_type3;
      RadioButton leaveType3 = rootView.findViewById(id);
      if (leaveType3 == null) {
        break missingId;
      }

      id = R.id.reason_type1;
      RadioButton reasonType1 = rootView.findViewById(id);
      if (reasonType1 == null) {
        break missingId;
      }

      id = R.id.reason_type2;
      RadioButton reasonType2 = rootView.findViewById(id);
      if (reasonType2 == null) {
        break missingId;
      }

      id = R.id.reason_type3;
      RadioButton reasonType3 = rootView.findViewById(id);
      if (reasonType3 == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = rootView.findViewById(id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.tag6;
      TextView tag6 = rootView.findViewById(id);
      if (tag6 == null) {
        break missingId;
      }

      id = R.id.tv_day_end;
      TextView tvDayEnd = rootView.findViewById(id);
      if (tvDayEnd == null) {
        break missingId;
      }

      id = R.id.tv_day_start;
      TextView tvDayStart = rootView.findViewById(id);
      if (tvDayStart == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      EditText tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = rootView.findViewById(id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = rootView.findViewById(id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. A root view that is not a LinearLayout throws a
      // ClassCastException at this cast.
      return new ActivityApplyBinding((LinearLayout) rootView, btSave, center, center1, groupLeave,
          groupReason, binding_headLayout, iconCalendar, iconReason, iconTime, imageCase,
          imageUploadCase, layoutImage, layoutReason, layoutTime, layoutTimeSlot, leaveType1,
          leaveType2, leaveType3, reasonType1, reasonType2, reasonType3, tag1, tag2, tag3, tag6,
          tvDayEnd, tvDayStart, tvReason, tvTimeEnd, tvTimeStart);
    }
    // id holds whichever lookup failed first. For example, if both tag6 and tv_reason are missing,
    // the tag6 check runs first and breaks, so only tag6's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
