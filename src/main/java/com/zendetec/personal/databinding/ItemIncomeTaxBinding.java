/*
 * Wraps the item_income_tax layout, a LinearLayout, in typed references to three text views. Both
 * inflate overloads end in bind, which searches the three ids in order and throws, naming the
 * first one absent; getRoot returns the LinearLayout.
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

public final class ItemIncomeTaxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tag;

    /**
     * Looked up by the id tv_JobName, whose mixed case differs from this field's name.
     */
    @NonNull
    public final TextView tvJobName;

    @NonNull
    public final TextView tvNum;

    private ItemIncomeTaxBinding(@NonNull LinearLayout rootView, @NonNull TextView tag,
            @NonNull TextView tvJobName, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.tag = tag;
        this.tvJobName = tvJobName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIncomeTaxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIncomeTaxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only layout params come from the parent; the addView below attaches the view and needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_income_tax, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIncomeTaxBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup so the throw names the first missing view; with tag found
        // and tv_JobName absent, tv_num is never searched.
        missingId: {
            id = R.id.tag;
            TextView tag = rootView.findViewById(R.id.tag);
            if (tag == null) {
                break missingId;
            }

            id = R.id.tv_JobName;
            TextView tvJobName = rootView.findViewById(R.id.tv_JobName);
            if (tvJobName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(R.id.tv_num);
            if (tvNum == null) {
                break missingId;
            }

            // The LinearLayout cast runs last, so a root of another type throws ClassCastException
            // only after all three text views are found.
            return new ItemIncomeTaxBinding((LinearLayout) rootView, tag, tvJobName, tvNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
