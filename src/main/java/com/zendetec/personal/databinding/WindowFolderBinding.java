/*
 * Binds the window_folder layout, a LinearLayout root holding one RecyclerView exposed as
 * folderList. The inflate overloads create the tree, optionally add it to a parent, and call bind.
 * bind looks up the single child and either builds the binding or throws NullPointerException with
 * the missing id's resource name.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class WindowFolderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView folderList;

    private WindowFolderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView folderList) {
        this.rootView = rootView;
        this.folderList = folderList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WindowFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindowFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters, and attaching is done explicitly below.
        // attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.window_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WindowFolderBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup reports it.
        int id;
        // There is only one lookup, so the only way to reach the throw is a missing folder_list.
        missingId: {
            id = R.id.folder_list;
            // findViewById casts on assignment, so a folder_list view that is not a RecyclerView
            // throws ClassCastException rather than the missing-view error.
            RecyclerView folderList = rootView.findViewById(id);
            if (folderList == null) {
                break missingId;
            }

            // The root cast comes after the lookup, so a non-LinearLayout root fails only once
            // folder_list has been found.
            return new WindowFolderBinding((LinearLayout) rootView, folderList);
        }
        // Converts the id to its package:id/name form for the message, which here can only name
        // folder_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
