/*
 * Binds the activity_confirm_schedule layout. inflate builds the view tree and passes its root to
 * bind, which resolves eight required ids in order and stores the results in final fields. A
 * binding exists only when every lookup succeeds; otherwise bind throws with the name of the first
 * missing id. The header is held as a nested TitlebarBinding, and getRoot returns the
 * RelativeLayout root.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityConfirmScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommend;

  @NonNull
  public final RelativeLayout calendarLayoutMonth;

  @NonNull
  public final RelativeLayout calendarLinearLayoutMonth;

  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final TextView id1;

  @NonNull
  public final TextView id2;

  @NonNull
  public final TextView id3;

  @NonNull
  public final RelativeLayout tag;

  private ActivityConfirmScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCommend, @NonNull RelativeLayout calendarLayoutMonth,
      @NonNull RelativeLayout calendarLinearLayoutMonth, @NonNull TitlebarBinding headLayout,
      @NonNull TextView id1, @NonNull TextView id2, @NonNull TextView id3,
      @NonNull RelativeLayout tag) {
    this.rootView = rootView;
    this.btnCommend = btnCommend;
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

  @NonNull
  public static ActivityConfirmScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than the parent,
    // keeping the cast in bind valid; attaching, if asked for, happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_confirm_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmScheduleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below and stop at the first null; id keeps the id that failed.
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
      // The include's root is checked first, then its children are bound by TitlebarBinding.bind.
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

      id = R.id.tag;
      RelativeLayout tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, or the cast throws ClassCastException instead of
      // the missing-view error.
      return new ActivityConfirmScheduleBinding((RelativeLayout) rootView, btnCommend,
          calendarLayoutMonth, calendarLinearLayoutMonth, binding_headLayout, id1, id2, id3, tag);
    }
    // Turns the numeric id into its resource name; for example, a missing tag view yields a
    // message ending in id/tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
