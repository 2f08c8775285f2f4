/*
 * Gives typed access to the worktime layout: two buttons, two EditText fields, an inner
 * LinearLayout and the root LinearLayout. inflate creates the tree and passes it to bind. bind
 * finds each required view by id under the root and hands them to the private constructor only
 * when all were found.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class WorktimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button brnReset;

    @NonNull
    public final Button btnCommend;

    @NonNull
    public final EditText etEndtime;

    @NonNull
    public final EditText etStarttime;

    @NonNull
    public final LinearLayout llFoot;

    /**
     * Filled by bind with the root itself, so it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout llPp;

    private WorktimeBinding(@NonNull LinearLayout rootView, @NonNull Button brnReset,
            @NonNull Button btnCommend, @NonNull EditText etEndtime, @NonNull EditText etStarttime,
            @NonNull LinearLayout llFoot, @NonNull LinearLayout llPp) {
        this.rootView = rootView;
        this.brnReset = brnReset;
        this.btnCommend = btnCommend;
        this.etEndtime = etEndtime;
        this.etStarttime = etStarttime;
        this.llFoot = llFoot;
        this.llPp = llPp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorktimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorktimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; when attachToParent is true the root is added
        // with addView instead, so a null parent combined with true fails there.
        View root = inflater.inflate(R.layout.worktime, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorktimeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Example: if brn_reset and btn_commend are present but et_endtime is not, the block exits
        // at the third check with id equal to R.id.et_endtime, and the exception message carries
        // that view's resource name.
        missingId: {
            id = R.id.brn_reset;
            Button brnReset = rootView.findViewById(id);
            if (brnReset == null) {
                break missingId;
            }

            id = R.id.btn_commend;
            Button btnCommend = rootView.findViewById(id);
            if (btnCommend == null) {
                break missingId;
            }

            id = R.id.et_endtime;
            EditText etEndtime = rootView.findViewById(id);
            if (etEndtime == null) {
                break missingId;
            }

            id = R.id.et_starttime;
            EditText etStarttime = rootView.findViewById(id);
            if (etStarttime == null) {
                break missingId;
            }

            id = R.id.ll_foot;
            LinearLayout llFoot = rootView.findViewById(id);
            if (llFoot == null) {
                break missingId;
            }

            // No lookup is done for llPp: it is the root cast to LinearLayout, which throws
            // ClassCastException if the root has another type, even though all lookups succeeded.
            LinearLayout llPp = (LinearLayout) rootView;

            return new WorktimeBinding((LinearLayout) rootView, brnReset, btnCommend, etEndtime,
                    etStarttime, llFoot, llPp);
        }
        // getResourceName turns the int id into a readable package:id/entry string for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
