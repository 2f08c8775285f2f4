/*
 * Binds the video playback layout: a RelativeLayout root with a back control, a thumbnail image, a
 * play image and a VideoView. inflate turns R.layout.activity_video_play into a view tree and
 * passes it to bind. bind checks the four ids in order and throws, naming the first one not found.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so a widget of any type carrying bt_back is accepted without a cast.
   */
  @NonNull
  public final View btBack;

  @NonNull
  public final ImageView imageThumbnail;

  @NonNull
  public final ImageView play;

  @NonNull
  public final VideoView videoView;

  private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull View btBack,
      @NonNull ImageView imageThumbnail, @NonNull ImageView play, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.imageThumbnail = imageThumbnail;
    this.play = play;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given. The parent only supplies
    // layout params, and attaching happens below, so the returned root is the layout itself.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_back;
      View btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.image_thumbnail;
      ImageView imageThumbnail = rootView.findViewById(id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a VideoView fails with ClassCastException instead of taking the null path.
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityVideoPlayBinding((RelativeLayout) rootView, btBack, imageThumbnail, play,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
