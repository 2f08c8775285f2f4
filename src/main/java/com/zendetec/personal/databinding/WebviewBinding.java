/*
 * Binds the webview layout: a LinearLayout root holding a WebView and an included title bar. The
 * title bar is exposed as a nested TitlebarBinding rather than as a plain view. bind finds the
 * included view by msg_top_bar and delegates its children to TitlebarBinding.bind, then looks up
 * the WebView. Any missing view ends in NullPointerException, raised here or inside the nested
 * bind.
 */
package com.zendetec.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetec.personal.R;

public final class WebviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a nested binding, so callers reach the included bar's buttons and caption through it,
     * for example msgTopBar.leftBtn.
     */
    @NonNull
    public final TitlebarBinding msgTopBar;

    @NonNull
    public final WebView webview;

    private WebviewBinding(@NonNull LinearLayout rootView, @NonNull TitlebarBinding msgTopBar,
            @NonNull WebView webview) {
        this.rootView = rootView;
        this.msgTopBar = msgTopBar;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout parameters, and attaching is done below. attachToParent
        // true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebviewBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup reports it.
        int id;
        missingId: {
            id = R.id.msg_top_bar;
            // This lookup is kept as a plain View, because its type is checked by the nested bind,
            // which casts it to RelativeLayout.
            View msgTopBar = rootView.findViewById(id);
            if (msgTopBar == null) {
                break missingId;
            }
            // A failure inside this call throws from TitlebarBinding.bind with that binding's own
            // message, for example naming leftBtn rather than msg_top_bar. It never reaches the
            // throw below.
            TitlebarBinding binding_msgTopBar = TitlebarBinding.bind(msgTopBar);

            id = R.id.webview;
            WebView webview = rootView.findViewById(id);
            if (webview == null) {
                break missingId;
            }

            // The root is cast last, so a non-LinearLayout root fails only after both children
            // were found.
            return new WebviewBinding((LinearLayout) rootView, binding_msgTopBar, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
