/*
 * Gives typed access to the worktype layout: two buttons, a GridView, an inner LinearLayout and
 * the root LinearLayout. Callers either inflate the layout or pass an existing tree to bind. bind
 * finds the four views that have ids, takes the root as llPp, and only then builds the instance,
 * throwing when a view is absent.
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

public final class WorktypeBinding implements ViewBinding {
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

    private WorktypeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommend,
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
    public static WorktypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorktypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the inflater returns the layout's root rather than
        // parent; the root is attached separately, and only when the caller asks for it.
        View root = inflater.inflate(R.layout.worktype, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorktypeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each of the four lookups is checked for null straight away; for example, a tree lacking
        // only gv_worktime leaves the block at the third check with id equal to R.id.gv_worktime.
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

            // llPp comes from the root rather than from a lookup, so it needs a LinearLayout root;
            // any other type throws ClassCastException.
            LinearLayout llPp = (LinearLayout) rootView;

            return new WorktypeBinding((LinearLayout) rootView, btnCommend, btnReset, gvWorktime,
                    llFoot, llPp);
        }
        // Reporting the name instead of the raw int lets the message identify the view without a
        // resource table.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
