/*
 * Binds the views of the foot_view_cash_register_end_price layout to typed fields, so callers can
 * read them without repeating ID lookups. Both inflate overloads end in bind. bind finds each
 * required child by ID under the given root, then either builds the object or throws an exception
 * naming the first ID it could not find. The resulting object only holds references, and getRoot
 * hands the RelativeLayout root to a container.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class FootViewCashRegisterEndPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final CardView reasonView;

  @NonNull
  public final TextView tvTotalPriceCenter;

  @NonNull
  public final TextView tvTotalPriceEnd2;

  private FootViewCashRegisterEndPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etReason, @NonNull LinearLayout layoutPrice,
      @NonNull CardView reasonView, @NonNull TextView tvTotalPriceCenter,
      @NonNull TextView tvTotalPriceEnd2) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.layoutPrice = layoutPrice;
    this.reasonView = reasonView;
    this.tvTotalPriceCenter = tvTotalPriceCenter;
    this.tvTotalPriceEnd2 = tvTotalPriceEnd2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootViewCashRegisterEndPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootViewCashRegisterEndPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the parent supply layout parameters, and it returns the
    // layout's own root rather than the parent, which is what bind needs; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.foot_view_cash_register_end_price, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootViewCashRegisterEndPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id at
    // the first child that was not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.reason_view;
      CardView reasonView = rootView.findViewById(id);
      if (reasonView == null) {
        break missingId;
      }

      id = R.id.tv_total_price_center;
      TextView tvTotalPriceCenter = rootView.findViewById(id);
      if (tvTotalPriceCenter == null) {
        break missingId;
      }

      id = R.id.tv_total_price_end2;
      TextView tvTotalPriceEnd2 = rootView.findViewById(id);
      if (tvTotalPriceEnd2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a root of any other type fails with
      // ClassCastException even when all five children exist.
      return new FootViewCashRegisterEndPriceBinding((RelativeLayout) rootView, etReason,
          layoutPrice, reasonView, tvTotalPriceCenter, tvTotalPriceEnd2);
    }
    // Turns the failed ID into its resource name for the message; for example, a missing et_reason
    // yields a message ending in com.zendetec.personal:id/et_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
