/*
 * Formats dates as text in fixed patterns with the China locale, optionally shifted by a number of
 * days; each call builds its own SimpleDateFormat.
 */
package com.melnodex.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化工具
 */
public final class CalendarUtil {

    private CalendarUtil() {
    }

    /**
     * yyyy-MM-dd HH:mm
     */
    public static String formatYearMonthDayHourMinute(Date date) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String formatYearMonthDayHourMinuteSecond(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /**
     * 今天加上 dayOffset 天，格式 yyyy-MM-dd
     */
    public static String getDate_YMD(int dayOffset) {
        return getDate_YMD(new Date(), dayOffset);
    }

    /**
     * date 加上 dayOffset 天，格式 yyyy-MM-dd
     */
    public static String getDate_YMD(Date date, int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to DAY_OF_MONTH rolls over month and year boundaries: the 30th of a 31-day month
        // plus 3 gives the 2nd of the next month. Negative offsets go back in time.
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }
}
