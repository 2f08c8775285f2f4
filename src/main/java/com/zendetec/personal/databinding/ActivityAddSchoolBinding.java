/*
 * Gives typed, final references to the views of the activity_add_school layout, so callers do not
 * have to look them up one by one. Callers either use an inflate overload, which inflates the
 * layout and passes its root to bind, or call bind directly on a view tree that already exists.
 * bind finds the expected views by id in a fixed order and wraps the included title bar in its own
 * TitlebarBinding. If a view is missing, bind throws a NullPointerException that names the first
 * id it could not find. Once built, the object holds no other state, and its fields never change.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityAddSchoolBinding implements ViewBinding {
  /**
   * Root of the layout, which getRoot returns. bind casts it to LinearLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConform;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etSchool;

  /**
   * This is a nested binding rather than a plain view: bind finds the view with id head_layout and
   * passes it to TitlebarBinding.bind, so callers reach the title bar's children through this
   * field.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final ImageView ivSex;

  /**
   * This view is not found by id. bind casts the root view itself, so this field and getRoot()
   * hold the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llPp;

  @NonNull
  public final TextView rectangle1;

  @NonNull
  public final TextView rectangle2;

  @NonNull
  public final TextView rectangle3;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvCity;

  /**
   * The constructor is private, so only bind creates instances, and every instance has passed all
   * of bind's lookups.
   */
  private ActivityAddSchoolBinding(@NonNull LinearLayout rootView, @NonNull Button btnConform,
      @NonNull EditText etAddress, @NonNull EditText etSchool, @NonNull TitlebarBinding headLayout,
      @NonNull ImageView ivSex, @NonNull LinearLayout llPp, @NonNull TextView rectangle1,
      @NonNull TextView rectangle2, @NonNull TextView rectangle3, @NonNull RelativeLayout rlCity,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPhone, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.btnConform = btnConform;
    this.etAddress = etAddress;
    this.etSchool = etSchool;
    this.headLayout = headLayout;
    this.ivSex = ivSex;
    this.llPp = llPp;
    this.rectangle1 = rectangle1;
    this.rectangle2 = rectangle2;
    this.rectangle3 = rectangle3;
    this.rlCity = rlCity;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere. The caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityAddSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent is still
    // used to build the root's layout params, while attaching is done by hand below, so bind
    // receives the layout's own root and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_add_school, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSchoolBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Only the
    // final return leaves the block normally.
    missingId: {
      id = R.id.btn_conform;
      // findViewById checks the root and its descendants. Its result is cast to the declared type,
      // so a view with this id but of another class would throw a ClassCastException rather than
      // the NullPointerException below.
      Button btnConform = rootView.findViewById(id);
      if (btnConform == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_school;
      EditText etSchool = rootView.findViewById(id);
      if (etSchool == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      // This cast runs before the rectangle lookups, so a root that is not a LinearLayout throws a
      // ClassCastException even if later views are also missing.
      LinearLayout llPp = (LinearLayout) rootView;

      id = R.id.rectangle1;
      TextView rectangle1 = rootView.findViewById(id);
      if (rectangle1 == null) {
        break missingId;
      }

      id = R.id.rectangle2;
      TextView rectangle2 = rootView.findViewById(id);
      if (rectangle2 == null) {
        break missingId;
      }

      id = R.id.rectangle3;
      TextView rectangle3 = rootView.findViewById(id);
      if (rectangle3 == null) {
        break missingId;
      }

      id = R.id.rl_city;
      RelativeLayout rlCity = rootView.findViewById(id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // so rootView and llPp end up as the same object.
      return new ActivityAddSchoolBinding((LinearLayout) rootView, btnConform, etAddress, etSchool,
          binding_headLayout, ivSex, llPp, rectangle1, rectangle2, rectangle3, rlCity, rlName,
          rlPhone, tvCity);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into the full
    // resource name for the message. For example, if only tv_city is absent, all earlier lookups
    // pass, id ends as R.id.tv_city, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
