/*
 * Binds the titlebar_search layout into final fields for a LinearLayout, a TextView and the
 * RelativeLayout root. The inflate overloads create the tree and pass it to bind. bind looks up
 * ll_map and then tv_jobsearch, and throws NullPointerException with the resource name of
 * whichever is missing first.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class TitlebarSearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llMap;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tvJobsearch;

    private TitlebarSearchBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llMap,
            @NonNull RelativeLayout title, @NonNull TextView tvJobsearch) {
        this.rootView = rootView;
        this.llMap = llMap;
        this.title = title;
        this.tvJobsearch = tvJobsearch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitlebarSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitlebarSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout parameters. When attachToParent is true,
        // the parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.titlebar_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitlebarSearchBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup reports it.
        int id;
        // Both lookups must succeed to reach the return. A break from either one skips straight to
        // the throw.
        missingId: {
            id = R.id.ll_map;
            LinearLayout llMap = rootView.findViewById(id);
            if (llMap == null) {
                break missingId;
            }

            // The root is cast between the two lookups, so a non-RelativeLayout root with ll_map
            // present throws ClassCastException before tv_jobsearch is checked.
            RelativeLayout title = (RelativeLayout) rootView;

            id = R.id.tv_jobsearch;
            TextView tvJobsearch = rootView.findViewById(id);
            if (tvJobsearch == null) {
                break missingId;
            }

            return new TitlebarSearchBinding((RelativeLayout) rootView, llMap, title, tvJobsearch);
        }
        // The failing id is converted to its package:id/name string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
