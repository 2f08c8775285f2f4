/*
 * Binds the item_stocktake_record layout, a ConstraintLayout root holding three TextViews. Either
 * inflate overload builds the tree and passes it to bind. bind resolves every child once and
 * returns a binding whose public fields replace repeated findViewById calls.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

/**
 * 盘点记录
 */
public final class ItemStocktakeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemRegisterNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemStocktakeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemRegisterNo, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvItemRegisterNo = tvItemRegisterNo;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStocktakeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStocktakeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root rather than the
    // parent, which bind requires; a true attachToParent then adds it by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_stocktake_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStocktakeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_item_register_no, tv_name, tv_time, and the first that returns
    // null breaks out with its ID left in id.
    missingId: {
      id = R.id.tv_item_register_no;
      TextView tvItemRegisterNo = rootView.findViewById(id);
      if (tvItemRegisterNo == null) {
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

      return new ItemStocktakeRecordBinding((ConstraintLayout) rootView, tvItemRegisterNo, tvName,
          tvTime);
    }
    // Turns the failing numeric ID into its resource name so the message identifies the view; a
    // layout without tv_time reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
