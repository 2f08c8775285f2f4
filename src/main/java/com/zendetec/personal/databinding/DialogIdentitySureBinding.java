/*
 * Binds the dialog_identity_sure layout, a RelativeLayout with the TextViews kankan and to_baoban
 * and a LinearLayout tag1. inflate creates the tree and passes it to bind, which resolves the
 * three children in that order. The binding is built only after every lookup has returned a view,
 * so each public field is non-null for as long as the binding is used.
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

public final class DialogIdentitySureBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView kankan;

    @NonNull
    public final LinearLayout tag1;

    @NonNull
    public final TextView toBaoban;

    private DialogIdentitySureBinding(@NonNull RelativeLayout rootView, @NonNull TextView kankan,
            @NonNull LinearLayout tag1, @NonNull TextView toBaoban) {
        this.rootView = rootView;
        this.kankan = kankan;
        this.tag1 = tag1;
        this.toBaoban = toBaoban;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIdentitySureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIdentitySureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false gives the root the parent's layout params without attaching
        // it; attaching follows only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_identity_sure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIdentitySureBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.kankan;
            TextView kankan = rootView.findViewById(id);
            if (kankan == null) {
                break missingId;
            }

            // tag1 is required like the two text views; if it is missing, to_baoban is never
            // looked up, and tag1 is named in the exception.
            id = R.id.tag1;
            LinearLayout tag1 = rootView.findViewById(id);
            if (tag1 == null) {
                break missingId;
            }

            id = R.id.to_baoban;
            TextView toBaoban = rootView.findViewById(id);
            if (toBaoban == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all three lookups pass; another root
            // type throws ClassCastException here.
            return new DialogIdentitySureBinding((RelativeLayout) rootView, kankan, tag1, toBaoban);
        }
        // Example: with kankan found but tag1 absent, id is R.id.tag1 and getResourceName supplies
        // its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
