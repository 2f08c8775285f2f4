/*
 * Full-screen black-theme dialog with no title bar; it sets no content view of its own, so the
 * caller must give it a layout before showing it.
 */
package com.zendetec.personal.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 全屏黑底的看大图对话框，内容布局由调用方设置
 */
public class HeadImageDialog extends Dialog {

    public HeadImageDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }
}
