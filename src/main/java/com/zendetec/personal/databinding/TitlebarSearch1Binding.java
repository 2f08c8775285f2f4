/*
 * Turns the titlebar_search1 layout into a binding with typed fields for a search EditText, a
 * clear ImageButton, a cancel TextView and the RelativeLayout root. The two inflate overloads
 * inflate the layout, optionally add it to a parent, and hand the result to bind. bind resolves
 * the three children by id in a fixed order and throws NullPointerException naming the first
 * absent id. Without that exception, a half-filled binding would be returned.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class TitlebarSearch1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etJobsearch;

    @NonNull
    public final ImageButton ibEtclear;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tvCancel;

    private TitlebarSearch1Binding(@NonNull RelativeLayout rootView, @NonNull EditText etJobsearch,
            @NonNull ImageButton ibEtclear, @NonNull RelativeLayout title,
            @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.etJobsearch = etJobsearch;
        this.ibEtclear = ibEtclear;
        this.title = title;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitlebarSearch1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitlebarSearch1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only, and it is added to explicitly when
        // attachToParent is true. That case therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.titlebar_search1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitlebarSearch1Binding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup reports it.
        int id;
        // Each lookup sets id before searching, so any break lands on the throw with the right id
        // to report.
        missingId: {
            id = R.id.et_jobsearch;
            // findViewById is generic, and the cast to EditText happens on assignment. A view with
            // this id but of another class therefore throws ClassCastException, not the
            // missing-view error.
            EditText etJobsearch = rootView.findViewById(id);
            if (etJobsearch == null) {
                break missingId;
            }

            id = R.id.ib_etclear;
            ImageButton ibEtclear = rootView.findViewById(id);
            if (ibEtclear == null) {
                break missingId;
            }

            // The title is taken from the root by cast, so a non-RelativeLayout root fails here
            // once both earlier lookups pass.
            RelativeLayout title = (RelativeLayout) rootView;

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            return new TitlebarSearch1Binding((RelativeLayout) rootView, etJobsearch, ibEtclear,
                    title, tvCancel);
        }
        // The message carries the package:id/name form of the failing id, for example the
        // tv_cancel entry when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
