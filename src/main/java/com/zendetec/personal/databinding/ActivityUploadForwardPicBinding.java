/*
 * Binds the activity_upload_forward_pic layout under a LinearLayout root: two CardViews, a text
 * view, an included title bar and an image view. bind looks each one up in turn, wraps the title
 * bar in its own binding, and hands the results to the private constructor. The inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, and delegate to bind.
 * A missing view ends binding with a NullPointerException naming that view's resource id.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityUploadForwardPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CardView, so the lookups for bt_chage_image and bt_submint fail with a
   * ClassCastException if the layout uses a different widget class there.
   */
  @NonNull
  public final CardView btChageImage;

  @NonNull
  public final CardView btSubmint;

  @NonNull
  public final TextView content;

  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final ImageView imageHaibao;

  private ActivityUploadForwardPicBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btChageImage, @NonNull CardView btSubmint, @NonNull TextView content,
      @NonNull TitlebarBinding headLayout, @NonNull ImageView imageHaibao) {
    this.rootView = rootView;
    this.btChageImage = btChageImage;
    this.btSubmint = btSubmint;
    this.content = content;
    this.headLayout = headLayout;
    this.imageHaibao = imageHaibao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadForwardPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadForwardPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root for bind to cast; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_forward_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadForwardPicBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out here with id set to that view's id; for example, if both cards are
    // found but content is missing, the message names content.
    missingId: {
      id = R.id.bt_chage_image;
      CardView btChageImage = rootView.findViewById(id);
      if (btChageImage == null) {
        break missingId;
      }

      id = R.id.bt_submint;
      CardView btSubmint = rootView.findViewById(id);
      if (btSubmint == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.image_haibao;
      ImageView imageHaibao = rootView.findViewById(id);
      if (imageHaibao == null) {
        break missingId;
      }

      return new ActivityUploadForwardPicBinding((LinearLayout) rootView, btChageImage, btSubmint,
          content, binding_headLayout, imageHaibao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
