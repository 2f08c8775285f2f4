/*
 * Date helpers. Static methods convert date strings between patterns with SimpleDateFormat in
 * Locale.CHINA. An instance wraps one Calendar and formats its day. A new formatter is made on
 * every call, so no formatter is shared between threads.
 */
package com.zendetec.personal.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：静态方法处理日期字符串；实例包装一个 Calendar，给日历页按天取 key
 */
public class DateUtil {

    public static final String DATE_FORMAT1 = "yyyy-MM-dd";
    public static final String DATE_FORMAT2 = "yyyy-MM-dd HH:mm:ss";

    /**
     * The caller's Calendar is kept by reference, so later changes to it change what toDayString
     * returns.
     */
    private final Calendar calendar;

    public DateUtil(Calendar calendar) {
        this.calendar = calendar;
    }

    /** 该天的 yyyy-MM-dd */
    public String toDayString() {
        return new SimpleDateFormat(DATE_FORMAT1, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * 按 format 重新格式化日期，如 "2020-3-7" 按 yyyy-MM-dd 得 "2020-03-07"；多余的部分（时间）忽略，
     * 不能解析时原样返回
     */
    public static String formatDate(String date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        try {
            // parse reads only as far as the pattern needs, so "2020-03-07 12:00:00" with
            // DATE_FORMAT1 gives "2020-03-07". The parser is lenient by default.
            return sdf.format(sdf.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /** 按 format 解析为毫秒数，不能解析时返回 -1 */
    public static long string2Milliseconds(String date, String format) {
        try {
            // The time is read in the device's default time zone, because no zone is set on the
            // formatter.
            return new SimpleDateFormat(format, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            // -1 is also a real instant, one millisecond before the epoch, so callers cannot tell
            // it apart from a parsed date.
            return -1;
        }
    }

    /** 今天，yyyy-MM-dd */
    public static String gettodayDate() {
        return new SimpleDateFormat(DATE_FORMAT1, Locale.CHINA).format(new Date());
    }

    /** 现在，yyyy-MM-dd HH:mm:ss */
    public static String gettodayDate2() {
        return new SimpleDateFormat(DATE_FORMAT2, Locale.CHINA).format(new Date());
    }

    /** 接口日期（yyyy-MM-dd HH:mm:ss）的日期部分 yyyy-MM-dd */
    public static String dateform(String date) {
        // Time-of-day text after the date is dropped by the parse. Input that cannot be parsed is
        // returned unchanged.
        return formatDate(date, DATE_FORMAT1);
    }
}
