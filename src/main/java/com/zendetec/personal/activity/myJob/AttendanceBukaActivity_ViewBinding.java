/*
 * Connects AttendanceBukaActivity's view fields to the views in its layout, sends clicks on the
 * interactive views to target.onViewClicked, and undoes both in unbind. The constructor looks up
 * each view by id under the source view and casts it to the field's declared type. For each
 * clickable view it also installs a DebouncingOnClickListener and keeps the view in a private
 * field of this class. unbind clears the activity's fields and then detaches the listeners through
 * those kept references. It may succeed only once per instance.
 */
package com.zendetec.personal.activity.myJob;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendetec.personal.R;

public class AttendanceBukaActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null means the bindings were already cleared, which
   * unbind checks to reject a second call.
   */
  private AttendanceBukaActivity target;

  /**
   * Each ...ClickView field keeps the exact view that got a listener, so unbind can detach it even
   * after the matching field on the target has been nulled.
   */
  private View leftBtnClickView;
  private View layoutBukaDayClickView;
  private View layoutBukaStart1ClickView;
  private View layoutBukaEnd1ClickView;
  private View layoutTime1ClickView;
  private View layoutBukaStart2ClickView;
  private View layoutBukaEnd2ClickView;
  private View layoutTime2ClickView;
  private View layoutBukaStart3ClickView;
  private View layoutBukaEnd3ClickView;
  private View layoutTime3ClickView;
  private View tvSubmitClickView;
  private View tvCancelClickView;
  private View layoutPicClickView;

  /**
   * Searches the activity's whole window through its decor view, so this only finds the views once
   * the activity's content view has been set.
   */
  public AttendanceBukaActivity_ViewBinding(AttendanceBukaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id, or a view whose class does not match the
   * requested type, fails at once with an exception whose message carries the quoted field
   * description.
   */
  public AttendanceBukaActivity_ViewBinding(final AttendanceBukaActivity target, View source) {
    this.target = target;

    // Reused as a scratch holder for each clickable view between lookup, cast, saving and listener
    // setup.
    View view;
    // Clickable views follow four steps: find the raw view, cast it into the target's field, save
    // it for unbind, and attach a listener.
    view = Utils.findRequiredView(source, R.id.leftBtn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.leftBtn, "field 'leftBtn'", Button.class);
    leftBtnClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap runs the handler once
    // rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into this one handler, so onViewClicked has to tell the
        // sources apart by the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener, so unbind has nothing
    // to detach for them.
    target.titleCaption = Utils.findRequiredViewAsType(source, R.id.title_caption, "field 'titleCaption'", TextView.class);
    target.tvBukaDay = Utils.findRequiredViewAsType(source, R.id.tv_buka_day, "field 'tvBukaDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_buka_day, "field 'layoutBukaDay' and method 'onViewClicked'");
    target.layoutBukaDay = Utils.castView(view, R.id.layout_buka_day, "field 'layoutBukaDay'", RelativeLayout.class);
    layoutBukaDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBukaStart1 = Utils.findRequiredViewAsType(source, R.id.tv_buka_start1, "field 'tvBukaStart1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_buka_start1, "field 'layoutBukaStart1' and method 'onViewClicked'");
    target.layoutBukaStart1 = Utils.castView(view, R.id.layout_buka_start1, "field 'layoutBukaStart1'", RelativeLayout.class);
    layoutBukaStart1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBukaEnd1 = Utils.findRequiredViewAsType(source, R.id.tv_buka_end1, "field 'tvBukaEnd1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_buka_end1, "field 'layoutBukaEnd1' and method 'onViewClicked'");
    target.layoutBukaEnd1 = Utils.castView(view, R.id.layout_buka_end1, "field 'layoutBukaEnd1'", RelativeLayout.class);
    layoutBukaEnd1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three time rows are bound as LinearLayout, unlike the RelativeLayout rows, so the
    // layout's view class must match or the cast fails.
    view = Utils.findRequiredView(source, R.id.layout_time1, "field 'layoutTime1' and method 'onViewClicked'");
    target.layoutTime1 = Utils.castView(view, R.id.layout_time1, "field 'layoutTime1'", LinearLayout.class);
    layoutTime1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBukaStart2 = Utils.findRequiredViewAsType(source, R.id.tv_buka_start2, "field 'tvBukaStart2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_buka_start2, "field 'layoutBukaStart2' and method 'onViewClicked'");
    target.layoutBukaStart2 = Utils.castView(view, R.id.layout_buka_start2, "field 'layoutBukaStart2'", RelativeLayout.class);
    layoutBukaStart2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBukaEnd2 = Utils.findRequiredViewAsType(source, R.id.tv_buka_end2, "field 'tvBukaEnd2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_buka_end2, "field 'layoutBukaEnd2' and method 'onViewClicked'");
    target.layoutBukaEnd2 = Utils.castView(view, R.id.layout_buka_end2, "field 'layoutBukaEnd2'", RelativeLayout.class);
    layoutBukaEnd2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_time2, "field 'layoutTime2' and method 'onViewClicked'");
    target.layoutTime2 = Utils.castView(view, R.id.layout_time2, "field 'layoutTime2'", LinearLayout.class);
    layoutTime2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBukaStart3 = Utils.findRequiredViewAsType(source, R.id.tv_buka_start3, "field 'tvBukaStart3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_buka_start3, "field 'layoutBukaStart3' and method 'onViewClicked'");
    target.layoutBukaStart3 = Utils.castView(view, R.id.layout_buka_start3, "field 'layoutBukaStart3'", RelativeLayout.class);
    layoutBukaStart3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBukaEnd3 = Utils.findRequiredViewAsType(source, R.id.tv_buka_end3, "field 'tvBukaEnd3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_buka_end3, "field 'layoutBukaEnd3' and method 'onViewClicked'");
    target.layoutBukaEnd3 = Utils.castView(view, R.id.layout_buka_end3, "field 'layoutBukaEnd3'", RelativeLayout.class);
    layoutBukaEnd3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_time3, "field 'layoutTime3' and method 'onViewClicked'");
    target.layoutTime3 = Utils.castView(view, R.id.layout_time3, "field 'layoutTime3'", LinearLayout.class);
    layoutTime3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reason field is bound as EditText, the only editable input here, so the layout must
    // declare an EditText under this id.
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", EditText.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_pic, "field 'layoutPic' and method 'onViewClicked'");
    target.layoutPic = Utils.castView(view, R.id.layout_pic, "field 'layoutPic'", RelativeLayout.class);
    layoutPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast and no listener, so any view class under this id is
    // accepted.
    target.iconPic = Utils.findRequiredView(source, R.id.icon_pic, "field 'iconPic'");
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the target's fields are cleared, marking
    // this binding as used.
    AttendanceBukaActivity target = this.target;
    // Makes a second unbind fail loudly instead of dereferencing the already-nulled click views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field stops the activity from holding its views after unbinding; every
    // field set in the constructor is cleared here.
    target.leftBtn = null;
    target.titleCaption = null;
    target.tvBukaDay = null;
    target.layoutBukaDay = null;
    target.tvBukaStart1 = null;
    target.layoutBukaStart1 = null;
    target.tvBukaEnd1 = null;
    target.layoutBukaEnd1 = null;
    target.layoutTime1 = null;
    target.tvBukaStart2 = null;
    target.layoutBukaStart2 = null;
    target.tvBukaEnd2 = null;
    target.layoutBukaEnd2 = null;
    target.layoutTime2 = null;
    target.tvBukaStart3 = null;
    target.layoutBukaStart3 = null;
    target.tvBukaEnd3 = null;
    target.layoutBukaEnd3 = null;
    target.layoutTime3 = null;
    target.tvSubmit = null;
    target.tvCancel = null;
    target.tvReason = null;
    target.tvContent = null;
    target.tvPic = null;
    target.layoutPic = null;
    target.iconPic = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding the
    // activity reachable after unbind.
    leftBtnClickView.setOnClickListener(null);
    leftBtnClickView = null;
    layoutBukaDayClickView.setOnClickListener(null);
    layoutBukaDayClickView = null;
    layoutBukaStart1ClickView.setOnClickListener(null);
    layoutBukaStart1ClickView = null;
    layoutBukaEnd1ClickView.setOnClickListener(null);
    layoutBukaEnd1ClickView = null;
    layoutTime1ClickView.setOnClickListener(null);
    layoutTime1ClickView = null;
    layoutBukaStart2ClickView.setOnClickListener(null);
    layoutBukaStart2ClickView = null;
    layoutBukaEnd2ClickView.setOnClickListener(null);
    layoutBukaEnd2ClickView = null;
    layoutTime2ClickView.setOnClickListener(null);
    layoutTime2ClickView = null;
    layoutBukaStart3ClickView.setOnClickListener(null);
    layoutBukaStart3ClickView = null;
    layoutBukaEnd3ClickView.setOnClickListener(null);
    layoutBukaEnd3ClickView = null;
    layoutTime3ClickView.setOnClickListener(null);
    layoutTime3ClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    layoutPicClickView.setOnClickListener(null);
    layoutPicClickView = null;
  }
}
