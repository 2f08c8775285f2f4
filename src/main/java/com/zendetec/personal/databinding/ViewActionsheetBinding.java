/*
 * Wraps the view_actionsheet layout, whose root is a LinearLayout, and exposes a content
 * LinearLayout, a ScrollView and two TextViews as typed fields. inflate builds the tree and may
 * add it to a parent, and bind resolves all four children by id before constructing the binding.
 * Unlike the title bar bindings, no field aliases the root: every field other than rootView comes
 * from a lookup. A missing child aborts with NullPointerException naming the first absent id in
 * lookup order.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ViewActionsheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lLayoutContent;

    @NonNull
    public final ScrollView sLayoutContent;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtTitle;

    private ViewActionsheetBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout lLayoutContent, @NonNull ScrollView sLayoutContent,
            @NonNull TextView txtCancel, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.lLayoutContent = lLayoutContent;
        this.sLayoutContent = sLayoutContent;
        this.txtCancel = txtCancel;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewActionsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters, and attaching happens through addView
        // below. attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.view_actionsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewActionsheetBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup reports it.
        int id;
        // Lookups run as lLayout_content, sLayout_content, txt_cancel, txt_title. If, for example,
        // both TextViews are missing, only txt_cancel is reported.
        missingId: {
            id = R.id.lLayout_content;
            LinearLayout lLayoutContent = rootView.findViewById(id);
            if (lLayoutContent == null) {
                break missingId;
            }

            id = R.id.sLayout_content;
            // The generic findViewById casts on assignment, so a view with this id that is not a
            // ScrollView throws ClassCastException instead of breaking out.
            ScrollView sLayoutContent = rootView.findViewById(id);
            if (sLayoutContent == null) {
                break missingId;
            }

            id = R.id.txt_cancel;
            TextView txtCancel = rootView.findViewById(id);
            if (txtCancel == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root is cast only after all four lookups, so a root that is not a LinearLayout
            // fails here even when every child exists.
            return new ViewActionsheetBinding((LinearLayout) rootView, lLayoutContent,
                    sLayoutContent, txtCancel, txtTitle);
        }
        // id holds whichever lookup broke out, and is rendered as its package:id/name entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
