/*
 * Binds the activity_attendance_buka layout, whose root is a LinearLayout, and exposes its
 * twenty-four named children as typed public fields. Callers inflate the layout with one of the
 * two inflate methods or pass an existing tree to bind. Both paths reach bind, which searches each
 * id in a fixed order and gives up at the first one missing. Only a full set of found views
 * reaches the private constructor, so a built instance never has a null field.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityAttendanceBukaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View because bind does no cast on it, so any element type under icon_pic
   * satisfies the lookup.
   */
  @NonNull
  public final View iconPic;

  /**
   * The start, end and time containers come in three numbered groups, 1 to 3, and bind requires
   * all of them, even if a screen shows fewer.
   */
  @NonNull
  public final RelativeLayout layoutBukaDay;

  @NonNull
  public final RelativeLayout layoutBukaEnd1;

  @NonNull
  public final RelativeLayout layoutBukaEnd2;

  @NonNull
  public final RelativeLayout layoutBukaEnd3;

  @NonNull
  public final RelativeLayout layoutBukaStart1;

  @NonNull
  public final RelativeLayout layoutBukaStart2;

  @NonNull
  public final RelativeLayout layoutBukaStart3;

  @NonNull
  public final RelativeLayout layoutPic;

  @NonNull
  public final LinearLayout layoutTime1;

  @NonNull
  public final LinearLayout layoutTime2;

  @NonNull
  public final LinearLayout layoutTime3;

  @NonNull
  public final TextView tvBukaDay;

  @NonNull
  public final TextView tvBukaEnd1;

  @NonNull
  public final TextView tvBukaEnd2;

  @NonNull
  public final TextView tvBukaEnd3;

  @NonNull
  public final TextView tvBukaStart1;

  @NonNull
  public final TextView tvBukaStart2;

  @NonNull
  public final TextView tvBukaStart3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPic;

  /**
   * An EditText despite the tv prefix, so the XML element under tv_reason must be an EditText or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvReason;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private ActivityAttendanceBukaBinding(@NonNull LinearLayout rootView, @NonNull View iconPic,
      @NonNull RelativeLayout layoutBukaDay, @NonNull RelativeLayout layoutBukaEnd1,
      @NonNull RelativeLayout layoutBukaEnd2, @NonNull RelativeLayout layoutBukaEnd3,
      @NonNull RelativeLayout layoutBukaStart1, @NonNull RelativeLayout layoutBukaStart2,
      @NonNull RelativeLayout layoutBukaStart3, @NonNull RelativeLayout layoutPic,
      @NonNull LinearLayout layoutTime1, @NonNull LinearLayout layoutTime2,
      @NonNull LinearLayout layoutTime3, @NonNull TextView tvBukaDay, @NonNull TextView tvBukaEnd1,
      @NonNull TextView tvBukaEnd2, @NonNull TextView tvBukaEnd3, @NonNull TextView tvBukaStart1,
      @NonNull TextView tvBukaStart2, @NonNull TextView tvBukaStart3, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvPic, @NonNull EditText tvReason,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.iconPic = iconPic;
    this.layoutBukaDay = layoutBukaDay;
    this.layoutBukaEnd1 = layoutBukaEnd1;
    this.layoutBukaEnd2 = layoutBukaEnd2;
    this.layoutBukaEnd3 = layoutBukaEnd3;
    this.layoutBukaStart1 = layoutBukaStart1;
    this.layoutBukaStart2 = layoutBukaStart2;
    this.layoutBukaStart3 = layoutBukaStart3;
    this.layoutPic = layoutPic;
    this.layoutTime1 = layoutTime1;
    this.layoutTime2 = layoutTime2;
    this.layoutTime3 = layoutTime3;
    this.tvBukaDay = tvBukaDay;
    this.tvBukaEnd1 = tvBukaEnd1;
    this.tvBukaEnd2 = tvBukaEnd2;
    this.tvBukaEnd3 = tvBukaEnd3;
    this.tvBukaStart1 = tvBukaStart1;
    this.tvBukaStart2 = tvBukaStart2;
    this.tvBukaStart3 = tvBukaStart3;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvPic = tvPic;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceBukaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceBukaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root; a given parent
    // only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_attendance_buka, parent, false);
    // Attaching with a null parent throws NullPointerException at addView, so a parent is required
    // when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceBukaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check breaks out of the block with id still set to the failed lookup, and every
    // later id is skipped. For example, if layout_buka_end2 and tv_pic are both absent, only
    // layout_buka_end2 is reported, because it is searched first; after fixing it, the next call
    // reports tv_pic.
    missingId: {
      id = R.id.icon_pic;
      // findViewById also matches rootView itself if it carries this id, and with no cast here no
      // ClassCastException can come from this lookup.
      View iconPic = rootView.findViewById(id);
      if (iconPic == null) {
        break missingId;
      }

      id = R.id.layout_buka_day;
      // Each cast like this throws ClassCastException, not the NullPointerException below, when
      // the element under the id exists but has a different type.
      RelativeLayout layoutBukaDay = (RelativeLayout) rootView.findViewById(id);
      if (layoutBukaDay == null) {
        break missingId;
      }

      id = R.id.layout_buka_end1;
      RelativeLayout layoutBukaEnd1 = (RelativeLayout) rootView.findViewById(id);
      if (layoutBukaEnd1 == null) {
        break missingId;
      }

      id = R.id.layout_buka_end2;
      RelativeLayout layoutBukaEnd2 = (RelativeLayout) rootView.findViewById(id);
      if (layoutBukaEnd2 == null) {
        break missingId;
      }

      id = R.id.layout_buka_end3;
      RelativeLayout layoutBukaEnd3 = (RelativeLayout) rootView.findViewById(id);
      if (layoutBukaEnd3 == null) {
        break missingId;
      }

      id = R.id.layout_buka_start1;
      RelativeLayout layoutBukaStart1 = (RelativeLayout) rootView.findViewById(id);
      if (layoutBukaStart1 == null) {
        break missingId;
      }

      id = R.id.layout_buka_start2;
      RelativeLayout layoutBukaStart2 = (RelativeLayout) rootView.findViewById(id);
      if (layoutBukaStart2 == null) {
        break missingId;
      }

      id = R.id.layout_buka_start3;
      RelativeLayout layoutBukaStart3 = (RelativeLayout) rootView.findViewById(id);
      if (layoutBukaStart3 == null) {
        break missingId;
      }

      id = R.id.layout_pic;
      RelativeLayout layoutPic = (RelativeLayout) rootView.findViewById(id);
      if (layoutPic == null) {
        break missingId;
      }

      id = R.id.layout_time1;
      LinearLayout layoutTime1 = (LinearLayout) rootView.findViewById(id);
      if (layoutTime1 == null) {
        break missingId;
      }

      id = R.id.layout_time2;
      LinearLayout layoutTime2 = (LinearLayout) rootView.findViewById(id);
      if (layoutTime2 == null) {
        break missingId;
      }

      id = R.id.layout_time3;
      LinearLayout layoutTime3 = (LinearLayout) rootView.findViewById(id);
      if (layoutTime3 == null) {
        break missingId;
      }

      id = R.id.tv_buka_day;
      TextView tvBukaDay = (TextView) rootView.findViewById(id);
      if (tvBukaDay == null) {
        break missingId;
      }

      id = R.id.tv_buka_end1;
      TextView tvBukaEnd1 = (TextView) rootView.findViewById(id);
      if (tvBukaEnd1 == null) {
        break missingId;
      }

      id = R.id.tv_buka_end2;
      TextView tvBukaEnd2 = (TextView) rootView.findViewById(id);
      if (tvBukaEnd2 == null) {
        break missingId;
      }

      id = R.id.tv_buka_end3;
      TextView tvBukaEnd3 = (TextView) rootView.findViewById(id);
      if (tvBukaEnd3 == null) {
        break missingId;
      }

      id = R.id.tv_buka_start1;
      TextView tvBukaStart1 = (TextView) rootView.findViewById(id);
      if (tvBukaStart1 == null) {
        break missingId;
      }

      id = R.id.tv_buka_start2;
      TextView tvBukaStart2 = (TextView) rootView.findViewById(id);
      if (tvBukaStart2 == null) {
        break missingId;
      }

      id = R.id.tv_buka_start3;
      TextView tvBukaStart3 = (TextView) rootView.findViewById(id);
      if (tvBukaStart3 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = (TextView) rootView.findViewById(id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      EditText tvReason = (EditText) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order exactly; swapping two of the same type, such
      // as tvBukaStart1 and tvBukaEnd1, still compiles but stores each view in the other's field.
      // The root cast requires a LinearLayout.
      return new ActivityAttendanceBukaBinding((LinearLayout) rootView, iconPic, layoutBukaDay,
          layoutBukaEnd1, layoutBukaEnd2, layoutBukaEnd3, layoutBukaStart1, layoutBukaStart2,
          layoutBukaStart3, layoutPic, layoutTime1, layoutTime2, layoutTime3, tvBukaDay, tvBukaEnd1,
          tvBukaEnd2, tvBukaEnd3, tvBukaStart1, tvBukaStart2, tvBukaStart3, tvCancel, tvContent,
          tvPic, tvReason, tvSubmit);
    }
    // getResourceName renders the failed id as a package:type/entry name, so the message points at
    // the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
