/*
 * Binds the item_relation_friends layout: a RelativeLayout root with four TextViews, date, name,
 * phone and tvAttent. The inflate overloads produce the tree and delegate to bind. bind looks the
 * views up in that order and builds the binding only when all four are present.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ItemRelationFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView tvAttent;

  private ItemRelationFriendsBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull TextView name, @NonNull TextView phone, @NonNull TextView tvAttent) {
    this.rootView = rootView;
    this.date = date;
    this.name = name;
    this.phone = phone;
    this.tvAttent = tvAttent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller adds it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below means the returned root is always this layout's root,
    // never the parent.
    View root = inflater.inflate(R.layout.item_relation_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationFriendsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id in id.
    int id;
    // Example: if date and name exist but phone does not, id holds phone's id when the break runs,
    // and tv_attent is not looked up.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv_attent;
      TextView tvAttent = rootView.findViewById(id);
      if (tvAttent == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, otherwise ClassCastException.
      return new ItemRelationFriendsBinding((RelativeLayout) rootView, date, name, phone, tvAttent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
