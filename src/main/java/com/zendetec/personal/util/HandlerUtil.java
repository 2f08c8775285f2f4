/*
 * Lazily created singleton holding a main-thread Handler and a Handler on a background
 * HandlerThread that it starts.
 */
package com.zendetec.personal.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * 主线程Handler和一个后台线程Handler（文件读写、上传等耗时任务）
 */
public class HandlerUtil {

    private static HandlerUtil instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Handler childHandler;

    private HandlerUtil() {
        HandlerThread thread = new HandlerThread("HandlerUtil");
        thread.start();
        // getLooper blocks until the started thread has its looper, and tasks posted here run one
        // at a time in post order.
        childHandler = new Handler(thread.getLooper());
    }

    public static synchronized HandlerUtil getInstance() {
        if (instance == null) {
            instance = new HandlerUtil();
        }
        return instance;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public Handler getChildHandler() {
        return childHandler;
    }
}
