/*
 * Formats a millisecond timestamp with a pattern that leaves out the year when the timestamp falls
 * in the current year, and also leaves out the date when it falls on today.
 */
package app.media;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormatter {

  /**
   * Both the Calendar and the SimpleDateFormat use the device's default time zone and locale.
   */
  public static String formatTime(long dateMill) {

    long now = System.currentTimeMillis();

    Calendar calendarNow = Calendar.getInstance();
    calendarNow.setTimeInMillis(now);
    int dayNow = calendarNow.get(Calendar.DAY_OF_YEAR);
    int yearNow = calendarNow.get(Calendar.YEAR);

    Calendar calendarThen = Calendar.getInstance();
    calendarThen.setTimeInMillis(dateMill);
    int dayThen = calendarThen.get(Calendar.DAY_OF_YEAR);
    int yearThen = calendarThen.get(Calendar.YEAR);

    SimpleDateFormat sdf;
    Date date = new Date(dateMill);
    // The year is compared first because the same calendar date in another year can share a
    // DAY_OF_YEAR with today, and comparing days alone would show only the time.
    if (yearNow != yearThen) {
      sdf = new SimpleDateFormat("yy年MM月dd日 HH:mm");
    } else if (dayNow != dayThen) {
      sdf = new SimpleDateFormat("MM月dd日 HH:mm");
    } else {
      sdf = new SimpleDateFormat("HH:mm");
    }

    return sdf.format(date);
  }
}
