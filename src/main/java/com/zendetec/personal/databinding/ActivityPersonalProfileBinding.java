/*
 * Gives typed, non-null references to the views of the layout resource activity_personal_profile.
 * The flow is inflate, then bind, then the private constructor. inflate builds the view tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each id under that
 * root, wraps the title bar include in a TitlebarBinding, and passes everything to the private
 * constructor. Since bind is the only way to build an instance, an instance exists only after
 * every lookup has succeeded, and a layout lacking an id fails instead. The binding keeps nothing
 * beyond final view references, so it stays valid for as long as the inflated tree it was bound
 * to.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Holds one final field per looked-up view plus the root; the ViewBinding contract it implements
 * asks only for getRoot, and all other access is through the public fields.
 */
public final class ActivityPersonalProfileBinding implements ViewBinding {
  /**
   * The top of the inflated tree, exposed only through getRoot; bind casts it to LinearLayout, so
   * the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton campus;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final RadioButton graduate;

  /**
   * A nested binding rather than a view: the title bar include's own views are reached through
   * this object's fields, not through fields of this class.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final ImageView ivBirth;

  @NonNull
  public final ImageView ivEl;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivHc;

  @NonNull
  public final ImageView ivHcd;

  @NonNull
  public final ImageView ivIconUser;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMajor;

  @NonNull
  public final ImageView ivMwp;

  @NonNull
  public final ImageView ivMyAblity;

  @NonNull
  public final ImageView ivSchool;

  @NonNull
  public final ImageView ivSubway;

  @NonNull
  public final ImageView ivTops;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * looking it up; a change made through llPp is a change to what getRoot returns.
   */
  @NonNull
  public final LinearLayout llPp;

  @NonNull
  public final RadioButton male;

  /**
   * The rectangle TextViews are ordered by the string order of their names, so rectangle10 to
   * rectangle16 come between rectangle1 and rectangle3; the constructor and bind use that same
   * order.
   */
  @NonNull
  public final TextView rectangle0;

  @NonNull
  public final TextView rectangle1;

  @NonNull
  public final TextView rectangle10;

  @NonNull
  public final TextView rectangle11;

  @NonNull
  public final TextView rectangle12;

  @NonNull
  public final TextView rectangle13;

  @NonNull
  public final TextView rectangle14;

  @NonNull
  public final TextView rectangle15;

  @NonNull
  public final TextView rectangle16;

  @NonNull
  public final TextView rectangle3;

  @NonNull
  public final TextView rectangle4;

  @NonNull
  public final TextView rectangle5;

  @NonNull
  public final TextView rectangle6;

  @NonNull
  public final TextView rectangle7;

  @NonNull
  public final TextView rectangle8;

  @NonNull
  public final TextView rectangle9;

  /**
   * rg1 and rg2 are kept as flat references next to the RadioButtons; which buttons sit in which
   * group is set by the layout, and this class neither checks nor records it.
   */
  @NonNull
  public final RadioGroup rg1;

  @NonNull
  public final RadioGroup rg2;

  /**
   * Each RelativeLayout shares a suffix with an ImageView or TextView field, but this class does
   * not link them; any pairing comes from the layout tree itself.
   */
  @NonNull
  public final RelativeLayout rlBirth;

  @NonNull
  public final RelativeLayout rlEl;

  @NonNull
  public final RelativeLayout rlGrade;

  @NonNull
  public final RelativeLayout rlHc;

  @NonNull
  public final RelativeLayout rlHcd;

  @NonNull
  public final RelativeLayout rlHeadImage;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlMajor;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlMwp;

  @NonNull
  public final RelativeLayout rlMyAbility;

  @NonNull
  public final RelativeLayout rlMySubway;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlSchool;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlTops;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvChangeNum;

  @NonNull
  public final TextView tvEl;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvHc;

  @NonNull
  public final TextView tvHcd;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMwp;

