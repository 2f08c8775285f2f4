/*
 * Saves an image from a URL into the shared image collection. FileUtils.downloadFile fetches it on
 * a background thread into a timestamp-named cache file. That file is then copied into a new
 * MediaStore image entry, the cache copy is removed, and the result is posted to the caller on the
 * main thread.
 */
package com.zendetec.personal.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.zendetec.personal.Interface.InterfaceCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 下载网络图片并保存到相册
 */
public class DownLoadImageUtil {

    /**
     * 下载完成后写入相册，在主线程回调onSuccess(相册Uri)或onError(原因)
     */
    public static void saveImageUrlToGallery(Context context, String url, InterfaceCallBack callBack) {
        // The download callbacks run on the worker thread, so every result is posted through this
        // main-looper Handler.
        Handler handler = new Handler(Looper.getMainLooper());
        // The millisecond timestamp keeps names unique within one device for saves made at
        // different moments. The same name is used for the cache file and for DISPLAY_NAME.
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        File file = new File(context.getCacheDir(), name);
        FileUtils.downloadFile(url, file, new FileUtils.DownLoadFileCallBack() {
            @Override
            public void onSuccess(String path) {
                try {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    // The MIME type is fixed as JPEG whatever the server sent.
                    Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    // Both streams close before the cache file is deleted.
                    try (InputStream in = new FileInputStream(path); OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                        FileUtils.copy(in, out);
                    }
                    // The cache file is deleted only on success. On an error the downloaded file
                    // stays in the cache directory.
                    file.delete();
                    handler.post(() -> callBack.onSuccess(uri.toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                    // The error text is the exception's toString, which includes its class name.
                    handler.post(() -> callBack.onError(e.toString()));
                }
            }

            @Override
            public void onFaill() {
                // The download callback carries no reason, so a fixed message is reported.
                handler.post(() -> callBack.onError("下载失败"));
            }
        });
    }
}
