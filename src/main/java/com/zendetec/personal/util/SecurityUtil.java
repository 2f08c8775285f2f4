/*
 * MD5 hex digest, and date display that tolerates blank input.
 */
package com.zendetec.personal.util;

import java.security.MessageDigest;

public class SecurityUtil {

    /**
     * MD5 摘要，32 位小写十六进制
     */
    public static String getMD5String(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff prints a negative byte such as -1 as ff, and %02x pads 10 to
                // 0a, so the result always has 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Also wraps the NullPointerException from a null input.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 显示用日期：去掉时间部分，空值显示为空
     */
    public static String formateDate(String date) {
        if (StringUtil.isBlank(date)) {
            return "";
        }
        return DateUtil.dateform(date);
    }
}
