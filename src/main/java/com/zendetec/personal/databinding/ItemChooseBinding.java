/*
 * Wraps the item_choose layout, a LinearLayout holding one required text view, so callers get that
 * view without a lookup of their own. Both inflate overloads end in bind, which throws if the text
 * view is absent.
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

public final class ItemChooseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tempValue;

    private ItemChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView tempValue) {
        this.rootView = rootView;
        this.tempValue = tempValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the parent only supplies layout params; when
        // attachToParent is true, the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.item_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single lookup the label block has one exit path: if tempValue is not under the
        // root, id is R.id.tempValue and the message ends in ":id/tempValue".
        missingId: {
            id = R.id.tempValue;
            TextView tempValue = rootView.findViewById(R.id.tempValue);
            if (tempValue == null) {
                break missingId;
            }

            return new ItemChooseBinding((LinearLayout) rootView, tempValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
