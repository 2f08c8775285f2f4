/*
 * Wraps the worktype_index layout so callers reach its two buttons, GridView, inner LinearLayout
 * and root through fields. bind checks the four views that have ids, in order, and stores them
 * with the root. The inflate methods only create the tree before calling bind.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class WorktypeIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommend;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final GridView gvWorktime;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final LinearLayout llPp;

  /**
   * Private; bind is the only caller, so each argument has already passed its null check.
   */
  private WorktypeIndexBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommend,
      @NonNull Button btnReset, @NonNull GridView gvWorktime, @NonNull LinearLayout llFoot,
      @NonNull LinearLayout llPp) {
    this.rootView = rootView;
    this.btnCommend = btnCommend;
    this.btnReset = btnReset;
    this.gvWorktime = gvWorktime;
    this.llFoot = llFoot;
    this.llPp = llPp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorktypeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorktypeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; when attachToParent is true, addView attaches
    // the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.worktype_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorktypeIndexBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break, with
    // id set to the view for which findViewById returned null.
    missingId: {
      id = R.id.btn_commend;
      Button btnCommend = rootView.findViewById(id);
      if (btnCommend == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.gv_worktime;
      GridView gvWorktime = rootView.findViewById(id);
      if (gvWorktime == null) {
        break missingId;
      }

      id = R.id.ll_foot;
      LinearLayout llFoot = rootView.findViewById(id);
      if (llFoot == null) {
        break missingId;
      }

      // The root doubles as llPp; the cast to LinearLayout throws ClassCastException if the
      // layout's root has another type.
      LinearLayout llPp = (LinearLayout) rootView;

      return new WorktypeIndexBinding((LinearLayout) rootView, btnCommend, btnReset, gvWorktime,
          llFoot, llPp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
