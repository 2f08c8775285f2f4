/*
 * Binds the activity_attendance_details layout, rooted in a LinearLayout, to typed fields for its
 * title bar, list, text views and refresh container. The inflate methods create the tree and hand
 * it to bind, and callers may also call bind directly with a tree from elsewhere. bind checks each
 * id in order and throws at the first one missing, and the private constructor then only stores
 * what was found.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAttendanceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by bind from the head_layout child via TitlebarBinding.bind, so this is a binding
   * object, not a view.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final LinearLayout llSummer;

  @NonNull
  public final ListView lvKaoqin;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * The refresh container here is the SmartRefreshLayout from the scwang library, so the element
   * under refreshLayout must be of that class or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView time;

  private ActivityAttendanceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TitlebarBinding headLayout, @NonNull LinearLayout llSummer,
      @NonNull ListView lvKaoqin, @NonNull TextView name, @NonNull TextView phone,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView time) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.llSummer = llSummer;
    this.lvKaoqin = lvKaoqin;
    this.name = name;
    this.phone = phone;
    this.refreshLayout = refreshLayout;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so the layout's own root comes back; a parent, if
    // given, only supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_attendance_details, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null breaks out with id naming that lookup, and the ids after it are skipped; for
    // example, with both name and time missing, only name is reported.
    missingId: {
      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // The title bar is bound only after its null check, and any exception from
      // TitlebarBinding.bind ends the method before ll_summer is checked.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.ll_summer;
      LinearLayout llSummer = (LinearLayout) rootView.findViewById(id);
      if (llSummer == null) {
        break missingId;
      }

      id = R.id.lv_kaoqin;
      ListView lvKaoqin = (ListView) rootView.findViewById(id);
      if (lvKaoqin == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout even when every child was found.
      return new ActivityAttendanceDetailsBinding((LinearLayout) rootView, binding_headLayout,
          llSummer, lvKaoqin, name, phone, refreshLayout, time);
    }
    // Reached only through a break, so id is the failed lookup, rendered as a package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
