/*
 * Maps the activity_my_resume layout onto thirty-five public fields (thirty-four views and one
 * title bar binding) plus the root LinearLayout, so screen code reaches each view directly instead
 * of searching the tree. Control always ends in bind: the one-argument inflate forwards with no
 * parent, and the three-argument inflate inflates unattached and optionally adds the root to
 * parent. bind then resolves every ID in a fixed order before calling the private constructor. If
 * any lookup fails, bind throws before construction, so an instance never exists with a field left
 * unset.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityMyResumeBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final TextView address;

  @NotNull
  public final TextView changeInfo;

  @NotNull
  public final TextView editEvaluation;

  @NotNull
  public final TextView editWorkExperience;

  /**
   * The only field holding a binding rather than a view; bind builds it by passing the included
   * head_layout view to TitlebarBinding.bind.
   */
  @NotNull
  public final TitlebarBinding headLayout;

  @NotNull
  public final TextView health;

  @NotNull
  public final TextView healthType;

  @NotNull
  public final TextView iconVideo;

  @NotNull
  public final TextView iconVideo2;

  @NotNull
  public final ImageView imageHead;

  @NotNull
  public final TextView info;

  @NotNull
  public final TextView language;

  @NotNull
  public final LinearLayout layoutAddress;

  @NotNull
  public final LinearLayout layoutHealthType;

  @NotNull
  public final LinearLayout layoutLanguage;

  @NotNull
  public final LinearLayout layoutSubway;

  @NotNull
  public final LinearLayout layoutUniversity;

  @NotNull
  public final LinearLayout layoutVideo;

  /**
   * The only RelativeLayout field; if the layout changes the container type for ly_company_info2,
   * this field, the constructor parameter and the lookup in bind must change together.
   */
  @NotNull
  public final RelativeLayout lyCompanyInfo2;

  @NotNull
  public final TextView myEvaluation;

  @NotNull
  public final TextView name;

  @NotNull
  public final TextView phone;

  @NotNull
  public final RecyclerView recycleview;

  /**
   * A second, separate list next to recycleview; bind only locates both, leaving adapters and
   * layout managers to the code that uses this binding.
   */
  @NotNull
  public final RecyclerView recycleviewOtherWork;

  @NotNull
  public final TextView subway;

  /**
   * Fields, constructor parameters and lookups all follow character-by-character name order, which
   * puts tag10 before tag4 because '1' sorts before '4'.
   */
  @NotNull
  public final TextView tag10;

  @NotNull
  public final TextView tag4;

  @NotNull
  public final TextView tag5;

  @NotNull
  public final TextView tag6;

  @NotNull
  public final TextView tag7;

  @NotNull
  public final TextView tag8;

  @NotNull
  public final TextView tag9;

  @NotNull
  public final TextView tvAdvantage;

  @NotNull
  public final TextView tvVideo;

  @NotNull
  public final TextView university;

  /**
   * Takes thirty-six arguments by position, most of them TextView, so swapping two same-typed
   * arguments still compiles and silently binds the wrong view; the call at the end of bind must
   * match this order exactly.
   */
  private ActivityMyResumeBinding(@NotNull LinearLayout rootView, @NotNull TextView address,
      @NotNull TextView changeInfo, @NotNull TextView editEvaluation,
      @NotNull TextView editWorkExperience, @NotNull TitlebarBinding headLayout,
      @NotNull TextView health, @NotNull TextView healthType, @NotNull TextView iconVideo,
      @NotNull TextView iconVideo2, @NotNull ImageView imageHead, @NotNull TextView info,
      @NotNull TextView language, @NotNull LinearLayout layoutAddress,
      @NotNull LinearLayout layoutHealthType, @NotNull LinearLayout layoutLanguage,
      @NotNull LinearLayout layoutSubway, @NotNull LinearLayout layoutUniversity,
      @NotNull LinearLayout layoutVideo, @NotNull RelativeLayout lyCompanyInfo2,
      @NotNull TextView myEvaluation, @NotNull TextView name, @NotNull TextView phone,
      @NotNull RecyclerView recycleview, @NotNull RecyclerView recycleviewOtherWork,
      @NotNull TextView subway, @NotNull TextView tag10, @NotNull TextView tag4,
      @NotNull TextView tag5, @NotNull TextView tag6, @NotNull TextView tag7,
      @NotNull TextView tag8, @NotNull TextView tag9, @NotNull TextView tvAdvantage,
      @NotNull TextView tvVideo, @NotNull TextView university) {
    this.rootView = rootView;
    this.address = address;
    this.changeInfo = changeInfo;
    this.editEvaluation = editEvaluation;
    this.editWorkExperience = editWorkExperience;
    this.headLayout = headLayout;
    this.health = health;
    this.healthType = healthType;
    this.iconVideo = iconVideo;
    this.iconVideo2 = iconVideo2;
    this.imageHead = imageHead;
    this.info = info;
    this.language = language;
    this.layoutAddress = layoutAddress;
    this.layoutHealthType = layoutHealthType;
    this.layoutLanguage = layoutLanguage;
    this.layoutSubway = layoutSubway;
    this.layoutUniversity = layoutUniversity;
    this.layoutVideo = layoutVideo;
    this.lyCompanyInfo2 = lyCompanyInfo2;
    this.myEvaluation = myEvaluation;
    this.name = name;
    this.phone = phone;
    this.recycleview = recycleview;
    this.recycleviewOtherWork = recycleviewOtherWork;
    this.subway = subway;
    this.tag10 = tag10;
    this.tag4 = tag4;
    this.tag5 = tag5;
    this.tag6 = tag6;
    this.tag7 = tag7;
    this.tag8 = tag8;
    this.tag9 = tag9;
    this.tvAdvantage = tvAdvantage;
    this.tvVideo = tvVideo;
    this.university = university;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, typed as LinearLayout because bind has already cast it.
    return rootView;
  }

  @NotNull
  public static ActivityMyResumeBinding inflate(@NotNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityMyResumeBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, because inflating with true would return
    // parent instead of the layout root; bind needs the layout root both to find the IDs and to
    // cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_my_resume, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityMyResumeBinding bind(@NotNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id is reassigned just before each lookup, so after a break it still holds the ID that
    // failed; e.g. with address and change_info present but edit_evaluation absent, the break
    // leaves id at R.id.edit_evaluation and the message names that entry.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.change_info;
      TextView changeInfo = rootView.findViewById(id);
      if (changeInfo == null) {
        break missingId;
      }

      id = R.id.edit_evaluation;
      TextView editEvaluation = rootView.findViewById(id);
      if (editEvaluation == null) {
        break missingId;
      }

      id = R.id.edit_work_experience;
      TextView editWorkExperience = rootView.findViewById(id);
      if (editWorkExperience == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // The include's root view is found by ID first and then wrapped; anything thrown inside
      // TitlebarBinding.bind propagates unchanged out of this method.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.health;
      TextView health = rootView.findViewById(id);
      if (health == null) {
        break missingId;
      }

      id = R.id.health_type;
      TextView healthType = rootView.findViewById(id);
      if (healthType == null) {
        break missingId;
      }

      id = R.id.icon_video;
      // The generic findViewById result is cast at assignment, so a view with this ID that is not
      // a TextView makes bind throw ClassCastException, not the missing-view exception below.
      TextView iconVideo = rootView.findViewById(id);
      if (iconVideo == null) {
        break missingId;
      }

      id = R.id.icon_video2;
      TextView iconVideo2 = rootView.findViewById(id);
      if (iconVideo2 == null) {
        break missingId;
      }

      id = R.id.image_head;
      // Must resolve to an ImageView; the same cast rule applies to every typed lookup in this
      // method.
      ImageView imageHead = rootView.findViewById(id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = rootView.findViewById(id);
      if (language == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_health_type;
      LinearLayout layoutHealthType = rootView.findViewById(id);
      if (layoutHealthType == null) {
        break missingId;
      }

      id = R.id.layout_language;
      LinearLayout layoutLanguage = rootView.findViewById(id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layout_subway;
      LinearLayout layoutSubway = rootView.findViewById(id);
      if (layoutSubway == null) {
        break missingId;
      }

      id = R.id.layout_university;
      LinearLayout layoutUniversity = rootView.findViewById(id);
      if (layoutUniversity == null) {
        break missingId;
      }

      id = R.id.layout_video;
      LinearLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.ly_company_info2;
      RelativeLayout lyCompanyInfo2 = rootView.findViewById(id);
      if (lyCompanyInfo2 == null) {
        break missingId;
      }

      id = R.id.my_evaluation;
      TextView myEvaluation = rootView.findViewById(id);
      if (myEvaluation == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.recycleview;
      // Lookups search rootView and all its descendants and return the first match, so an ID
      // repeated in the layout binds only one of its views.
      RecyclerView recycleview = rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.recycleview_other_work;
      RecyclerView recycleviewOtherWork = rootView.findViewById(id);
      if (recycleviewOtherWork == null) {
        break missingId;
      }

      id = R.id.subway;
      TextView subway = rootView.findViewById(id);
      if (subway == null) {
        break missingId;
      }

      id = R.id.tag10;
      // Checked before tag4 through tag9, so if tag10 and any of those are absent, tag10 is the
      // one reported.
      TextView tag10 = rootView.findViewById(id);
      if (tag10 == null) {
        break missingId;
      }

      id = R.id.tag4;
      TextView tag4 = rootView.findViewById(id);
      if (tag4 == null) {
        break missingId;
      }

      id = R.id.tag5;
      TextView tag5 = rootView.findViewById(id);
      if (tag5 == null) {
        break missingId;
      }

      id = R.id.tag6;
      TextView tag6 = rootView.findViewById(id);
      if (tag6 == null) {
        break missingId;
      }

      id = R.id.tag7;
      TextView tag7 = rootView.findViewById(id);
      if (tag7 == null) {
        break missingId;
      }

      id = R.id.tag8;
      TextView tag8 = rootView.findViewById(id);
      if (tag8 == null) {
        break missingId;
      }

      id = R.id.tag9;
      TextView tag9 = rootView.findViewById(id);
      if (tag9 == null) {
        break missingId;
      }

      id = R.id.tv_advantage;
      TextView tvAdvantage = rootView.findViewById(id);
      if (tvAdvantage == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.university;
      TextView university = rootView.findViewById(id);
      if (university == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeeded; the cast assumes the layout's root is
      // a LinearLayout and throws ClassCastException otherwise.
      return new ActivityMyResumeBinding((LinearLayout) rootView, address, changeInfo,
          editEvaluation, editWorkExperience, binding_headLayout, health, healthType, iconVideo,
          iconVideo2, imageHead, info, language, layoutAddress, layoutHealthType, layoutLanguage,
          layoutSubway, layoutUniversity, layoutVideo, lyCompanyInfo2, myEvaluation, name, phone,
          recycleview, recycleviewOtherWork, subway, tag10, tag4, tag5, tag6, tag7, tag8, tag9,
          tvAdvantage, tvVideo, university);
    }
    // Reached only by a break; getResourceName turns the numeric id into a package:type/entry
    // name, so the NullPointerException message ends with something like id/tv_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
