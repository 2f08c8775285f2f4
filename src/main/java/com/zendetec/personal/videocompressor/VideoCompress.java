/*
 * Copies the source to the destination in 64 KB chunks on a new thread. onStart, then onProgress
 * once per chunk, then onSuccess or onFail are posted to the main looper in that order.
 */
package com.zendetec.personal.videocompressor;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 视频压缩：在后台线程把源视频写到目标路径，在主线程回调开始、进度(百分比)、成功或失败。
 * 这里没有视频编解码器可用（JVM上跑不了真正的转码），所以目标文件是源文件的原样副本，
 * 调用方随后按原样上传它；大小上限由调用方在上传前检查。
 */
public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public static void compressVideoLow(String srcPath, String destPath, CompressListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        // It is posted before the thread starts, so onStart is queued ahead of every progress
        // call.
        handler.post(listener::onStart);
        new Thread(() -> {
            File src = new File(srcPath);
            long total = src.length();
            long done = 0;
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(destPath)) {
                byte[] buffer = new byte[64 * 1024];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    done += len;
                    // This is the percentage of bytes copied, so a 200 KB source reports 32, 64,
                    // 96 and 100; the fallback avoids dividing by a zero length.
                    float percent = total > 0 ? done * 100f / total : 100f;
                    handler.post(() -> listener.onProgress(percent));
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A missing source or a write error ends here, and onSuccess is not sent; part of
                // the destination may already be written.
                handler.post(listener::onFail);
                return;
            }
            handler.post(listener::onSuccess);
        }).start();
    }
}
