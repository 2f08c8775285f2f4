/*
 * Binds the activity_my_credit layout: a LinearLayout root holding an included title bar plus many
 * LinearLayout rows, TextViews, EditTexts, ImageViews, two RadioButtons and a RelativeLayout, each
 * exposed as a final field. inflate creates the tree and passes it to bind. bind looks up every
 * child by id in the same order the fields are declared, and it wraps the title bar in a
 * TitlebarBinding partway through. The root itself is stored twice, as rootView and as layoutMain.
 * The first id that findViewById cannot find stops bind, and it is reported by resource name in a
 * NullPointerException.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

/**
 * Holds only view references fixed at construction. Nothing here changes after bind returns, so
 * code that needs a different view tree must create a new binding.
 */
public final class ActivityMyCreditBinding implements ViewBinding {
  /**
   * The same object is also published as layoutMain, so getRoot() and layoutMain always return one
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePhone;

  /**
   * Holds a TitlebarBinding built from the view with id head_layout, not that view itself.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final ImageView imageCertificate;

  @NonNull
  public final ImageView ivIconUser;

  /**
   * Taken from the root by a cast rather than found by id, so this field never causes a missing-id
   * error.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAdvantage;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llCertificate;

  @NonNull
  public final LinearLayout llEducational;

  @NonNull
  public final LinearLayout llGraduationYear;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final LinearLayout llHealthDate;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llMajor;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llSubway;

  @NonNull
  public final RelativeLayout rlHeadImage;

  /**
   * sexGril and sexMan are bound as two independent fields. bind does nothing to link their
   * checked states.
   */
  @NonNull
  public final RadioButton sexGril;

  @NonNull
  public final RadioButton sexMan;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAdvantage;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvEducational;

  @NonNull
  public final TextView tvGraduationYear;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvHealthDate;

  /**
   * Typed EditText, as are tvMajor and tvName, while the other tv fields are plain TextView. Code
   * that reads or edits these must use the declared type.
   */
  @NonNull
  public final EditText tvHeight;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final EditText tvMajor;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSubway;

