/*
 * Holds direct references to the views of the item_inventory_goods layout, so callers read etNum,
 * ivPhone and the four text views without searching the tree again. Both inflate overloads build
 * the tree from that layout and hand its root to bind, which looks up each child by id and passes
 * them to the private constructor. bind may also be called on a root inflated elsewhere. Since
 * only bind calls the constructor, every instance comes from a root that held all six views.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ItemInventoryGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitDesc;

  private ItemInventoryGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNum,
      @NonNull ImageView ivPhone, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvUnit, @NonNull TextView tvUnitDesc) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.ivPhone = ivPhone;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvUnitDesc = tvUnitDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root whose layout params come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand keeps the root as the returned view.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_inventory_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryGoodsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id in id.
    int id;
    // Example: when et_num and iv_phone are found but tv_name is not, the break leaves id set to
    // tv_name's id, and tv_time onward are never looked up.
    missingId: {
      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_desc;
      TextView tvUnitDesc = rootView.findViewById(id);
      if (tvUnitDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemInventoryGoodsBinding((ConstraintLayout) rootView, etNum, ivPhone, tvName,
          tvTime, tvUnit, tvUnitDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
