/*
 * Blank checks and two-digit zero padding.
 */
package com.zendetec.personal.util;

public class StringUtil {

    /** null、空串或只有空白 */
    public static boolean isBlank(String str) {
        // trim removes leading and trailing characters up to the space character, so only tabs and
        // newlines also count as blank.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /** 小于 10 的数前补 0，如 5 → "05" */
    public static String int2StringAdd0(int i) {
        return i < 10 ? "0" + i : String.valueOf(i);
    }
}
