/*
 * Binds the mywork_item layout, which has the most children of these bindings: text views for
 * names and counts, an image view, two plain views and the root LinearLayout. inflate creates the
 * tree and passes it to bind. bind walks thirteen id lookups as nested checks, each running only
 * after the previous one succeeded. Any null lookup drops out to a single NullPointerException
 * that names the failing id, so a returned binding carries no nulls.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class MyworkItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed as plain View, so the layout may use any view class for center.
     */
    @NonNull
    public final View center;
    @NonNull
    public final TextView id1;
    @NonNull
    public final TextView id2;
    @NonNull
    public final TextView id3;
    /**
     * Also a plain View, so item_divider is not restricted to a particular widget type.
     */
    @NonNull
    public final View itemDivider;
    /**
     * Never looked up by id: bind assigns the root itself, so llJobDetail and getRoot() return the
     * same object.
     */
    @NonNull
    public final LinearLayout llJobDetail;
    @NonNull
    public final TextView tvAskLeave;
    @NonNull
    public final TextView tvCashCount;
    @NonNull
    public final TextView tvConform;
    @NonNull
    public final TextView tvCount;
    /**
     * Declared as an ImageView, so the tv_detail view in the layout must be an ImageView or a
     * subclass.
     */
    @NonNull
    public final ImageView tvDetail;
    @NonNull
    public final TextView tvFabulous;
    @NonNull
    public final TextView tvJobname;
    @NonNull
    public final TextView tvSt;

    /**
     * Fifteen positional parameters, many of the same TextView type, so the argument order in bind
     * must match this order exactly; swapping two TextViews still compiles.
     */
    private MyworkItemBinding(@NonNull LinearLayout rootView, @NonNull View center,
                              @NonNull TextView id1, @NonNull TextView id2, @NonNull TextView id3, @NonNull View itemDivider,
                              @NonNull LinearLayout llJobDetail, @NonNull TextView tvAskLeave, @NonNull TextView tvCashCount,
                              @NonNull TextView tvConform, @NonNull TextView tvCount, @NonNull ImageView tvDetail,
                              @NonNull TextView tvFabulous, @NonNull TextView tvJobname, @NonNull TextView tvSt) {
        this.rootView = rootView;
        this.center = center;
        this.id1 = id1;
        this.id2 = id2;
        this.id3 = id3;
        this.itemDivider = itemDivider;
        this.llJobDetail = llJobDetail;
        this.tvAskLeave = tvAskLeave;
        this.tvCashCount = tvCashCount;
        this.tvConform = tvConform;
        this.tvCount = tvCount;
        this.tvDetail = tvDetail;
        this.tvFabulous = tvFabulous;
        this.tvJobname = tvJobname;
        this.tvSt = tvSt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyworkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyworkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent, if any, only provides layout parameters here; attachment happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mywork_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyworkItemBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so a missing view can be named in the exception.
        int id;
        // Each lookup sets id first, so a failure anywhere in the chain leaves id on the missing
        // view; for example, a layout without tv_cash_count exits with id equal to
        // R.id.tv_cash_count.
        missingId:
        {
            id = R.id.center;
            View center = rootView.findViewById(id);
            if (center != null) {
                id = R.id.id1;
                TextView id1 = rootView.findViewById(id);
                if (id1 != null) {
                    id = R.id.id2;
                    TextView id2 = rootView.findViewById(id);
                    if (id2 != null) {
                        id = R.id.id3;
                        TextView id3 = rootView.findViewById(id);
                        if (id3 != null) {
                            id = R.id.item_divider;
                            View itemDivider = rootView.findViewById(id);
                            if (itemDivider != null) {
                                // No lookup here and id is not reassigned; the root is reused, so
                                // this step can never be the one reported missing.
                                LinearLayout llJobDetail = (LinearLayout) rootView;
                                // Overwrites the item_divider id still held in id, keeping id
                                // aligned with the lookup that follows.
                                id = R.id.tv_askLeave;
                                TextView tvAskLeave = rootView.findViewById(id);
                                if (tvAskLeave != null) {
                                    id = R.id.tv_cash_count;
                                    TextView tvCashCount = rootView.findViewById(id);
                                    if (tvCashCount != null) {
                                        id = R.id.tv_conform;
                                        TextView tvConform = rootView.findViewById(id);
                                        if (tvConform != null) {
                                            id = R.id.tv_count;
                                            TextView tvCount = rootView.findViewById(id);
                                            if (tvCount != null) {
                                                id = R.id.tv_detail;
                                                ImageView tvDetail = rootView.findViewById(id);
                                                if (tvDetail != null) {
                                                    id = R.id.tv_fabulous;
                                                    TextView tvFabulous = rootView.findViewById(id);
                                                    if (tvFabulous != null) {
                                                        id = R.id.tv_jobname;
                                                        TextView tvJobname = rootView.findViewById(id);
                                                        if (tvJobname != null) {
                                                            id = R.id.tv_st;
                                                            TextView tvSt = rootView.findViewById(id);
                                                            if (tvSt != null) {
                                                                // The root must be a LinearLayout for this cast, and
                                                                // the arguments follow the constructor's parameter
                                                                // order.
                                                                return new MyworkItemBinding((LinearLayout) rootView, center,
                                                                        id1, id2, id3, itemDivider, llJobDetail, tvAskLeave,
                                                                        tvCashCount, tvConform, tvCount, tvDetail, tvFabulous,
                                                                        tvJobname, tvSt);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, because the success path returns from
            // inside the innermost check.
            break missingId;
        }
        // getResourceName turns the integer id into its package:type/entry name so the exception
        // text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
