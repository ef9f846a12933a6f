/*
 * Turns counts into short display strings: values above 999 are divided by 1000 and given one
 * caller-supplied unit suffix, or a second suffix above 999,999. Values of 999 or less go to
 * CommonUtils. Every scaled value passes through formatOneDecimal, which uses one shared
 * formatter.
 */
package app.util2;

import java.text.DecimalFormat;

public class CountFormatter {
    public static final DecimalFormat decimalFormat = new DecimalFormat("0.#");

    /**
     * Example: 12345 becomes 12.345, which prints as "12.3" followed by wanUnit. 2000 prints as
     * "2", because the "0.#" pattern drops a zero fraction.
     */
    public static String formatCompactDouble(double count, String wanUnit) {
        String result;
        if (count > 999) {
            result = formatOneDecimal(count / 1000) + wanUnit;
        } else {
            result = CommonUtils.formatDouble(count);
        }
        return result;
    }

    public static String formatCompactLong(long count, String wanUnit) {
        String result;
        if (count > 999) {
            result = formatOneDecimal(count / 1000.0) + wanUnit;
        } else {
            result = CommonUtils.formatLongWithCommas(count);
        }
        return result;
    }

    /**
     * Example: 2,500,000 gives qian = 2500, which is above 999, so it divides again to 2.5 and
     * prints "2.5" followed by yiUnit. 45,000 prints "45" followed by wanUnit.
     */
    public static String formatCompactLongTwoSuffix(long count, String wanUnit, String yiUnit) {
        String result;
        if (count > 999) {
            double qian = count / 1000.0;
            if (qian > 999) {
                // 超过百万，显示第二级单位
                result = formatOneDecimal(qian / 1000) + yiUnit;
            } else {
                // 超过千，显示第一级单位
                result = formatOneDecimal(qian) + wanUnit;
            }
        } else {
            result = CommonUtils.formatLongWithCommas(count);
        }
        return result;
    }

    // 最多保留一位小数
    public static String formatOneDecimal(double c) {
        // DecimalFormat instances are not synchronized, and this one is a shared static, so every
        // format call locks on it.
        synchronized (decimalFormat) {
            return decimalFormat.format(c);
        }
    }
}
