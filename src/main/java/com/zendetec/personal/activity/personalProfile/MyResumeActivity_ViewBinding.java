/*
 * Connects MyResumeActivity's view fields to the views of its layout and routes clicks on seven of
 * them to onViewClicked. The constructor looks up each view by id, casts it to the field's type
 * and assigns it. Clickable views are also kept in their own fields so that unbind can later
 * detach their listeners. unbind reverses the work: it nulls every bound field on the activity,
 * removes each listener, and refuses a second call.
 */
package com.zendetec.personal.activity.personalProfile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendetec.personal.R;

public class MyResumeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it, and that is how a repeated unbind is detected.
   */
  private MyResumeActivity target;

  /**
   * These references exist only so unbind can remove the click listeners after the activity's own
   * fields have been nulled.
   */
  private View leftBtnClickable;
  private View imageHeadClickable;
  private View changeInfoClickable;
  private View editWorkExperienceClickable;
  private View editEvaluationClickable;
  private View iconVideo2Clickable;
  private View layoutVideoClickable;

  /**
   * Searches from the window's decor view, so it must run after setContentView, as
   * MyResumeActivity does before ButterKnife.bind.
   */
  public MyResumeActivity_ViewBinding(MyResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyResumeActivity_ViewBinding(final MyResumeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description names the
    // field and method so the error points at what failed to bind.
    view = Utils.findRequiredView(source, R.id.leftBtn, "field 'leftBtn' and method 'onViewClicked'");
    target.leftBtn = Utils.castView(view, R.id.leftBtn, "field 'leftBtn'", Button.class);
    leftBtnClickable = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not open the same screen twice. Each click is forwarded with the tapped view, whose id
    // onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.title_caption, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_head, "field 'imageHead' and method 'onViewClicked'");
    target.imageHead = Utils.castView(view, R.id.image_head, "field 'imageHead'", ImageView.class);
    imageHeadClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.subway = Utils.findRequiredViewAsType(source, R.id.subway, "field 'subway'", TextView.class);
    target.university = Utils.findRequiredViewAsType(source, R.id.university, "field 'university'", TextView.class);
    target.language = Utils.findRequiredViewAsType(source, R.id.language, "field 'language'", TextView.class);
    target.health = Utils.findRequiredViewAsType(source, R.id.health, "field 'health'", TextView.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.change_info, "field 'changeInfo' and method 'onViewClicked'");
    target.changeInfo = Utils.castView(view, R.id.change_info, "field 'changeInfo'", TextView.class);
    changeInfoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
    target.layoutSubway = Utils.findRequiredViewAsType(source, R.id.layout_subway, "field 'layoutSubway'", LinearLayout.class);
    target.layoutUniversity = Utils.findRequiredViewAsType(source, R.id.layout_university, "field 'layoutUniversity'", LinearLayout.class);
    target.layoutLanguage = Utils.findRequiredViewAsType(source, R.id.layout_language, "field 'layoutLanguage'", LinearLayout.class);
    target.layoutHealthType = Utils.findRequiredViewAsType(source, R.id.layout_health_type, "field 'layoutHealthType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_work_experience, "field 'editWorkExperience' and method 'onViewClicked'");
    target.editWorkExperience = Utils.castView(view, R.id.edit_work_experience, "field 'editWorkExperience'", TextView.class);
    editWorkExperienceClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleviewOtherWork = Utils.findRequiredViewAsType(source, R.id.recycleview_other_work, "field 'recycleviewOtherWork'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edit_evaluation, "field 'editEvaluation' and method 'onViewClicked'");
    target.editEvaluation = Utils.castView(view, R.id.edit_evaluation, "field 'editEvaluation'", TextView.class);
    editEvaluationClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myEvaluation = Utils.findRequiredViewAsType(source, R.id.my_evaluation, "field 'myEvaluation'", TextView.class);
    // iconVideo is bound without a listener; only iconVideo2 and the surrounding layout_video row
    // react to taps.
    target.iconVideo = Utils.findRequiredViewAsType(source, R.id.icon_video, "field 'iconVideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_video2, "field 'iconVideo2' and method 'onViewClicked'");
    target.iconVideo2 = Utils.castView(view, R.id.icon_video2, "field 'iconVideo2'", TextView.class);
    iconVideo2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The video row is clickable as a whole, so a tap anywhere on it reaches the upload-or-preview
    // choice in onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_video, "field 'layoutVideo' and method 'onViewClicked'");
    target.layoutVideo = Utils.castView(view, R.id.layout_video, "field 'layoutVideo'", LinearLayout.class);
    layoutVideoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
  }

  @Override
  public void unbind() {
    MyResumeActivity target = this.target;
    // A second unbind fails here instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the check above.
    this.target = null;

    // Nulls every bound field so the activity no longer holds these views after unbinding.
    target.leftBtn = null;
    target.txTitle = null;
    target.imageHead = null;
    target.tvName = null;
    target.phone = null;
    target.info = null;
    target.address = null;
    target.subway = null;
    target.university = null;
    target.language = null;
    target.health = null;
    target.tvAdvantage = null;
    target.recycleview = null;
    target.changeInfo = null;
    target.layoutAddress = null;
    target.layoutSubway = null;
    target.layoutUniversity = null;
    target.layoutLanguage = null;
    target.layoutHealthType = null;
    target.editWorkExperience = null;
    target.recycleviewOtherWork = null;
    target.editEvaluation = null;
    target.myEvaluation = null;
    target.iconVideo = null;
    target.iconVideo2 = null;
    target.layoutVideo = null;
    target.tvVideo = null;

    // The listeners hold the target activity, so each one is removed from its saved view, and then
    // the saved reference is dropped.
    leftBtnClickable.setOnClickListener(null);
    leftBtnClickable = null;
    imageHeadClickable.setOnClickListener(null);
    imageHeadClickable = null;
    changeInfoClickable.setOnClickListener(null);
    changeInfoClickable = null;
    editWorkExperienceClickable.setOnClickListener(null);
    editWorkExperienceClickable = null;
    editEvaluationClickable.setOnClickListener(null);
    editEvaluationClickable = null;
    iconVideo2Clickable.setOnClickListener(null);
    iconVideo2Clickable = null;
    layoutVideoClickable.setOnClickListener(null);
    layoutVideoClickable = null;
  }
}
