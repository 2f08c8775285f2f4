/*
 * Binds the msglist_item layout, which has the same six head views as msglist_item2 plus four bt_
 * TextViews, a tag_line TextView and a layout_buttom LinearLayout, twelve children in all. inflate
 * produces the tree and bind resolves each child in declaration order, constructing the binding
 * only when every one is present. Callers then use the public final fields directly, with getRoot
 * supplying the LinearLayout to place in a container.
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

public final class MsglistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so whatever class the layout uses at this id must be assignable to
   * TextView, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btCancle;

  @NonNull
  public final TextView btMore;

  @NonNull
  public final TextView btState;

  @NonNull
  public final TextView btSure;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout layoutButtom;

  @NonNull
  public final LinearLayout llNologinHead;

  @NonNull
  public final RelativeLayout myResume;

  @NonNull
  public final TextView tagLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private MsglistItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancle,
      @NonNull TextView btMore, @NonNull TextView btState, @NonNull TextView btSure,
      @NonNull ImageView ivMsg, @NonNull LinearLayout layoutButtom,
      @NonNull LinearLayout llNologinHead, @NonNull RelativeLayout myResume,
      @NonNull TextView tagLine, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btCancle = btCancle;
    this.btMore = btMore;
    this.btState = btState;
    this.btSure = btSure;
    this.ivMsg = ivMsg;
    this.layoutButtom = layoutButtom;
    this.llNologinHead = llNologinHead;
    this.myResume = myResume;
    this.tagLine = tagLine;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsglistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root has no parent and no
    // LayoutParams from XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsglistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msglist_item, parent, false);
    // Setting attachToParent with a null parent fails at addView with NullPointerException, so
    // pass a real container whenever this flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsglistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The twelve lookups run in order and stop at the first null, so a layout missing several ids
    // reports only the earliest of them, for example bt_more ahead of tag_line.
    missingId: {
      id = R.id.bt_cancle;
      TextView btCancle = rootView.findViewById(R.id.bt_cancle);
      if (btCancle == null) {
        break missingId;
      }

      id = R.id.bt_more;
      TextView btMore = rootView.findViewById(R.id.bt_more);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.bt_state;
      TextView btState = rootView.findViewById(R.id.bt_state);
      if (btState == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      TextView btSure = rootView.findViewById(R.id.bt_sure);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(R.id.iv_msg);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.layout_buttom;
      LinearLayout layoutButtom = rootView.findViewById(R.id.layout_buttom);
      if (layoutButtom == null) {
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

      id = R.id.tag_line;
      TextView tagLine = rootView.findViewById(R.id.tag_line);
      if (tagLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameters. Several arguments share a
      // type, so swapping two same-typed views would still compile.
      return new MsglistItemBinding((LinearLayout) rootView, btCancle, btMore, btState, btSure,
          ivMsg, layoutButtom, llNologinHead, myResume, tagLine, tvContent, tvName, tvTime);
    }
    // At this point id names the view that was not found, and the NullPointerException carries its
    // resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