  @NonNull
  public final TextView tvMyAbility;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSubway;

  @NonNull
  public final TextView tvTops;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView txNowNum;

  private ActivityPersonalProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton campus, @NonNull RadioButton female, @NonNull RadioButton graduate,
      @NonNull TitlebarBinding headLayout, @NonNull ImageView ivBirth, @NonNull ImageView ivEl,
      @NonNull ImageView ivGrade, @NonNull ImageView ivHc, @NonNull ImageView ivHcd,
      @NonNull ImageView ivIconUser, @NonNull ImageView ivLanguage, @NonNull ImageView ivLocation,
      @NonNull ImageView ivMajor, @NonNull ImageView ivMwp, @NonNull ImageView ivMyAblity,
      @NonNull ImageView ivSchool, @NonNull ImageView ivSubway, @NonNull ImageView ivTops,
      @NonNull ImageView ivWx, @NonNull LinearLayout llMore, @NonNull LinearLayout llPp,
      @NonNull RadioButton male, @NonNull TextView rectangle0, @NonNull TextView rectangle1,
      @NonNull TextView rectangle10, @NonNull TextView rectangle11, @NonNull TextView rectangle12,
      @NonNull TextView rectangle13, @NonNull TextView rectangle14, @NonNull TextView rectangle15,
      @NonNull TextView rectangle16, @NonNull TextView rectangle3, @NonNull TextView rectangle4,
      @NonNull TextView rectangle5, @NonNull TextView rectangle6, @NonNull TextView rectangle7,
      @NonNull TextView rectangle8, @NonNull TextView rectangle9, @NonNull RadioGroup rg1,
      @NonNull RadioGroup rg2, @NonNull RelativeLayout rlBirth, @NonNull RelativeLayout rlEl,
      @NonNull RelativeLayout rlGrade, @NonNull RelativeLayout rlHc, @NonNull RelativeLayout rlHcd,
      @NonNull RelativeLayout rlHeadImage, @NonNull RelativeLayout rlLanguage,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlMajor,
      @NonNull RelativeLayout rlMore, @NonNull RelativeLayout rlMwp,
      @NonNull RelativeLayout rlMyAbility, @NonNull RelativeLayout rlMySubway,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlSchool, @NonNull RelativeLayout rlSex,
      @NonNull RelativeLayout rlTops, @NonNull RelativeLayout rlWx, @NonNull TextView tvBirth,
      @NonNull TextView tvChangeNum, @NonNull TextView tvEl, @NonNull TextView tvGrade,
      @NonNull TextView tvHc, @NonNull TextView tvHcd, @NonNull TextView tvLanguage,
      @NonNull TextView tvLocation, @NonNull TextView tvMajor, @NonNull TextView tvMore,
      @NonNull TextView tvMwp, @NonNull TextView tvMyAbility, @NonNull TextView tvName,
      @NonNull TextView tvSchool, @NonNull TextView tvSubway, @NonNull TextView tvTops,
      @NonNull TextView tvWx, @NonNull TextView txNowNum) {
    // Plain one-to-one assignments with no copying or checks; many parameters share a type, so a
    // swapped pair of TextView arguments would still compile and bind the wrong views.
    this.rootView = rootView;
    this.campus = campus;
    this.female = female;
    this.graduate = graduate;
    this.headLayout = headLayout;
    this.ivBirth = ivBirth;
    this.ivEl = ivEl;
    this.ivGrade = ivGrade;
    this.ivHc = ivHc;
    this.ivHcd = ivHcd;
    this.ivIconUser = ivIconUser;
    this.ivLanguage = ivLanguage;
    this.ivLocation = ivLocation;
    this.ivMajor = ivMajor;
    this.ivMwp = ivMwp;
    this.ivMyAblity = ivMyAblity;
    this.ivSchool = ivSchool;
    this.ivSubway = ivSubway;
    this.ivTops = ivTops;
    this.ivWx = ivWx;
    this.llMore = llMore;
    this.llPp = llPp;
    this.male = male;
    this.rectangle0 = rectangle0;
    this.rectangle1 = rectangle1;
    this.rectangle10 = rectangle10;
    this.rectangle11 = rectangle11;
    this.rectangle12 = rectangle12;
    this.rectangle13 = rectangle13;
    this.rectangle14 = rectangle14;
    this.rectangle15 = rectangle15;
    this.rectangle16 = rectangle16;
    this.rectangle3 = rectangle3;
    this.rectangle4 = rectangle4;
    this.rectangle5 = rectangle5;
    this.rectangle6 = rectangle6;
    this.rectangle7 = rectangle7;
    this.rectangle8 = rectangle8;
    this.rectangle9 = rectangle9;
    this.rg1 = rg1;
    this.rg2 = rg2;
    this.rlBirth = rlBirth;
    this.rlEl = rlEl;
    this.rlGrade = rlGrade;
    this.rlHc = rlHc;
    this.rlHcd = rlHcd;
    this.rlHeadImage = rlHeadImage;
    this.rlLanguage = rlLanguage;
    this.rlLocation = rlLocation;
    this.rlMajor = rlMajor;
    this.rlMore = rlMore;
    this.rlMwp = rlMwp;
    this.rlMyAbility = rlMyAbility;
    this.rlMySubway = rlMySubway;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.rlSchool = rlSchool;
    this.rlSex = rlSex;
    this.rlTops = rlTops;
    this.rlWx = rlWx;
    this.tvBirth = tvBirth;
    this.tvChangeNum = tvChangeNum;
    this.tvEl = tvEl;
    this.tvGrade = tvGrade;
    this.tvHc = tvHc;
    this.tvHcd = tvHcd;
    this.tvLanguage = tvLanguage;
    this.tvLocation = tvLocation;
    this.tvMajor = tvMajor;
    this.tvMore = tvMore;
    this.tvMwp = tvMwp;
    this.tvMyAbility = tvMyAbility;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
    this.tvSubway = tvSubway;
    this.tvTops = tvTops;
    this.tvWx = tvWx;
    this.txNowNum = txNowNum;
  }

  /**
   * Returns the same LinearLayout on every call; after the one-argument inflate it is not in any
   * hierarchy, so the caller must attach it before it can be shown.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent LayoutInflater has no
   * container to build layout params from, so the root's own layout_ attributes take no effect
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets the caller pick a parent: the parent is given to the inflater only for layout params, and
   * attachment is done below as a separate step.
   */
  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root; with true
    // LayoutInflater would return parent, and bind would then search from the parent and cast it
    // to LinearLayout.
    View root = inflater.inflate(R.layout.activity_personal_profile, parent, false);
    // addView appends the root after any children parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the root stays in parent while the
    // exception propagates to the caller.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains these ids, not only one from inflate; findViewById
   * tests the view itself and then its descendants, so an id may sit at any depth.
   */
  @NonNull
  public static ActivityPersonalProfileBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // The labelled block gives all failures one exit: the success path returns from inside it, so
    // the code after the block runs only after a break, when id still holds the resource id whose
    // lookup failed.
    missingId: {
      // Each step stores the id before the lookup; keep that order when adding a view, or a
      // failure would report the previous id. Example: if campus is absent, id is R.id.campus when
      // the break fires, and its name ends up in the message.
      id = R.id.campus;
      // A view found under an id but of another class raises ClassCastException at the cast, not
      // the missing-view NullPointerException below.
      RadioButton campus = (RadioButton) rootView.findViewById(id);
      if (campus == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = (RadioButton) rootView.findViewById(id);
      if (female == null) {
        break missingId;
      }

      id = R.id.graduate;
      RadioButton graduate = (RadioButton) rootView.findViewById(id);
      if (graduate == null) {
        break missingId;
      }

      id = R.id.head_layout;
      // Fetched as a plain View because only its presence is checked here; its inner views are
      // resolved from this view by TitlebarBinding.bind, so they are looked up within the title
      // bar subtree, not the whole root.
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // Runs as soon as the include is found and before the remaining lookups, so anything it
      // throws leaves this method before later views are checked.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.iv_birth;
      ImageView ivBirth = (ImageView) rootView.findViewById(id);
      if (ivBirth == null) {
        break missingId;
      }

      // Lookups follow the field order, so when several ids are missing only the first in this
      // sequence is reported; with both iv_el and tv_el absent, the message names iv_el.
      id = R.id.iv_el;
      ImageView ivEl = (ImageView) rootView.findViewById(id);
      if (ivEl == null) {
        break missingId;
      }

      id = R.id.iv_grade;
      ImageView ivGrade = (ImageView) rootView.findViewById(id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.iv_hc;
      ImageView ivHc = (ImageView) rootView.findViewById(id);
      if (ivHc == null) {
        break missingId;
      }

      id = R.id.iv_hcd;
      ImageView ivHcd = (ImageView) rootView.findViewById(id);
      if (ivHcd == null) {
        break missingId;
      }

      id = R.id.iv_icon_user;
      ImageView ivIconUser = (ImageView) rootView.findViewById(id);
      if (ivIconUser == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = (ImageView) rootView.findViewById(id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = (ImageView) rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_major;
      ImageView ivMajor = (ImageView) rootView.findViewById(id);
      if (ivMajor == null) {
        break missingId;
      }

      id = R.id.iv_mwp;
      ImageView ivMwp = (ImageView) rootView.findViewById(id);
      if (ivMwp == null) {
        break missingId;
      }

      id = R.id.iv_myAblity;
      ImageView ivMyAblity = (ImageView) rootView.findViewById(id);
      if (ivMyAblity == null) {
        break missingId;
      }

      id = R.id.iv_school;
      ImageView ivSchool = (ImageView) rootView.findViewById(id);
      if (ivSchool == null) {
        break missingId;
      }

      id = R.id.iv_subway;
      ImageView ivSubway = (ImageView) rootView.findViewById(id);
      if (ivSubway == null) {
        break missingId;
      }

      id = R.id.iv_tops;
      ImageView ivTops = (ImageView) rootView.findViewById(id);
      if (ivTops == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = (ImageView) rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = (LinearLayout) rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      // No lookup and no change to id: llPp is the root cast to LinearLayout, so it cannot be
      // missing. If the root is another ViewGroup, the cast throws ClassCastException here, but
      // only after every earlier lookup succeeded; an earlier missing id is still reported first.
      LinearLayout llPp = (LinearLayout) rootView;

      id = R.id.male;
      RadioButton male = (RadioButton) rootView.findViewById(id);
      if (male == null) {
        break missingId;
      }

      // The rectangle lookups use the same string order as the fields, so rectangle10 is checked
      // before rectangle3.
      id = R.id.rectangle0;
      TextView rectangle0 = (TextView) rootView.findViewById(id);
      if (rectangle0 == null) {
        break missingId;
      }

      id = R.id.rectangle1;
      TextView rectangle1 = (TextView) rootView.findViewById(id);
      if (rectangle1 == null) {
        break missingId;
      }

      id = R.id.rectangle10;
      TextView rectangle10 = (TextView) rootView.findViewById(id);
      if (rectangle10 == null) {
        break missingId;
      }

      id = R.id.rectangle11;
      TextView rectangle11 = (TextView) rootView.findViewById(id);
      if (rectangle11 == null) {
        break missingId;
      }

      id = R.id.rectangle12;
      TextView rectangle12 = (TextView) rootView.findViewById(id);
      if (rectangle12 == null) {
        break missingId;
      }

      id = R.id.rectangle13;
      TextView rectangle13 = (TextView) rootView.findViewById(id);
      if (rectangle13 == null) {
        break missingId;
      }

      id = R.id.rectangle14;
      TextView rectangle14 = (TextView) rootView.findViewById(id);
      if (rectangle14 == null) {
        break missingId;
      }

      id = R.id.rectangle15;
      TextView rectangle15 = (TextView) rootView.findViewById(id);
      if (rectangle15 == null) {
        break missingId;
      }

      id = R.id.rectangle16;
      TextView rectangle16 = (TextView) rootView.findViewById(id);
      if (rectangle16 == null) {
        break missingId;
      }

      id = R.id.rectangle3;
      TextView rectangle3 = (TextView) rootView.findViewById(id);
      if (rectangle3 == null) {
        break missingId;
      }

      id = R.id.rectangle4;
      TextView rectangle4 = (TextView) rootView.findViewById(id);
      if (rectangle4 == null) {
        break missingId;
      }

      id = R.id.rectangle5;
      TextView rectangle5 = (TextView) rootView.findViewById(id);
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

      id = R.id.rectangle8;
      TextView rectangle8 = (TextView) rootView.findViewById(id);
      if (rectangle8 == null) {
        break missingId;
      }

      id = R.id.rectangle9;
      TextView rectangle9 = (TextView) rootView.findViewById(id);
      if (rectangle9 == null) {
        break missingId;
      }

      // The RadioGroups are looked up as separate views; nothing here checks that the RadioButtons
      // found above are their children.
      id = R.id.rg1;
      RadioGroup rg1 = (RadioGroup) rootView.findViewById(id);
      if (rg1 == null) {
        break missingId;
      }

      id = R.id.rg2;
      RadioGroup rg2 = (RadioGroup) rootView.findViewById(id);
      if (rg2 == null) {
        break missingId;
      }

      id = R.id.rl_birth;
      RelativeLayout rlBirth = (RelativeLayout) rootView.findViewById(id);
      if (rlBirth == null) {
        break missingId;
      }

      id = R.id.rl_el;
      RelativeLayout rlEl = (RelativeLayout) rootView.findViewById(id);
      if (rlEl == null) {
        break missingId;
      }

      id = R.id.rl_grade;
      RelativeLayout rlGrade = (RelativeLayout) rootView.findViewById(id);
      if (rlGrade == null) {
        break missingId;
      }

      id = R.id.rl_hc;
      RelativeLayout rlHc = (RelativeLayout) rootView.findViewById(id);
      if (rlHc == null) {
        break missingId;
      }

      id = R.id.rl_hcd;
      RelativeLayout rlHcd = (RelativeLayout) rootView.findViewById(id);
      if (rlHcd == null) {
        break missingId;
      }

      // Ids with mixed case, such as rl_headImage, must match the layout's id exactly, since R.id
      // constants are case sensitive; the field name is that id in camel case.
      id = R.id.rl_headImage;
      RelativeLayout rlHeadImage = (RelativeLayout) rootView.findViewById(id);
      if (rlHeadImage == null) {
        break missingId;
      }

      id = R.id.rl_language;
      RelativeLayout rlLanguage = (RelativeLayout) rootView.findViewById(id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = (RelativeLayout) rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_major;
      RelativeLayout rlMajor = (RelativeLayout) rootView.findViewById(id);
      if (rlMajor == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = (RelativeLayout) rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_mwp;
      RelativeLayout rlMwp = (RelativeLayout) rootView.findViewById(id);
      if (rlMwp == null) {
        break missingId;
      }

      id = R.id.rl_myAbility;
      RelativeLayout rlMyAbility = (RelativeLayout) rootView.findViewById(id);
      if (rlMyAbility == null) {
        break missingId;
      }

      id = R.id.rl_mySubway;
      RelativeLayout rlMySubway = (RelativeLayout) rootView.findViewById(id);
      if (rlMySubway == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = (RelativeLayout) rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = (RelativeLayout) rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_school;
      RelativeLayout rlSchool = (RelativeLayout) rootView.findViewById(id);
      if (rlSchool == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = (RelativeLayout) rootView.findViewById(id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.rl_tops;
      RelativeLayout rlTops = (RelativeLayout) rootView.findViewById(id);
      if (rlTops == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = (RelativeLayout) rootView.findViewById(id);
      if (rlWx == null) {
        break missingId;
      }

      // From here on only TextViews are checked, in field order; tv_changeNum comes before tv_el
      // because of string order, not because of position in the layout.
      id = R.id.tv_birth;
      TextView tvBirth = (TextView) rootView.findViewById(id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_changeNum;
      TextView tvChangeNum = (TextView) rootView.findViewById(id);
      if (tvChangeNum == null) {
        break missingId;
      }

      id = R.id.tv_el;
      TextView tvEl = (TextView) rootView.findViewById(id);
      if (tvEl == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = (TextView) rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_hc;
      TextView tvHc = (TextView) rootView.findViewById(id);
      if (tvHc == null) {
        break missingId;
      }

      id = R.id.tv_hcd;
      TextView tvHcd = (TextView) rootView.findViewById(id);
      if (tvHcd == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = (TextView) rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_major;
      TextView tvMajor = (TextView) rootView.findViewById(id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_mwp;
      TextView tvMwp = (TextView) rootView.findViewById(id);
      if (tvMwp == null) {
        break missingId;
      }

      id = R.id.tv_myAbility;
      TextView tvMyAbility = (TextView) rootView.findViewById(id);
      if (tvMyAbility == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = (TextView) rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_subway;
      TextView tvSubway = (TextView) rootView.findViewById(id);
      if (tvSubway == null) {
        break missingId;
      }

      id = R.id.tv_tops;
      TextView tvTops = (TextView) rootView.findViewById(id);
      if (tvTops == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = (TextView) rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // Last check: reaching the next statement means every lookup above returned a non-null view
      // of the expected class.
      id = R.id.tx_nowNum;
      TextView txNowNum = (TextView) rootView.findViewById(id);
      if (txNowNum == null) {
        break missingId;
      }

      // The root is cast again for rootView; this cast matches the llPp cast above, so both fields
      // hold one object. Arguments must follow the constructor's parameter order exactly.
      return new ActivityPersonalProfileBinding((LinearLayout) rootView, campus, female, graduate,
          binding_headLayout, ivBirth, ivEl, ivGrade, ivHc, ivHcd, ivIconUser, ivLanguage,
          ivLocation, ivMajor, ivMwp, ivMyAblity, ivSchool, ivSubway, ivTops, ivWx, llMore, llPp,
          male, rectangle0, rectangle1, rectangle10, rectangle11, rectangle12, rectangle13,
          rectangle14, rectangle15, rectangle16, rectangle3, rectangle4, rectangle5, rectangle6,
          rectangle7, rectangle8, rectangle9, rg1, rg2, rlBirth, rlEl, rlGrade, rlHc, rlHcd,
          rlHeadImage, rlLanguage, rlLocation, rlMajor, rlMore, rlMwp, rlMyAbility, rlMySubway,
          rlName, rlPhone, rlSchool, rlSex, rlTops, rlWx, tvBirth, tvChangeNum, tvEl, tvGrade, tvHc,
          tvHcd, tvLanguage, tvLocation, tvMajor, tvMore, tvMwp, tvMyAbility, tvName, tvSchool,
          tvSubway, tvTops, tvWx, txNowNum);
    }
    // getResourceName returns the full package:type/entry form, so a missing iv_el gives a message
    // ending in ":id/iv_el". This call itself throws Resources.NotFoundException if id names no
    // resource in these Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a partly filled binding; any caller
    // of bind or inflate must either handle this exception or let it end the view setup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
