/*
 * Wraps the activity_income_detail layout so callers get typed references to its views instead of
 * repeated id lookups. Either inflate overload turns the layout resource into a view tree and
 * hands its root to bind. bind finds each required child by id, stops at the first one absent, and
 * otherwise passes them all to the private constructor. The head view is not kept raw: it is
 * handed to TitlebarBinding.bind and stored as a nested binding.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityIncomeDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to LinearLayout, so a layout
   * whose root is another type fails with ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView lvIncome;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final TextView tvNote1;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked against null.
   */
  private ActivityIncomeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TitlebarBinding headLayout, @NonNull ImageView ivNote, @NonNull LinearLayout llData,
      @NonNull LinearLayout llHead, @NonNull RecyclerView lvIncome,
      @NonNull RelativeLayout rlNodata, @NonNull TextView tvNote1, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.ivNote = ivNote;
    this.llData = llData;
    this.llHead = llHead;
    this.lvIncome = lvIncome;
    this.rlNodata = rlNodata;
    this.tvNote1 = tvNote1;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no container to resolve against, and the
    // caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than the parent,
    // which bind needs. A given parent still supplies layout params. With attachToParent true and
    // a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      View headLayout;
      id = R.id.head_layout;
      headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.iv_note;
      ImageView ivNote = rootView.findViewById(id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      // Example: if iv_note is found but ll_data is not, id holds R.id.ll_data when the break
      // runs, so the exception names ll_data and the later lookups never run.
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.lv_income;
      RecyclerView lvIncome = rootView.findViewById(id);
      if (lvIncome == null) {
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityIncomeDetailBinding((LinearLayout) rootView, binding_headLayout, ivNote,
          llData, llHead, lvIncome, rlNodata, tvNote1, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
