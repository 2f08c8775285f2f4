/*
 * String and boolean reads and writes on one private preferences file that every key shares.
 */
package com.zendetec.personal.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地设置（登录信息等），保存在 ZendeTecPreFile 中
 */
public class SharedPreferencesUtil {

    public static final String FILE_NAME = "ZendeTecPreFile";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** 未保存时返回空字符串 */
    public static String getSetting(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    public static boolean getSettingBoolean(Context context, String key) {
        // Returns false for a missing key; reading a key stored as a String throws
        // ClassCastException.
        return getPreferences(context).getBoolean(key, false);
    }

    public static void setSetting(Context context, String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right afterwards already sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void setSetting(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }
}
