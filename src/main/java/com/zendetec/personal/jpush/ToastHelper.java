/*
 * Static helpers that show a message toast via ToastUtils; both behave alike and ignore their
 * Context argument.
 */
package com.zendetec.personal.jpush;

import android.content.Context;

import com.hjq.toast.ToastUtils;

public class ToastHelper {

    private ToastHelper() {
    }

    public static void showOk(Context context, String msg) {
        ToastUtils.show(msg);
    }

    public static void showOther(Context context, String msg) {
        ToastUtils.show( msg);
    }
}
