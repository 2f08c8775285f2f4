/*
 * Static helpers that build and immediately show dialogs. The confirm and showDialog variants all
 * route to createMyDialog. It configures a MyDialog.Builder with a fallback title for a null or
 * empty title, a fallback back label for a null backMsg, and the given confirm text.
 * showCustomViewDialog repeats those steps with a caller-supplied view in place of the message.
 * showArrayDialog instead uses the platform AlertDialog for a single-choice list.
 */
package com.zendetec.personal.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * 对话框工具方法
 */
public class AlertDialogView {

    // 返回或确认对话框方式一
    public static void confirm(Context context, String title, String msg, String backMsg, String comfirmMsg, DialogInterface.OnClickListener pl, DialogInterface.OnClickListener nl) {

        // The title argument is passed on; a null or empty title gets the default title. pl
        // drives the back button and nl the confirm button.
        createMyDialog(context, title, msg, backMsg, comfirmMsg, pl, nl);
    }

    // 返回或确认对话框方式二confirm
    public static void confirm(Context context, String msg, String backMsg, String comfirmMsg, DialogInterface.OnClickListener confirmPl) {

        // The title is null, so the default title is used. The back button gets no listener, and
        // confirmPl goes to the confirm button.
        createMyDialog(context, null, msg, backMsg, comfirmMsg, null, confirmPl);
    }

    // 返回对话框
    public static void showDialog(Context context, String strTitle, String strText, DialogInterface.OnClickListener pl) {
        // pl goes to the back button, which carries the default label, and a null confirm text and
        // listener are passed on unchanged.
        createMyDialog(context, strTitle, strText, null, null, pl, null);
    }

    // 返回对话框
    public static void showDialog(Context context, String strText) {
        // Only the message is supplied; title and back label fall back to their defaults, and no
        // listeners are set.
        createMyDialog(context, null, strText, null, null, null, null);
    }

    // 带自定义试图的返回对话框
    public static void showCustomViewDialog(Context context, String strTitle, View v, String backMsg, String comfirmMsg, DialogInterface.OnClickListener pl, DialogInterface.OnClickListener confirmPl) {
        MyDialog.Builder myBuilder = new MyDialog.Builder(context);
        // Null and empty titles both fall back, whereas for backMsg only null is replaced, so ""
        // yields an empty back label.
        if (strTitle == null || strTitle.length() == 0) {
            myBuilder.setTitle("温馨提示");
        } else {
            myBuilder.setTitle(strTitle);
        }
        myBuilder.setContentView(v);
        myBuilder.setBackButton((backMsg == null ? "返回" : backMsg), pl);
        myBuilder.setConfirmButton(comfirmMsg, confirmPl);
        myBuilder.create().show();
    }

    /**
     * pl binds to the back button and nl to the confirm button. The dialog is shown here, so
     * callers get no handle to it.
     */
    private static void createMyDialog(Context context, String title, String msg, String backMsg, String comfirmMsg, DialogInterface.OnClickListener pl, DialogInterface.OnClickListener nl) {
        MyDialog.Builder myBuilder = new MyDialog.Builder(context);
        if (title == null || title.length() == 0) {
            myBuilder.setTitle("温馨提示");
        } else {
            myBuilder.setTitle(title);
        }
        myBuilder.setMessage(msg);
        myBuilder.setBackButton((backMsg == null ? "返回" : backMsg), pl);
        myBuilder.setConfirmButton(comfirmMsg, nl);
        myBuilder.create().show();
    }

    /**
     * 选择列表
     */

    public static AlertDialog.Builder showArrayDialog(final Activity context, String title, int defaultValue, String[] array, DialogInterface.OnClickListener pl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        // defaultValue is the pre-checked index (-1 checks none), and pl receives the tapped
        // item's index.
        builder.setSingleChoiceItems(array, defaultValue, pl);
        builder.create().show();
        // The returned builder is not tied to the shown dialog; calling create() on it builds a
        // separate one.
        return builder;
    }
}
