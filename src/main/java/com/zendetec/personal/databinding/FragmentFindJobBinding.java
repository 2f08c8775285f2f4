/*
 * Binds fragment_find_job to typed fields: a RelativeLayout with a banner, filter rows, two lists,
 * a refresh layout and an included title bar. Both inflate overloads end in bind, which looks up
 * fifteen children by ID in declaration order and throws a NullPointerException naming the first
 * missing one. The included head_layout is wrapped in its own TitlebarSearchBinding partway
 * through the lookups, so headLayout is a nested binding rather than a view. Once built, the
 * object only holds these references, and callers reach the root through getRoot.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;
import com.zendetec.personal.custom.ListViewForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentFindJobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout btForward;

  @NonNull
  public final TextView btReject;

  /**
   * Holds the binding built from the head_layout view, so the title bar's children are reached
   * through it rather than through this class.
   */
  @NonNull
  public final TitlebarSearchBinding headLayout;

  /**
   * The generic result of findViewById is cast to this custom list type on assignment, so a view
   * of another class under lv_works fails with ClassCastException.
   */
  @NonNull
  public final ListViewForScrollView lvWorks;

  @NonNull
  public final TextView rectangle1;

  /**
   * Refresh here uses the SmartRefreshLayout library, unlike FragmentApplyBinding, which uses the
   * AndroidX SwipeRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private FragmentFindJobBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout btForward, @NonNull TextView btReject,
      @NonNull TitlebarSearchBinding headLayout, @NonNull ListViewForScrollView lvWorks,
      @NonNull TextView rectangle1, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlArea, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlType,
      @NonNull RecyclerView rvList, @NonNull TextView tvArea, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.banner = banner;
    this.btForward = btForward;
    this.btReject = btReject;
    this.headLayout = headLayout;
    this.lvWorks = lvWorks;
    this.rectangle1 = rectangle1;
    this.refreshLayout = refreshLayout;
    this.rlArea = rlArea;
    this.rlName = rlName;
    this.rlTime = rlTime;
    this.rlType = rlType;
    this.rvList = rvList;
    this.tvArea = tvArea;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the inflated root is returned for bind, and
    // attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindJobBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Across fifteen lookups in sequence, id always names the one being tried, so when several
    // views are missing the message reports only the earliest in this order.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bt_forward;
      LinearLayout btForward = rootView.findViewById(id);
      if (btForward == null) {
        break missingId;
      }

      id = R.id.bt_reject;
      TextView btReject = rootView.findViewById(id);
      if (btReject == null) {
        break missingId;
      }

      id = R.id.head_layout;
      // Found as a plain View because it is the root of an included layout; the null check comes
      // before wrapping, so a missing include is reported as head_layout.
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // Wrapping happens before lv_works is looked up, so the title bar is bound before any later
      // child is checked.
      TitlebarSearchBinding binding_headLayout = TitlebarSearchBinding.bind(headLayout);

      id = R.id.lv_works;
      ListViewForScrollView lvWorks = rootView.findViewById(id);
      if (lvWorks == null) {
        break missingId;
      }

      id = R.id.rectangle1;
      TextView rectangle1 = rootView.findViewById(id);
      if (rectangle1 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_area;
      RelativeLayout rlArea = rootView.findViewById(id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = rootView.findViewById(id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Stores the nested binding rather than the raw head_layout view, and the root must be a
      // RelativeLayout for the cast to pass.
      return new FragmentFindJobBinding((RelativeLayout) rootView, banner, btForward, btReject,
          binding_headLayout, lvWorks, rectangle1, refreshLayout, rlArea, rlName, rlTime, rlType,
          rvList, tvArea, tvTime, tvType);
    }
    // Reached only via a break; for example, if rl_time is absent, id still holds R.id.rl_time and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
