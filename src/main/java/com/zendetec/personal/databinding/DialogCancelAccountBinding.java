/*
 * Binds the dialog_cancel_account layout, a CardView root holding a content label and a second
 * CardView used as the OK control. Callers inflate it or wrap an existing view with bind; both
 * paths require both children to be present. bind either returns a binding with two non-null
 * fields or throws NullPointerException with the missing view's resource name.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class DialogCancelAccountBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The OK control is itself a CardView rather than a Button, so click handling must be attached
     * to this card.
     */
    @NonNull
    public final CardView btOk;

    @NonNull
    public final TextView content;

    private DialogCancelAccountBinding(@NonNull CardView rootView, @NonNull CardView btOk,
            @NonNull TextView content) {
        this.rootView = rootView;
        this.btOk = btOk;
        this.content = content;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only for layout params; attaching is done separately, and a true flag
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_cancel_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelAccountBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.bt_ok;
            // bt_ok is checked first, so if both children are missing the message names bt_ok, not
            // content.
            CardView btOk = rootView.findViewById(id);
            if (btOk == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            // The root cast to CardView happens after both lookups; a root of any other type
            // throws ClassCastException here.
            return new DialogCancelAccountBinding((CardView) rootView, btOk, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
