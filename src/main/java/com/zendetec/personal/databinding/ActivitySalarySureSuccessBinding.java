/*
 * Gives typed access to the views of activity_salary_sure_success: inflate builds the tree and
 * calls bind, which requires btn_my_card_data and head_layout and throws NullPointerException
 * naming the first id it cannot find.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ActivitySalarySureSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnMyCardData;
    /**
     * A nested Titlebar2Binding, not the view itself, built by passing the found head_layout view
     * to Titlebar2Binding.bind.
     */
    @NonNull
    public final Titlebar2Binding headLayout;
    private ActivitySalarySureSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnMyCardData, @NonNull Titlebar2Binding headLayout) {
        this.rootView = rootView;
        this.btnMyCardData = btnMyCardData;
        this.headLayout = headLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySalarySureSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySalarySureSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, so it returns the root that bind needs; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_salary_sure_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySalarySureSuccessBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The button is checked first, so if both views are missing the error names
        // btn_my_card_data.
        missingId: {
            id = R.id.btn_my_card_data;
            Button btnMyCardData = rootView.findViewById(id);
            if (btnMyCardData == null) {
                break missingId;
            }

            id = R.id.head_layout;
            View headLayout = rootView.findViewById(id);
            if (headLayout == null) {
                break missingId;
            }
            Titlebar2Binding binding_headLayout = Titlebar2Binding.bind(headLayout);

            // The cast requires the layout's root to be a LinearLayout; otherwise
            // ClassCastException is thrown here.
            return new ActivitySalarySureSuccessBinding((LinearLayout) rootView, btnMyCardData,
                    binding_headLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
