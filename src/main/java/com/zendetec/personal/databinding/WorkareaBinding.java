/*
 * Holds typed references to the views of the workarea layout: three lists, two buttons, two
 * LinearLayouts and the root. The inflate methods build the view tree and pass it to bind, and
 * bind can also be called on a tree that already exists. bind looks up every required id under the
 * root and only then calls the constructor, so each field of a returned instance is non-null.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class WorkareaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView areaList;

    @NonNull
    public final Button btnCommend;

    @NonNull
    public final Button btnReset;

    @NonNull
    public final LinearLayout cityBackg;

    @NonNull
    public final ListView cityList;

    @NonNull
    public final LinearLayout llFoot;

    /**
     * Not a child found by id: bind fills it with the root itself, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout llPp;

    @NonNull
    public final ListView provinceList;

    private WorkareaBinding(@NonNull RelativeLayout rootView, @NonNull ListView areaList,
            @NonNull Button btnCommend, @NonNull Button btnReset, @NonNull LinearLayout cityBackg,
            @NonNull ListView cityList, @NonNull LinearLayout llFoot,
            @NonNull RelativeLayout llPp, @NonNull ListView provinceList) {
        this.rootView = rootView;
        this.areaList = areaList;
        this.btnCommend = btnCommend;
        this.btnReset = btnReset;
        this.cityBackg = cityBackg;
        this.cityList = cityList;
        this.llFoot = llFoot;
        this.llPp = llPp;
        this.provinceList = provinceList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkareaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkareaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets it supply layout parameters without attaching; attaching
        // is left to addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.workarea, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkareaBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A failed lookup breaks out of this block with id still naming that view, so the first
        // missing view in lookup order is the one reported; for example, with area_list and
        // btn_commend found but btn_reset absent, the message names btn_reset.
        missingId: {
            id = R.id.area_list;
            ListView areaList = rootView.findViewById(id);
            if (areaList == null) {
                break missingId;
            }

            id = R.id.btn_commend;
            Button btnCommend = rootView.findViewById(id);
            if (btnCommend == null) {
                break missingId;
            }

            id = R.id.btn_reset;
            Button btnReset = rootView.findViewById(id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.city_backg;
            LinearLayout cityBackg = rootView.findViewById(id);
            if (cityBackg == null) {
                break missingId;
            }

            id = R.id.city_list;
            ListView cityList = rootView.findViewById(id);
            if (cityList == null) {
                break missingId;
            }

            id = R.id.ll_foot;
            LinearLayout llFoot = rootView.findViewById(id);
            if (llFoot == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root that is not a RelativeLayout, and
            // because it runs before the province_list lookup, that error comes first even when
            // province_list is also missing.
            RelativeLayout llPp = (RelativeLayout) rootView;

            id = R.id.province_list;
            ListView provinceList = rootView.findViewById(id);
            if (provinceList == null) {
                break missingId;
            }

            return new WorkareaBinding((RelativeLayout) rootView, areaList, btnCommend, btnReset,
                    cityBackg, cityList, llFoot, llPp, provinceList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
