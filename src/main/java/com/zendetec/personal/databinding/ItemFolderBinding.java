/*
 * Wraps the item_folder layout, a LinearLayout, in typed references to two images and two texts
 * found beneath it. Both inflate overloads end in bind, which searches those four ids in order and
 * throws on the first one missing, so a binding only exists with every field set. getRoot returns
 * the LinearLayout for the caller to place.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ItemFolderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final TextView folderName;

    @NonNull
    public final TextView imageNum;

    /**
     * Holds an ImageView, not a boolean, despite its name.
     */
    @NonNull
    public final ImageView isSelected;

    private ItemFolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImage,
            @NonNull TextView folderName, @NonNull TextView imageNum, @NonNull ImageView isSelected) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.folderName = folderName;
        this.imageNum = imageNum;
        this.isSelected = isSelected;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only layout params come from the parent here; the addView below performs the attach and
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFolderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each of the four lookups, so the throw names the earliest
        // missing view; a layout missing both image_num and is_selected reports image_num.
        missingId: {
            id = R.id.first_image;
            ImageView firstImage = rootView.findViewById(R.id.first_image);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.folder_name;
            TextView folderName = rootView.findViewById(R.id.folder_name);
            if (folderName == null) {
                break missingId;
            }

            id = R.id.image_num;
            TextView imageNum = rootView.findViewById(R.id.image_num);
            if (imageNum == null) {
                break missingId;
            }

            id = R.id.is_selected;
            ImageView isSelected = rootView.findViewById(R.id.is_selected);
            if (isSelected == null) {
                break missingId;
            }

            // The final cast runs only after all four lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view exception.
            return new ItemFolderBinding((LinearLayout) rootView, firstImage, folderName, imageNum,
                    isSelected);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
