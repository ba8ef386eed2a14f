/*
 * Formats timestamps as times, dates, weekday names and the current year, with an optional time
 * zone where null means the device default. formatLocalized, formatTime, getDayOfWeekName and
 * getCurrentYear reuse one static Calendar and one static SimpleDateFormat, so each call sets the
 * zone (and pattern) before formatting. formatCustom, formatDate and formatDateTime build fresh
 * instances per call. formatTime chooses 12- or 24-hour output through is24HourFormat.
 */
package com.quaronia.accurate.weather.util;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.DateFormatType;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatUtil {

  public static final String timePattern12h = StringDecoder.decode("", "");
  public static final String timePattern24h = StringDecoder.decode("", "");
  public static final String dayOfWeekPattern = StringDecoder.decode("", "");
  public static final String monthPattern = StringDecoder.decode("", "");
  public static final String yearPattern = StringDecoder.decode("", "");
  public static final String fullDatePattern = StringDecoder.decode("", "");
  public static final String longDatePattern = StringDecoder.decode("", "");
  public static final String shortTimePattern = StringDecoder.decode("", "");
  public static final String altTimePattern = StringDecoder.decode("", "");
  public static final String defaultPattern = StringDecoder.decode("", "");
  public static final String localizedPattern = StringDecoder.decode("", "");
  private static Calendar calendar = Calendar.getInstance();
  /**
   * Starts with an empty pattern. Each method applies its own pattern before formatting, since the
   * last caller's pattern stays set.
   */
  private static SimpleDateFormat formatter = new SimpleDateFormat("", Locale.getDefault());

  public static String formatLocalized(long time, TimeZone timeZone) {
    if (timeZone == null) {
      formatter.setTimeZone(TimeZone.getDefault());
    } else {
      formatter.setTimeZone(timeZone);
    }
    formatter.applyLocalizedPattern(localizedPattern);
    return formatter.format(time);
  }

  /**
   * 获取时间字符串
   */
  public static String formatTime(long time, TimeZone timeZone) {
    if (timeZone == null) {
      formatter.setTimeZone(TimeZone.getDefault());
    } else {
      formatter.setTimeZone(timeZone);
    }

    // If applying the 24-hour pattern throws, control falls through to the 12-hour pattern, so a
    // string is still returned.
    if (is24HourFormat()) {
      try {
        formatter.applyLocalizedPattern(timePattern24h);
        return formatter.format(time);
      } catch (Exception ignored) {
      }
    }
    formatter.applyLocalizedPattern(timePattern12h);
    return formatter.format(time);
  }

  /** The time in the 12-hour pattern that {@link #formatTime} uses when the 24-hour format is off. */
  public static String formatTime12(long time, TimeZone timeZone) {
    return formatCustom(time, timePattern12h, timeZone);
  }

  /** The time in the 24-hour pattern. */
  public static String formatTime24(long time, TimeZone timeZone) {
    return formatCustom(time, timePattern24h, timeZone);
  }

  /** The AM/PM marker of the time, in the current locale (shown beside 12-hour times). */
  public static String formatAmPm(long time, TimeZone timeZone) {
    return formatCustom(time, "a", timeZone);
  }

  public static String getDayOfWeekName(long time, TimeZone timeZone) {
    try {
      calendar.setTimeInMillis(time);
      if (timeZone == null) {
        calendar.setTimeZone(TimeZone.getDefault());
      } else {
        calendar.setTimeZone(timeZone);
      }
      // Returns the short weekday name in the default locale. Setting the zone after the millis
      // still yields that instant's weekday in the new zone. Any failure returns an empty string.
      return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  public static String getPatternLabel(@DateFormatType int type) {
    // Types 0, 1 and 2 select three patterns. Any other value falls back to the same pattern as
    // type 1.
    switch (type) {
      case 0:
        return defaultPattern;
      case 1:
        return shortTimePattern;
      case 2:
        return altTimePattern;
    }
    return shortTimePattern;
  }

  public static int getCurrentYear() {
    try {
      calendar.setTimeInMillis(System.currentTimeMillis());
      calendar.setTimeZone(TimeZone.getDefault());
      return calendar.get(Calendar.YEAR);
    } catch (Exception e) {
      e.printStackTrace();
      // Fixed year returned only when reading the calendar fails.
      return 2022;
    }

  }

    /**
     * A new formatter is built per call, so this method does not share state with the static
     * formatter. A null zone leaves the formatter on the device default zone. The Calendar only
     * wraps the timestamp as a Date.
     */
    public static String formatCustom(long timestamp, String pattern, TimeZone timeZone) {
        DateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        if (timeZone != null) {
            sdf.setTimeZone(timeZone);
        }
        return sdf.format(calendar.getTime());
    }

    public static String formatDate(long timestamp, TimeZone timeZone) {
        DateFormat sdf = new SimpleDateFormat(fullDatePattern, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        if (timeZone != null) {
            sdf.setTimeZone(timeZone);
        }
        return sdf.format(calendar.getTime());
    }

    public static String formatDateTime(long timestamp, TimeZone timeZone) {
        DateFormat sdf = new SimpleDateFormat(longDatePattern, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        if (timeZone != null) {
            sdf.setTimeZone(timeZone);
        }
        return sdf.format(calendar.getTime());
    }

  public static boolean is24HourFormat() {
    // A stored time format of 0 means 24-hour. Every other value gives 12-hour output in
    // formatTime.
    return AppSettings.getTimeFormat(App.context()) == 0;
  }
}
