/*
 * Null-tolerant date helpers: friendly text is delegated to utilcode TimeUtils, and there is a
 * same-calendar-day test.
 */
package com.galsario.platform.utils;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * 距今的友好时间，如 "刚刚"、"5分钟前"、"今天 10:20"
     */
    public static String getFriendlyTimeSpanByNow(Date date) {
        // A null date gives an empty string instead of reaching TimeUtils.
        return date == null ? "" : TimeUtils.getFriendlyTimeSpanByNow(date);
    }

    /**
     * 两个日期是否在同一天
     */
    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        // Both Calendars use the default time zone, so the day boundary is local. The year is
        // compared too because DAY_OF_YEAR alone repeats every year.
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
