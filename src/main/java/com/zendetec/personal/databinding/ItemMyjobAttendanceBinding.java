/*
 * Wraps the item_myjob_attendance layout: a RelativeLayout root holding an AttendanceTimeVIew, a
 * date TextView and a tag LinearLayout. The inflate overloads build the tree and defer to bind.
 * bind finds the three children by id and throws for the first one missing; otherwise it stores
 * them in final fields that callers read.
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
import com.zendetec.personal.custom.AttendanceTimeVIew;

public final class ItemMyjobAttendanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AttendanceTimeVIew attendanceTime;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout tag;

  private ItemMyjobAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull AttendanceTimeVIew attendanceTime, @NonNull TextView date,
      @NonNull LinearLayout tag) {
    this.rootView = rootView;
    this.attendanceTime = attendanceTime;
    this.date = date;
    this.tag = tag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyjobAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload always produces a root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyjobAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_myjob_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyjobAttendanceBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id in id.
    int id;
    missingId: {
      id = R.id.attendance_time;
      // findViewById is generic, so the type comes from this assignment; a view with this id of
      // another class throws ClassCastException rather than being skipped.
      AttendanceTimeVIew attendanceTime = rootView.findViewById(id);
      if (attendanceTime == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tag;
      // Assigning tag as a LinearLayout means the view with this id must be a LinearLayout or a
      // subclass.
      LinearLayout tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views.
      return new ItemMyjobAttendanceBinding((RelativeLayout) rootView, attendanceTime, date, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
