/*
 * Holds the root LinearLayout of the popu_layout_share layout along with nine child views: six
 * LinearLayouts and three TextViews. Either inflate overload inflates the layout into a detached
 * root and passes it to bind, which looks up each child by id in a fixed order before calling the
 * private constructor. Callers that inflated the view themselves can call bind directly. A layout
 * that lacks any of the nine ids makes bind throw rather than return a partly filled object.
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

public final class PopuLayoutShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other LinearLayout fields here, this is typed by its element class, and bind reads it
   * as that class.
   */
  @NonNull
  public final LinearLayout SinaWeibo;

  @NonNull
  public final LinearLayout WechatMoments;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final TextView friendCount;

  @NonNull
  public final LinearLayout havePereson;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final LinearLayout qqZone;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final LinearLayout wechat;

  private PopuLayoutShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout SinaWeibo,
      @NonNull LinearLayout WechatMoments, @NonNull TextView cancle,
      @NonNull TextView friendCount, @NonNull LinearLayout havePereson, @NonNull LinearLayout qq,
      @NonNull LinearLayout qqZone, @NonNull TextView tag1, @NonNull LinearLayout wechat) {
    this.rootView = rootView;
    this.SinaWeibo = SinaWeibo;
    this.WechatMoments = WechatMoments;
    this.cancle = cancle;
    this.friendCount = friendCount;
    this.havePereson = havePereson;
    this.qq = qq;
    this.qqZone = qqZone;
    this.tag1 = tag1;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuLayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a root that is not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuLayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is set, the root is added below with
    // addView, so the value handed to bind is the inflated layout root and not the parent.
    View root = inflater.inflate(R.layout.popu_layout_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuLayoutShareBinding bind(@NonNull View rootView) {
    int id;
    // Each block records the id it is about to look up, so breaking out reports the first missing
    // view. For example, if SinaWeibo and WechatMoments are found but cancle is not, the exception
    // names cancle. findViewById searches the root and its descendants, and a view found under an
    // id but of another class fails with ClassCastException at the assignment.
    missingId: {
      id = R.id.SinaWeibo;
      LinearLayout SinaWeibo = rootView.findViewById(id);
      if (SinaWeibo == null) {
        break missingId;
      }

      id = R.id.WechatMoments;
      LinearLayout WechatMoments = rootView.findViewById(id);
      if (WechatMoments == null) {
        break missingId;
      }

      id = R.id.cancle;
      TextView cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.friend_count;
      TextView friendCount = rootView.findViewById(id);
      if (friendCount == null) {
        break missingId;
      }

      id = R.id.have_pereson;
      LinearLayout havePereson = rootView.findViewById(id);
      if (havePereson == null) {
        break missingId;
      }

      id = R.id.qq;
      LinearLayout qq = rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.qq_zone;
      LinearLayout qqZone = rootView.findViewById(id);
      if (qqZone == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.wechat;
      LinearLayout wechat = rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new PopuLayoutShareBinding((LinearLayout) rootView, SinaWeibo, WechatMoments, cancle,
          friendCount, havePereson, qq, qqZone, tag1, wechat);
    }
    // Only reached through a break, so id is never the value of a lookup that succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