  /**
   * Private and called only from bind. Parameter order must match the argument order at the return
   * in bind, so adding a view means changing the field, the parameter, the assignment and that
   * call together.
   */
  private ActivityMyCreditBinding(@NonNull LinearLayout rootView, @NonNull TextView changePhone,
      @NonNull TitlebarBinding headLayout, @NonNull ImageView imageCertificate,
      @NonNull ImageView ivIconUser, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAdvantage,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llCertificate,
      @NonNull LinearLayout llEducational, @NonNull LinearLayout llGraduationYear,
      @NonNull LinearLayout llHealth, @NonNull LinearLayout llHealthDate,
      @NonNull LinearLayout llHeight, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llMajor, @NonNull LinearLayout llName, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llSchool, @NonNull LinearLayout llSex, @NonNull LinearLayout llSubway,
      @NonNull RelativeLayout rlHeadImage, @NonNull RadioButton sexGril,
      @NonNull RadioButton sexMan, @NonNull TextView tvAddress, @NonNull TextView tvAdvantage,
      @NonNull TextView tvBirthday, @NonNull TextView tvEducational,
      @NonNull TextView tvGraduationYear, @NonNull TextView tvHealth, @NonNull TextView tvHealthDate,
      @NonNull EditText tvHeight, @NonNull TextView tvLanguage, @NonNull EditText tvMajor,
      @NonNull EditText tvName, @NonNull TextView tvPhone, @NonNull TextView tvSchool,
      @NonNull TextView tvSex, @NonNull TextView tvSubway) {
    this.rootView = rootView;
    this.changePhone = changePhone;
    this.headLayout = headLayout;
    this.imageCertificate = imageCertificate;
    this.ivIconUser = ivIconUser;
    this.layoutMain = layoutMain;
    this.llAddress = llAddress;
    this.llAdvantage = llAdvantage;
    this.llBirthday = llBirthday;
    this.llCertificate = llCertificate;
    this.llEducational = llEducational;
    this.llGraduationYear = llGraduationYear;
    this.llHealth = llHealth;
    this.llHealthDate = llHealthDate;
    this.llHeight = llHeight;
    this.llLanguage = llLanguage;
    this.llMajor = llMajor;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llSchool = llSchool;
    this.llSex = llSex;
    this.llSubway = llSubway;
    this.rlHeadImage = rlHeadImage;
    this.sexGril = sexGril;
    this.sexMan = sexMan;
    this.tvAddress = tvAddress;
    this.tvAdvantage = tvAdvantage;
    this.tvBirthday = tvBirthday;
    this.tvEducational = tvEducational;
    this.tvGraduationYear = tvGraduationYear;
    this.tvHealth = tvHealth;
    this.tvHealthDate = tvHealthDate;
    this.tvHeight = tvHeight;
    this.tvLanguage = tvLanguage;
    this.tvMajor = tvMajor;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSchool = tvSchool;
    this.tvSex = tvSex;
    this.tvSubway = tvSubway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_credit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree was inflated unattached, so bind sees the same root whether or not it was then
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyCreditBinding bind(@NonNull View rootView) {
    int id;
    // Every break below jumps past the return to the error code. At that point id holds the id
    // whose lookup just returned null.
    missingId: {
      // The lookups follow field declaration order. Only the first absent id is reported, even
      // when several are missing, so fixing one may reveal the next.
      id = R.id.change_phone;
      TextView changePhone = rootView.findViewById(id);
      if (changePhone == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // The title bar binding is built mid-sequence. If TitlebarBinding.bind throws, that
      // exception escapes before any ll_ or tv_ id is checked.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.image_certificate;
      ImageView imageCertificate = rootView.findViewById(id);
      if (imageCertificate == null) {
        break missingId;
      }

      id = R.id.iv_icon_user;
      ImageView ivIconUser = rootView.findViewById(id);
      if (ivIconUser == null) {
        break missingId;
      }

      // A cast instead of a lookup adds no id check. A root that is not a LinearLayout fails here
      // with ClassCastException, before ll_address or any later id is tried, even if those ids are
      // also missing.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_advantage;
      LinearLayout llAdvantage = rootView.findViewById(id);
      if (llAdvantage == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = rootView.findViewById(id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_certificate;
      LinearLayout llCertificate = rootView.findViewById(id);
      if (llCertificate == null) {
        break missingId;
      }

      id = R.id.ll_educational;
      LinearLayout llEducational = rootView.findViewById(id);
      if (llEducational == null) {
        break missingId;
      }

      id = R.id.ll_graduation_year;
      LinearLayout llGraduationYear = rootView.findViewById(id);
      if (llGraduationYear == null) {
        break missingId;
      }

      id = R.id.ll_health;
      LinearLayout llHealth = rootView.findViewById(id);
      if (llHealth == null) {
        break missingId;
      }

      id = R.id.ll_health_date;
      LinearLayout llHealthDate = rootView.findViewById(id);
      if (llHealthDate == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = rootView.findViewById(id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = rootView.findViewById(id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_major;
      LinearLayout llMajor = rootView.findViewById(id);
      if (llMajor == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_school;
      LinearLayout llSchool = rootView.findViewById(id);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_subway;
      LinearLayout llSubway = rootView.findViewById(id);
      if (llSubway == null) {
        break missingId;
      }

      id = R.id.rl_headImage;
      RelativeLayout rlHeadImage = rootView.findViewById(id);
      if (rlHeadImage == null) {
        break missingId;
      }

      // Both radio buttons are required. For example, with sex_gril present and sex_man absent, id
      // is R.id.sex_man when the break happens, so sex_man is the name reported.
      id = R.id.sex_gril;
      RadioButton sexGril = rootView.findViewById(id);
      if (sexGril == null) {
        break missingId;
      }

      id = R.id.sex_man;
      RadioButton sexMan = rootView.findViewById(id);
      if (sexMan == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_advantage;
      TextView tvAdvantage = rootView.findViewById(id);
      if (tvAdvantage == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_educational;
      TextView tvEducational = rootView.findViewById(id);
      if (tvEducational == null) {
        break missingId;
      }

      id = R.id.tv_graduation_year;
      TextView tvGraduationYear = rootView.findViewById(id);
      if (tvGraduationYear == null) {
        break missingId;
      }

      id = R.id.tv_health;
      TextView tvHealth = rootView.findViewById(id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tv_health_date;
      TextView tvHealthDate = rootView.findViewById(id);
      if (tvHealthDate == null) {
        break missingId;
      }

      id = R.id.tv_height;
      // findViewById is generic, so the target type EditText decides the cast here. A view with
      // this id that is some other type fails with ClassCastException at this line, rather than
      // with the missing-view message.
      EditText tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_major;
      EditText tvMajor = rootView.findViewById(id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_subway;
      TextView tvSubway = rootView.findViewById(id);
      if (tvSubway == null) {
        break missingId;
      }

      // The root is passed twice, once cast as rootView and once as layoutMain, so both fields
      // hold the same view.
      return new ActivityMyCreditBinding((LinearLayout) rootView, changePhone, binding_headLayout,
          imageCertificate, ivIconUser, layoutMain, llAddress, llAdvantage, llBirthday,
          llCertificate, llEducational, llGraduationYear, llHealth, llHealthDate, llHeight,
          llLanguage, llMajor, llName, llPhone, llSchool, llSex, llSubway, rlHeadImage, sexGril,
          sexMan, tvAddress, tvAdvantage, tvBirthday, tvEducational, tvGraduationYear, tvHealth,
          tvHealthDate, tvHeight, tvLanguage, tvMajor, tvName, tvPhone, tvSchool, tvSex, tvSubway);
    }
    // getResourceName expands the failed id into its package:type/entry name. For example, a
    // missing tv_subway is reported with that entry name after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
