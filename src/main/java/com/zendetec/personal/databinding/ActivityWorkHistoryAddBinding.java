/*
 * Binds the add-work-history form: a LinearLayout root holding a save control, a nested title bar,
 * a time-slot row with a calendar icon, three tag labels and two text inputs. bind looks up ten
 * ids in order and stops at the first one missing. The head_layout view is not stored directly; it
 * is wrapped through TitlebarBinding.bind, so the headLayout field exposes the title bar as a
 * nested binding. The inflate overloads build the tree from R.layout.activity_work_history_add and
 * delegate to bind.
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

public final class ActivityWorkHistoryAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btSave;

  /**
   * A nested binding for the title bar rather than a raw view; its own fields are reached through
   * it.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final TextView iconCalendar;

  @NonNull
  public final RelativeLayout layoutTimeSlot;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final EditText tvCompanyName;

  @NonNull
  public final EditText tvJobName;

  @NonNull
  public final TextView tvTimeSlot;

  private ActivityWorkHistoryAddBinding(@NonNull LinearLayout rootView, @NonNull TextView btSave,
      @NonNull TitlebarBinding headLayout, @NonNull TextView iconCalendar,
      @NonNull RelativeLayout layoutTimeSlot, @NonNull TextView tag1, @NonNull TextView tag2,
      @NonNull TextView tag3, @NonNull EditText tvCompanyName, @NonNull EditText tvJobName,
      @NonNull TextView tvTimeSlot) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.headLayout = headLayout;
    this.iconCalendar = iconCalendar;
    this.layoutTimeSlot = layoutTimeSlot;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tvCompanyName = tvCompanyName;
    this.tvJobName = tvJobName;
    this.tvTimeSlot = tvTimeSlot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkHistoryAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkHistoryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. A non-null parent only lends layout params, and the
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_work_history_add, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkHistoryAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_save;
      TextView btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.head_layout;
      // Looked up as a plain View because it is only handed to TitlebarBinding.bind, not stored.
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so TitlebarBinding.bind always receives a non-null
      // view. An exception thrown inside it is not caught by the missingId block and leaves bind
      // directly.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.icon_calendar;
      TextView iconCalendar = rootView.findViewById(id);
      if (iconCalendar == null) {
        break missingId;
      }

      id = R.id.layout_time_slot;
      RelativeLayout layoutTimeSlot = rootView.findViewById(id);
      if (layoutTimeSlot == null) {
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

      id = R.id.tv_company_name;
      // The assignment casts the result, so a view with this id that is not an EditText throws
      // ClassCastException rather than reaching the null check.
      EditText tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      EditText tvJobName = rootView.findViewById(id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_time_slot;
      TextView tvTimeSlot = rootView.findViewById(id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      // Passes the nested binding, not the head_layout view, so callers reach the title bar
      // through headLayout.
      return new ActivityWorkHistoryAddBinding((LinearLayout) rootView, btSave, binding_headLayout,
          iconCalendar, layoutTimeSlot, tag1, tag2, tag3, tvCompanyName, tvJobName, tvTimeSlot);
    }
    // id was last assigned by the lookup that failed, so this maps exactly that id to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
