/*
 * Wraps the item_haibao layout, whose root is a SquareView, in a typed reference to one required
 * ImageView. Both inflate overloads end in bind, which throws if that image is absent.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;
import com.zendetec.personal.custom.SquareView;

public final class ItemHaibaoBinding implements ViewBinding {
    /**
     * Kept as SquareView so getRoot can return that type rather than a generic View, sparing
     * callers a cast.
     */
    @NonNull
    private final SquareView rootView;

    @NonNull
    public final ImageView imgeItem;

    private ItemHaibaoBinding(@NonNull SquareView rootView, @NonNull ImageView imgeItem) {
        this.rootView = rootView;
        this.imgeItem = imgeItem;
    }

    @Override
    @NonNull
    public SquareView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHaibaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHaibaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the addView below attaches the view and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_haibao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHaibaoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.imge_item;
            ImageView imgeItem = rootView.findViewById(R.id.imge_item);
            if (imgeItem == null) {
                break missingId;
            }

            // A root that is not a SquareView throws ClassCastException here, after imge_item has
            // been found; a missing imge_item instead leads to the NullPointerException below.
            return new ItemHaibaoBinding((SquareView) rootView, imgeItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
