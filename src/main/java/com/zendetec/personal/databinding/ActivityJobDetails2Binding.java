/*
 * Binds the activity_job_details2 layout, whose root is a RelativeLayout, and exposes buttons,
 * image and text views, the scroll view and the grouping layouts of that screen as typed final
 * fields. The inflate overloads inflate the resource and pass its root to bind. bind looks up
 * every id in a fixed order and throws NullPointerException naming the first one missing. One
 * field, layoutMain, is never looked up: bind assigns the root itself to it, so it always refers
 * to the same object as rootView. The head view here is a plain RelativeLayout with no nested
 * binding around it.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityJobDetails2Binding implements ViewBinding {
  /**
   * Same object as layoutMain; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCollection;

  @NonNull
  public final Button btnCommend;

  @NonNull
  public final TextView dissmissShare;

  /**
   * Stored as a plain RelativeLayout looked up by head_layout; nothing wraps it in a nested
   * binding.
   */
  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ScrollView homeScroll;

  /**
   * Filled from the root view passed to bind, not from an id lookup, so it is identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final Button leftBtn;

  @NonNull
  public final LinearLayout llFoot;

  /**
   * rectangle1 to rectangle5 and rectangle9 are ImageViews, but rectangle6 and rectangle7 are
   * TextViews. The names give no hint of type, so check the declared type before calling text or
   * image methods.
   */
  @NonNull
  public final ImageView rectangle1;

  @NonNull
  public final ImageView rectangle2;

  @NonNull
  public final ImageView rectangle3;

  @NonNull
  public final ImageView rectangle4;

  @NonNull
  public final ImageView rectangle5;

  @NonNull
  public final TextView rectangle6;

  @NonNull
  public final TextView rectangle7;

  @NonNull
  public final ImageView rectangle9;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlHead1;

  @NonNull
  public final RelativeLayout rlHead2;

  @NonNull
  public final RelativeLayout rlHighlight;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlWage;

  /**
   * tag1 is an ImageView while tag2 and tag3 are TextViews.
   */
  @NonNull
  public final ImageView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView titleCaption;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHighlight;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWage;

  @NonNull
  public final TextView tvWorkdetail;

  /**
   * Arguments arrive from bind strictly in this order. Long runs share one type (RelativeLayouts
   * from rlDate to rlWage, TextViews from titleCaption to tvWorkdetail), so swapping two of them
   * would compile and silently put the wrong view in a field.
   */
  private ActivityJobDetails2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCollection, @NonNull Button btnCommend,
      @NonNull TextView dissmissShare, @NonNull RelativeLayout headLayout,
      @NonNull ScrollView homeScroll, @NonNull RelativeLayout layoutMain,
      @NonNull RelativeLayout layoutShare, @NonNull Button leftBtn, @NonNull LinearLayout llFoot,
      @NonNull ImageView rectangle1, @NonNull ImageView rectangle2, @NonNull ImageView rectangle3,
      @NonNull ImageView rectangle4, @NonNull ImageView rectangle5, @NonNull TextView rectangle6,
      @NonNull TextView rectangle7, @NonNull ImageView rectangle9, @NonNull ImageView rightIv,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlHead1,
      @NonNull RelativeLayout rlHead2, @NonNull RelativeLayout rlHighlight,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlMap,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlWage, @NonNull ImageView tag1,
      @NonNull TextView tag2, @NonNull TextView tag3, @NonNull TextView titleCaption,
      @NonNull TextView tvDate, @NonNull TextView tvEmpty, @NonNull TextView tvHighlight,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvRequire,
      @NonNull TextView tvTime, @NonNull TextView tvWage, @NonNull TextView tvWorkdetail) {
    this.rootView = rootView;
    this.btnCollection = btnCollection;
    this.btnCommend = btnCommend;
    this.dissmissShare = dissmissShare;
    this.headLayout = headLayout;
    this.homeScroll = homeScroll;
    this.layoutMain = layoutMain;
    this.layoutShare = layoutShare;
    this.leftBtn = leftBtn;
    this.llFoot = llFoot;
    this.rectangle1 = rectangle1;
    this.rectangle2 = rectangle2;
    this.rectangle3 = rectangle3;
    this.rectangle4 = rectangle4;
    this.rectangle5 = rectangle5;
    this.rectangle6 = rectangle6;
    this.rectangle7 = rectangle7;
    this.rectangle9 = rectangle9;
    this.rightIv = rightIv;
    this.rlDate = rlDate;
    this.rlHead1 = rlHead1;
    this.rlHead2 = rlHead2;
    this.rlHighlight = rlHighlight;
    this.rlLocation = rlLocation;
    this.rlMap = rlMap;
    this.rlTime = rlTime;
    this.rlWage = rlWage;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.titleCaption = titleCaption;
    this.tvDate = tvDate;
    this.tvEmpty = tvEmpty;
    this.tvHighlight = tvHighlight;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvRequire = tvRequire;
    this.tvTime = tvTime;
    this.tvWage = tvWage;
    this.tvWorkdetail = tvWorkdetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no container to resolve against, and the
    // caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind casts to
    // RelativeLayout. Attaching is done after inflation by hand, so attachToParent true requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_job_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobDetails2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in the order the fields are declared, and each null check breaks out at once.
    // When several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.btn_collection;
      Button btnCollection = rootView.findViewById(id);
      if (btnCollection == null) {
        break missingId;
      }

      id = R.id.btn_commend;
      Button btnCommend = rootView.findViewById(id);
      if (btnCommend == null) {
        break missingId;
      }

      id = R.id.dissmiss_share;
      TextView dissmissShare = rootView.findViewById(id);
      if (dissmissShare == null) {
        break missingId;
      }

      id = R.id.head_layout;
      // findViewById casts to the declared type on assignment, so a view under head_layout that is
      // not a RelativeLayout throws ClassCastException here instead of reaching the null check.
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.home_scroll;
      ScrollView homeScroll = rootView.findViewById(id);
      if (homeScroll == null) {
        break missingId;
      }

      // No lookup and no null check: the root is used directly. id still holds R.id.home_scroll at
      // this point, but the next lookup overwrites it before any check can fail, so no error
      // message can name the wrong id.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.layout_share;
      RelativeLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      Button leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.ll_foot;
      LinearLayout llFoot = rootView.findViewById(id);
      if (llFoot == null) {
        break missingId;
      }

      id = R.id.rectangle1;
      ImageView rectangle1 = rootView.findViewById(id);
      if (rectangle1 == null) {
        break missingId;
      }

      id = R.id.rectangle2;
      ImageView rectangle2 = rootView.findViewById(id);
      if (rectangle2 == null) {
        break missingId;
      }

      id = R.id.rectangle3;
      ImageView rectangle3 = rootView.findViewById(id);
      if (rectangle3 == null) {
        break missingId;
      }

      id = R.id.rectangle4;
      ImageView rectangle4 = rootView.findViewById(id);
      if (rectangle4 == null) {
        break missingId;
      }

      id = R.id.rectangle5;
      ImageView rectangle5 = rootView.findViewById(id);
      if (rectangle5 == null) {
        break missingId;
      }

      id = R.id.rectangle6;
      TextView rectangle6 = rootView.findViewById(id);
      if (rectangle6 == null) {
        break missingId;
      }

      id = R.id.rectangle7;
      TextView rectangle7 = rootView.findViewById(id);
      if (rectangle7 == null) {
        break missingId;
      }

      id = R.id.rectangle9;
      ImageView rectangle9 = rootView.findViewById(id);
      if (rectangle9 == null) {
        break missingId;
      }

      id = R.id.rightIv;
      ImageView rightIv = rootView.findViewById(id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_head1;
      RelativeLayout rlHead1 = rootView.findViewById(id);
      if (rlHead1 == null) {
        break missingId;
      }

      id = R.id.rl_head2;
      RelativeLayout rlHead2 = rootView.findViewById(id);
      if (rlHead2 == null) {
        break missingId;
      }

      // The resource ids rl_Highlight and tv_Highlight keep a capital H, so R.id references must
      // match that exact spelling.
      id = R.id.rl_Highlight;
      RelativeLayout rlHighlight = rootView.findViewById(id);
      if (rlHighlight == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_map;
      RelativeLayout rlMap = rootView.findViewById(id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_wage;
      RelativeLayout rlWage = rootView.findViewById(id);
      if (rlWage == null) {
        break missingId;
      }

      id = R.id.tag1;
      ImageView tag1 = rootView.findViewById(id);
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

      id = R.id.title_caption;
      TextView titleCaption = rootView.findViewById(id);
      if (titleCaption == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_Highlight;
      TextView tvHighlight = rootView.findViewById(id);
      if (tvHighlight == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_require;
      TextView tvRequire = rootView.findViewById(id);
      if (tvRequire == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wage;
      TextView tvWage = rootView.findViewById(id);
      if (tvWage == null) {
        break missingId;
      }

      // Last check: once it passes, every field has a non-null view and the constructor call below
      // cannot receive null.
      id = R.id.tv_workdetail;
      TextView tvWorkdetail = rootView.findViewById(id);
      if (tvWorkdetail == null) {
        break missingId;
      }

      // The same root is cast again and passed both as rootView and as layoutMain.
      return new ActivityJobDetails2Binding((RelativeLayout) rootView, btnCollection, btnCommend,
          dissmissShare, headLayout, homeScroll, layoutMain, layoutShare, leftBtn, llFoot,
          rectangle1, rectangle2, rectangle3, rectangle4, rectangle5, rectangle6, rectangle7,
          rectangle9, rightIv, rlDate, rlHead1, rlHead2, rlHighlight, rlLocation, rlMap, rlTime,
          rlWage, tag1, tag2, tag3, titleCaption, tvDate, tvEmpty, tvHighlight, tvLocation, tvName,
          tvRequire, tvTime, tvWage, tvWorkdetail);
    }
    // Example: if every lookup up to tv_date succeeds and tv_empty is absent, id equals
    // R.id.tv_empty at the break. The message then ends with that entry's full resource name, and
    // tv_Highlight and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
