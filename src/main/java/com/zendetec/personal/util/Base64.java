/*
 * Base64-encodes bytes using the platform encoder with NO_WRAP, so the result is one line with no
 * line breaks.
 */
package com.zendetec.personal.util;

/**
 * Base64编码（上传图片用，不换行）
 */
public class Base64 {

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
