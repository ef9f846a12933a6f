/*
 * Static helpers that turn epoch values and Date objects into display strings, parse date strings
 * back into Date, and answer calendar questions such as same day, week or year, or first and last
 * day of a month. Some methods take epoch milliseconds and others take epoch seconds, so the unit
 * must be checked per method. The relative formatters (formatRecentTime, formatSmartDate,
 * formatFriendlyTime) find today's local midnight, step back whole days with MILLIS_PER_DAY, then
 * fall back to isSameWeek, isSameYear and getWeekdayName. isSameWeek numbers weeks from
 * getFirstDayOfWeek. Results depend on the device clock, default time zone and default locale.
 */
package app.media;

import android.content.Context;
import android.text.TextUtils;

import app.base.ResourceIds;
import app.util2.AppUtils;
import app.util2.LocaleUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateTimeUtils {
    public static final String DATE_FORMAT_DOT_YMD = "yyyy.MM.dd";
    public static final String DATE_FORMAT_MONTH_DAY = "MM-dd";
    public static final String DATE_FORMAT_YMD = "yyyy-MM-dd";
    public static final String TIME_FORMAT_HM = "HH:mm";
    public static final String DATE_TIME_FORMAT_DOTTED  = "yyyy.MM.dd HH:mm:ss";
    public static final String TIME_FORMAT_HMS = "HH:mm:ss";
    public static final String DATE_TIME_FORMAT_MINUTES = "yyyy-MM-dd HH:mm";
    public static final String SHORT_DATE_TIME_FORMAT = "MM-dd HH:mm";
    /**
     * hh is the 1–12 hour field and the pattern has no am/pm marker, so a morning and an afternoon
     * time with the same clock reading print identically.
     */
    public static final String SHORT_YEAR_DATE_TIME_FORMAT = "yy/MM/dd hh:mm:ss";
    public static final String DATE_FORMAT_MONTH_DAY_DOT = "MM.dd";
    public static final String DATE_FORMAT_MILLIS = "dd/MM/yyyy hh:mm:ss.SSS";

    /**
     * 86,400,000 fits in an int; callers multiply it by 2 or by 7L, and 7L promotes the product to
     * long.
     */
    public static final int MILLIS_PER_DAY = 24 * 60 * 60 * 1000;
    /**
     * Created lazily by formatYMD and then reused, so it keeps the default locale that was current
     * at its first use.
     */
    public static SimpleDateFormat cachedDateFormat;

    /**
     * The argument is epoch seconds, multiplied by 1000 for Date. The formatter uses the default
     * time zone, so the result is local wall-clock time.
     */
    public static String formatUtcTimestampToHourMinute(long timestamp) {
        Date date = new Date(timestamp * 1000);
        // 使用特定 locale 的时间格式
        DateFormat format = new SimpleDateFormat(TIME_FORMAT_HM, Locale.getDefault());
         return format.format(date);
    }

    /**
     * The pattern is the two caller-supplied pieces concatenated and receives minutes and seconds
     * in that order. Minutes are not folded into hours: 3725 seconds gives 62 minutes and 5
     * seconds, which prints as "62:05" with "%d:" and "%02d".
     */
    public static String formatClockTime(long totalSeconds, String numberFormat, String zeroPadded) {
        long minutes = totalSeconds / 60;
        long secs = totalSeconds % 60;
        String pattern = numberFormat + zeroPadded;
        return String.format(Locale.getDefault(), pattern, minutes, secs);
    }

    /**
     * Takes epoch milliseconds, unlike the one-argument formatTimestamp overload, which takes
     * seconds.
     */
    public static String formatTimestamp(long timestamp, String pattern) {
        DateFormat dateFormatter = new SimpleDateFormat(pattern, Locale.getDefault());
        dateFormatter.setTimeZone(TimeZone.getDefault());
        return dateFormatter.format(new Date(timestamp));
    }

    /**
     * The Long is unboxed for the zero check, so a null argument throws before the try block is
     * reached. A zero value returns null. DateFormat.format accepts a Number as epoch millis. A
     * bad pattern makes the constructor throw IllegalArgumentException, which is caught, and null
     * is returned.
     */
    public static String formatLongDate(Long time, String format) {
        if (time == 0L) return null;
        String result = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
            result = formatter.format(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The string must hold epoch milliseconds as a decimal integer; surrounding whitespace is
     * trimmed. Non-numeric text raises NumberFormatException, which is caught and yields null, as
     * an empty or null argument also does.
     */
    public static String formatStringDate(String time, String format) {
        String result = null;
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(format)) {
            return null;
        }
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
            result = formatter.format(new Date(Long.parseLong(time.trim())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same result rules as formatLongDate, with zero returning null and a bad pattern returning
     * null, but it takes a primitive long, so null cannot reach it.
     */
    public static String formatDateFromLong(long time, String format) {
        String ret = null;
        if (time == 0L) { return ret; }
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            ret = formatter.format(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String formatDate(Date time, String format) {
        String ret = null;
        if (time == null) { return ret; }
        try {
            SimpleDateFormat fmt = new SimpleDateFormat(format, Locale.getDefault());
            ret = fmt.format(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Values of 9 or less get a "0" prefix: 7 gives "07" and 12 gives "12". It is used for clock
     * fields that are already within 0–59.
     */
    public static String formatTimeSegment(long time) {
        if (time > 9L) {
            return String.valueOf(time);
        } else {
            return "0" + time;
        }
    }

    /**
     * Picks the coarsest format that still separates the target from now: a different calendar
     * year gives yyyy-MM-dd, the same year but a different day gives MM-dd, and the same day gives
     * HH:mm. Future timestamps follow the same rules.
     */
    public static String formatSmartRelativeTime(long timestamp) {
        long currentTime = System.currentTimeMillis();

        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(currentTime);
        int currentDayOfYear = currentCalendar.get(Calendar.DAY_OF_YEAR);
        int currentYear = currentCalendar.get(Calendar.YEAR);

        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTimeInMillis(timestamp);
        int targetDayOfYear = targetCalendar.get(Calendar.DAY_OF_YEAR);
        int targetYear = targetCalendar.get(Calendar.YEAR);

        Date targetDate = new Date(timestamp);
        SimpleDateFormat dateFormatter;
        if (targetYear != currentYear) {
            dateFormatter = new SimpleDateFormat(DATE_FORMAT_YMD);
        } else if (targetDayOfYear != currentDayOfYear) {
            dateFormatter = new SimpleDateFormat(DATE_FORMAT_MONTH_DAY);
        } else {
            dateFormatter = new SimpleDateFormat(TIME_FORMAT_HM);
        }
        return dateFormatter.format(targetDate);
    }

    /**
     * Hours are taken modulo a day, so whole days are dropped. For example, 3,723,000 ms is 3723
     * s, which prints as "01:02:03", and 90,000,000 ms (25 h) prints as "01:00:00".
     */
    public static String formatHHMMSS(long timeInMillis) {
        long totalSeconds = timeInMillis / 1000L;
        long hours = totalSeconds % 86400L / 3600L;
        long minutes = totalSeconds % 3600L / 60L;
        long seconds = totalSeconds % 60L;
        return formatTimeSegment(hours) + ":" + formatTimeSegment(minutes) + ":" + formatTimeSegment(seconds);
    }

    /**
     * Subtracts the birth year from the current year, then subtracts one more if this year's
     * month/day has not yet reached the birthday's. Someone whose birthday is tomorrow is one year
     * younger than the plain year difference. A future birthday yields zero or a negative number,
     * and a null birthday returns 0.
     */
    public static int calculateAgeInYears(Date birthday) {
        if (birthday == null) {
            return 0;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(birthday);
        int birthYear = cal.get(Calendar.YEAR);
        int birthMonth = cal.get(Calendar.MONTH);
        int birthDay = cal.get(Calendar.DAY_OF_MONTH);
        // cal用来装当前时间
        cal.setTime(new Date());
        // 得到当前的年，月，日
        int currentYear = cal.get(Calendar.YEAR);
        int currentMonth = cal.get(Calendar.MONTH);
        int currentDay = cal.get(Calendar.DAY_OF_MONTH);

        int age = currentYear - birthYear;
        if (currentMonth < birthMonth || (currentMonth == birthMonth && currentDay < birthDay)) {
            age--;
        }
        return age;
    }

    /**
     * 该方法用于时间转换
     * 判断接收到信息的时间为今天，昨天，前天，星期几，日期等
     */
    public static String formatRecentTime(long time) {
        Date messageTime = new Date(time);
        Date nowTime = new Date();

        // Calendar.getInstance holds the current instant; clearing the time fields turns it into
        // local midnight today.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.setFirstDayOfWeek(getFirstDayOfWeek());

        Date todayStart = calendar.getTime();
        // Yesterday and the day before are found by subtracting fixed 24-hour spans from today's
        // midnight.
        Date yesterdayStart = new Date(todayStart.getTime() - MILLIS_PER_DAY);
        Date twoDaysAgoStart = new Date(todayStart.getTime() - 2 * MILLIS_PER_DAY);
        String FormatTime = "";
        // Checked from newest to oldest. Any time at or after today's midnight, including a future
        // one, counts as today. Older messages fall through to yesterday, the day before
        // yesterday, a weekday name within the same week, MM-dd within the same year, and finally
        // yyyy-MM-dd.
        if (messageTime.before(todayStart)) {
            if (messageTime.before(yesterdayStart)) {
                if (messageTime.before(twoDaysAgoStart)) {
                    if (isSameWeek(messageTime, nowTime)) {
                        FormatTime = getWeekdayName(messageTime);
                    } else if (isSameYear(messageTime, nowTime)) {
                        FormatTime = new SimpleDateFormat(DATE_FORMAT_MONTH_DAY, Locale.getDefault()).format(messageTime);
                    } else {
                        FormatTime = new SimpleDateFormat(DATE_FORMAT_YMD, Locale.getDefault()).format(messageTime);
                    }
                } else {
                    FormatTime = AppUtils.getAppContextSafe().getString(ResourceIds.StringRes.bingo_day_before_yesterday);
                }
            } else {
                FormatTime = AppUtils.getAppContextSafe().getString(ResourceIds.StringRes.msg_time_in_yesterday);
            }
        } else {
            FormatTime = AppUtils.getAppContextSafe().getString(ResourceIds.StringRes.msg_time_in_today);
        }
        // Every branch gets a space and HH:mm appended, so the result always ends with the clock
        // time.
        return FormatTime + " " + new SimpleDateFormat(TIME_FORMAT_HM, Locale.getDefault()).format(messageTime);
    }

    /**
     * Strings starting with "0000" are rejected before parsing. A parse failure is caught and
     * gives null. DateFormat.parse(String) needs only a leading match, so trailing text after the
     * pattern is ignored.
     */
    public static Date parseDate(String time, String format) {
        Date date = null;
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(format)) {
            return null;
        }
        if (time.startsWith("0000")) {
            return null;
        }
        try {
            date = new SimpleDateFormat(format, Locale.getDefault()).parse(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Takes epoch milliseconds and renders them day-first with a 12-hour hour and milliseconds. It
     * uses the default locale and time zone.
     */
    public static String formatMillisWithDetails(long milliseconds) {
        DateFormat df = new SimpleDateFormat(DATE_FORMAT_MILLIS);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        return df.format(calendar.getTime());
    }

    /**
     * Lazily creates the shared cachedDateFormat and reuses it on each later call.
     */
    public static String formatYMD(long millis) {
        Date date = new Date(millis);
        if (cachedDateFormat == null)
            cachedDateFormat = new SimpleDateFormat(DATE_FORMAT_YMD, Locale.getDefault());
        return cachedDateFormat.format(date);
    }

    /**
     * Takes epoch seconds, not milliseconds, unlike the two-argument overload: the value is
     * multiplied by 1000 before formatting.
     */
    public static String formatTimestamp(long timestamp) {
        Date date = new Date(timestamp * 1000);
        SimpleDateFormat format = new SimpleDateFormat(SHORT_YEAR_DATE_TIME_FORMAT, Locale.getDefault());
        return format.format(date);
    }

    /**
     * 获得某天最大时间 23:59:59
     *
     */
    public static Date getEndOfDay(long startTimeMillis) {
        // Only the hour, minute and second are set. The millisecond field keeps the input's value,
        // so an input at .500 s returns 23:59:59.500 of the same local day.
        Date today = new Date(startTimeMillis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return calendar.getTime();
    }

    /**
     * 获得某天最小时间 00:00:00
     *
     */
    public static Date getStartOfDay(long startTimeMillis) {
        // As with getEndOfDay, the millisecond field is left as it was in the input, so the result
        // can be up to 999 ms after local midnight.
        Date today = new Date(startTimeMillis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime();
    }

    /**
     * Seconds below one minute return "00:00" with no day text. The day count is passed as a long
     * to the caller's format. Hours are unpadded and minutes are padded by hand. For example,
     * 90061 s is 1 day plus 3661 s, giving 1 hour and 1 minute, so the output is the day text
     * followed by " 1:01". Leftover seconds are dropped.
     */
    public static String formatRemainingTimeHHMM(long seconds, String dynamicTimeFormat) {
        if (seconds < 60) {
            return "00:00";
        }

        long days = seconds / 60 / 60 / 24;
        long hours = (seconds - 24 * 60 * 60 * days) / 60 / 60;
        long minutes = (seconds - 24 * 60 * 60 * days - hours * 60 * 60) / 60;
        String durationText = String.format(dynamicTimeFormat, days);
        String timeText;
        if (minutes < 10)
            timeText = hours + ":" + "0" + minutes;
        else
            timeText = hours + ":" + minutes;
        return String.format("%s %s", durationText, timeText);
    }

    /**
     * 将秒数格式化为 HH:mm:ss（或 HH:mm），天数计入小时
     */
    public static String formatCountdownClock(long seconds, boolean withSeconds) {
        // A negative input returns an empty string. Whole days are folded into the hour count:
        // 90061 s gives 1 day, 1 h, 1 min and 1 s, so totalHours is 25 and the output is
        // "25:01:01", or "25:01" without seconds.
        if (seconds < 0) {
            return "";
        }
        long days = seconds / (60 * 60 * 24);
        long remainder = seconds % (60 * 60 * 24);
        long hours = remainder / (60 * 60);
        long minutes = (remainder - hours * 60 * 60) / 60;
        long secs = remainder % 60;
        long totalHours = days * 24 + hours;
        String fullText = String.format("%02d:%02d:%02d", totalHours, minutes, secs);
        return withSeconds ? fullText : String.format("%02d:%02d", totalHours, minutes);
    }

    /**
     * Only the country part of the default locale is checked. US, Canada and AU start weeks on
     * Sunday; every other country, and an empty country, gets Monday.
     */
    public static int getFirstDayOfWeek() {
        Locale locale = Locale.getDefault();
        String countryCode = locale.getCountry();
        int firstDayOfWeek = Calendar.MONDAY;
        if (countryCode.equals(Locale.US.getCountry()) ||
                countryCode.equals(Locale.CANADA.getCountry()) || countryCode.equals("AU")) {
            firstDayOfWeek = Calendar.SUNDAY;
        }
        return firstDayOfWeek;
    }

    /**
     * leftTime is in seconds; zero or negative returns "". Each of day, hour and minute is
     * appended only when non-zero, e.g. 90061 gives 1 day, 1 hour and 1 minute, while exactly
     * 86430 gives just 1 day.
     */
    public static String getTimeoutString(Context context, long leftTime) {
        if (leftTime <= 0) {
            return "";
        }
        long day = leftTime / 60 / 60 / 24;
        long hour = (leftTime - 86400L * day) / 60 / 60;
        long minute = (leftTime - 24 * 60 * 60 * day - hour * 60 * 60) / 60;
        StringBuilder timeStringBuilder = new StringBuilder();
        if (day > 0) {
            timeStringBuilder.append(day).append(context.getString(ResourceIds.StringRes.randomgift_lastprize_day));
        }
        if (hour > 0) {
            timeStringBuilder.append(hour).append(context.getString(ResourceIds.StringRes.randomgift_lastprize_hour));
        }
        if (minute > 0) {
            timeStringBuilder.append(minute).append(context.getString(ResourceIds.StringRes.randomgift_lastprize_minute));
        }
        // Leftover seconds matter only when nothing else was written, that is, under one minute;
        // then any positive remainder is rounded up to "1 minute", so 45 s shows as one minute.
        long second = leftTime - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60;
        if (timeStringBuilder.length() == 0) {
            if (second > 0) {
                timeStringBuilder.append(1).append(context.getString(ResourceIds.StringRes.randomgift_lastprize_minute));
            }
        }
        return timeStringBuilder.toString();
    }

    /**
     * expireTime is epoch seconds; now is truncated to seconds for the difference. dayFormat is
     * appended as a literal suffix, not used as a format pattern. For example, a difference of
     * 90061 gives the day count 1, then dayFormat, then " 01:01:01". A difference of exactly 0
     * still prints zero days and "00:00:00".
     */
    public static String getRemainTime(long expireTime, String dayFormat) {
        long diff = expireTime - System.currentTimeMillis() / 1000L;//秒
        if (diff < 0) {
            return "";
        }
        long days = diff / (60 * 60 * 24);
        long hours = (diff - days * (60 * 60 * 24)) / (60 * 60);
        long minutes = (diff - days * (60 * 60 * 24) - hours * (60 * 60)) / 60;
        long seconds = diff % 60;
        String dayDuration = days + dayFormat;
        return String.format("%s %02d:%02d:%02d", dayDuration, hours, minutes, seconds);
    }

    public static String formatTimeRange(long startTime, long endTime, String daybegin) {
        String time = "";
        StringBuilder stringBuilder = new StringBuilder();
        // Only the end time is printed. startTime serves to find the end of its own local day, and
        // that boundary picks the form. If endTime is on the same day, only HH:mm prints. If it
        // falls by the end of the following day, daybegin, a newline and HH:mm print. If it is
        // later, MM-dd HH:mm prints.
        Date beginDate = getEndOfDay(startTime);
        SimpleDateFormat currentFormat = new SimpleDateFormat(TIME_FORMAT_HM, Locale.getDefault());
        String endTimeStr = currentFormat.format(endTime);
        if (endTime > beginDate.getTime()) {
            Date endDate = getEndOfDay(startTime + MILLIS_PER_DAY);
            if (endTime > endDate.getTime()) {
                time = new SimpleDateFormat(SHORT_DATE_TIME_FORMAT, Locale.getDefault()).format(endTime);
                stringBuilder.append(time);
            } else {
                stringBuilder.append(daybegin).append("\n").append(endTimeStr);
            }
        } else {
            stringBuilder.append(endTimeStr);
        }
        return stringBuilder.toString();
    }

    /**
     * expiredTime is in epoch seconds. Minutes are padded and hours are not, so 1h 5m reads "1:05". The
     * day text is dropped only when isAlwaysShowDay is false and no whole day remains.
     */
    public static String formatRemainingDays(long expiredTime, String dynamicDayFormat, boolean isAlwaysShowDay) {
        // A past expiry returns "00:00" whatever the flag. For example, 93900 s remaining is 1 day
        // plus 7500 s, or 2 h 5 min, so the output is the day text plus " 2:05". With
        // isAlwaysShowDay true and under a day left, the day format still receives 0.
        long remainSeconds = expiredTime - System.currentTimeMillis() / 1000;
        if (remainSeconds < 0) {
            return "00:00";
        }
        long days = remainSeconds / (60 * 60 * 24);
        long hours = (remainSeconds - days * (60 * 60 * 24)) / (60 * 60);
        long minutes = (remainSeconds - days * (60 * 60 * 24) - hours * (60 * 60)) / 60;

        String dayText = String.format(dynamicDayFormat, days);
        String timeText = hours + ":" + formatTimeSegment(minutes);
        String result = String.format("%s %s", dayText, timeText);
        if (!isAlwaysShowDay && days <= 0) {
            result = timeText;
        }
        return result;
    }

    /**
     * 将时间戳转换为根据发消息时间动态显示
     */
    public static String formatTimeAgo(Context context, long timestampSeconds) {
        // timestampSeconds is epoch seconds. Each TimeUnit conversion truncates. More than 30 days
        // shows the date as yyyy.MM.dd. Between 2 and 30 days shows the day count, and 24–47 hours
        // shows one day. 2–23 hours and 2–59 minutes show counts, and 60–119 minutes shows one
        // hour. Anything shorter, including a future timestamp with a negative difference, ends at
        // one_minute_ago.
        long nowSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        long diffSeconds = nowSeconds - timestampSeconds;
        if (TimeUnit.SECONDS.toDays(diffSeconds) > 30) {
            Date date = new Date(TimeUnit.SECONDS.toMillis(timestampSeconds));
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_DOT_YMD);
            return format.format(date);
        }
        if (TimeUnit.SECONDS.toDays(diffSeconds) > 1) {
            return context.getString(ResourceIds.StringRes.many_days_ago, TimeUnit.SECONDS.toDays(diffSeconds));
        }
        if (TimeUnit.SECONDS.toDays(diffSeconds) == 1) {
            return context.getString(ResourceIds.StringRes.one_day_ago);
        }
        if (TimeUnit.SECONDS.toHours(diffSeconds) > 1) {
            return context.getString(ResourceIds.StringRes.many_hours_ago, TimeUnit.SECONDS.toHours(diffSeconds));
        }
        if (TimeUnit.SECONDS.toHours(diffSeconds) == 1) {
            return context.getString(ResourceIds.StringRes.one_hour_ago);
        }
        if (TimeUnit.SECONDS.toMinutes(diffSeconds) > 1) {
            return context.getString(ResourceIds.StringRes.many_minutes_ago, TimeUnit.SECONDS.toMinutes(diffSeconds));
        }
        return context.getString(ResourceIds.StringRes.one_minute_ago);
    }

    /**
     * 根据日期计算友好格式
     *
     * @param withTime 是否在日期后附加时间
     */
    public static String formatSmartDate(long timeMillis, boolean withTime) {
        Date date = new Date(timeMillis);
        Date nowTime = new Date();
        String result;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.setFirstDayOfWeek(getFirstDayOfWeek());
        Date todayStart = calendar.getTime();
        Date yesterdayStart = new Date(todayStart.getTime() - MILLIS_PER_DAY);
        // Same day bands as formatRecentTime but with no day-before-yesterday case: anything older
        // than yesterday goes straight to the same-week, same-year and full-date checks. A future
        // time counts as today.
        if (!date.before(todayStart)) {
            // 今天
            result = AppUtils.getAppContextSafe().getString(ResourceIds.StringRes.msg_time_in_today);
        } else if (!date.before(yesterdayStart)) {
            // 昨天
            result = AppUtils.getAppContextSafe().getString(ResourceIds.StringRes.msg_time_in_yesterday);
        } else if (isSameWeek(date, nowTime)) {
            // 周内
            result = getWeekdayName(date);
        } else if (isSameYear(date, nowTime)) {
            result = new SimpleDateFormat(DATE_FORMAT_MONTH_DAY, Locale.getDefault()).format(date);
        } else {
            result = new SimpleDateFormat(DATE_FORMAT_YMD, Locale.getDefault()).format(date);
        }
        // The clock time is always computed but only appended when withTime is set.
        String timeStr = new SimpleDateFormat(TIME_FORMAT_HM, Locale.getDefault()).format(date);
        if (withTime) {
            result = result + " " + timeStr;
        }
        return result;
    }

    /**
     * 获取UTC时区下的当前毫秒时间戳
     */
    public static long getUtcTimeMillis() {
        // Changing the time zone alters how fields are read but not the stored instant, so the
        // returned epoch millis equal the current time regardless of zone.
        Calendar calendar = Calendar.getInstance();
        //时区为UTC
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        return calendar.getTimeInMillis();
    }

    /**
     * 根据日期计算友好格式
     *
     * @see #formatSmartDate(long, boolean)
     */
    public static String formatFriendlyTime(long timeMillis,
                                            boolean showToday,
                                            boolean showWeek,
                                            boolean showNoYear,
                                            boolean showYMD,
                                            String dayBefore,
                                            boolean withTime) {
        // Only the yesterday branch sets isYesterday; withTime appends dayBefore and the clock
        // time only in that case.
        boolean isYesterday = false;
        Date date = new Date(timeMillis);
        Date nowTime = new Date();
        String result = null;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.setFirstDayOfWeek(getFirstDayOfWeek());
        Date todayStart = calendar.getTime();
        Date yesterdayStart = new Date(todayStart.getTime() - MILLIS_PER_DAY);
        // result stays null when the time is today and showToday is false, or when every later
        // branch is disabled or fails its date test. If showNoYear is set but the year differs,
        // the showYMD branch is still tried.
        if (!date.before(todayStart)) {
            // 今天
            if (showToday) {
                result = AppUtils.getAppContextSafe().getString(ResourceIds.StringRes.msg_time_in_today);
            }
        } else if (!date.before(yesterdayStart)) {
            // 昨天
            result = AppUtils.getAppContextSafe().getString(ResourceIds.StringRes.msg_time_in_yesterday);
            isYesterday = true;
        } else if (showWeek && isSameWeek(date, nowTime)) {
            // 周内
            result = getWeekdayName(date);
        } else if (showNoYear && isSameYear(date, nowTime)) {
            result = new SimpleDateFormat("M\u6708d\u65e5",
                    Locale.getDefault()).format(date);
        } else if (showYMD) {
            result = new SimpleDateFormat("yyyy\u5e74M\u6708dd\u65e5", Locale.getDefault()).format(date);
        }
        String timeStr =
                new SimpleDateFormat(TIME_FORMAT_HM, Locale.getDefault()).format(date);
        // With withTime, a null result becomes the bare clock time, and yesterday becomes label
        // plus dayBefore plus time. Any other label, such as today, a weekday or a date, is
        // returned without a time. Without withTime, an empty or null result also falls back to
        // the clock time.
        if (withTime) {
            if (result == null) {
                // 上面还没有日期时直接显示时间
                result = timeStr;
            } else {
                if (isYesterday) {
                    // 昨天添加dayBefore标签和时间
                    result = result + dayBefore + timeStr;
                }
            }
        } else {
            // 没有时间时使用编辑的日期或时间
            result = TextUtils.isEmpty(result) ? timeStr : result;
        }
        return result;
    }

    /**
     * 显示指定日期是星期几 显示格式： 星期X
     *
     */
    public static String getWeekdayName(Date date) {
        String week;
        // Uses the full weekday name pattern in the locale from LocaleUtils for the app context,
        // not Locale.getDefault.
        week = new SimpleDateFormat("EEEE", LocaleUtils.getLocale(AppUtils.getAppContext())).format(date);
        return week;
    }

    /**
     * 判断给定日期是不是这个月中的第一天
     *
     */
    public static boolean isFirstDayOfMonth(Date date) {
        // For the Gregorian calendar the actual minimum of DATE is 1, so this is true only on the
        // 1st.
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        int day = instance.get(Calendar.DATE);
        if (day == instance.getActualMinimum(Calendar.DATE)) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否同一天
     *
     */
    public static boolean isSameDay(long time1, long time2) {
        // Compares calendar fields in the default time zone, not elapsed time: two instants a few
        // minutes apart across local midnight return false.
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTimeInMillis(time1);
        cal2.setTimeInMillis(time2);
        int subYear = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);
        if (subYear == 0) {
            // 同一天
            if (cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断给定日期是不是这个月中的最后一天，如28号、30号、31号
     *
     */
    public static boolean isLastDayOfMonth(Date date) {
        // getActualMaximum uses the date's own month and year, so February's last day is the 28th
        // or the 29th depending on leap year.
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        int day = instance.get(Calendar.DATE);
        if (day == instance.getActualMaximum(Calendar.DATE)) {
            return true;
        }
        return false;
    }

    /**
     * 判断两个日期是否同一周, 一周的第一天由 getFirstDayOfWeek 决定
     * 第一种：同年、同周
     * 第二种：相差一年，较早的日期在12月，且周数相同
     */
    public static boolean isSameWeek(Date date1, Date date2) {
        // The first day of the week is set before setTime so WEEK_OF_YEAR is computed with it. The
        // cross-year branches apply only when the years differ by one and the earlier date is in
        // December. Calendar can number the last December days as week 1 of the next year, which
        // then matches a January date in week 1. Any larger year gap returns false.
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.setFirstDayOfWeek(getFirstDayOfWeek());
        calendar2.setFirstDayOfWeek(getFirstDayOfWeek());
        calendar1.setTime(date1);
        calendar2.setTime(date2);

        int subYear = calendar1.get(Calendar.YEAR) - calendar2.get(Calendar.YEAR);
        if (0 == subYear) {
            if (calendar1.get(Calendar.WEEK_OF_YEAR) == calendar2.get(Calendar.WEEK_OF_YEAR)) {
                // 同一周，同年同周
                return true;
            }
        } else if (1 == subYear && 11 == calendar2.get(Calendar.MONTH)) {
            // 同一周,12月，这周属于下一年的1月
            if (calendar1.get(Calendar.WEEK_OF_YEAR) == calendar2.get(Calendar.WEEK_OF_YEAR)) {
                return true;
            }
        } else if (-1 == subYear && 11 == calendar1.get(Calendar.MONTH)) {
            // 同一周,12月，这周属于下一年的1月
            if (calendar1.get(Calendar.WEEK_OF_YEAR) == calendar2.get(Calendar.WEEK_OF_YEAR)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断两个日期是否为同一年,只考虑是否为同一自然年
     *
     */
    public static boolean isSameYear(Date date1, Date date2) {
        // Only the YEAR field in the default time zone is compared, so two instants minutes apart
        // across a local New Year return false.
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.setTime(date1);
        calendar2.setTime(date2);
        int subYear = calendar1.get(Calendar.YEAR) - calendar2.get(Calendar.YEAR);
        if (0 == subYear) {
            return true;
        }
        return false;
    }

    /**
     * 获得分和秒
     *
     */
    public static String formatMinutesSeconds(long totalSeconds, String minutesPostfix, String secondsPostfix) {
        // Seconds are not zero-padded and minutes are not folded into hours. For example, 125
        // gives "2", the minutes postfix, "5" and the seconds postfix, and 45 gives "0", the
        // minutes postfix, "45" and the seconds postfix.
        if (totalSeconds < 60) {
            return "0" + minutesPostfix + totalSeconds + secondsPostfix;
        } else {
            int minutes = (int) (totalSeconds / 60);
            int seconds = (int) (totalSeconds - minutes * 60);
            StringBuffer buffer = new StringBuffer();
            buffer.append(minutes).append(minutesPostfix).append(seconds).append(secondsPostfix);
            return buffer.toString();
        }
    }

    /**
     * 获取时间格式00:00秒数
     *
     */
    public static String formatMinutesSecondsClock(long totalSeconds) {
        // Builds mm:ss with both fields padded to two digits. Minutes are not wrapped into hours:
        // 3725 gives "62:05", and 100 minutes or more prints three or more minute digits.
        if (totalSeconds < 60) {
            if (totalSeconds < 10) {
                return "00:0" + totalSeconds;
            } else {
                return "00:" + totalSeconds;
            }
        } else {
            int m = (int) (totalSeconds / 60);
            int s = (int) (totalSeconds - m * 60);
            StringBuffer buffer = new StringBuffer();
            if (m < 10) {
                buffer.append("0").append(m);
            } else {
                buffer.append(m);
            }
            if (s < 10) {
                buffer.append(":").append("0").append(s);
            } else {
                buffer.append(":").append(s);
            }
            return buffer.toString();
        }
    }

    /**
     * 将日历的时间清空
     *
     */
    public static Calendar clearTimeOfDay(Calendar calendar) {
        // Mutates the caller's Calendar in place and returns that same instance for chaining.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * 时间差是否不大于一天
     *
     */
    public static boolean isWithinOneDay(long beginTime, long endTime) {
        // The range is inclusive: a gap of exactly MILLIS_PER_DAY returns true. An end before the
        // beginning returns false.
        if (endTime < beginTime) {
            return false;
        } else {
            long duration = endTime - beginTime;
            if (duration > MILLIS_PER_DAY) {
                return false;
            } else {
                return true;
            }
        }
    }
    /**
     * There is no order check here, unlike isWithinOneDay: a negative duration (end before begin)
     * is never above the limit and returns true. A gap of exactly seven days also returns true.
     */
    public static boolean isWithinOneWeek(long beginTime, long endTime) {
        long duration = endTime - beginTime;
        if (duration > 7L * MILLIS_PER_DAY) {
            return false;
        } else {
            return true;
        }
    }
}
