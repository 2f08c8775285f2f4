/*
 * Binds fragment_file_all, a RelativeLayout holding an empty-state text, a RecyclerView, a back
 * text and a plain view, to typed fields. Inflating leads to bind, which looks up the four
 * children in the fixed order empty_view, rl_all_file, tv_back, view. bind throws a
 * NullPointerException naming the first child that is missing. The built object only keeps these
 * references for callers.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class FragmentFileAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView rlAllFile;

  @NonNull
  public final TextView tvBack;

  /**
   * Typed as a plain View, so callers get no subtype methods without a cast.
   */
  @NonNull
  public final View view;

  private FragmentFileAllBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull RecyclerView rlAllFile, @NonNull TextView tvBack, @NonNull View view) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rlAllFile = rlAllFile;
    this.tvBack = tvBack;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, so the inflated root, not the parent, comes
    // back for bind.
    View root = inflater.inflate(R.layout.fragment_file_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, which is what the error message after this
    // block reports.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rl_all_file;
      RecyclerView rlAllFile = rootView.findViewById(id);
      if (rlAllFile == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new FragmentFileAllBinding((RelativeLayout) rootView, emptyView, rlAllFile, tvBack,
          view);
    }
    // Reached only through a break, with id naming the missing child; for example, it names
    // tv_back when empty_view and rl_all_file were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
