/*
 * Holds direct references to the views of the activity_confirm_request layout, so callers reach
 * them without repeated lookups. Instances come only from bind, either called on an existing view
 * tree or through the inflate overloads, which inflate the layout and hand its root to bind. bind
 * looks up each required id in a fixed order. It either returns a binding whose fields are all
 * non-null or throws, naming the first id it could not find. The included title bar is exposed as
 * its own TitlebarBinding rather than as a plain view.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

/**
 * Every public field is final and set once by the constructor, so a binding always reflects the
 * view tree it was made from; re-inflating the layout needs a new binding.
 */
public final class ActivityConfirmRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addContent;

  @NonNull
  public final Button btnConform;

  /**
   * Wraps the included title bar; its inner views are reached through this nested binding, not
   * through fields on this class.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final ScrollView homeScroll;

  @NonNull
  public final ImageView ivClearShow;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSubway;

  @NonNull
  public final TextView rectangle1;

  @NonNull
  public final TextView rectangle5;

  @NonNull
  public final TextView rectangle6;

  @NonNull
  public final RelativeLayout rlHeadImage;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlNote;

  @NonNull
  public final RelativeLayout rlSubway;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSubway;

  private ActivityConfirmRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addContent, @NonNull Button btnConform,
      @NonNull TitlebarBinding headLayout, @NonNull ScrollView homeScroll,
      @NonNull ImageView ivClearShow, @NonNull ImageView ivLocation, @NonNull ImageView ivSex,
      @NonNull ImageView ivSubway, @NonNull TextView rectangle1, @NonNull TextView rectangle5,
      @NonNull TextView rectangle6, @NonNull RelativeLayout rlHeadImage,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlNote, @NonNull RelativeLayout rlSubway,
      @NonNull TextView tvBaseInfo, @NonNull TextView tvLocation, @NonNull TextView tvNote,
      @NonNull TextView tvSubway) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.btnConform = btnConform;
    this.headLayout = headLayout;
    this.homeScroll = homeScroll;
    this.ivClearShow = ivClearShow;
    this.ivLocation = ivLocation;
    this.ivSex = ivSex;
    this.ivSubway = ivSubway;
    this.rectangle1 = rectangle1;
    this.rectangle5 = rectangle5;
    this.rectangle6 = rectangle6;
    this.rlHeadImage = rlHeadImage;
    this.rlLocation = rlLocation;
    this.rlName = rlName;
    this.rlNote = rlNote;
    this.rlSubway = rlSubway;
    this.tvBaseInfo = tvBaseInfo;
    this.tvLocation = tvLocation;
    this.tvNote = tvNote;
    this.tvSubway = tvSubway;
  }

  /**
   * Returns the outermost view narrowed from View to RelativeLayout; this is the view to place on
   * screen, for example with setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root have nothing to resolve against; use the
   * three-argument form when the root's layout params matter.
   */
  @NonNull
  public static ActivityConfirmRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent, when given, only supplies layout
    // params and the returned view is the layout's own root, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_confirm_request, parent, false);
    // When attachToParent is true the parent must be non-null, or addView cannot be reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds the layout's ids, including one not inflated here, but the
   * root itself must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityConfirmRequestBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still names the id that was missing.
    int id;
    // A break leaves this labelled block, skips the return and falls through to the throw, so the
    // first null lookup ends the search.
    missingId: {
      id = R.id.add_content;
      EditText addContent = rootView.findViewById(id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.btn_conform;
      Button btnConform = rootView.findViewById(id);
      if (btnConform == null) {
        break missingId;
      }

      // Found as a plain View because only its presence is checked here; its children are resolved
      // by TitlebarBinding.bind next.
      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.home_scroll;
      ScrollView homeScroll = rootView.findViewById(id);
      if (homeScroll == null) {
        break missingId;
      }

      id = R.id.iv_clear_show;
      ImageView ivClearShow = rootView.findViewById(id);
      if (ivClearShow == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_subway;
      ImageView ivSubway = rootView.findViewById(id);
      if (ivSubway == null) {
        break missingId;
      }

      id = R.id.rectangle1;
      TextView rectangle1 = rootView.findViewById(id);
      if (rectangle1 == null) {
        break missingId;
      }

      id = R.id.rectangle5;
      TextView rectangle5 = rootView.findViewById(id);
      if (rectangle5 == null) {
        break missingId;
      }

      id = R.id.rectangle6;
      TextView rectangle6 = rootView.findViewById(id);
      if (rectangle6 == null) {
        break missingId;
      }

      id = R.id.rl_headImage;
      RelativeLayout rlHeadImage = rootView.findViewById(id);
      if (rlHeadImage == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_note;
      RelativeLayout rlNote = rootView.findViewById(id);
      if (rlNote == null) {
        break missingId;
      }

      id = R.id.rl_subway;
      RelativeLayout rlSubway = rootView.findViewById(id);
      if (rlSubway == null) {
        break missingId;
      }

      id = R.id.tv_baseInfo;
      TextView tvBaseInfo = rootView.findViewById(id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_subway;
      TextView tvSubway = rootView.findViewById(id);
      if (tvSubway == null) {
        break missingId;
      }

      // Reached only when all 20 lookups found a view; findViewById also matches the root itself
      // and returns the first match, so with duplicate ids the first one found is bound.
      return new ActivityConfirmRequestBinding((RelativeLayout) rootView, addContent, btnConform,
          binding_headLayout, homeScroll, ivClearShow, ivLocation, ivSex, ivSubway, rectangle1,
          rectangle5, rectangle6, rlHeadImage, rlLocation, rlName, rlNote, rlSubway, tvBaseInfo,
          tvLocation, tvNote, tvSubway);
    }
    // For example, if add_content is found but btn_conform is not, id still holds R.id.btn_conform
    // and getResourceName gives a name of the form package:id/btn_conform. The exception message
    // then ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
