package com.ralvenor.mobile.utilities;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The duration the checkout shows: partial hours round up, a week or more counts in days. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatetimeUtilityTest {

    private static DateTime at(int day, int hour, int minute) {
        return new DateTime(2026, 3, day, hour, minute, DateTimeZone.UTC);
    }

    @Test
    public void durationRoundsPartialHoursUpAndLongStaysInDays() {
        assertEquals("2 hours", DatetimeUtility.getDurationString(at(2, 10, 0), at(2, 12, 0)));
        assertEquals("3 hours", DatetimeUtility.getDurationString(at(2, 10, 0), at(2, 12, 1)));
        assertEquals("1 hour", DatetimeUtility.getDurationString(at(2, 10, 0), at(2, 10, 0)));
        assertEquals("24 hours", DatetimeUtility.getDurationString(at(2, 10, 0), at(3, 8, 30)));
        assertEquals("1 day, 2 hours", DatetimeUtility.getDurationString(at(2, 10, 0), at(3, 11, 30)));
        assertEquals("8 days", DatetimeUtility.getDurationString(at(2, 10, 0), at(9, 13, 0)));
    }
}
