/*
 * Gives typed access to the views of the fragment_msg layout, so callers don't have to look them
 * up repeatedly. The inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child by ID in a fixed order and either builds the binding or throws, naming the
 * first ID it could not find. The head_layout child is wrapped in its own Titlebar2Binding, so the
 * views inside it are reached through headLayout. Every field is final and set once by the private
 * constructor.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

/**
 * A view binding for a layout resource.
 */
public final class FragmentMsgBinding implements ViewBinding {
  /**
   * The inflated layout root, stored with the cast applied in bind so that getRoot can return it
   * as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Titlebar2Binding headLayout;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final ListView lvMsg;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final TextView tvNote1;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private FragmentMsgBinding(@NonNull LinearLayout rootView,
      @NonNull Titlebar2Binding headLayout, @NonNull ImageView ivNote,
      @NonNull LinearLayout llData, @NonNull ListView lvMsg,
      @NonNull RelativeLayout rlNodata, @NonNull TextView tvNote1) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.ivNote = ivNote;
    this.llData = llData;
    this.lvMsg = lvMsg;
    this.rlNodata = rlNodata;
    this.tvNote1 = tvNote1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the new root. A non-null parent still supplies layout params, and the attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, and id still holds the ID that was being
    // searched for.
    missingId: {
      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // The include's root view is passed to Titlebar2Binding.bind, so that class resolves the
      // children inside the title bar.
      Titlebar2Binding binding_headLayout = Titlebar2Binding.bind(headLayout);

      id = R.id.iv_note;
      ImageView ivNote = rootView.findViewById(id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.lv_msg;
      ListView lvMsg = rootView.findViewById(id);
      if (lvMsg == null) {
        break missingId;
      }

      id = R.id.rl_nodata;
      RelativeLayout rlNodata = rootView.findViewById(id);
      if (rlNodata == null) {
        break missingId;
      }

      id = R.id.tv_note1;
      TextView tvNote1 = rootView.findViewById(id);
      if (tvNote1 == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentMsgBinding((LinearLayout) rootView, binding_headLayout, ivNote, llData,
          lvMsg, rlNodata, tvNote1);
    }
    // getResourceName turns the numeric ID into the package:id/name form, so a missing iv_note
    // produces "Missing required view with ID: <package>:id/iv_note". Only the first missing view
    // in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
