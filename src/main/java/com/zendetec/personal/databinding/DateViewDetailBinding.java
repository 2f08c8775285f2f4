/*
 * Gives typed access to the date_view_detail layout: its LinearLayout root, a day label and a date
 * label. Both inflate overloads end in bind, which can also be called on a view the caller already
 * holds. bind returns a binding only after every required label has been found; otherwise it
 * throws instead of returning a binding with null fields.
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

public final class DateViewDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView, because bind casts the root itself rather than looking
     * up a child, so changing one changes the other.
     */
    @NonNull
    public final LinearLayout dateView;

    @NonNull
    public final TextView dayTextView;

    @NonNull
    public final TextView sureDate;

    private DateViewDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dateView,
            @NonNull TextView dayTextView, @NonNull TextView sureDate) {
        this.rootView = rootView;
        this.dateView = dateView;
        this.dayTextView = dayTextView;
        this.sureDate = sureDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DateViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateViewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated against parent but never attached here, so the parent can still
        // supply layout params. Attaching happens in the next step only when asked, and then
        // parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.date_view_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateViewDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException instead of reaching the missing-id message.
            LinearLayout dateView = (LinearLayout) rootView;

            id = R.id.dayTextView;
            TextView dayTextView = rootView.findViewById(id);
            if (dayTextView == null) {
                break missingId;
            }

            id = R.id.sure_date;
            TextView sureDate = rootView.findViewById(id);
            if (sureDate == null) {
                break missingId;
            }

            return new DateViewDetailBinding((LinearLayout) rootView, dateView, dayTextView, sureDate);
        }
        // id still holds the lookup that failed: with sure_date absent it equals R.id.sure_date,
        // and the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
