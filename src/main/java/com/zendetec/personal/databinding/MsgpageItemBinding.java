/*
 * Binds the seven required children of the msgpage_item layout to final fields: two ImageViews, a
 * LinearLayout, a RelativeLayout and three TextViews. Construction happens only inside bind, after
 * each id resolves. Both inflate paths end in bind, so every route to an instance goes through the
 * same check.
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
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class MsgpageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  /**
   * Like every field here, this is fixed at construction and never reassigned, so one binding
   * corresponds to exactly one inflated tree.
   */
  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout llNologinHead;

  @NonNull
  public final RelativeLayout myResume;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTime;

  private MsgpageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsg,
      @NonNull ImageView ivNew, @NonNull LinearLayout llNologinHead,
      @NonNull RelativeLayout myResume, @NonNull TextView tvName, @NonNull TextView tvPrompt,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.ivNew = ivNew;
    this.llNologinHead = llNologinHead;
    this.myResume = myResume;
    this.tvName = tvName;
    this.tvPrompt = tvPrompt;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgpageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgpageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed, and the inflater's context decides which resource qualifiers
    // apply.
    View root = inflater.inflate(R.layout.msgpage_item, parent, false);
    if (attachToParent) {
      // Skipped when attachToParent is false, in which case parent is used only for LayoutParams
      // and may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgpageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookup order mirrors the constructor's parameter order. If iv_msg and iv_new are present
    // but ll_nologinHead is absent, the block exits on the third check with id equal to
    // R.id.ll_nologinHead.
    missingId: {
      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(R.id.iv_msg);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = rootView.findViewById(R.id.iv_new);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ll_nologinHead;
      LinearLayout llNologinHead = rootView.findViewById(R.id.ll_nologinHead);
      if (llNologinHead == null) {
        break missingId;
      }

      id = R.id.my_resume;
      RelativeLayout myResume = rootView.findViewById(R.id.my_resume);
      if (myResume == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(R.id.tv_prompt);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, and the cast requires the root to
      // be a LinearLayout.
      return new MsgpageItemBinding((LinearLayout) rootView, ivMsg, ivNew, llNologinHead, myResume,
          tvName, tvPrompt, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, while a wrong root type surfaces as
    // ClassCastException from the cast above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
