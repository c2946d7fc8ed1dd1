/*
 * Maps chart x-axis positions to timestamps and back for five chart types, and builds axis label
 * text from those positions. Times are in seconds, since one hour is a step of 3600. The year type
 * steps by calendar month through TimeUtils, and the other types step by a fixed number of
 * seconds. Each label method rounds the float position to an index, turns it into a time with
 * indexToTime and formats parts of that time.
 */
package com.chinamobile.watchassistant.ui.health;

import com.chinamobile.watchassistant.base.utils.TimeUtils;

public class ChartFragmentHelper {

    private static final String ZERO_HOUR = "00:00";
    private static final String SIX_HOUR = "06:00";
    private static final String TWELVE_HOUR = "12:00";
    private static final String EIGHTEEN_HOUR = "18:00";
    private static final String[] MONTHS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
    private static String EIGHT = "8";
    private static String FIFTEEN = "15";
    private static String TWENTY_TWO = "22";
    private static String TWENTY_NINE = "29";
    public static final String EMPTY_STR = "";
    private static StringBuilder stringBuilder = new StringBuilder();

    /**
     * Chart type codes passed as type; any value other than YEAR, DAY or HALF_HOUR, such as WEEK
     * or MONTH, advances one day per index.
     */
    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_WEEK = 3;
    public static final int TYPE_DAY = 4;
    public static final int TYPE_HALF_HOUR = 5;

    public static final String KEY_TYPE = "type";

    /**
     * For the year type the index counts months from January of startTime's year, whatever month
     * startTime is in: index 13 gives yearIncr 1 and monthIncr 2, the start of February of the
     * next year.
     */
    public static long indexToTime(int type, long startTime, int index) {
        if (type == TYPE_YEAR) {
            final int monthIncr = index % 12 + 1;
            final int yearIncr = index / 12;
            return TimeUtils.startOfMonth(TimeUtils.year(startTime) + yearIncr, monthIncr);
        }

        long timeIncr;
        if (type == TYPE_DAY) {
            timeIncr = 3600L * index;
        } else if (type == TYPE_HALF_HOUR) {
            timeIncr = 30 * 60 * index;
        } else {
            timeIncr = 24 * 3600L * index;
        }
        return startTime + timeIncr;
    }

    /**
     * This is the inverse of indexToTime. For the year type, an end time in March of the year
     * after startTime's gives 1 * 12 + 3 - 1 = 14. The other types use long division, which
     * truncates before Math.floor runs, so 5400 seconds on the day type gives 1 and -1800 gives 0.
     */
    public static int timeToIndex(int type, long startTime, long endTime) {
        if (type == TYPE_YEAR) {
            int endYear = TimeUtils.year(endTime);
            int endMonth = TimeUtils.month(endTime);

            return (endYear - TimeUtils.year(startTime)) * 12 + endMonth - 1;
        }

        if (type == TYPE_DAY) {
            return (int) Math.floor((endTime - startTime) / 3600);
        } else if (type == TYPE_HALF_HOUR) {
            return (int) Math.floor((endTime - startTime) / (30 * 60));
        } else {
            return (int) Math.floor((endTime - startTime) / (24 * 3600));
        }
    }

    /**
     * Snaps a float range to whole indexes. The end becomes round(end) only when end is less than
     * 0.0001 below it, and floor(end) otherwise: 4.99995 gives 5 and 4.7 gives 4. The start
     * becomes floor(start) when it is within 0.0001 above it, and round(start) otherwise: 2.00005
     * gives 2 and 2.7 gives 3. A non-null outIndex needs two slots and is filled and returned.
     */
    public static int[] findClosestStartEndIndex(float start, float end, int[] outIndex) {
        int endIndex = (int) Math.floor(end);
        int roundUpEndIndex = Math.round(end);
        roundUpEndIndex = roundUpEndIndex - end < 0.0001F ? roundUpEndIndex : endIndex;

        int startIndex = (int) Math.floor(start);
        int roundUpStartIndex = Math.round(start);
        roundUpStartIndex = start - startIndex < 0.0001F ? startIndex : roundUpStartIndex;
        if (outIndex == null) {
            return new int[]{roundUpStartIndex, roundUpEndIndex};
        }
        outIndex[0] = roundUpStartIndex;
        outIndex[1] = roundUpEndIndex;

        return outIndex;
    }

    public static int[] findClosestStartEndIndex(float start, float end) {
        int endIndex = (int) Math.floor(end);
        int roundUpEndIndex = Math.round(end);
        roundUpEndIndex = roundUpEndIndex - end < 0.0001F ? roundUpEndIndex : endIndex;

        int startIndex = (int) Math.floor(start);
        int roundUpStartIndex = Math.round(start);
        roundUpStartIndex = start - startIndex < 0.0001F ? startIndex : roundUpStartIndex;

        return new int[]{roundUpStartIndex, roundUpEndIndex};
    }

    public static String getLabelForYear(int type, ChartConfig chartConfig, float pos) {
        clearStringBuilder();
        int index = Math.round(pos);
        long time = indexToTime(type, chartConfig.startTime, index);
        int year = TimeUtils.year(time);
        int month = TimeUtils.month(time);
        return MONTHS[month];
    }

    /**
     * Only days 1, 8, 15, 22 and 29 get labels, such as "3/8". Day 1 of month 1 shows the year
     * alone, and any other day gets an empty label.
     */
    public static String getLabelForMonth(int type, ChartConfig chartConfig, float pos) {
        clearStringBuilder();
        int index = Math.round(pos);
        long time = indexToTime(type, chartConfig.startTime, index);
        int year = TimeUtils.year(time);
        int month = TimeUtils.month(time);
        int day = TimeUtils.day(time);

        switch (day) {
            case 1:
                if (month == 1) {
                    return stringBuilder.append(year).toString();
                }
                return stringBuilder.append(month).append("/1").toString();
            case 8:
                return month + "/8";
            case 15:
                return month + "/15";
            case 22:
                return month + "/22";
            case 29:
                return month + "/29";
            default:
                return EMPTY_STR;
        }
    }

    /**
     * Builds a two-line label: month/day, then the weekday text from TimeUtils.dayOfWeek.
     */
    public static String getLabelForWeek(int type, ChartConfig chartConfig, float pos) {
        int index = Math.round(pos);
        long time = indexToTime(type, chartConfig.startTime, index);
        int month = TimeUtils.month(time);
        int day = TimeUtils.day(time);
        String dayOfWeek = TimeUtils.dayOfWeek(time);
        return month + "/" + day + "\n" + dayOfWeek;
    }

    public static String getLabelForDay(int type, ChartConfig chartConfig, float pos) {
        int index = Math.round(pos);
        long time = indexToTime(type, chartConfig.startTime, index);
        if (type == TYPE_HALF_HOUR) {
            // Both half-hour slots of hours 0, 6, 12 and 18 match here, so 12:00 and 12:30 both
            // get the "12:00" label.
            int hour = TimeUtils.hourOfDay(time);
            // 只展示12，18，06，00这四个刻度上的时间点
            switch (hour) {
                case 0 :
                    return ZERO_HOUR;
                case 6 :
                    return SIX_HOUR;
                case 12 :
                    return TWELVE_HOUR;
                case 18 :
                    return EIGHTEEN_HOUR;
                default:
                    break;
            }
        }
        return EMPTY_STR;
    }

    /**
     * Empties the static builder shared by the year and month labels so no text from an earlier
     * call is carried over.
     */
    private static void clearStringBuilder() {
        if (stringBuilder.length() > 0) {
            stringBuilder.delete(0, stringBuilder.length());
        }
    }
}
