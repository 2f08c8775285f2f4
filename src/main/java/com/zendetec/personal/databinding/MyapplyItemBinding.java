/*
 * Binds the myapply_item layout, which holds one ImageView and six TextViews under a LinearLayout
 * root. The two inflate overloads share one path into bind, which checks each id in turn and only
 * then builds the instance. The public fields are therefore non-null whenever a binding exists.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class MyapplyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ImageView in this binding, so the view at iv_state must be an ImageView or subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView rectangle1;

  @NonNull
  public final TextView tvHotlight;

  @NonNull
  public final TextView tvJobname;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvVacancy;

  private MyapplyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull TextView rectangle1, @NonNull TextView tvHotlight, @NonNull TextView tvJobname,
      @NonNull TextView tvLocation, @NonNull TextView tvSalary, @NonNull TextView tvVacancy) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.rectangle1 = rectangle1;
    this.tvHotlight = tvHotlight;
    this.tvJobname = tvJobname;
    this.tvLocation = tvLocation;
    this.tvSalary = tvSalary;
    this.tvVacancy = tvVacancy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyapplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyapplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.myapply_item, parent, false);
    // parent.addView runs after inflation but before bind, so if bind then throws, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyapplyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Seven null checks guard the constructor. For a layout that has iv_state, rectangle1 and
    // tv_hotlight but lacks tv_jobname, the fourth check exits the block with id set to
    // R.id.tv_jobname.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(R.id.iv_state);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.rectangle1;
      TextView rectangle1 = rootView.findViewById(R.id.rectangle1);
      if (rectangle1 == null) {
        break missingId;
      }

      id = R.id.tv_hotlight;
      TextView tvHotlight = rootView.findViewById(R.id.tv_hotlight);
      if (tvHotlight == null) {
        break missingId;
      }

      id = R.id.tv_jobname;
      TextView tvJobname = rootView.findViewById(R.id.tv_jobname);
      if (tvJobname == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(R.id.tv_salary);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_vacancy;
      TextView tvVacancy = rootView.findViewById(R.id.tv_vacancy);
      if (tvVacancy == null) {
        break missingId;
      }

      // The cast to LinearLayout fixes the type getRoot returns, and a different root class fails
      // here even after every child was found.
      return new MyapplyItemBinding((LinearLayout) rootView, ivState, rectangle1, tvHotlight,
          tvJobname, tvLocation, tvSalary, tvVacancy);
    }
    // The message is the fixed prefix followed by the resource name of the one id that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
