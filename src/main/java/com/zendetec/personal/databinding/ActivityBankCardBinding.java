/*
 * Holds typed references to the views of the activity_bank_card layout so callers can reach them
 * without repeated id lookups. Both inflate overloads build the view tree from that layout and
 * hand its root to bind. bind finds each required child by id, wraps the head_layout view in a
 * TitlebarBinding, and only then calls the private constructor. If any lookup returns null, bind
 * stops at that view and throws a NullPointerException naming its resource, so every instance that
 * is built has all its fields set. The fields are final and are assigned once, in the constructor.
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

public final class ActivityBankCardBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot exposes it, and it is the same object
   * stored in llPp.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view with id head_layout, so the title bar's own children are
   * reached through this object rather than through fields here.
   */
  @NonNull
  public final TitlebarBinding headLayout;

  @NonNull
  public final ImageView ivAccountname;

  @NonNull
  public final ImageView ivBankcardPic;

  @NonNull
  public final ImageView ivBankname;

  @NonNull
  public final ImageView ivBanknum;

  @NonNull
  public final ImageView ivBbcity;

  @NonNull
  public final ImageView ivBranchename;

  @NonNull
  public final ImageView ivClearShow;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIdcard;

  @NonNull
  public final ImageView ivIdcardPic;

  /**
   * Not found by id: bind stores the root view itself here, so llPp and getRoot() refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llPp;

  /**
   * The rectangle fields map one-to-one onto ids with the same spelling, for example rectangle71
   * comes from R.id.rectangle71, so renaming an id in the layout means renaming the field and its
   * lookup together.
   */
  @NonNull
  public final TextView rectangle1;

  @NonNull
  public final TextView rectangle2;

  @NonNull
  public final TextView rectangle3;

  @NonNull
  public final TextView rectangle4;

  @NonNull
  public final TextView rectangle5;

  @NonNull
  public final TextView rectangle6;

  @NonNull
  public final TextView rectangle7;

  @NonNull
  public final TextView rectangle71;

  @NonNull
  public final TextView rectangle8;

  @NonNull
  public final TextView rectangle81;

  /**
   * The RelativeLayout fields are bound from the rl_ ids; the spellings must match the layout
   * exactly, for example this group uses rl_branchname while the matching ImageView and TextView
   * use iv_branchename and tv_branchename.
   */
  @NonNull
  public final RelativeLayout rlAccountname;

  @NonNull
  public final RelativeLayout rlBankcardPhoto;

  @NonNull
  public final RelativeLayout rlBankname;

  @NonNull
  public final RelativeLayout rlBanknum;

  @NonNull
  public final RelativeLayout rlBbcity;

  @NonNull
  public final RelativeLayout rlBranchname;

  @NonNull
  public final RelativeLayout rlHeadImage;

  @NonNull
  public final RelativeLayout rlIdcard;

  @NonNull
  public final RelativeLayout rlIdcardPhoto;

  /**
   * The TextView fields are bound from the tv_ ids in the same way and carry the same non-null
   * guarantee.
   */
  @NonNull
  public final TextView tvAccountname;

  @NonNull
  public final TextView tvBankcardPic;

  @NonNull
  public final TextView tvBankname;

  @NonNull
  public final TextView tvBanknum;

  @NonNull
  public final TextView tvBbcity;

  @NonNull
  public final TextView tvBranchename;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvIdcardPic;

  /**
   * Private, so instances come only from bind; it stores the references without checking them,
   * relying on bind having already rejected nulls, and its parameter order must match the argument
   * list in bind.
   */
  private ActivityBankCardBinding(@NonNull LinearLayout rootView, @NonNull TitlebarBinding headLayout,
      @NonNull ImageView ivAccountname, @NonNull ImageView ivBankcardPic,
      @NonNull ImageView ivBankname, @NonNull ImageView ivBanknum, @NonNull ImageView ivBbcity,
      @NonNull ImageView ivBranchename, @NonNull ImageView ivClearShow, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivIdcard, @NonNull ImageView ivIdcardPic,
      @NonNull LinearLayout llPp, @NonNull TextView rectangle1, @NonNull TextView rectangle2,
      @NonNull TextView rectangle3, @NonNull TextView rectangle4, @NonNull TextView rectangle5,
      @NonNull TextView rectangle6, @NonNull TextView rectangle7, @NonNull TextView rectangle71,
      @NonNull TextView rectangle8, @NonNull TextView rectangle81,
      @NonNull RelativeLayout rlAccountname, @NonNull RelativeLayout rlBankcardPhoto,
      @NonNull RelativeLayout rlBankname, @NonNull RelativeLayout rlBanknum,
      @NonNull RelativeLayout rlBbcity, @NonNull RelativeLayout rlBranchname,
      @NonNull RelativeLayout rlHeadImage, @NonNull RelativeLayout rlIdcard,
      @NonNull RelativeLayout rlIdcardPhoto, @NonNull TextView tvAccountname,
      @NonNull TextView tvBankcardPic, @NonNull TextView tvBankname, @NonNull TextView tvBanknum,
      @NonNull TextView tvBbcity, @NonNull TextView tvBranchename, @NonNull TextView tvIdcard,
      @NonNull TextView tvIdcardPic) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.ivAccountname = ivAccountname;
    this.ivBankcardPic = ivBankcardPic;
    this.ivBankname = ivBankname;
    this.ivBanknum = ivBanknum;
    this.ivBbcity = ivBbcity;
    this.ivBranchename = ivBranchename;
    this.ivClearShow = ivClearShow;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIdcard = ivIdcard;
    this.ivIdcardPic = ivIdcardPic;
    this.llPp = llPp;
    this.rectangle1 = rectangle1;
    this.rectangle2 = rectangle2;
    this.rectangle3 = rectangle3;
    this.rectangle4 = rectangle4;
    this.rectangle5 = rectangle5;
    this.rectangle6 = rectangle6;
    this.rectangle7 = rectangle7;
    this.rectangle71 = rectangle71;
    this.rectangle8 = rectangle8;
    this.rectangle81 = rectangle81;
    this.rlAccountname = rlAccountname;
    this.rlBankcardPhoto = rlBankcardPhoto;
    this.rlBankname = rlBankname;
    this.rlBanknum = rlBanknum;
    this.rlBbcity = rlBbcity;
    this.rlBranchname = rlBranchname;
    this.rlHeadImage = rlHeadImage;
    this.rlIdcard = rlIdcard;
    this.rlIdcardPhoto = rlIdcardPhoto;
    this.tvAccountname = tvAccountname;
    this.tvBankcardPic = tvBankcardPic;
    this.tvBankname = tvBankname;
    this.tvBanknum = tvBanknum;
    this.tvBbcity = tvBbcity;
    this.tvBranchename = tvBranchename;
    this.tvIdcard = tvIdcard;
    this.tvIdcardPic = tvIdcardPic;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so the inflater has no parent to build layout parameters
   * for the root from; the result is not attached anywhere.
   */
  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching is
    // always deferred and done by hand just below, so passing true for attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not it was attached, the view tree goes through the same lookups, so a layout
    // missing a required view fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still holds the id
    // that failed; lookups stop at the first missing view, and later views are never checked or
    // reported.
    missingId: {
      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      // The found head_layout view is handed to TitlebarBinding.bind, which builds the nested
      // binding stored in headLayout.
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.iv_accountname;
      ImageView ivAccountname = rootView.findViewById(id);
      if (ivAccountname == null) {
        break missingId;
      }

      id = R.id.iv_bankcardPic;
      ImageView ivBankcardPic = rootView.findViewById(id);
      if (ivBankcardPic == null) {
        break missingId;
      }

      id = R.id.iv_bankname;
      ImageView ivBankname = rootView.findViewById(id);
      if (ivBankname == null) {
        break missingId;
      }

      id = R.id.iv_banknum;
      ImageView ivBanknum = rootView.findViewById(id);
      if (ivBanknum == null) {
        break missingId;
      }

      id = R.id.iv_bbcity;
      ImageView ivBbcity = rootView.findViewById(id);
      if (ivBbcity == null) {
        break missingId;
      }

      id = R.id.iv_branchename;
      ImageView ivBranchename = rootView.findViewById(id);
      if (ivBranchename == null) {
        break missingId;
      }

      id = R.id.iv_clear_show;
      ImageView ivClearShow = rootView.findViewById(id);
      if (ivClearShow == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_idcard;
      ImageView ivIdcard = rootView.findViewById(id);
      if (ivIdcard == null) {
        break missingId;
      }

      id = R.id.iv_idcardPic;
      ImageView ivIdcardPic = rootView.findViewById(id);
      if (ivIdcardPic == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so there is no null check; if the root is not
      // a LinearLayout this cast throws ClassCastException.
      LinearLayout llPp = (LinearLayout) rootView;

      id = R.id.rectangle1;
      TextView rectangle1 = rootView.findViewById(id);
      if (rectangle1 == null) {
        break missingId;
      }

      id = R.id.rectangle2;
      TextView rectangle2 = rootView.findViewById(id);
      if (rectangle2 == null) {
        break missingId;
      }

      id = R.id.rectangle3;
      TextView rectangle3 = rootView.findViewById(id);
      if (rectangle3 == null) {
        break missingId;
      }

      id = R.id.rectangle4;
      TextView rectangle4 = rootView.findViewById(id);
      if (rectangle4 == null) {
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

      id = R.id.rectangle7;
      TextView rectangle7 = rootView.findViewById(id);
      if (rectangle7 == null) {
        break missingId;
      }

      id = R.id.rectangle71;
      TextView rectangle71 = rootView.findViewById(id);
      if (rectangle71 == null) {
        break missingId;
      }

      id = R.id.rectangle8;
      TextView rectangle8 = rootView.findViewById(id);
      if (rectangle8 == null) {
        break missingId;
      }

      id = R.id.rectangle81;
      TextView rectangle81 = rootView.findViewById(id);
      if (rectangle81 == null) {
        break missingId;
      }

      id = R.id.rl_accountname;
      RelativeLayout rlAccountname = rootView.findViewById(id);
      if (rlAccountname == null) {
        break missingId;
      }

      id = R.id.rl_bankcardPhoto;
      RelativeLayout rlBankcardPhoto = rootView.findViewById(id);
      if (rlBankcardPhoto == null) {
        break missingId;
      }

      id = R.id.rl_bankname;
      RelativeLayout rlBankname = rootView.findViewById(id);
      if (rlBankname == null) {
        break missingId;
      }

      id = R.id.rl_banknum;
      RelativeLayout rlBanknum = rootView.findViewById(id);
      if (rlBanknum == null) {
        break missingId;
      }

      id = R.id.rl_bbcity;
      RelativeLayout rlBbcity = rootView.findViewById(id);
      if (rlBbcity == null) {
        break missingId;
      }

      id = R.id.rl_branchname;
      RelativeLayout rlBranchname = rootView.findViewById(id);
      if (rlBranchname == null) {
        break missingId;
      }

      id = R.id.rl_headImage;
      RelativeLayout rlHeadImage = rootView.findViewById(id);
      if (rlHeadImage == null) {
        break missingId;
      }

      id = R.id.rl_idcard;
      RelativeLayout rlIdcard = rootView.findViewById(id);
      if (rlIdcard == null) {
        break missingId;
      }

      id = R.id.rl_idcardPhoto;
      RelativeLayout rlIdcardPhoto = rootView.findViewById(id);
      if (rlIdcardPhoto == null) {
        break missingId;
      }

      id = R.id.tv_accountname;
      TextView tvAccountname = rootView.findViewById(id);
      if (tvAccountname == null) {
        break missingId;
      }

      id = R.id.tv_bankcardPic;
      TextView tvBankcardPic = rootView.findViewById(id);
      if (tvBankcardPic == null) {
        break missingId;
      }

      id = R.id.tv_bankname;
      TextView tvBankname = rootView.findViewById(id);
      if (tvBankname == null) {
        break missingId;
      }

      id = R.id.tv_banknum;
      TextView tvBanknum = rootView.findViewById(id);
      if (tvBanknum == null) {
        break missingId;
      }

      id = R.id.tv_bbcity;
      TextView tvBbcity = rootView.findViewById(id);
      if (tvBbcity == null) {
        break missingId;
      }

      id = R.id.tv_branchename;
      TextView tvBranchename = rootView.findViewById(id);
      if (tvBranchename == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = rootView.findViewById(id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_idcardPic;
      TextView tvIdcardPic = rootView.findViewById(id);
      if (tvIdcardPic == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast to LinearLayout a second
      // time for the rootView field.
      return new ActivityBankCardBinding((LinearLayout) rootView, binding_headLayout, ivAccountname,
          ivBankcardPic, ivBankname, ivBanknum, ivBbcity, ivBranchename, ivClearShow, ivIcon1,
          ivIcon2, ivIdcard, ivIdcardPic, llPp, rectangle1, rectangle2, rectangle3, rectangle4,
          rectangle5, rectangle6, rectangle7, rectangle71, rectangle8, rectangle81, rlAccountname,
          rlBankcardPhoto, rlBankname, rlBanknum, rlBbcity, rlBranchname, rlHeadImage, rlIdcard,
          rlIdcardPhoto, tvAccountname, tvBankcardPic, tvBankname, tvBanknum, tvBbcity,
          tvBranchename, tvIdcard, tvIdcardPic);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so a missing iv_icon2 gives a message ending in id/iv_icon2.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null field discovered later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
