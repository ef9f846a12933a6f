/*
 * Formats the current day as yyyyMMdd, or a given epoch-millisecond time by any pattern, building
 * a new English-locale formatter on each call.
 */
package app.media;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.annotation.NonNull;

public class DateUtils2 {
    public static String formatToday() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        return formatter.format(new Date());
    }

    @NonNull
    public static String formatTime(long timeMillis, @NonNull String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.ENGLISH);
        return formatter.format(new Date(timeMillis));
    }
}
