/*
 * Wraps the item_history_job layout, a RelativeLayout row, in typed references to five text views.
 * Both inflate overloads end in bind, which searches the five ids in a fixed order and throws on
 * the first one absent, so a returned binding has every field set. getRoot returns the row for a
 * list or container to show.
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

public final class ItemHistoryJobBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as TextView, so the element with id bt_change need only be a TextView or a subclass
     * of it for bind to accept it.
     */
    @NonNull
    public final TextView btChange;

    @NonNull
    public final TextView btDelete;

    @NonNull
    public final TextView days;

    @NonNull
    public final TextView jobCompanyname;

    @NonNull
    public final TextView jobName;

    private ItemHistoryJobBinding(@NonNull RelativeLayout rootView, @NonNull TextView btChange,
            @NonNull TextView btDelete, @NonNull TextView days, @NonNull TextView jobCompanyname,
            @NonNull TextView jobName) {
        this.rootView = rootView;
        this.btChange = btChange;
        this.btDelete = btDelete;
        this.days = days;
        this.jobCompanyname = jobCompanyname;
        this.jobName = jobName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryJobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachment is left to addView below, which
        // throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_history_job, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryJobBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id names the lookup under way, so the throw reports the earliest gap; a row lacking both
        // days and job_name reports days, since bt_change and bt_delete are found first.
        missingId: {
            id = R.id.bt_change;
            TextView btChange = rootView.findViewById(R.id.bt_change);
            if (btChange == null) {
                break missingId;
            }

            id = R.id.bt_delete;
            TextView btDelete = rootView.findViewById(R.id.bt_delete);
            if (btDelete == null) {
                break missingId;
            }

            id = R.id.days;
            TextView days = rootView.findViewById(R.id.days);
            if (days == null) {
                break missingId;
            }

            id = R.id.job_companyname;
            TextView jobCompanyname = rootView.findViewById(R.id.job_companyname);
            if (jobCompanyname == null) {
                break missingId;
            }

            id = R.id.job_name;
            TextView jobName = rootView.findViewById(R.id.job_name);
            if (jobName == null) {
                break missingId;
            }

            // The cast is the last step, so a root of another type throws ClassCastException only
            // after all five text views are found.
            return new ItemHistoryJobBinding((RelativeLayout) rootView, btChange, btDelete, days,
                    jobCompanyname, jobName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
