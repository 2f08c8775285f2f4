/*
 * Spinner dialog shown while a large image loads; the constructor applies its dialog style and
 * layout from app resources.
 */
package com.zendetec.personal.activity.bankCard.showBigPic;

import android.app.Dialog;
import android.content.Context;

import com.zendetec.personal.R;

/**
 * 加载大图时显示的转圈对话框
 */
public class ImageLoadingDialog extends Dialog {

    public ImageLoadingDialog(Context context) {
        super(context, R.style.ImageloadingDialogStyle);
        setContentView(R.layout.dialog_imageloading);
    }
}
