/*
 * Static helpers that hide or show the soft keyboard through InputMethodManager, using a window
 * token to hide it and an EditText to show it.
 */
package com.zendetec.personal.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SoftKeyboardUtils {
    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(final Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // hideSoftInputFromWindow needs a view's token. With nothing focused, a fresh View stands
        // in so the call has no null dereference; that view is not attached to any window.
        View currentFocusedView = activity.getCurrentFocus();
        if (currentFocusedView == null)
            currentFocusedView = new View(activity);

        imm.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }

    /**
     * 强制隐藏当前软键盘
     */
    public static void forceHideKeyboard(Activity activity) {
        // imm is not null-checked here, unlike hideSoftKeyboard. The decor view's window token
        // is used, so the keyboard is hidden whether or not a view has focus.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Focus is requested first because showSoftInput acts on the view that has input focus.
     * SHOW_IMPLICIT marks the request as not explicitly made by the user.
     */
    public static void showKeyboard(EditText editText) {
        editText.requestFocus();
        Context context = editText.getContext();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
