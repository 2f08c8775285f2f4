/*
 * Binds the activity_successful_application layout: bind looks up two buttons, an included title
 * bar and a text view under the RelativeLayout root, and stores them with the root in final
 * fields. The inflate overloads inflate the layout without attaching it, optionally add it to a
 * parent, and then call bind, so every instance comes from bind through the private constructor.
 * Any absent view stops binding with a NullPointerException that names its resource id.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivitySuccessfulApplicationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommend;

  @NonNull
  public final Button btnMyjob;

  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView shareContext;

  private ActivitySuccessfulApplicationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCommend, @NonNull Button btnMyjob, @NonNull TitlebarBinding headLayout,
      @NonNull RelativeLayout layoutMain, @NonNull TextView shareContext) {
    this.rootView = rootView;
    this.btnCommend = btnCommend;
    this.btnMyjob = btnMyjob;
    this.headLayout = headLayout;
    this.layoutMain = layoutMain;
    this.shareContext = shareContext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessfulApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessfulApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root so bind can cast it; a true
    // attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_successful_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessfulApplicationBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks to the throw below with id still holding that view's id; for
    // example, if btn_commend is found but btn_myjob is not, the message names btn_myjob and the
    // later views are never looked up.
    missingId: {
      id = R.id.btn_commend;
      Button btnCommend = rootView.findViewById(id);
      if (btnCommend == null) {
        break missingId;
      }

      id = R.id.btn_myjob;
      Button btnMyjob = rootView.findViewById(id);
      if (btnMyjob == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // The title bar is stored as its own binding rather than as a plain view.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      // The root is reused instead of looked up, so it cannot be missing and is the same object
      // that getRoot returns.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.share_context;
      TextView shareContext = rootView.findViewById(id);
      if (shareContext == null) {
        break missingId;
      }

      return new ActivitySuccessfulApplicationBinding((RelativeLayout) rootView, btnCommend,
          btnMyjob, binding_headLayout, layoutMain, shareContext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
