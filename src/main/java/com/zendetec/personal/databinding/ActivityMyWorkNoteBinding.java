/*
 * Gives typed access to the views of the activity_my_work_note layout, so callers do not have to
 * look each one up by ID. inflate builds the view tree, and bind looks up all 32 required IDs
 * under its root, in a fixed order. If every lookup succeeds, bind hands the views to the private
 * constructor. The first ID that cannot be found stops the lookups and causes a
 * NullPointerException naming that ID. The instance keeps no other state: each field is fixed at
 * construction and points into the view tree it was built from.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityMyWorkNoteBinding implements ViewBinding {
  /**
   * The view handed to bind, narrowed to LinearLayout by the cast in bind; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnToSalaryCard;

  /**
   * Holds a nested binding instead of a raw View, built by TitlebarBinding.bind from the view
   * found under head_layout.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final ScrollView homeScroll;

  @NonNull
  public final TextView iconRenzheng;

  @NonNull
  public final TextView iconSubmit;

  @NonNull
  public final LinearLayout layoutButtom;

  @NonNull
  public final LinearLayout layoutSubmit;

  @NonNull
  public final ImageView rectangle2;

  @NonNull
  public final ImageView rectangle3;

  @NonNull
  public final ImageView rectangle4;

  @NonNull
  public final ImageView rectangle5;

  @NonNull
  public final ImageView rectangle6;

  @NonNull
  public final ImageView rectangle7;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlHead1;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RelativeLayout rlSalaryData;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlWage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDressCode;

  /**
   * Although named with a tv prefix, this is looked up and stored as a LinearLayout container, so
   * code that treats it as a TextView will fail.
   */
  @NonNull
  public final LinearLayout tvDressingURL;

  @NonNull
  public final TextView tvJobrequire;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostInstructions;

  @NonNull
  public final TextView tvSalaryData;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWage;

  /**
   * Like tvDressingURL, this is a LinearLayout despite its tv prefix.
   */
  @NonNull
  public final LinearLayout tvWorkURL;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a non-null view.
   */
  private ActivityMyWorkNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull TextView btnToSalaryCard, @NonNull TitlebarBinding headLayout,
      @NonNull ScrollView homeScroll, @NonNull TextView iconRenzheng, @NonNull TextView iconSubmit,
      @NonNull LinearLayout layoutButtom, @NonNull LinearLayout layoutSubmit,
      @NonNull ImageView rectangle2, @NonNull ImageView rectangle3, @NonNull ImageView rectangle4,
      @NonNull ImageView rectangle5, @NonNull ImageView rectangle6, @NonNull ImageView rectangle7,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlHead1,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlMap,
      @NonNull RelativeLayout rlSalaryData, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlWage, @NonNull TextView tvDate, @NonNull TextView tvDressCode,
      @NonNull LinearLayout tvDressingURL, @NonNull TextView tvJobrequire,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvPostInstructions,
      @NonNull TextView tvSalaryData, @NonNull TextView tvTime, @NonNull TextView tvWage,
      @NonNull LinearLayout tvWorkURL) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnToSalaryCard = btnToSalaryCard;
    this.headLayout = headLayout;
    this.homeScroll = homeScroll;
    this.iconRenzheng = iconRenzheng;
    this.iconSubmit = iconSubmit;
    this.layoutButtom = layoutButtom;
    this.layoutSubmit = layoutSubmit;
    this.rectangle2 = rectangle2;
    this.rectangle3 = rectangle3;
    this.rectangle4 = rectangle4;
    this.rectangle5 = rectangle5;
    this.rectangle6 = rectangle6;
    this.rectangle7 = rectangle7;
    this.rlDate = rlDate;
    this.rlHead1 = rlHead1;
    this.rlLocation = rlLocation;
    this.rlMap = rlMap;
    this.rlSalaryData = rlSalaryData;
    this.rlTime = rlTime;
    this.rlWage = rlWage;
    this.tvDate = tvDate;
    this.tvDressCode = tvDressCode;
    this.tvDressingURL = tvDressingURL;
    this.tvJobrequire = tvJobrequire;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPostInstructions = tvPostInstructions;
    this.tvSalaryData = tvSalaryData;
    this.tvTime = tvTime;
    this.tvWage = tvWage;
    this.tvWorkURL = tvWorkURL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWorkNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWorkNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, so inflate always returns the layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_my_work_note, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share the same lookup path, so a layout missing a required ID fails
    // here just as it would in a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityMyWorkNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break jumps past the return to the error code below, while id still holds the ID whose
    // lookup failed.
    missingId: {
      // id is set before each lookup so that, on failure, the error code can report exactly this
      // ID.
      id = R.id.btn_submit;
      // findViewById checks rootView itself and its descendants and returns null when no view has
      // this ID.
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_toSalaryCard;
      TextView btnToSalaryCard = rootView.findViewById(id);
      if (btnToSalaryCard == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // This runs only after head_layout has been found, so any failure inside the nested bind
      // comes from that call, not from this lookup.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.home_scroll;
      ScrollView homeScroll = rootView.findViewById(id);
      if (homeScroll == null) {
        break missingId;
      }

      id = R.id.icon_renzheng;
      TextView iconRenzheng = rootView.findViewById(id);
      if (iconRenzheng == null) {
        break missingId;
      }

      id = R.id.icon_submit;
      TextView iconSubmit = rootView.findViewById(id);
      if (iconSubmit == null) {
        break missingId;
      }

      id = R.id.layout_buttom;
      LinearLayout layoutButtom = rootView.findViewById(id);
      if (layoutButtom == null) {
        break missingId;
      }

      id = R.id.layout_submit;
      LinearLayout layoutSubmit = rootView.findViewById(id);
      if (layoutSubmit == null) {
        break missingId;
      }

      // The six rectangle views are checked in number order; a layout missing several of them
      // reports only the lowest-numbered one.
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
      ImageView rectangle6 = rootView.findViewById(id);
      if (rectangle6 == null) {
        break missingId;
      }

      id = R.id.rectangle7;
      ImageView rectangle7 = rootView.findViewById(id);
      if (rectangle7 == null) {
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

      id = R.id.rl_salary_data;
      RelativeLayout rlSalaryData = rootView.findViewById(id);
      if (rlSalaryData == null) {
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

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dress_code;
      TextView tvDressCode = rootView.findViewById(id);
      if (tvDressCode == null) {
        break missingId;
      }

      // The lookup is typed as LinearLayout, so the view with this ID must be a LinearLayout or
      // one of its subclasses.
      id = R.id.tv_DressingURL;
      LinearLayout tvDressingURL = rootView.findViewById(id);
      if (tvDressingURL == null) {
        break missingId;
      }

      id = R.id.tv_jobrequire;
      TextView tvJobrequire = rootView.findViewById(id);
      if (tvJobrequire == null) {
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

      id = R.id.tv_post_instructions;
      TextView tvPostInstructions = rootView.findViewById(id);
      if (tvPostInstructions == null) {
        break missingId;
      }

      id = R.id.tv_salary_data;
      TextView tvSalaryData = rootView.findViewById(id);
      if (tvSalaryData == null) {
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

      id = R.id.tv_WorkURL;
      LinearLayout tvWorkURL = rootView.findViewById(id);
      if (tvWorkURL == null) {
        break missingId;
      }

      // This is reached only when all 32 lookups returned views. The cast throws
      // ClassCastException if the root itself is not a LinearLayout.
      return new ActivityMyWorkNoteBinding((LinearLayout) rootView, btnSubmit, btnToSalaryCard,
          binding_headLayout, homeScroll, iconRenzheng, iconSubmit, layoutButtom, layoutSubmit,
          rectangle2, rectangle3, rectangle4, rectangle5, rectangle6, rectangle7, rlDate, rlHead1,
          rlLocation, rlMap, rlSalaryData, rlTime, rlWage, tvDate, tvDressCode, tvDressingURL,
          tvJobrequire, tvLocation, tvName, tvPostInstructions, tvSalaryData, tvTime, tvWage,
          tvWorkURL);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/entry
    // name; for example, if tv_date is absent, all earlier lookups pass and the name ends in
    // id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in declaration order, so only the first missing ID is reported even when several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
