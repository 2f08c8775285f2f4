/*
 * Binds the popu_layout_recruit_announce layout, exposing three text views and one
 * RoundAngleTextView under a LinearLayout root. Both inflate overloads create the tree and hand it
 * to bind. bind checks the four children in sequence. It returns a fully populated binding, or it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;
import com.zendetec.personal.custom.RoundAngleTextView;

public final class PopuLayoutRecruitAnnounceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView refush;

  @NonNull
  public final RoundAngleTextView share;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tvRecruitAnnounce;

  /**
   * Private; only bind constructs it, after refush, share, tag1 and tvRecruitAnnounce are all
   * resolved.
   */
  private PopuLayoutRecruitAnnounceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView refush, @NonNull RoundAngleTextView share, @NonNull TextView tag1,
      @NonNull TextView tvRecruitAnnounce) {
    this.rootView = rootView;
    this.refush = refush;
    this.share = share;
    this.tag1 = tag1;
    this.tvRecruitAnnounce = tvRecruitAnnounce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuLayoutRecruitAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuLayoutRecruitAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters without attaching; attachment below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popu_layout_recruit_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuLayoutRecruitAnnounceBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the exception.
    int id;
    // Order is refush, share, tag1, tv_recruitAnnounce; for example, if share and tag1 are both
    // absent, id equals R.id.share at the break and only share is reported.
    missingId: {
      id = R.id.refush;
      TextView refush = rootView.findViewById(id);
      if (refush == null) {
        break missingId;
      }

      id = R.id.share;
      // The view with id share must be a RoundAngleTextView or a subclass, because the lookup
      // result is assigned to that type.
      RoundAngleTextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tv_recruitAnnounce;
      TextView tvRecruitAnnounce = rootView.findViewById(id);
      if (tvRecruitAnnounce == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopuLayoutRecruitAnnounceBinding((LinearLayout) rootView, refush, share, tag1,
          tvRecruitAnnounce);
    }
    // getResourceName renders the tracked id as its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
