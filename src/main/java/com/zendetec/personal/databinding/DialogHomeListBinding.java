/*
 * Binds the dialog_home_list layout, a RelativeLayout holding a ListView and a SmartRefreshLayout
 * from the SmartRefresh library. inflate builds the tree and bind resolves both children,
 * returning a binding only when both are present. Callers use the two fields to supply list data
 * and handle refresh events.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogHomeListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView dialogListview;

    /**
     * Typed as the library's SmartRefreshLayout, so the layout must declare this class or a
     * subclass at refreshLayout, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private DialogHomeListBinding(@NonNull RelativeLayout rootView, @NonNull ListView dialogListview,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.dialogListview = dialogListview;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated against parent without attaching, so parent's layout params apply; addView
        // follows only when attachToParent is true, and a null parent then throws.
        View root = inflater.inflate(R.layout.dialog_home_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.dialog_listview;
            ListView dialogListview = rootView.findViewById(id);
            if (dialogListview == null) {
                break missingId;
            }

            // This id keeps its camel-case spelling, unlike dialog_listview, and must match the
            // layout exactly, or the lookup returns null and bind throws.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root cast to RelativeLayout comes last, after both children are known to exist.
            return new DialogHomeListBinding((RelativeLayout) rootView, dialogListview, refreshLayout);
        }
        // If dialog_listview is missing, refreshLayout is never looked up, and the message names
        // dialog_listview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
