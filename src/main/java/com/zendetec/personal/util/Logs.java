/*
 * Wrapper around Log.i that writes only when Configuration.isDebug is true.
 */
package com.zendetec.personal.util;

import android.util.Log;

import com.zendetec.personal.Configuration;

/**
 * 调试日志，只在调试时输出
 */
public class Logs {

    public static void i(String tag, String msg) {
        if (Configuration.isDebug) {
            // String.valueOf turns a null message into "null" instead of passing null to Log.i.
            Log.i(tag, String.valueOf(msg));
        }
    }
}
