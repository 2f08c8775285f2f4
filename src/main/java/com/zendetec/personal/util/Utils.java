/*
 * Stateless helpers for dialer and mail intents, dp and pixel conversion, screen and window sizes,
 * the app version name, and phone and password checks.
 */
package com.zendetec.personal.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.zendetec.personal.bean.Dimension;

import java.util.regex.Pattern;

public class Utils {

    /** 拨打电话（打开拨号界面） */
    public static void callPhone(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /** 发送邮件 */
    public static void callEmail(Context context, String email) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 is 27.5, which gives 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, int pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // 100 px at density 3 is 33.33, and adding 0.5 before truncation gives 33 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /** 屏幕区域的宽高 */
    public static Dimension getScreenSize(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        Dimension dimension = new Dimension();
        dimension.mWidth = dm.widthPixels;
        dimension.mHeight = dm.heightPixels;
        return dimension;
    }

    /** 应用区域（不含状态栏）的宽高 */
    public static Dimension getAppAreaSize(Activity activity) {
        Rect outRect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        Dimension dimension = new Dimension();
        dimension.mWidth = outRect.width();
        dimension.mHeight = outRect.height();
        return dimension;
    }

    /** 本地版本名 */
    public static String getLocalVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An unknown package name gives an empty string instead of an exception.
            return "";
        }
    }

    /** 数据的显示文字，null 显示为空 */
    public static String getStringObjectText(Object object) {
        return object == null ? "" : object.toString();
    }

    /** 手机号：1 开头的 11 位数字 */
    public static boolean isMobileNO(String mobile) {
        // The second digit must be 3 to 9, so 13812345678 passes and 12812345678 fails.
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    /** 密码：6-15 字符且数字与字母组合 */
    public static boolean isPassword(String password) {
        // The two lookaheads reject all-digit and all-letter strings, so abc123 passes while
        // 123456 and abcdef fail; any other character, such as _, also fails.
        return password != null && Pattern.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$", password);
    }
}
