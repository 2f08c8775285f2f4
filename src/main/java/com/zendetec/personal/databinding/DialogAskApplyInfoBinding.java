/*
 * Binds the dialog_ask_apply_info layout, a LinearLayout holding a title, job name, start time and
 * time-length labels, a reason label and an editable reason field, a show_img text view, a
 * bt_delete text view and two RelativeLayout containers. inflate creates the tree from the layout
 * resource and passes it to bind. bind resolves all ten children one after another and builds the
 * binding only when every lookup succeeds, so every public field of a returned binding is
 * non-null. The binding only holds references; filling the views and handling clicks is left to
 * the code that creates it.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class DialogAskApplyInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView agreeReason;

    /**
     * Although named like a button, this is a TextView, and bind casts it as one; changing it to a
     * Button in the layout still fits the cast because Button extends TextView.
     */
    @NonNull
    public final TextView btDelete;

    /**
     * The only editable view in this layout; agreeReason next to it is a plain TextView.
     */
    @NonNull
    public final EditText etReason;

    @NonNull
    public final TextView jobName;

    /**
     * Both layout_bottom and layout_reason are RelativeLayout containers, and bind looks each up
     * as a required view, so removing either from the layout makes bind throw.
     */
    @NonNull
    public final RelativeLayout layoutBottom;

    @NonNull
    public final RelativeLayout layoutReason;

    @NonNull
    public final TextView showImg;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView timeLong;

    @NonNull
    public final TextView title;

    private DialogAskApplyInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeReason,
            @NonNull TextView btDelete, @NonNull EditText etReason, @NonNull TextView jobName,
            @NonNull RelativeLayout layoutBottom, @NonNull RelativeLayout layoutReason, @NonNull TextView showImg,
            @NonNull TextView time, @NonNull TextView timeLong, @NonNull TextView title) {
        this.rootView = rootView;
        this.agreeReason = agreeReason;
        this.btDelete = btDelete;
        this.etReason = etReason;
        this.jobName = jobName;
        this.layoutBottom = layoutBottom;
        this.layoutReason = layoutReason;
        this.showImg = showImg;
        this.time = time;
        this.timeLong = timeLong;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAskApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAskApplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is false, parent may be null and the root gets no parent layout
        // params. When it is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_ask_apply_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAskApplyInfoBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            // The ten lookups run in the order of the fields. For example, a layout that has lost
            // both time and title reports R.id.time, because title is never reached.
            id = R.id.agree_reason;
            TextView agreeReason = rootView.findViewById(id);
            if (agreeReason == null) {
                break missingId;
            }

            id = R.id.bt_delete;
            TextView btDelete = rootView.findViewById(id);
            if (btDelete == null) {
                break missingId;
            }

            id = R.id.et_reason;
            EditText etReason = rootView.findViewById(id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.job_name;
            TextView jobName = rootView.findViewById(id);
            if (jobName == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            RelativeLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_reason;
            RelativeLayout layoutReason = rootView.findViewById(id);
            if (layoutReason == null) {
                break missingId;
            }

            // show_img is typed as a TextView here, so the layout must declare it as a TextView or
            // subclass, or the assignment throws ClassCastException.
            id = R.id.show_img;
            TextView showImg = rootView.findViewById(id);
            if (showImg == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.time_long;
            TextView timeLong = rootView.findViewById(id);
            if (timeLong == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only here, after every lookup has passed; a root of
            // another type throws ClassCastException at this point.
            return new DialogAskApplyInfoBinding((LinearLayout) rootView, agreeReason, btDelete, etReason, jobName,
                    layoutBottom, layoutReason, showImg, time, timeLong, title);
        }
        // getResourceName turns the numeric id kept from the failed lookup into its full resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
