/*
 * Binds the activity_share_hai_bao layout: a LinearLayout root holding three LinearLayouts, an
 * included title bar, a TextView and a ViewPager. inflate creates the layout and hands it to bind.
 * bind resolves six ids in order: WechatMoments, head_layout, job_name, save, viewpager, wechat.
 * It wraps head_layout with TitlebarBinding and throws a NullPointerException naming the first id
 * it cannot find. Fields are final, and bind sets no adapters, listeners or text on any view.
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
import androidx.viewpager.widget.ViewPager;

import com.zendetec.personal.R;

public final class ActivityShareHaiBaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout WechatMoments;

  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final LinearLayout save;

  /**
   * An androidx ViewPager; bind assigns it no adapter, so pages appear only after a caller
   * supplies one.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final LinearLayout wechat;

  private ActivityShareHaiBaoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout WechatMoments, @NonNull TitlebarBinding headLayout,
      @NonNull TextView jobName, @NonNull LinearLayout save, @NonNull ViewPager viewpager,
      @NonNull LinearLayout wechat) {
    this.rootView = rootView;
    this.WechatMoments = WechatMoments;
    this.headLayout = headLayout;
    this.jobName = jobName;
    this.save = save;
    this.viewpager = viewpager;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareHaiBaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareHaiBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; when attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.activity_share_hai_bao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareHaiBaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to it. For example, if save is missing,
    // viewpager and wechat are not looked up, and the message names save.
    missingId: {
      id = R.id.WechatMoments;
      LinearLayout WechatMoments = rootView.findViewById(id);
      if (WechatMoments == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // Built before job_name is checked; an exception from TitlebarBinding.bind escapes this
      // method directly.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.job_name;
      TextView jobName = rootView.findViewById(id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.wechat;
      LinearLayout wechat = rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityShareHaiBaoBinding((LinearLayout) rootView, WechatMoments,
          binding_headLayout, jobName, save, viewpager, wechat);
    }
    // Converts the failing id into its resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
