/*
 * Binds the small activity_aptitude layout: one image view and an included title bar under a
 * LinearLayout root. inflate creates the view tree, optionally adds it to a parent, and passes the
 * root to bind. bind checks each id in order and throws a NullPointerException naming the first
 * missing one.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityAptitudeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An image view found by id. The binding keeps only the reference, and whatever it shows is set
   * by the caller.
   */
  @NonNull
  public final ImageView businessLicense;

  @NonNull
  public final TitlebarBinding headLayout;

  private ActivityAptitudeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView businessLicense, @NonNull TitlebarBinding headLayout) {
    this.rootView = rootView;
    this.businessLicense = businessLicense;
    this.headLayout = headLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAptitudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAptitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout root is returned. The parent still
    // supplies layout params, and attaching is done below only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_aptitude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAptitudeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A missing id breaks here with id set, and the code after the block reports that id's
    // resource name.
    missingId: {
      id = R.id.business_license;
      ImageView businessLicense = rootView.findViewById(id);
      if (businessLicense == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // The included title bar is wrapped in its own binding instead of being stored as a plain
      // view.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      // Reached only when both lookups succeed. The root is then cast to LinearLayout, which
      // throws a ClassCastException for any other root type.
      return new ActivityAptitudeBinding((LinearLayout) rootView, businessLicense,
          binding_headLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
