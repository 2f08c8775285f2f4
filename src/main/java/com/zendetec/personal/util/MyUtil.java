/*
 * Checks login from the stored user id and opens a URL in another app.
 */
package com.zendetec.personal.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zendetec.personal.ProjectApplication;

public class MyUtil {

    /** 是否已登录（本地保存了用户 id） */
    public static boolean isLogin() {
        String userId = SharedPreferencesUtil.getSetting(ProjectApplication.getInstance(), "muserId");
        // getSetting returns "" when nothing is stored, and "0" also counts as logged out.
        return !userId.equals("") && !userId.equals("0");
    }

    /** 用浏览器打开网址 */
    public static void openURL(Context context, String url) {
        // Throws ActivityNotFoundException if no app handles the URL, and a non-Activity context
        // also needs FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
