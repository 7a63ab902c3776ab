/*
 * Checks DateUtils' same-day comparison and its relative-time text, using exact local dates built
 * by at.
 */
package com.galsario.platform.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    private static Date at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // clear zeroes the seconds and milliseconds, so dates built alike are equal. Months are
        // zero-based, so 4 is May.
        c.clear();
        c.set(year, month, day, hour, minute);
        return c.getTime();
    }

    @Test
    public void isSameDayComparesTheCalendarDay() {
        assertTrue(DateUtils.isSameDay(at(2024, 4, 9, 0, 1), at(2024, 4, 9, 23, 59)));
        // One minute either side of midnight differs, and the same day in another year differs
        // too. A null date gives false rather than throwing.
        assertFalse(DateUtils.isSameDay(at(2024, 4, 9, 23, 59), at(2024, 4, 10, 0, 1)));
        assertFalse(DateUtils.isSameDay(at(2023, 4, 9, 12, 0), at(2024, 4, 9, 12, 0)));
        assertFalse(DateUtils.isSameDay(null, at(2024, 4, 9, 12, 0)));
    }

    @Test
    public void friendlySpanIsEmptyWithoutADateAndRelativeWithOne() {
        assertEquals("", DateUtils.getFriendlyTimeSpanByNow(null));
        // The extra second keeps the span past five minutes while the call runs, so the text reads
        // in minutes.
        assertEquals("5分钟前", DateUtils.getFriendlyTimeSpanByNow(new Date(System.currentTimeMillis() - 5 * 60000 - 1000)));
    }
}
