/*
 * Binds the item_register_no layout, a ConstraintLayout root holding an ImageView ivItemCheck and
 * a TextView tvItemRegisterNo. inflate builds the tree and calls bind. bind finds both views by id
 * and builds the binding, or throws naming the first id not found.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ItemRegisterNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final TextView tvItemRegisterNo;

  private ItemRegisterNoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemCheck,
      @NonNull TextView tvItemRegisterNo) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
    this.tvItemRegisterNo = tvItemRegisterNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the addView below uses it directly.
    View root = inflater.inflate(R.layout.item_register_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterNoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id in id.
    int id;
    // If iv_item_check is missing, tv_item_register_no is never looked up and id still holds
    // iv_item_check's id at the break.
    missingId: {
      id = R.id.iv_item_check;
      ImageView ivItemCheck = rootView.findViewById(id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.tv_item_register_no;
      TextView tvItemRegisterNo = rootView.findViewById(id);
      if (tvItemRegisterNo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemRegisterNoBinding((ConstraintLayout) rootView, ivItemCheck, tvItemRegisterNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
