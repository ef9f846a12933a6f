/*
 * Formats numbers for display with DecimalFormat, using the default locale's separators. Every
 * method except the exchangeable-amount label returns "0" for zero.
 */
package app.media;

import java.text.DecimalFormat;

import app.log2.Logger;

public class NumberFormatter {
    public static String formatExchangeableAmount(double amount) {
        if (amount <= 0) return "";
        // amount is in hundredths: 150000 becomes "1,500.00", and the trailing ".00" is stripped
        // to give "1,500", while 12345 stays "123.45"; the label then wraps that text.
        String str = String.valueOf(amount / 100d);
        try {
            str = amount / 100d == 0 ? "0" : new DecimalFormat("#,##0.00").format(amount / 100d);
            if (str.endsWith(".00"))
                str = str.replace(".00", "");
        } catch (Exception e) {
            Logger.logException(e);
        }
        return String.format("（可兑换%s元）", str);
    }

    public static String formatAmount(double amount) {
        String str = String.valueOf(amount);
        try {
            // Optional fraction digits keep at most two places and drop trailing zeros, so 1234.5
            // gives "1,234.5" and 1234.0 gives "1,234".
            str = amount == 0 ? "0" : new DecimalFormat("#,###.##").format(amount);
            if (str.endsWith(".00"))
                str = str.replace(".00", "");
        } catch (Exception ignored) {
        }
        return str;
    }

    public static String formatWithPattern(double amount, String formatStr) {
        return amount == 0 ? "0" : new DecimalFormat(formatStr).format(amount);
    }

    /**
     * Created on first use and shared by formatInt and formatLong; for example, 1234567 becomes
     * "1,234,567".
     */
    public static DecimalFormat integerFormat;

    public static String formatInt(int amount) {
        if (amount == 0) return "0";
        if (integerFormat == null) {
            integerFormat = new DecimalFormat("#,###");
        }
        return integerFormat.format(amount);
    }

    public static String formatLong(long amount) {
        if (amount == 0L) return "0";
        if (integerFormat == null) {
            integerFormat = new DecimalFormat("#,###");
        }
        return integerFormat.format(amount);
    }
}
