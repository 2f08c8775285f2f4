/*
 * Binds the dialog_cash_note layout, a LinearLayout with a title label, a reason text field, a
 * close icon and a CardView used as the save control. inflate creates the tree and bind resolves
 * the four children in a fixed order. A binding is returned only when all four are present, so its
 * fields can be used without null checks.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class DialogCashNoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Save is a CardView, not a Button; the caller attaches the click listener to the card.
     */
    @NonNull
    public final CardView btSave;

    /**
     * The editable input of this dialog; any text entered lives in this view and is not copied
     * into the binding.
     */
    @NonNull
    public final EditText etReason;

    @NonNull
    public final ImageView icClose;

    @NonNull
    public final TextView tvCashNoteTitle;

    private DialogCashNoteBinding(@NonNull LinearLayout rootView, @NonNull CardView btSave,
            @NonNull EditText etReason, @NonNull ImageView icClose, @NonNull TextView tvCashNoteTitle) {
        this.rootView = rootView;
        this.btSave = btSave;
        this.etReason = etReason;
        this.icClose = icClose;
        this.tvCashNoteTitle = tvCashNoteTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCashNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCashNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, only shapes the root's layout params here. addView runs only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_cash_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCashNoteBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.bt_save;
            CardView btSave = rootView.findViewById(id);
            if (btSave == null) {
                break missingId;
            }

            id = R.id.et_reason;
            EditText etReason = rootView.findViewById(id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.ic_close;
            ImageView icClose = rootView.findViewById(id);
            if (icClose == null) {
                break missingId;
            }

            // The title lookup comes last, so it is reported only when save, reason and close were
            // all found.
            id = R.id.tv_cash_note_title;
            TextView tvCashNoteTitle = rootView.findViewById(id);
            if (tvCashNoteTitle == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout runs only after the four lookups have passed,
            // so a wrong root type surfaces as ClassCastException rather than as a missing view.
            return new DialogCashNoteBinding((LinearLayout) rootView, btSave, etReason, icClose, tvCashNoteTitle);
        }
        // Example: with ic_close absent, the block is left at that check, id holds R.id.ic_close
        // and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
