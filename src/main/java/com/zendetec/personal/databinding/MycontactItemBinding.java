/*
 * Wraps the mycontact_item layout so callers get typed references to its check box and its two
 * text views without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. Callers that already hold an inflated view call bind directly. bind finds each required
 * child by id and constructs the binding only when all of them are present, so an instance always
 * holds non-null views.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class MycontactItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CheckBox cbItem;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;

    /**
     * Private, so every instance comes from bind after all three lookups have succeeded.
     */
    private MycontactItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbItem,
                                 @NonNull TextView tvName, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.cbItem = cbItem;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MycontactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MycontactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout parameters for the
        // root while attachment stays under this method's control; when attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.mycontact_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MycontactItemBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after the break it names the first
        // view that came back null; for example, a layout lacking tv_phone leaves id equal to
        // R.id.tv_phone.
        int id;
        missingId:
        {
            id = R.id.cb_item;
            CheckBox cbItem = rootView.findViewById(id);
            if (cbItem != null) {
                id = R.id.tv_name;
                TextView tvName = rootView.findViewById(id);
                if (tvName != null) {
                    id = R.id.tv_phone;
                    TextView tvPhone = rootView.findViewById(id);
                    if (tvPhone != null) {
                        // The cast requires the root to be a LinearLayout; any other root type
                        // fails here with ClassCastException rather than the missing-view error.
                        return new MycontactItemBinding((LinearLayout) rootView, cbItem, tvName, tvPhone);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
