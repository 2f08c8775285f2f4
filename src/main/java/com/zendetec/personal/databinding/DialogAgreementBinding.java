/*
 * Binds the dialog_agreement layout, which holds a WebView for the main content, agree and reject
 * buttons, a bottom bar and a divider view, under a RelativeLayout root. Callers get an instance
 * from inflate or bind and then work with the public fields. bind looks up the five children in a
 * fixed order and builds the binding only when none of them is null, so code holding a binding can
 * use every field directly.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class DialogAgreementBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btAgree;

    @NonNull
    public final Button btReject;

    /**
     * A WebView, so its content is loaded at run time rather than set as text. This binding only
     * holds the reference and never loads anything.
     */
    @NonNull
    public final WebView dialogMain;

    @NonNull
    public final LinearLayout layoutBottom;

    /**
     * Typed as a plain View because bind only needs it to exist; it is never cast to a subclass.
     */
    @NonNull
    public final View line;

    private DialogAgreementBinding(@NonNull RelativeLayout rootView, @NonNull Button btAgree,
            @NonNull Button btReject, @NonNull WebView dialogMain, @NonNull LinearLayout layoutBottom,
            @NonNull View line) {
        this.rootView = rootView;
        this.btAgree = btAgree;
        this.btReject = btReject;
        this.dialogMain = dialogMain;
        this.layoutBottom = layoutBottom;
        this.line = line;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params even when attachToParent is false. When attachToParent is
        // true, a null parent leads to a NullPointerException at addView, before bind runs.
        View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgreementBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            // The order of lookups decides which id is reported when several are missing: with
            // both buttons absent, only bt_agree shows up in the exception.
            id = R.id.bt_agree;
            Button btAgree = rootView.findViewById(id);
            if (btAgree == null) {
                break missingId;
            }

            id = R.id.bt_reject;
            Button btReject = rootView.findViewById(id);
            if (btReject == null) {
                break missingId;
            }

            id = R.id.dialog_main;
            WebView dialogMain = rootView.findViewById(id);
            if (dialogMain == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            // The root is cast only once every child has been found, so a missing child is
            // reported before a wrong root type would throw ClassCastException.
            return new DialogAgreementBinding((RelativeLayout) rootView, btAgree, btReject, dialogMain, layoutBottom,
                    line);
        }
        // Reaching this line means one of the lookups above broke out of the labelled block, and
        // id is the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
