/*
 * Connects WorkHistoryAddActivity's annotated fields and click handler to the views of its layout,
 * and undoes that link on unbind. The constructor looks up each required view and assigns it to
 * the activity's field. It attaches a debouncing click listener that forwards to onViewClicked for
 * leftBtn, bt_save and layout_time_slot. unbind clears the fields and listeners in turn.
 */
package com.zendetec.personal.activity.personalProfile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendetec.personal.R;

public class WorkHistoryAddActivity_ViewBinding implements Unbinder {
  private WorkHistoryAddActivity target;

  /**
   * The three view fields keep the clickable views so unbind can detach their listeners;
   * layout_time_slot is held only here because the activity has no field for it.
   */
  private View view7f090221;

  private View view7f090084;

  private View view7f09021a;

  public WorkHistoryAddActivity_ViewBinding(WorkHistoryAddActivity target) {
    // With only the activity given, its window's decor view serves as the root searched for every
    // id.
    this(target, target.getWindow().getDecorView());
  }

  public WorkHistoryAddActivity_ViewBinding(final WorkHistoryAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the layout, so
    // every bound view must exist.
    view = Utils.findRequiredView(source, R.id.leftBtn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.leftBtn, "field 'leftBtn'", Button.class);
    view7f090221 = view;
    // DebouncingOnClickListener ignores a click that arrives before its queued re-enable from the
    // previous click has run, then forwards accepted clicks to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleCaption = Utils.findRequiredViewAsType(source, R.id.title_caption, "field 'titleCaption'", TextView.class);
    target.tvTimeSlot = Utils.findRequiredViewAsType(source, R.id.tv_time_slot, "field 'tvTimeSlot'", TextView.class);
    target.iconCalendar = Utils.findRequiredViewAsType(source, R.id.icon_calendar, "field 'iconCalendar'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", EditText.class);
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", TextView.class);
    view7f090084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_time_slot, "method 'onViewClicked'");
    view7f09021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkHistoryAddActivity target = this.target;
    // Clearing target first makes a second unbind fail. Nulling the fields and listeners
    // afterwards stops the views and the activity from keeping references to each other.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBtn = null;
    target.titleCaption = null;
    target.tvTimeSlot = null;
    target.iconCalendar = null;
    target.tvCompanyName = null;
    target.tvJobName = null;
    target.btSave = null;

    view7f090221.setOnClickListener(null);
    view7f090221 = null;
    view7f090084.setOnClickListener(null);
    view7f090084 = null;
    view7f09021a.setOnClickListener(null);
    view7f09021a = null;
  }
}
