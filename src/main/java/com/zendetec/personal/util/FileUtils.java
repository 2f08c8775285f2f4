/*
 * File helpers: download a URL to a file on a new thread, turn a picked file or content Uri into a
 * local path, return the app's own directory, and copy streams. copy is the shared loop used here,
 * by BitmapUtils and by DownLoadImageUtil.
 */
package com.zendetec.personal.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.zendetec.personal.ProjectApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载、Uri转文件路径、应用文件目录
 */
public class FileUtils {

    /**
     * Exactly one of the two methods is called for each download, and it is called on the download
     * thread.
     */
    public interface DownLoadFileCallBack {
        void onSuccess(String path);

        void onFaill();
    }

    /**
     * 后台线程用应用的OkHttpClient下载url到file，回调也在该线程
     */
    public static void downloadFile(String url, File file, DownLoadFileCallBack callBack) {
        // Each call starts its own thread, and no limit is put on how many run at once.
        new Thread(() -> {
            try (Response response = OkhttpUtil.getClient().newCall(new Request.Builder().url(url).build()).execute()) {
                // A non-2xx status is thrown into the catch below, so the caller sees it as
                // onFaill.
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response);
                }
                // The file stream is closed here before onSuccess, so the file is complete when
                // the callback runs.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    copy(in, out);
                }
            } catch (Exception e) {
                e.printStackTrace();
                callBack.onFaill();
                return;
            }
            // onSuccess is called outside the try, so an exception thrown by the callback is not
            // turned into an onFaill call.
            callBack.onSuccess(file.getAbsolutePath());
        }).start();
    }

    /**
     * 选中文件的路径：file://直接取路径，content://复制到缓存目录后返回副本路径
     */
    public static String getPath(Context context, Uri uri) {
        // A file Uri already names a local path, so no copy is made.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
                if (name != null) {
                    // new File(name).getName() keeps only the last path part, so the copy always
                    // lands directly in the cache directory.
                    name = new File(name).getName();
                }
            }
        }
        // Empty names, ".", "..", or a missing name fall back to the current millisecond time. Two
        // picks with the same display name overwrite the same cache file.
        if (name == null || name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            name = String.valueOf(System.currentTimeMillis());
        }
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            // openInputStream may return null for some Uris. The copy relies on getting a real
            // stream.
            copy(in, out);
        } catch (IOException e) {
            e.printStackTrace();
            // On a copy failure the method returns null instead of a path, so callers must check
            // for null.
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * 应用自己的文件目录（压缩后的视频等），不存在时创建
     */
    public static File getZendeTecFile() {
        Context context = ProjectApplication.getInstance();
        File root = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is not available, and the method
        // then falls back to internal storage.
        File dir = new File(root != null ? root : context.getFilesDir(), "ZendeTec");
        // The return value of mkdirs is ignored, so the directory is returned even if it could not
        // be created.
        dir.mkdirs();
        return dir;
    }

    /**
     * Copies in 8 KB chunks until read returns -1. Neither stream is closed here, which is left to
     * the caller.
     */
    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
