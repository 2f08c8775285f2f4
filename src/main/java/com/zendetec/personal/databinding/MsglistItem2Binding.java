/*
 * Gives typed access to the six required views of the msglist_item2 layout: an ImageView, a
 * LinearLayout, a RelativeLayout and three TextViews. inflate creates the tree and defers to bind,
 * which checks the ids one by one and builds the binding only after all of them resolve. The
 * fields never change afterwards.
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

public final class MsglistItem2Binding implements ViewBinding {
  /**
   * The same LinearLayout instance that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout llNologinHead;

  @NonNull
  public final RelativeLayout myResume;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private MsglistItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsg,
      @NonNull LinearLayout llNologinHead, @NonNull RelativeLayout myResume,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.llNologinHead = llNologinHead;
    this.myResume = myResume;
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
  public static MsglistItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller is then responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsglistItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msglist_item2, parent, false);
    if (attachToParent) {
      // The root is added here, after inflation, rather than through the inflater, because an
      // inflater asked to attach returns parent instead of the layout root that bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsglistItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_msg;
      // findViewById searches rootView and its descendants, so these lookups match only views
      // inside this item's tree even though ids such as iv_msg also appear in the other bindings
      // here.
      ImageView ivMsg = rootView.findViewById(R.id.iv_msg);
      if (ivMsg == null) {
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

      return new MsglistItem2Binding((LinearLayout) rootView, ivMsg, llNologinHead, myResume,
          tvContent, tvName, tvTime);
    }
    // Reached only through a break. getResourceName turns the recorded int back into a readable
    // name, for example one ending in id/tv_time when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
