package com.zendetec.personal.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Every operation treats a null argument as zero instead of throwing.
 */
public class BigDecimalUtils {
    // 默认的小数点后位数
    private static final int DEFAULT_SCALE = 2;

    /**
     * 高精度加法
     * @param v1 加数
     * @param v2 被加数
     * @return 两数相加的和
     */
    public static BigDecimal add(BigDecimal v1, BigDecimal v2) {
        BigDecimal bd1 = getNotNullBigDecimal(v1);
        BigDecimal bd2 = getNotNullBigDecimal(v2);
        return bd1.add(bd2);
    }

    /**
     * 高精度减法
     * @param v1 被减数
     * @param v2 减数
     * @return 两数相减的差
     */
    public static BigDecimal subtract(BigDecimal v1, BigDecimal v2) {
        BigDecimal bd1 = getNotNullBigDecimal(v1);
        BigDecimal bd2 = getNotNullBigDecimal(v2);
        return bd1.subtract(bd2);
    }

    /**
     * 高精度乘法
     * @param v1 因数
     * @param v2 因数
     * @return 两数相乘的积
     */
    public static BigDecimal multiply(BigDecimal v1, BigDecimal v2) {
        BigDecimal bd1 = getNotNullBigDecimal(v1);
        BigDecimal bd2 = getNotNullBigDecimal(v2);
        return bd1.multiply(bd2);
    }

    /**
     * 高精度除法，默认保留小数点后2位，使用四舍五入模式
     * @param v1 被除数
     * @param v2 除数
     * @return 两数相除的商
     */
    public static BigDecimal divide(BigDecimal v1, BigDecimal v2) {
        return divide(v1, v2, DEFAULT_SCALE);
    }

    /**
     * 高精度除法，默认使用四舍五入模式
     * @param v1 被除数
     * @param v2 除数
     * @param scale 保留小数点后位数
     * @return 两数相除的商
     */
    public static BigDecimal divide(BigDecimal v1, BigDecimal v2, int scale) {
        return divide(v1, v2, scale, RoundingMode.HALF_UP);
    }

    /**
     * 高精度除法，自定义舍入模式
     * @param v1 被除数
     * @param v2 除数
     * @param scale 保留小数点后位数
     * @param roundingMode 舍入模式
     * @return 两数相除的商
     */
    public static BigDecimal divide(BigDecimal v1, BigDecimal v2, int scale, RoundingMode roundingMode) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal bd1 = getNotNullBigDecimal(v1);
        BigDecimal bd2 = getNotNullBigDecimal(v2);
        // compareTo is used so that zero at any scale, such as 0.00, is caught here before
        // BigDecimal.divide.
        if (bd2.compareTo(BigDecimal.ZERO) == 0) {
            throw new ArithmeticException("Division by zero");
        }
        // The quotient is rounded to the given scale; for example, 1 / 3 with the defaults gives
        // 0.33, and 2 / 3 gives 0.67.
        return bd1.divide(bd2, scale, roundingMode);
    }

    /**
     * 对BigDecimal进行四舍五入
     * @param value 要舍入的BigDecimal
     * @param scale 小数点后位数
     * @return 舍入后的结果
     */
    public static BigDecimal round(BigDecimal value, int scale) {
        return round(value, scale, RoundingMode.HALF_UP);
    }

    /**
     * 对BigDecimal进行舍入，自定义舍入模式
     * @param value 要舍入的BigDecimal
     * @param scale 小数点后位数
     * @param roundingMode 舍入模式
     * @return 舍入后的结果
     */
    public static BigDecimal round(BigDecimal value, int scale, RoundingMode roundingMode) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal bd = getNotNullBigDecimal(value);
        // setScale with HALF_UP turns 2.345 at scale 2 into 2.35.
        return bd.setScale(scale, roundingMode);
    }

    /**
     * 比较两个BigDecimal
     * @param v1 第一个BigDecimal
     * @param v2 第二个BigDecimal
     * @return 一个负整数、零或正整数，分别表示第一个对象小于、等于或大于第二个对象
     */
    public static int compare(BigDecimal v1, BigDecimal v2) {
        // Because nulls become zero, compare(null, 0) returns 0.
        BigDecimal bd1 = getNotNullBigDecimal(v1);
        BigDecimal bd2 = getNotNullBigDecimal(v2);
        return bd1.compareTo(bd2);
    }

    /**
     * 检查第一个BigDecimal是否大于第二个BigDecimal
     * @param v1 第一个BigDecimal
     * @param v2 第二个BigDecimal
     * @return 如果v1大于v2，则返回true；否则返回false
     */
    public static boolean greaterThan(BigDecimal v1, BigDecimal v2) {
        return compare(v1, v2) > 0;
    }

    /**
     * 检查第一个BigDecimal是否大于或等于第二个BigDecimal
     * @param v1 第一个BigDecimal
     * @param v2 第二个BigDecimal
     * @return 如果v1大于或等于v2，则返回true；否则返回false
     */
    public static boolean greaterThanOrEqual(BigDecimal v1, BigDecimal v2) {
        return compare(v1, v2) >= 0;
    }

    /**
     * 检查第一个BigDecimal是否小于第二个BigDecimal
     * @param v1 第一个BigDecimal
     * @param v2 第二个BigDecimal
     * @return 如果v1小于v2，则返回true；否则返回false
     */
    public static boolean lessThan(BigDecimal v1, BigDecimal v2) {
        return compare(v1, v2) < 0;
    }

    /**
     * 检查第一个BigDecimal是否小于或等于第二个BigDecimal
     * @param v1 第一个BigDecimal
     * @param v2 第二个BigDecimal
     * @return 如果v1小于或等于v2，则返回true；否则返回false
     */
    public static boolean lessThanOrEqual(BigDecimal v1, BigDecimal v2) {
        return compare(v1, v2) <= 0;
    }

    /**
     * 检查两个BigDecimal是否相等
     * @param v1 第一个BigDecimal
     * @param v2 第二个BigDecimal
     * @return 如果两个BigDecimal相等，则返回true；否则返回false
     */
    public static boolean equals(BigDecimal v1, BigDecimal v2) {
        // Unlike BigDecimal.equals, scale is ignored here, so 2.0 and 2.00 count as equal.
        return compare(v1, v2) == 0;
    }

    /**
     * 将对象转换为BigDecimal
     * @param value 要转换的对象
     * @return 转换后的BigDecimal，对象为null时返回0
     * @throws IllegalArgumentException 类型不支持或字符串不是合法数字时
     */
    public static BigDecimal toBigDecimal(Object value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        if (value instanceof Number) {
            // The value goes through toString so that a Double such as 0.1 becomes exactly 0.1,
            // not its binary expansion.
            return new BigDecimal(value.toString());
        }
        if (value instanceof String) {
            try {
                return new BigDecimal((String) value);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("Invalid number string: " + value);
            }
        }
        // 如果类型不支持，抛出异常
        throw new IllegalArgumentException("Unsupported type: " + value.getClass().getName());
    }

    private static BigDecimal getNotNullBigDecimal(BigDecimal value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        return value;
    }

}
