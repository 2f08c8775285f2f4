/*
 * Stand-in for the Toast utility of com.hjq.toast, which no registry serves: shows a short
 * toast from any thread, with the application's context.
 */
package com.hjq.toast;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(ActivityThread.currentApplication(), text, Toast.LENGTH_SHORT).show());
    }
}
