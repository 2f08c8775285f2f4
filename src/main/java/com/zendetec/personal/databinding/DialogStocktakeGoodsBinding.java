/*
 * Gives typed access to the dialog_stocktake_goods layout: a LinearLayout root, an image
 * ImageView, and the tvBarcode, tvName and tvPrice TextViews. The inflate overloads produce the
 * tree and hand it to bind. bind succeeds only when all four children exist and otherwise throws a
 * NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class DialogStocktakeGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private DialogStocktakeGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvBarcode, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.image = image;
    this.tvBarcode = tvBarcode;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStocktakeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStocktakeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_stocktake_goods, parent, false);
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStocktakeGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, tv_barcode, tv_name, tv_price. For example, if tv_name is absent,
    // tv_price is never searched and the error names tv_name.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      TextView tvBarcode = rootView.findViewById(id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The fields are set once here and never reassigned.
      return new DialogStocktakeGoodsBinding((LinearLayout) rootView, image, tvBarcode, tvName,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
