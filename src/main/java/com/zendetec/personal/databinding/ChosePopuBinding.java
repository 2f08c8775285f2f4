/*
 * Binds the chooser popup layout: a LinearLayout root with cancel and ok TextViews, a title
 * TextView and a WheelView. bind checks cancel, chooseWheele, ok and title in that order. The
 * first one missing ends the lookup, and its resource name goes into the thrown
 * NullPointerException.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;
import com.zendetec.personal.custom.wheel.wheelView.WheelView;

public final class ChosePopuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final WheelView chooseWheele;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  private ChosePopuBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull WheelView chooseWheele, @NonNull TextView ok, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.chooseWheele = chooseWheele;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChosePopuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChosePopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. The parent only lends layout params, and the
    // optional attach below requires it to be non-null.
    View root = inflater.inflate(R.layout.chose_popu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChosePopuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.chooseWheele;
      // The assignment casts the generic findViewById result, so a view with this id that is not a
      // WheelView throws ClassCastException instead of reaching the null check.
      WheelView chooseWheele = rootView.findViewById(id);
      if (chooseWheele == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ChosePopuBinding((LinearLayout) rootView, cancel, chooseWheele, ok, title);
    }
    // Builds the message from id, which holds the id of the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
