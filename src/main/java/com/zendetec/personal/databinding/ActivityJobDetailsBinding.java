/*
 * Wraps an inflated activity_job_details layout and holds direct references to its views, so
 * callers read fields instead of repeating findViewById. Either inflate method builds the view
 * tree from the layout resource and hands its root to bind. bind looks up every listed ID in turn
 * and passes the results to the private constructor. bind is the only path that creates an
 * instance, so once one exists every field is non-null and points into the same tree that getRoot
 * returns. If any ID is absent from the tree, bind throws a NullPointerException naming that ID
 * instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityJobDetailsBinding implements ViewBinding {
  /**
   * Root of the tree that bind received. It stays private and is exposed only through getRoot,
   * which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCollection;

  @NonNull
  public final Button btnCommend;

  @NonNull
  public final Button btnForward;

  @NonNull
  public final TextView dissmissShare;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ScrollView homeScroll;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so layoutMain and getRoot()
   * return the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final Button leftBtn;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final LinearLayout lyHaibao;

  /**
   * Typed as the androidx RecyclerView, so the layout must use that class at rc_haibao or the cast
   * in bind fails.
   */
  @NonNull
  public final RecyclerView rcHaibao;

  /**
   * The rectangle fields are not all images: rectangle6, rectangle7 and rectangle17 are TextViews
   * and the rest are ImageViews, matching the casts in bind.
   */
  @NonNull
  public final ImageView rectangle1;

  @NonNull
  public final TextView rectangle17;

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
   * tag1 is an ImageView while tag2 and tag3 are TextViews. Each field's type must match the view
   * class the layout declares under that ID, because bind casts to exactly these types.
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
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor itself stores each reference without any check.
   */
  private ActivityJobDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCollection,
      @NonNull Button btnCommend, @NonNull Button btnForward, @NonNull TextView dissmissShare,
      @NonNull RelativeLayout headLayout, @NonNull ScrollView homeScroll,
      @NonNull LinearLayout layoutMain, @NonNull RelativeLayout layoutShare,
      @NonNull Button leftBtn, @NonNull LinearLayout llFoot, @NonNull LinearLayout lyHaibao,
      @NonNull RecyclerView rcHaibao, @NonNull ImageView rectangle1, @NonNull TextView rectangle17,
      @NonNull ImageView rectangle2, @NonNull ImageView rectangle3, @NonNull ImageView rectangle4,
      @NonNull ImageView rectangle5, @NonNull TextView rectangle6, @NonNull TextView rectangle7,
      @NonNull ImageView rectangle9, @NonNull ImageView rightIv, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlHead1, @NonNull RelativeLayout rlHead2,
      @NonNull RelativeLayout rlHighlight, @NonNull RelativeLayout rlLocation,
      @NonNull RelativeLayout rlMap, @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlWage,
      @NonNull ImageView tag1, @NonNull TextView tag2, @NonNull TextView tag3,
      @NonNull TextView titleCaption, @NonNull TextView tvDate, @NonNull TextView tvEmpty,
      @NonNull TextView tvHighlight, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvRequire, @NonNull TextView tvTime, @NonNull TextView tvWage,
      @NonNull TextView tvWorkdetail) {
    // Fields are assigned one-to-one from parameters of the same name. The argument order at the
    // call in bind must match this parameter list exactly, because many neighbouring parameters
    // share a type and a swap would still compile.
    this.rootView = rootView;
    this.btnCollection = btnCollection;
    this.btnCommend = btnCommend;
    this.btnForward = btnForward;
    this.dissmissShare = dissmissShare;
    this.headLayout = headLayout;
    this.homeScroll = homeScroll;
    this.layoutMain = layoutMain;
    this.layoutShare = layoutShare;
    this.leftBtn = leftBtn;
    this.llFoot = llFoot;
    this.lyHaibao = lyHaibao;
    this.rcHaibao = rcHaibao;
    this.rectangle1 = rectangle1;
    this.rectangle17 = rectangle17;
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

  /**
   * Returns the root passed to bind, typed as LinearLayout rather than View because bind casts it
   * to that class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for building the layout with no parent: equivalent to inflate(inflater, null, false),
   * so the root is not attached and no parent is consulted for its layout params.
   */
  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets the inflater build layout params for the root. Attaching through the inflater
    // would make it return the parent instead of the layout's own top view, and bind needs the
    // latter, so the attach is done separately below.
    View root = inflater.inflate(R.layout.activity_job_details, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is set before each findViewById so that, when a lookup
    // fails and control leaves the block, it still names the view that was missing.
    int id;
    // Labelled block used as a forward jump. Any failed lookup does break missingId, which skips
    // the return and lands on the error path after the block, so the method has one throw instead
    // of one per view.
    missingId: {
      id = R.id.btn_collection;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException,
      // not the NullPointerException below, if a view with this ID exists but is of another class.
      Button btnCollection = (Button) rootView.findViewById(id);
      if (btnCollection == null) {
        break missingId;
      }

      id = R.id.btn_commend;
      Button btnCommend = (Button) rootView.findViewById(id);
      if (btnCommend == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      Button btnForward = (Button) rootView.findViewById(id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.dissmiss_share;
      TextView dissmissShare = (TextView) rootView.findViewById(id);
      if (dissmissShare == null) {
        break missingId;
      }

      id = R.id.head_layout;
      RelativeLayout headLayout = (RelativeLayout) rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.home_scroll;
      ScrollView homeScroll = (ScrollView) rootView.findViewById(id);
      if (homeScroll == null) {
        break missingId;
      }

      // No lookup or null check here: the root view is cast directly, which throws
      // ClassCastException if the inflated layout's top element is not a LinearLayout.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.layout_share;
      RelativeLayout layoutShare = (RelativeLayout) rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      Button leftBtn = (Button) rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.ll_foot;
      LinearLayout llFoot = (LinearLayout) rootView.findViewById(id);
      if (llFoot == null) {
        break missingId;
      }

      id = R.id.ly_haibao;
      LinearLayout lyHaibao = (LinearLayout) rootView.findViewById(id);
      if (lyHaibao == null) {
        break missingId;
      }

      id = R.id.rc_haibao;
      RecyclerView rcHaibao = (RecyclerView) rootView.findViewById(id);
      if (rcHaibao == null) {
        break missingId;
      }

      id = R.id.rectangle1;
      ImageView rectangle1 = (ImageView) rootView.findViewById(id);
      if (rectangle1 == null) {
        break missingId;
      }

      id = R.id.rectangle17;
      TextView rectangle17 = (TextView) rootView.findViewById(id);
      if (rectangle17 == null) {
        break missingId;
      }

      id = R.id.rectangle2;
      ImageView rectangle2 = (ImageView) rootView.findViewById(id);
      if (rectangle2 == null) {
        break missingId;
      }

      id = R.id.rectangle3;
      ImageView rectangle3 = (ImageView) rootView.findViewById(id);
      if (rectangle3 == null) {
        break missingId;
      }

      id = R.id.rectangle4;
      ImageView rectangle4 = (ImageView) rootView.findViewById(id);
      if (rectangle4 == null) {
        break missingId;
      }

      id = R.id.rectangle5;
      ImageView rectangle5 = (ImageView) rootView.findViewById(id);
      if (rectangle5 == null) {
        break missingId;
      }

      id = R.id.rectangle6;
      TextView rectangle6 = (TextView) rootView.findViewById(id);
      if (rectangle6 == null) {
        break missingId;
      }

      id = R.id.rectangle7;
      TextView rectangle7 = (TextView) rootView.findViewById(id);
      if (rectangle7 == null) {
        break missingId;
      }

      id = R.id.rectangle9;
      ImageView rectangle9 = (ImageView) rootView.findViewById(id);
      if (rectangle9 == null) {
        break missingId;
      }

      id = R.id.rightIv;
      ImageView rightIv = (ImageView) rootView.findViewById(id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = (RelativeLayout) rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_head1;
      RelativeLayout rlHead1 = (RelativeLayout) rootView.findViewById(id);
      if (rlHead1 == null) {
        break missingId;
      }

      id = R.id.rl_head2;
      RelativeLayout rlHead2 = (RelativeLayout) rootView.findViewById(id);
      if (rlHead2 == null) {
        break missingId;
      }

      // The resource IDs keep the layout's mixed case (rl_Highlight, tv_Highlight), so a rename in
      // the layout must be matched here exactly.
      id = R.id.rl_Highlight;
      RelativeLayout rlHighlight = (RelativeLayout) rootView.findViewById(id);
      if (rlHighlight == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = (RelativeLayout) rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_map;
      RelativeLayout rlMap = (RelativeLayout) rootView.findViewById(id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = (RelativeLayout) rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_wage;
      RelativeLayout rlWage = (RelativeLayout) rootView.findViewById(id);
      if (rlWage == null) {
        break missingId;
      }

      id = R.id.tag1;
      ImageView tag1 = (ImageView) rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = (TextView) rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = (TextView) rootView.findViewById(id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.title_caption;
      TextView titleCaption = (TextView) rootView.findViewById(id);
      if (titleCaption == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_Highlight;
      TextView tvHighlight = (TextView) rootView.findViewById(id);
      if (tvHighlight == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_require;
      TextView tvRequire = (TextView) rootView.findViewById(id);
      if (tvRequire == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wage;
      TextView tvWage = (TextView) rootView.findViewById(id);
      if (tvWage == null) {
        break missingId;
      }

      id = R.id.tv_workdetail;
      TextView tvWorkdetail = (TextView) rootView.findViewById(id);
      if (tvWorkdetail == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null. The root is cast to LinearLayout
      // again for the private rootView field, so rootView and layoutMain end up as the same
      // object.
      return new ActivityJobDetailsBinding((LinearLayout) rootView, btnCollection, btnCommend,
          btnForward, dissmissShare, headLayout, homeScroll, layoutMain, layoutShare, leftBtn,
          llFoot, lyHaibao, rcHaibao, rectangle1, rectangle17, rectangle2, rectangle3, rectangle4,
          rectangle5, rectangle6, rectangle7, rectangle9, rightIv, rlDate, rlHead1, rlHead2,
          rlHighlight, rlLocation, rlMap, rlTime, rlWage, tag1, tag2, tag3, titleCaption, tvDate,
          tvEmpty, tvHighlight, tvLocation, tvName, tvRequire, tvTime, tvWage, tvWorkdetail);
    }
    // Only reached through a break, with id still holding the last ID tried. getResourceName turns
    // it into the full package:type/entry form; for example, a missing R.id.tv_wage yields a
    // message ending in "com.zendetec.personal:id/tv_wage".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so the message names only that one even if later IDs
    // are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
