/*
 * Gives typed access to the dialog_sign layout: a LinearLayout root, a layoutProtocol
 * LinearLayout, a signView of the app's LinePathView type, and the btClear, btSubmint, signUrl and
 * workNorm TextViews. Inflation always ends in bind, which requires all six children. It throws a
 * NullPointerException naming the first missing id.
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
import com.zendetec.personal.custom.LinePathView;

public final class DialogSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btClear;

  @NonNull
  public final TextView btSubmint;

  @NonNull
  public final LinearLayout layoutProtocol;

  @NonNull
  public final TextView signUrl;

  /**
   * Held as LinePathView, so bind fails with ClassCastException if the sign_view id belongs to a
   * view of another class.
   */
  @NonNull
  public final LinePathView signView;

  @NonNull
  public final TextView workNorm;

  private DialogSignBinding(@NonNull LinearLayout rootView, @NonNull TextView btClear,
      @NonNull TextView btSubmint, @NonNull LinearLayout layoutProtocol,
      @NonNull TextView signUrl, @NonNull LinePathView signView, @NonNull TextView workNorm) {
    this.rootView = rootView;
    this.btClear = btClear;
    this.btSubmint = btSubmint;
    this.layoutProtocol = layoutProtocol;
    this.signUrl = signUrl;
    this.signView = signView;
    this.workNorm = workNorm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of being passed to inflate. That way inflate
    // always returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The six lookups run in this order: bt_clear, bt_submint, layout_protocol, sign_url,
      // sign_view, work_norm. A null at any step breaks out and skips the constructor.
      id = R.id.bt_clear;
      TextView btClear = rootView.findViewById(id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.bt_submint;
      TextView btSubmint = rootView.findViewById(id);
      if (btSubmint == null) {
        break missingId;
      }

      id = R.id.layout_protocol;
      LinearLayout layoutProtocol = rootView.findViewById(id);
      if (layoutProtocol == null) {
        break missingId;
      }

      id = R.id.sign_url;
      TextView signUrl = rootView.findViewById(id);
      if (signUrl == null) {
        break missingId;
      }

      id = R.id.sign_view;
      LinePathView signView = rootView.findViewById(id);
      if (signView == null) {
        break missingId;
      }

      id = R.id.work_norm;
      TextView workNorm = rootView.findViewById(id);
      if (workNorm == null) {
        break missingId;
      }

      return new DialogSignBinding((LinearLayout) rootView, btClear, btSubmint, layoutProtocol,
          signUrl, signView, workNorm);
    }
    // The exception text is the fixed prefix followed by the resource name. For example, a missing
    // layout_protocol view yields the prefix plus the full resource name of layout_protocol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
