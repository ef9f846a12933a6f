/*
 * Static helpers that turn instants and durations into display strings, parse date strings, and
 * compare instants by calendar day, week, month or year in the default time zone. Input units
 * differ from method to method: some take epoch seconds, others epoch milliseconds or plain second
 * counts, so the caller has to match each one. The relative-label methods (formatSmartTime,
 * formatRecentTime, formatFlexible) share one bucketing scheme. It uses midnight today, isSameWeek
 * and isSameYear, and takes localized labels from the application context. getFirstDayOfWeek
 * decides where weeks start for both the labels and isSameWeek.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import app.base.ResourceIds.StringRes;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateTimeUtils {

    /**
     * Equal to 24 * 60 * 60 * 1000; formatRangeTime uses it to step one day past the start time.
     */
    public static final int MILLIS_PER_DAY = 86400000;

    public static final String FORMAT_YMD_DOT = "yyyy.MM.dd";
    public static final String FORMAT_YMD_DASH = "yyyy-MM-dd";
    public static final String FORMAT_YMD_HM = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_YMD_HMS_DOT = "yyyy.MM.dd HH:mm:ss";

    public static final String FORMAT_MD_HM = "MM-dd HH:mm";
    public static final String FORMAT_HM = "HH:mm";

    /**
     * "hh" is a 12-hour field and the pattern has no am/pm marker; formatSecondsYy uses it.
     */
    public static final String FORMAT_YY_SLASH_HMS = "yy/MM/dd hh:mm:ss";
    public static final String FORMAT_HMS = "HH:mm:ss";
    public static final String FORMAT_MD = "MM-dd";
    public static final String FORMAT_MD_DOT = "MM.dd";
    public static final String FORMAT_DMY_MILLIS = "dd/MM/yyyy hh:mm:ss.SSS";

    // 由 formatDateYmd 懒加载并复用
    public static SimpleDateFormat cachedDateFormat;

    public static String formatHourMinute(long timeStamp) {
        // The argument is in epoch seconds, so it is scaled to milliseconds before it becomes a
        // Date.
        Date date = new Date(timeStamp * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_HM, Locale.getDefault());
        return sdf.format(date);
    }

    public static String formatMinutesSecondsPattern(long mis, String minutesPattern, String secondsPattern) {
        // mis is a count of seconds, split into whole minutes and leftover seconds. For example,
        // 125 gives 2 and 5. The two patterns are joined and must take two long arguments, minutes
        // first.
        long minutes = mis / 60;
        long seconds = mis % 60;
        return String.format(Locale.getDefault(), minutesPattern + secondsPattern, minutes, seconds);
    }

    public static String formatTimestamp(final long timestamp, final String pattern) {
        // The timestamp is in epoch milliseconds. A pattern that SimpleDateFormat rejects throws
        // here, with no catch.
        final DateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(new Date(timestamp));
    }

    public static String formatBoxedTime(Long time, String sdfStr) {
        // The time is in milliseconds; zero means "no time" and yields null.
        // SimpleDateFormat.format accepts a Number as epoch milliseconds, and any exception, such
        // as a bad pattern, is printed and null is returned.
        if (time == 0) {
            return null;
        }
        String s = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(sdfStr, Locale.getDefault());
            s = sdf.format(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    public static String formatStringDate(String date, String fromatStr) {
        // The date string must hold epoch milliseconds as decimal text. It is trimmed and parsed
        // as a long, so non-numeric text ends in the catch and returns null.
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(fromatStr)) {
            return null;
        }
        String result = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(fromatStr, Locale.getDefault());
            result = formatter.format(new Date(Long.parseLong(date.trim())));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String formatTimestampDefault(long time, String format) {
        if (time == 0) {
            return null;
        }
        String result = null;
        try {
            // This constructor uses the default locale implicitly, unlike the other formatters
            // here that pass Locale.getDefault().
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            result = sdf.format(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String formatDate(Date date, String format) {
        if (date == null) {
            return null;
        }
        String result = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            result = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    //当相对值大于等于两位时，返回原值，不需删除十位为0
    public static String padTwoDigits(long value) {
        // Example: 7 becomes "07", and 12 stays "12".
        return value > 9 ? String.valueOf(value) : "0" + value;
    }

    /**
     * The time is in milliseconds and is compared with now by calendar year and day of year. A
     * different year gives yyyy-MM-dd, a different day in the same year gives MM-dd, and the same
     * day gives HH:mm. Future instants follow the same rules.
     */
    public static String formatRelativeDay(long time) {
        long now = System.currentTimeMillis();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        int day = c.get(Calendar.DAY_OF_YEAR);
        int year = c.get(Calendar.YEAR);
        c.setTimeInMillis(time);
        int msgDay = c.get(Calendar.DAY_OF_YEAR);
        int msgYear = c.get(Calendar.YEAR);

        Date date = new Date(time);
        SimpleDateFormat format;
        if (msgYear != year) {
            format = new SimpleDateFormat(DateTimeUtils.FORMAT_YMD_DASH);
        } else if (msgDay != day) {
            format = new SimpleDateFormat(DateTimeUtils.FORMAT_MD);
        } else {
            format = new SimpleDateFormat(DateTimeUtils.FORMAT_HM);
        }
        return format.format(date);
    }

    public static String formatElapsedHms(long elapsedMilliSecond) {
        // The three fields are hours within the day, minutes within the hour and seconds; whole
        // days are dropped. Example: 90,061,000 ms is 90061 s, and 90061 % 86400 = 3661, which
        // gives 1, 1 and 1, so the result is "01:01:01".
        long s = elapsedMilliSecond / 1000;
        long day = s % (24 * 60 * 60) / 3600;
        final long hour = s % 3600 / 60;
        final long second = s % 60;
        return padTwoDigits(day) + ":" + padTwoDigits(hour) + ":" + padTwoDigits(second);
    }

    public static int getAgeYears(Date birthday) {
        if (null == birthday) {
            return 0;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(birthday);
        final int birthYear = cal.get(Calendar.YEAR);
        final int birthMonth = cal.get(Calendar.MONTH);
        final int birthDayOfMonth = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTime(new Date());
        final int nowYear = cal.get(Calendar.YEAR);
        final int nowMonth = cal.get(Calendar.MONTH);
        final int nowDayOfMonth = cal.get(Calendar.DAY_OF_MONTH);

        // One year is subtracted when this year's birthday has not yet come, checking the month
        // first and then the day. Example: born on day 15 of month 6, checked on day 14 of month 6
        // with a year difference of 24, the age is 23.
        int age = nowYear - birthYear;
        if ((nowMonth < birthMonth) || (nowMonth == birthMonth && nowDayOfMonth < birthDayOfMonth)) {
            age = age - 1;
        }

        return age;
    }

    public static Date parseDate(String dateStr, String formate) {
        boolean isErr = TextUtils.isEmpty(dateStr) || TextUtils.isEmpty(formate);
        if (isErr) {
            return null;
        }

        // Strings whose year field is "0000" are turned away before parsing.
        if (dateStr.startsWith("0000")) {
            return null;
        }

        Date result = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(formate, Locale.getDefault());
            result = sdf.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String formatSmartTime(long timeStamp) {
        Date dataTime = new Date(timeStamp);
        Date currentTime = new Date();
        Calendar calendar = Calendar.getInstance();
        // The calendar starts at the current time, so clearing the time fields gives midnight
        // today in the default zone. Yesterday and the day before are then reached by subtracting
        // fixed 24-hour steps.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        int firstDay = getFirstDayOfWeek();
        calendar.setFirstDayOfWeek(firstDay);
        Date today = calendar.getTime();
        long step = 24 * 60 * 60 * 1000;
        Date yesterday = new Date(today.getTime() - step);
        Date beforeYesterDay = new Date(today.getTime() - 2 * step);

        String res = "";
        // Buckets are checked from newest to oldest, and the first match wins. Anything at or
        // after midnight today, including future times, is "today". Next come yesterday and the
        // day before, then the weekday name if in the same week, then MM-dd within the same year,
        // and yyyy-MM-dd otherwise. HH:mm is always appended after a space.
        if (!dataTime.before(today)) {
            res = AppUtils.getAppContextSafe().getString(StringRes.msg_time_in_today);
        } else if (!dataTime.before(yesterday)) {
            res = AppUtils.getAppContextSafe().getString(StringRes.msg_time_in_yesterday);
        } else if (!dataTime.before(beforeYesterDay)) {
            res = AppUtils.getAppContextSafe().getString(StringRes.bingo_day_before_yesterday);
        } else if (isSameWeek(dataTime, currentTime)) {
            res = formatWeekdayName(dataTime);
        } else if (isSameYear(dataTime, currentTime)) {
            res = new SimpleDateFormat(FORMAT_MD, Locale.getDefault()).format(dataTime);
        } else {
            res = new SimpleDateFormat(FORMAT_YMD_DASH, Locale.getDefault()).format(dataTime);
        }
        return res + " " + new SimpleDateFormat(FORMAT_HM, Locale.getDefault()).format(dataTime);
    }

    public static String formatMillisFull(long millis) {
        // The millis argument is epoch milliseconds; the pattern uses the 12-hour "hh" field, and
        // the default locale is taken implicitly.
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DMY_MILLIS);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return sdf.format(c.getTime());
    }

    public static String formatDateYmd(long timeStamp) {
        Date date = new Date(timeStamp);
        if (null == cachedDateFormat) {
            // 啟用緩存，創建後重用
            cachedDateFormat = new SimpleDateFormat(FORMAT_YMD_DASH, Locale.getDefault());
        }
        // The timestamp is epoch milliseconds, formatted as yyyy-MM-dd through the shared
        // cachedDateFormat.
        return cachedDateFormat.format(date);
    }

    public static String formatSecondsYy(long timeStamp) {
        // The input is epoch seconds; it is converted to milliseconds and then printed with the
        // 12-hour yy/MM/dd pattern.
        long milliseconds = timeStamp * 1000;
        Date date = new Date(milliseconds);
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YY_SLASH_HMS, Locale.getDefault());
        return sdf.format(date);
    }

    public static Date startOfDay(long timeStamp) {
        Date date = new Date(timeStamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Only the hour, minute and second fields are set, and the date stays that of the input in
        // the default zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime();
    }

    public static Date endOfDay(long timeStamp) {
        Date date = new Date(timeStamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // This gives 23:59:59 on the same calendar day. formatRangeTime uses it as the boundary of
        // a day.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return calendar.getTime();
    }

    public static String formatDaysHoursMinutes(long seconds, String pattern) {
        // The input is seconds, and anything under one minute is shown as "00:00". Otherwise the
        // pattern gets the whole-day count, and hours and minutes follow with only the minutes
        // zero-padded. Example: 90061 gives day 1 and remainder 3661, so the output is pattern(1)
        // followed by " 1:01".
        if (seconds < 60) {
            return "00:00";
        }
        long day = seconds / 86400;
        long remainder = seconds % 86400;
        long hours = remainder / 3600;
        long minute = (remainder - hours * 60 * 60) / 60;
        String dayStr = String.format(pattern, day);
        String tail = String.format("%s %s", dayStr, minute < 10 ? hours + ":0" + minute : hours + ":" + minute);
        return tail;

    }

    public static String formatCountdown(long duration, boolean showDays) {
        if (duration < 0) {
            return "";
        }
        // The duration is in seconds, and whole days are folded into the hour field, so 90061
        // gives "25:01:01". When showDays is false the seconds are left off, giving "25:01".
        long day = duration / 86400;
        duration = duration % 86400;
        long hour = duration / 3600;
        duration = duration - hour * 60 * 60;
        long min = duration / 60;
        long second = duration % 60;
        String dayStr = String.format("%02d:%02d:%02d", day * 24 + hour, min, second);
        if (!showDays) {
            dayStr = String.format("%02d:%02d", day * 24 + hour, min);
        }
        return dayStr;
    }

    public static int getFirstDayOfWeek() {
        int firstDay = Calendar.MONDAY;
        String mcc = Locale.getDefault().getCountry();
        // Only the country of the default locale is checked. It must be exactly the US, Canadian
        // or "AU" code to get Sunday; an empty country falls through to Monday.
        if (mcc.equals(Locale.US.getCountry()) || mcc.equals(Locale.CANADA.getCountry()) || mcc.equals("AU")) {  // 以美国、加拿大、澳洲地区 为准
            firstDay = Calendar.SUNDAY;
        }
        return firstDay;
    }

    public static String formatDurationText(Context context, long duration) {
        if (duration <= 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // The duration is in seconds and is split into days, hours, minutes and seconds. Each
        // non-zero unit among days, hours and minutes is appended in that order, as a number
        // followed by its localized label.
        long day = duration / 60 / 60 / 24;
        long hour = (duration - day * 60 * 60 * 24) / 60 / 60;
        long min = (duration - day * 24 * 60 * 60 - hour * 60 * 60) / 60;
        long second = duration - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;

        if (day > 0) {
            builder.append(day);
            builder.append(context.getString(StringRes.randomgift_lastprize_day));
        }
        if (hour > 0) {
            builder.append(hour);
            builder.append(context.getString(StringRes.randomgift_lastprize_hour));
        }
        if (min > 0) {
            builder.append(min);
            builder.append(context.getString(StringRes.randomgift_lastprize_minute));
        }
        // Seconds are shown only when nothing larger is non-zero, and then they round up to one
        // minute. Example: 45 gives "1" plus the minute label, and 3725 gives 1 hour and 2 minutes
        // with the 5 seconds dropped.
        if (builder.length() == 0) {
            if (second > 0) {
                builder.append(1);
                // use minute
                builder.append(context.getString(StringRes.randomgift_lastprize_minute));
            }
        }

        return builder.toString();
    }

    public static String formatCountdownWithDays(long endTime, String suffix) {
        // endTime is in epoch seconds and is compared with the current second. A past end gives
        // "". Otherwise the whole days are followed by the suffix and a zero-padded HH:mm:ss.
        // Example: 90061 s remaining gives "1" followed by the suffix and " 01:01:01".
        long currentSeconds = System.currentTimeMillis() / 1000;
        long duration = endTime - currentSeconds;
        if (duration < 0) {
            return "";
        }
        long day = duration / 86400;
        duration = duration % 86400;
        long hour = duration / 3600;
        duration = duration - hour * 60 * 60;
        long min = duration / 60;
        long second = duration % 60;
        String date = String.format("%s %02d:%02d:%02d", day + suffix, hour, min, second);
        return date;
    }


    // 时间范围 结束时间的格式
    //如果在今天之内，只显示：HH:mm
    // * 如果在明天之内，显示：to + 换行 + HH:mm
    // * 如果在明天之后，显示：MM-dd HH:mm
    public static String formatRangeTime(long startTime, long endTime, String to) {
        // Both times are in milliseconds, and "today" here means the calendar day of startTime,
        // not the current date. The first boundary is 23:59:59 on that day. The second is 23:59:59
        // on the day found one 24-hour step later.
        StringBuilder timebuilder = new StringBuilder();
        Date endOfDay = endOfDay(startTime);
        String timeToFormatString = new SimpleDateFormat(FORMAT_HM, Locale.getDefault()).format(endTime);
        if (endTime > endOfDay.getTime()) {//不是当天
            Date endofTomorrow = endOfDay(startTime + MILLIS_PER_DAY);
            if (endTime > endofTomorrow.getTime()) {//明天之后
                timeToFormatString = new SimpleDateFormat(FORMAT_MD_HM, Locale.getDefault()).format(endTime);
                timebuilder.append(timeToFormatString);
            } else {
                timebuilder.append(to).append("\n").append(timeToFormatString);
            }
        } else {//在今天之内
            timebuilder.append(timeToFormatString);
        }
        return timebuilder.toString();
    }

    // 如：8:40，或带天数：7天 1:20
    public static String formatCountdownShort(long endTime, String days, boolean showDays) {
        // endTime is in epoch seconds, and a past end gives "00:00". The days pattern takes the
        // day count as a long. Hours are not padded and minutes are padded to two digits. The day
        // part is left off only when showDays is false and no whole day remains. Example: 90061 s
        // gives pattern(1) followed by " 1:01".
        long currentSeconds = System.currentTimeMillis() / 1000;
        long duration = endTime - currentSeconds;
        if (duration < 0) {
            return "00:00";
        }
        long day = duration / 86400;
        duration = duration % 86400;
        long hour = duration / 3600;
        duration = duration - hour * 60 * 60;
        long min = duration / 60;
        String daysText = String.format(days, day);
        String hoursMinsText = hour + ":" + padTwoDigits(min);
        String ret = String.format("%s %s", daysText, hoursMinsText);
        if (!showDays && day <= 0) {
            ret = hoursMinsText;
        }
        return ret;
    }

    public static String formatTimeAgo(Context context, long timeStamp) {
        long currentTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        String time;
        // timeStamp is in epoch seconds. TimeUnit conversions truncate, so 5400 s counts as 1 hour
        // and gives one_hour_ago, while 7200 s gives many_hours_ago with 2.
        long duration = currentTime - timeStamp;

        // Checks run from the largest unit down. More than 30 days shows yyyy.MM.dd, 2 to 30 days
        // gives the plural label, and exactly 1 day gives the singular. Hours and then minutes
        // follow the same pattern. Anything under 2 minutes, including a future timestamp with a
        // negative duration, ends in one_minute_ago.
        if (TimeUnit.SECONDS.toDays(duration) > 30) {
            Date date = new Date(TimeUnit.SECONDS.toMillis(timeStamp));
            SimpleDateFormat sdf = new SimpleDateFormat(DateTimeUtils.FORMAT_YMD_DOT);
            time = sdf.format(date);

        } else if (TimeUnit.SECONDS.toDays(duration) > 1) {
            time = context.getString(StringRes.many_days_ago, TimeUnit.SECONDS.toDays(duration));

        } else if (TimeUnit.SECONDS.toDays(duration) == 1) {
            time = context.getString(StringRes.one_day_ago);

        } else if (TimeUnit.SECONDS.toHours(duration) > 1) {
            time = context.getString(StringRes.many_hours_ago, TimeUnit.SECONDS.toHours(duration));

        } else if (TimeUnit.SECONDS.toHours(duration) == 1) {
            time = context.getString(StringRes.one_hour_ago);

        } else if (TimeUnit.SECONDS.toMinutes(duration) > 1) {
            time = context.getString(StringRes.many_minutes_ago, TimeUnit.SECONDS.toMinutes(duration));

        } else {
            time = context.getString(StringRes.one_minute_ago);

        }
        return time;
    }

    public static String formatRecentTime(long time, boolean withTime) {
        Date dataTime = new Date(time);
        Date currentTime = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.setFirstDayOfWeek(getFirstDayOfWeek());
        Date today = calendar.getTime();
        long step = 24 * 60 * 60 * 1000;
        Date yesterday = new Date(today.getTime() - step);

        String res;
        // The buckets match formatSmartTime without the day-before-yesterday step, and withTime
        // decides whether " HH:mm" is appended.
        if (!dataTime.before(today)) {
            res = AppUtils.getAppContextSafe().getString(StringRes.msg_time_in_today);
        } else if (!dataTime.before(yesterday)) {
            res = AppUtils.getAppContextSafe().getString(StringRes.msg_time_in_yesterday);
        } else if (isSameWeek(dataTime, currentTime)) {
            res = formatWeekdayName(dataTime);
        } else if (isSameYear(dataTime, currentTime)) {
            res = new SimpleDateFormat(FORMAT_MD, Locale.getDefault()).format(dataTime);
        } else {
            res = new SimpleDateFormat(FORMAT_YMD_DASH, Locale.getDefault()).format(dataTime);
        }
        String formatTime = new SimpleDateFormat(FORMAT_HM, Locale.getDefault()).format(dataTime);
        return withTime ? res + " " + formatTime : res;
    }

    public static long getUtcMillis() {
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Epoch milliseconds do not depend on the time zone, so this equals the current
        // System.currentTimeMillis() value at the call.
        return c.getTimeInMillis();
    }

    /**
     * @param useToday           是否使用今天（如：今天 09:00）
     * @param allowWeekday       是否允许扩展到一周内的星期（如：星期二 09:43）
     * @param allowMonthDay      是否允许扩展到一年内日期（如：08-24 09:43）
     * @param allowFullDate      是否允许扩展到任意日期（如：2024-08-24 09:43）
     * @param extendDaySeparator 日期与时间的连接符
     * @param join               是否始终与时间拼接
     */
    public static String formatFlexible(long time, boolean useToday, boolean allowWeekday, boolean allowMonthDay, boolean allowFullDate,
                                        String extendDaySeparator, boolean join) {
        Date dataTime = new Date(time);
        Date currentTime = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.setFirstDayOfWeek(getFirstDayOfWeek());
        Date today = calendar.getTime();
        long step = 24 * 60 * 60 * 1000;
        Date yesterday = new Date(today.getTime() - step);

        String res = null;
        // The else-if chain picks the first bucket whose condition and flag both hold. A same-week
        // date with allowWeekday off can still fall through to MM-dd or the full date. Yesterday
        // is always labelled, and res stays null when no enabled bucket matches.
        if (!dataTime.before(today)) {
            if (useToday) {
                res = AppUtils.getAppContextSafe().getString(StringRes.msg_time_in_today);
            }
        } else if (!dataTime.before(yesterday)) {
            res = AppUtils.getAppContextSafe().getString(StringRes.msg_time_in_yesterday);
        } else if (allowWeekday && isSameWeek(dataTime, currentTime)) {
            res = formatWeekdayName(dataTime);
        } else if (allowMonthDay && isSameYear(dataTime, currentTime)) {
            res = new SimpleDateFormat(FORMAT_MD, Locale.getDefault()).format(dataTime);
        } else if (allowFullDate) {
            res = new SimpleDateFormat(FORMAT_YMD_DASH, Locale.getDefault()).format(dataTime);
        }
        String formatTime = new SimpleDateFormat(FORMAT_HM, Locale.getDefault()).format(dataTime);
        // With join set, a null label leaves only HH:mm; otherwise the result is the label, the
        // separator and the time. Without join, the label stands alone and the time is used only
        // if the label is null or empty. Example: a time earlier today with useToday false gives
        // "HH:mm" in either case.
        if (join) {
            if (res == null) {
                res = formatTime;
            } else {
                res = res + extendDaySeparator + formatTime;
            }
        } else {
            if (TextUtils.isEmpty(res)) {
                res = formatTime;
            }
        }
        return res;
    }

    public static String formatWeekdayName(Date dateTime) {
        // "EEEE" prints the full weekday name in the locale that LocaleUtils reports for the app,
        // not the default locale.
        final SimpleDateFormat builder = new SimpleDateFormat("EEEE", LocaleUtils.getLocale(AppUtils.getAppContext()));
        return builder.format(dateTime);
    }

    public static boolean isFirstDayOfMonth(Date input) {
        Calendar c = Calendar.getInstance();
        c.setTime(input);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // The actual minimum day of the month is read from the calendar rather than assumed.
        int min = c.getActualMinimum(Calendar.DAY_OF_MONTH);
        return (day == min);
    }

    public static boolean isSameDay(long dataTime1, long dataTime2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTimeInMillis(dataTime1);
        cal2.setTimeInMillis(dataTime2);
        // Both instants are read in the default zone; matching year plus day of year means the
        // same calendar day.
        if (cal1.get(Calendar.YEAR) != cal2.get(Calendar.YEAR))
            return false;
        return cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isLastDayOfMonth(Date input) {
        Calendar c = Calendar.getInstance();
        c.setTime(input);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // getActualMaximum follows the real length of the month, for example 29 for a leap-year
        // February.
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        return (day == max);
    }

    public static boolean isSameWeek(Date dataTime1, Date dataTime2) {
        Calendar cal = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        int firstDay = getFirstDayOfWeek();
        // Both calendars use the locale-based first day, which shifts where WEEK_OF_YEAR
        // boundaries fall.
        cal.setFirstDayOfWeek(firstDay);
        cal2.setFirstDayOfWeek(firstDay);
        cal.setTime(dataTime1);
        cal2.setTime(dataTime2);

        int ret = cal.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);
        if (0 == ret) {
            if (cal.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR)) {
                return true;
            }
        } else if (1 == ret && Calendar.DECEMBER == cal2.get(Calendar.MONTH)) {
            return cal.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR);
        } else if (-1 == ret && Calendar.DECEMBER == cal.get(Calendar.MONTH)) {
            return cal.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR);
        }
        return false;
    }

    public static boolean isSameYear(Date dataTime1, Date dataTime2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(dataTime1);
        cal2.setTime(dataTime2);

        // Only the calendar year in the default zone is compared.
        int ret = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);
        return 0 == ret;
    }

    public static String formatMinutesSeparated(final long timeInSeconds, String leftSideTextColor, String rightSideTextColor) {
        // The two strings are inserted after the minutes and after the seconds, and neither number
        // is padded. Under 60 seconds the minutes show as "0". Example: 125 gives "2", the left
        // string, "5", then the right string.
        if (timeInSeconds < 60) {
            return "0" + leftSideTextColor + timeInSeconds + rightSideTextColor;
        }

        int minutes = (int) (timeInSeconds / 60);
        int seconds = (int) (timeInSeconds - minutes * 60);

        StringBuffer buffer = new StringBuffer();
        buffer.append(minutes).append(leftSideTextColor).append(seconds).append(rightSideTextColor);
        return buffer.toString();
    }


    public static String formatMinutesSeconds(final long timeInSeconds) {
        //时间由秒数长度，变成了 分：秒格式，且秒数不能超过60
        if (timeInSeconds < 60) {
            if (timeInSeconds < 10) {
                return "00:0" + timeInSeconds;
            } else {
                return "00:" + timeInSeconds;
            }
        }

        // The output is zero-padded mm:ss, with minutes growing past two digits when needed.
        // Example: 65 gives "01:05", and 6000 gives "100:00".
        int minutes = (int) (timeInSeconds / 60);
        int seconds = (int) (timeInSeconds - minutes * 60);

        StringBuffer buffer = new StringBuffer();
        if (minutes < 10) {
            buffer.append("0");
            buffer.append(minutes);
        } else {
            buffer.append(minutes);
        }

        if (seconds < 10) {
            buffer.append(":");
            buffer.append("0");
            buffer.append(seconds);
        } else {
            buffer.append(":");
            buffer.append(seconds);
        }
        return buffer.toString();
    }

    public static Calendar clearTime(Calendar calendar) {
        // The calendar passed in is changed to midnight of its own date, and that same object is
        // returned.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public static boolean isWithinOneDay(long beginMs, long endMs) {
        // A reversed range is false. Otherwise a span of exactly 86,400,000 ms still counts as
        // within one day.
        if (endMs < beginMs) {
            return false;
        }
        long delta = endMs - beginMs;
        return delta <= 24 * 60 * 60 * 1000;
    }

    public static boolean isWithinOneWeek(long beginMs, long endMs) {
        // There is no order check here. The result is true whenever end minus begin is at most
        // 604,800,000 ms, so negative differences count too.
        long delta = endMs - beginMs;
        return delta <= 7 * 24 * 60 * 60 * 1000;
    }
}
