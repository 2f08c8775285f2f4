/*
 * Binds fragment_file_normal, a RelativeLayout with an empty-state text, a ProgressBar and a
 * RecyclerView, to typed fields. Both inflate overloads funnel into bind, which finds the three
 * children by ID in order and throws an exception naming the first one absent. On success it
 * returns an object that only holds the references and exposes the root through getRoot.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class FragmentFileNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rlNormalFile;

  private FragmentFileNormalBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull ProgressBar progress, @NonNull RecyclerView rlNormalFile) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.progress = progress;
    this.rlNormalFile = rlNormalFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only shapes layout parameters; attaching happens next and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_file_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup leaves the block at once, so later IDs are not searched.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_normal_file;
      RecyclerView rlNormalFile = rootView.findViewById(id);
      if (rlNormalFile == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, matching the type getRoot returns.
      return new FragmentFileNormalBinding((RelativeLayout) rootView, emptyView, progress,
          rlNormalFile);
    }
    // getResourceName turns the integer ID into a readable name, such as
    // com.zendetec.personal:id/progress, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
