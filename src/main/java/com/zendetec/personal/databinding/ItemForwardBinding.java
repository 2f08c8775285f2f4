/*
 * Wraps the item_forward layout, a LinearLayout, in typed references to three text views. Both
 * inflate overloads end in bind, which finds the three ids in order and throws, naming the first
 * one missing; the binding is immutable and getRoot returns the LinearLayout.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ItemForwardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvResult;

    private ItemForwardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
            @NonNull TextView tvMonth, @NonNull TextView tvResult) {
        this.rootView = rootView;
        this.tvCount = tvCount;
        this.tvMonth = tvMonth;
        this.tvResult = tvResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemForwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemForwardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but attachment is deferred to addView below, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_forward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemForwardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first stores its id, so the throw reports where the search stopped; with
        // tv_count present and tv_month absent, tv_result is never searched and the message names
        // tv_month.
        missingId: {
            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(R.id.tv_count);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = rootView.findViewById(R.id.tv_month);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = rootView.findViewById(R.id.tv_result);
            if (tvResult == null) {
                break missingId;
            }

            // The cast happens only once all three views are found, so a root of another type
            // raises ClassCastException instead of the missing-view error.
            return new ItemForwardBinding((LinearLayout) rootView, tvCount, tvMonth, tvResult);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
