/*
 * Copies text to the system clipboard through the application context, so no Activity is needed.
 */
package com.zendetec.personal.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.zendetec.personal.ProjectApplication;

/**
 * 系统功能
 */
public class SystemUtil {

    /**
     * 复制文字到剪切板
     */
    public static void clipData(String text) {
        ClipboardManager manager = (ClipboardManager) ProjectApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "text" only describes the clip; the text itself is what gets pasted.
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
