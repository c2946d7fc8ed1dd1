package com.chinamobile.watchassistant.base.utils;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers over epoch times in SECONDS, in the device's time zone. Months are 1-based. A week
 * runs from Monday to Sunday. The end* methods give the last second inside the period (inclusive).
 */
public class TimeUtils {

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static Calendar calendar(long seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000L);
        return c;
    }

    private static void clearTimeOfDay(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    private static long seconds(Calendar c) {
        return c.getTimeInMillis() / 1000L;
    }

    private static String format(String pattern, long seconds) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000L));
    }

    public static int year(long seconds) {
        return calendar(seconds).get(Calendar.YEAR);
    }

    /**
     * Month of the year, 1 to 12.
     */
    public static int month(long seconds) {
        return calendar(seconds).get(Calendar.MONTH) + 1;
    }

    /**
     * Day of the month, 1 to 31.
     */
    public static int day(long seconds) {
        return calendar(seconds).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Hour of the day, 0 to 23.
     */
    public static int hourOfDay(long seconds) {
        return calendar(seconds).get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Short weekday name, 周一 to 周日.
     */
    public static String dayOfWeek(long seconds) {
        return WEEK_DAYS[calendar(seconds).get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static long startOfDay(long seconds) {
        Calendar c = calendar(seconds);
        clearTimeOfDay(c);
        return seconds(c);
    }

    public static long endOfDay(long seconds) {
        Calendar c = calendar(startOfDay(seconds));
        c.add(Calendar.DAY_OF_MONTH, 1);
        return seconds(c) - 1;
    }

    /**
     * 00:00:00 of the Monday of the week holding seconds.
     */
    public static long startOfWeek(long seconds) {
        Calendar c = calendar(seconds);
        clearTimeOfDay(c);
        // Days since Monday: Monday 0 ... Sunday 6.
        int sinceMonday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DAY_OF_MONTH, -sinceMonday);
        return seconds(c);
    }

    /**
     * 23:59:59 of the Sunday of the week holding seconds.
     */
    public static long endOfWeek(long seconds) {
        Calendar c = calendar(startOfWeek(seconds));
        c.add(Calendar.DAY_OF_MONTH, 7);
        return seconds(c) - 1;
    }

    public static long startOfMonth(long seconds) {
        Calendar c = calendar(seconds);
        return startOfMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
    }

    public static long endOfMonth(long seconds) {
        Calendar c = calendar(startOfMonth(seconds));
        c.add(Calendar.MONTH, 1);
        return seconds(c) - 1;
    }

    /**
     * 00:00:00 of the first day of month (1-based) in year. Months past 12 roll into later years.
     */
    public static long startOfMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1, 0, 0, 0);
        return seconds(c);
    }

    public static long startOfYear(int year) {
        return startOfMonth(year, 1);
    }

    public static long endOfYear(int year) {
        return startOfYear(year + 1) - 1;
    }

    /**
     * "year-month" without padding, e.g. "2019-3".
     */
    public static String timeConvertDate2(long seconds) {
        Calendar c = calendar(seconds);
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1);
    }

    /**
     * The days from start to end: one date when both fall on the same day, else "start-end"
     * (the end without its year when both are in the same year).
     */
    public static String convertTimeRange(long start, long end) {
        if (startOfDay(start) == startOfDay(end)) {
            return format("yyyy年M月d日", start);
        }
        if (year(start) == year(end)) {
            return format("yyyy年M月d日", start) + "-" + format("M月d日", end);
        }
        return format("yyyy年M月d日", start) + "-" + format("yyyy年M月d日", end);
    }

    /**
     * With byYear the range is shown by months ("yyyy年M月"), as the bars of a year chart are;
     * otherwise by days, as convertTimeRange.
     */
    public static String convertTimeRangeByYear(boolean byYear, long start, long end) {
        if (!byYear) {
            return convertTimeRange(start, end);
        }
        if (startOfMonth(start) == startOfMonth(end)) {
            return format("yyyy年M月", start);
        }
        return format("yyyy年M月", start) + "-" + format("yyyy年M月", end);
    }

    /**
     * Date and time of seconds, e.g. "19-03-08 07:30:05".
     */
    public static String formatyyMMddHHmmSS(long seconds) {
        return format("yy-MM-dd HH:mm:ss", seconds);
    }

    /**
     * A length of time in seconds as "HH:mm:ss" (always with hours).
     */
    public static void setFormattedTime(TextView textView, long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        textView.setText(String.format(Locale.CHINA, "%02d:%02d:%02d",
                seconds / 3600, (seconds % 3600) / 60, seconds % 60));
    }

    /**
     * A length of time in seconds as "mm:ss", or "H:mm:ss" from one hour on. Negative lengths
     * count as 0.
     */
    public static String formatTimeLength(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }

    /**
     * A pace (seconds used for one unit of distance) as minutes and seconds, e.g. 330 -> 5'30".
     */
    public static String formatTimeToString(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.CHINA, "%d'%02d\"", seconds / 60, seconds % 60);
    }
}
