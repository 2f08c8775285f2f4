/*
 * Keeps typed references to the views of the activity_my_relation_friend layout: the explain
 * TextView, the title bar binding, a RecyclerView, and the tag1 and tag2 views. Callers get an
 * instance from either inflate overload, which inflates unattached and delegates to bind, or from
 * bind on a tree they already hold. Each field is assigned once in the private constructor.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityMyRelationFriendBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final TextView explain;

  @NotNull
  public final TitlebarBinding headLayout;

  @NotNull
  public final RecyclerView recycleview;

  /**
   * Declared as plain View, so any view type with this ID is accepted; code that needs a subclass
   * must cast it.
   */
  @NotNull
  public final View tag1;

  @NotNull
  public final TextView tag2;

  private ActivityMyRelationFriendBinding(@NotNull LinearLayout rootView,
      @NotNull TextView explain, @NotNull TitlebarBinding headLayout,
      @NotNull RecyclerView recycleview, @NotNull View tag1, @NotNull TextView tag2) {
    this.rootView = rootView;
    this.explain = explain;
    this.headLayout = headLayout;
    this.recycleview = recycleview;
    this.tag1 = tag1;
    this.tag2 = tag2;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ActivityMyRelationFriendBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ActivityMyRelationFriendBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects, even when
    // parent is given.
    View root = inflater.inflate(R.layout.activity_my_relation_friend, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ActivityMyRelationFriendBinding bind(@NotNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // explain is looked up first because lookups follow field name order; when several IDs are
    // absent, the earliest in that order is the one reported.
    missingId: {
      id = R.id.explain;
      TextView explain = rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }
      TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

      id = R.id.recycleview;
      RecyclerView recycleview = rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.tag1;
      View tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      return new ActivityMyRelationFriendBinding((LinearLayout) rootView, explain,
          binding_headLayout, recycleview, tag1, tag2);
    }
    // bind throws rather than returning null, so callers never receive a partly bound instance;
    // the message carries the entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
