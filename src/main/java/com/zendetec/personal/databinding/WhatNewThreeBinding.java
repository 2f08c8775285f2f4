/*
 * Binds the what_new_three layout, which exposes no child fields and only a RelativeLayout root.
 * The inflate overloads build the tree, add it to a parent on request, and hand it to bind, which
 * rejects null and casts the root.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class WhatNewThreeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private WhatNewThreeBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WhatNewThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WhatNewThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters here. When attachToParent is true, the parent
        // must be non-null for the addView below.
        View root = inflater.inflate(R.layout.what_new_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WhatNewThreeBinding bind(@NonNull View rootView) {
        // The androidx @NonNull annotation does not stop a null at runtime, and this explicit
        // check reports it under the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout root is not a RelativeLayout.
        return new WhatNewThreeBinding((RelativeLayout) rootView);
    }
}
