/*
 * Returns a content Uri through the app's FileProvider; a file outside its configured paths throws
 * IllegalArgumentException.
 */
package com.zendetec.personal.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 文件转Uri（清单中的FileProvider，authority为包名.fileprovider）
 */
public class RxFileTool {

    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
