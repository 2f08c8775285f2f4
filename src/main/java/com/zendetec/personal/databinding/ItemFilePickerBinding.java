/*
 * Wraps the item_file_picker layout, a RelativeLayout row, in typed references to two images, an
 * inner LinearLayout, two texts and the root under its own name. Both inflate overloads end in
 * bind, which searches the five child ids in a fixed order and throws as soon as one is absent, so
 * a returned binding has every field set. getRoot gives the row to whatever container displays it.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class ItemFilePickerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivChoose;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final LinearLayout layoutInfo;

    /**
     * Same object as rootView, assigned by bind without a search because the layout's top element
     * carries this id.
     */
    @NonNull
    public final RelativeLayout layoutItemRoot;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvName;

    private ItemFilePickerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoose,
            @NonNull ImageView ivType, @NonNull LinearLayout layoutInfo,
            @NonNull RelativeLayout layoutItemRoot, @NonNull TextView tvDetail,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivChoose = ivChoose;
        this.ivType = ivType;
        this.layoutInfo = layoutInfo;
        this.layoutItemRoot = layoutItemRoot;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment is left to the addView below, which
        // throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_file_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilePickerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the lookup under way, so a break reports the first missing view in this order;
        // a row lacking both tv_detail and tv_name reports tv_detail only.
        missingId: {
            id = R.id.iv_choose;
            ImageView ivChoose = rootView.findViewById(R.id.iv_choose);
            if (ivChoose == null) {
                break missingId;
            }

            id = R.id.iv_type;
            ImageView ivType = rootView.findViewById(R.id.iv_type);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.layout_info;
            LinearLayout layoutInfo = rootView.findViewById(R.id.layout_info);
            if (layoutInfo == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException here, after the two images and
            // layout_info have already been found.
            RelativeLayout layoutItemRoot = (RelativeLayout) rootView;

            id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(R.id.tv_detail);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            return new ItemFilePickerBinding((RelativeLayout) rootView, ivChoose, ivType,
                    layoutInfo, layoutItemRoot, tvDetail, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
