/*
 * Gives typed access to the views of the activity_register_mobile layout. The inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each required child by ID, wraps
 * head_layout in a TitlebarBinding, and passes the results to the private constructor. Any missing
 * view makes bind throw a NullPointerException with that view's resource name, so an instance
 * exists only when every lookup succeeded.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;
import com.zendetec.personal.custom.CheckView;
import com.zendetec.personal.custom.RoundAngleTextView;

/**
 * Implementing ViewBinding exposes the inflated root to generic code through getRoot.
 */
public final class ActivityRegisterMobileBinding implements ViewBinding {
    /**
     * Private and typed as LinearLayout because bind casts the layout root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is set once from the bind lookup with the matching resource ID, such as
     * btnRegister from R.id.btn_register.
     */
    @NonNull
    public final TextView biao;

    @NonNull
    public final Button btnRegister;

    @NonNull
    public final CheckBox cbDisplayPassword;

    @NonNull
    public final EditText etName;

    /**
     * Declared with the project's own RoundAngleTextView type, so the view in the layout must be
     * of a type that assignment accepts.
     */
    @NonNull
    public final RoundAngleTextView getSecurity;

    /**
     * A nested binding built from the head_layout view; it uses TitlebarBinding, not the
     * Titlebar2Binding used by the recommend-money layout.
     */
    @NonNull
    public final TitlebarBinding headLayout;

    @NonNull
    public final EditText password;

    @NonNull
    public final EditText phoneNum;

    @NonNull
    public final TextView picBiao;

    @NonNull
    public final EditText picSecurity;

    @NonNull
    public final TextView privacyAgreement;

    @NonNull
    public final TextView protocol;

    @NonNull
    public final CheckBox protocolChexbox;

    @NonNull
    public final EditText security;

    /**
     * Declared with the project's own CheckView type; bind assigns the found view to this type
     * directly.
     */
    @NonNull
    public final CheckView showSecurity;

    @NonNull
    public final TextView termsOfService;

    /**
     * Only bind calls this, after all lookups succeeded, so the arguments are stored without
     * further checks.
     */
    private ActivityRegisterMobileBinding(@NonNull LinearLayout rootView, @NonNull TextView biao,
            @NonNull Button btnRegister, @NonNull CheckBox cbDisplayPassword, @NonNull EditText etName,
            @NonNull RoundAngleTextView getSecurity, @NonNull TitlebarBinding headLayout,
            @NonNull EditText password, @NonNull EditText phoneNum, @NonNull TextView picBiao,
            @NonNull EditText picSecurity, @NonNull TextView privacyAgreement,
            @NonNull TextView protocol, @NonNull CheckBox protocolChexbox, @NonNull EditText security,
            @NonNull CheckView showSecurity, @NonNull TextView termsOfService) {
        this.rootView = rootView;
        this.biao = biao;
        this.btnRegister = btnRegister;
        this.cbDisplayPassword = cbDisplayPassword;
        this.etName = etName;
        this.getSecurity = getSecurity;
        this.headLayout = headLayout;
        this.password = password;
        this.phoneNum = phoneNum;
        this.picBiao = picBiao;
        this.picSecurity = picSecurity;
        this.privacyAgreement = privacyAgreement;
        this.protocol = protocol;
        this.protocolChexbox = protocolChexbox;
        this.security = security;
        this.showSecurity = showSecurity;
        this.termsOfService = termsOfService;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static ActivityRegisterMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attaching happens below so that bind
        // receives the new root, not the parent.
        View root = inflater.inflate(R.layout.activity_register_mobile, parent, false);
        // addView is called directly on parent, so passing true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterMobileBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failure path can name the ID whose lookup returned
        // null.
        int id;
        // The lookups run in a fixed order and the first one that fails breaks out, so the error
        // names only that first missing view even if later ones are also absent.
        missingId: {
            id = R.id.biao;
            TextView biao = rootView.findViewById(id);
            if (biao == null) {
                break missingId;
            }

            id = R.id.btn_register;
            Button btnRegister = rootView.findViewById(id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.cbDisplayPassword;
            CheckBox cbDisplayPassword = rootView.findViewById(id);
            if (cbDisplayPassword == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.get_security;
            RoundAngleTextView getSecurity = rootView.findViewById(id);
            if (getSecurity == null) {
                break missingId;
            }

            // Fetched as a plain View; only the TitlebarBinding built from it is stored.
            id = R.id.head_layout;
            View headLayout = rootView.findViewById(id);
            if (headLayout == null) {
                break missingId;
            }
            TitlebarBinding binding_headLayout = TitlebarBinding.bind(headLayout);

            id = R.id.password;
            EditText password = rootView.findViewById(id);
            if (password == null) {
                break missingId;
            }

            id = R.id.phone_num;
            EditText phoneNum = rootView.findViewById(id);
            if (phoneNum == null) {
                break missingId;
            }

            id = R.id.pic_biao;
            TextView picBiao = rootView.findViewById(id);
            if (picBiao == null) {
                break missingId;
            }

            id = R.id.pic_security;
            EditText picSecurity = rootView.findViewById(id);
            if (picSecurity == null) {
                break missingId;
            }

            id = R.id.privacyAgreement;
            TextView privacyAgreement = rootView.findViewById(id);
            if (privacyAgreement == null) {
                break missingId;
            }

            id = R.id.protocol;
            TextView protocol = rootView.findViewById(id);
            if (protocol == null) {
                break missingId;
            }

            id = R.id.protocol_chexbox;
            CheckBox protocolChexbox = rootView.findViewById(id);
            if (protocolChexbox == null) {
                break missingId;
            }

            id = R.id.security;
            EditText security = rootView.findViewById(id);
            if (security == null) {
                break missingId;
            }

            id = R.id.show_security;
            CheckView showSecurity = rootView.findViewById(id);
            if (showSecurity == null) {
                break missingId;
            }

            id = R.id.termsOfService;
            TextView termsOfService = rootView.findViewById(id);
            if (termsOfService == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type fails here
            // with ClassCastException.
            return new ActivityRegisterMobileBinding((LinearLayout) rootView, biao, btnRegister,
                    cbDisplayPassword, etName, getSecurity, binding_headLayout, password, phoneNum,
                    picBiao, picSecurity, privacyAgreement, protocol, protocolChexbox, security,
                    showSecurity, termsOfService);
        }
        // Example: if termsOfService is the only missing view, every earlier lookup succeeds and
        // id ends as R.id.termsOfService, whose full resource name goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
