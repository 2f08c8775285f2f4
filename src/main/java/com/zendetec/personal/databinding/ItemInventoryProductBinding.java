/*
 * Binds the item_inventory_product layout, whose root is a LinearLayout, to fields for its image
 * and three text views. inflate builds that layout and calls bind. bind checks image, tv_name,
 * tv_num and tv_total_name in that order, then either constructs the binding or throws naming the
 * first id it could not find.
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

public final class ItemInventoryProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTotalName;

  private ItemInventoryProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvTotalName) {
    this.rootView = rootView;
    this.image = image;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTotalName = tvTotalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the later addView is what attaches it.
    View root = inflater.inflate(R.layout.item_inventory_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryProductBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id in id.
    int id;
    // A return inside the block skips the throw below, so the statements after the block run only
    // when a break was taken.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // If only tv_total_name is absent, the three earlier finds succeed and the message names
      // tv_total_name.
      id = R.id.tv_total_name;
      TextView tvTotalName = rootView.findViewById(id);
      if (tvTotalName == null) {
        break missingId;
      }

      return new ItemInventoryProductBinding((LinearLayout) rootView, image, tvName, tvNum,
          tvTotalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, so the message names the id rather
    // than a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
