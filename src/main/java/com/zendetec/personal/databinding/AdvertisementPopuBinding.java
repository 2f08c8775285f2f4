/*
 * Binds the advertisement popup layout: a RelativeLayout root with an image and a TextView called
 * minuit. Both inflate overloads funnel into bind. bind checks advertise_image and then minuit,
 * and throws naming the first id it cannot find.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class AdvertisementPopuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView advertiseImage;

  @NonNull
  public final TextView minuit;

  private AdvertisementPopuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView advertiseImage, @NonNull TextView minuit) {
    this.rootView = rootView;
    this.advertiseImage = advertiseImage;
    this.minuit = minuit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not resolved and nothing is attached; the caller
   * places the root itself.
   */
  @NonNull
  public static AdvertisementPopuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisementPopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only provides layout params, and the flag is
    // honoured by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.advertisement_popu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisementPopuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.advertise_image;
      ImageView advertiseImage = rootView.findViewById(id);
      if (advertiseImage == null) {
        break missingId;
      }

      id = R.id.minuit;
      TextView minuit = rootView.findViewById(id);
      if (minuit == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new AdvertisementPopuBinding((RelativeLayout) rootView, advertiseImage, minuit);
    }
    // id still holds whichever lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
