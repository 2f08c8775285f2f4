/*
 * Stand-in for the JPush SDK (cn.jpush), a push service that can't be had here: the alias set for
 * this device is kept in the app's preferences, where getAlias reads it back; there is no push
 * server, so nothing is sent anywhere.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static final String PREFERENCES = "jpush";
    private static final String ALIAS = "alias";

    /** Binds this device to the alias; the callback, if any, is told the result (0: done). */
    public static void setAlias(Context context, String alias, AliasCallback callback) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(ALIAS, alias).apply();
        if (callback != null) {
            // The callback runs at once, on the caller's thread, always with code 0, while JPush
            // reports the result later, once its server has answered.
            callback.gotResult(0, alias);
        }
    }

    /** The alias last set, or null. */
    public static String getAlias(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(ALIAS, null);
    }

    /** The push SDK counts page visits here; the stand-in keeps no statistics. */
    public static void onResume(Context context) {
    }

    /** See onResume. */
    public static void onPause(Context context) {
    }

    public interface AliasCallback {
        void gotResult(int responseCode, String alias);
    }
}
