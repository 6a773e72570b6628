/*
 * Checks DatetimeUtility's duration text and date formatting under Robolectric with a bare
 * Application. The duration test uses fixed UTC times, so each expected string follows from simple
 * arithmetic. The formatting test switches the default zone to New York to format a local time
 * that falls in the spring-forward gap, and it restores the previous zone even when the assert
 * fails.
 */
package com.ralvenor.mobile.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import net.danlew.android.joda.JodaTimeAndroid;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The duration the checkout shows: partial hours round up, a week or more counts in days. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatetimeUtilityTest {

    /**
     * Only the day, hour and minute vary, all in UTC within one month, so no zone shift alters a
     * duration.
     */
    private static DateTime at(int day, int hour, int minute) {
        return new DateTime(2026, 3, day, hour, minute, DateTimeZone.UTC);
    }

    @Test
    public void durationRoundsPartialHoursUpAndLongStaysInDays() {
        assertEquals("2 hours", DatetimeUtility.getDurationString(at(2, 10, 0), at(2, 12, 0)));
        // 10:00 to 12:01 is 2 hours and 1 minute, which rounds up to 3 hours.
        assertEquals("3 hours", DatetimeUtility.getDurationString(at(2, 10, 0), at(2, 12, 1)));
        // An empty span still reads as 1 hour.
        assertEquals("1 hour", DatetimeUtility.getDurationString(at(2, 10, 0), at(2, 10, 0)));
        // 10:00 to 8:30 the next day is 22.5 hours, so under a day it stays in hours, rounded up
        // to 23.
        assertEquals("23 hours", DatetimeUtility.getDurationString(at(2, 10, 0), at(3, 8, 30)));
        // 10:00 to 11:30 the next day is 25.5 hours: 1 day, then 1.5 hours rounded up to 2.
        assertEquals("1 day, 2 hours", DatetimeUtility.getDurationString(at(2, 10, 0), at(3, 11, 30)));
        // Day 2 at 10:00 to day 9 at 13:00 is 7 days and 3 hours. Being a week or more, it counts
        // only days, and the extra hours round the count up to 8.
        assertEquals("8 days", DatetimeUtility.getDurationString(at(2, 10, 0), at(9, 13, 0)));
    }

    @Test
    public void datesInTheDaylightSavingGapStillFormat() {
        // JodaTimeAndroid.init loads the zone data the zone lookup below relies on.
        JodaTimeAndroid.init(RuntimeEnvironment.getApplication());
        DateTimeZone zone = DateTimeZone.getDefault();
        DateTimeZone.setDefault(DateTimeZone.forID("America/New_York"));
        try {
            // 2:30 on 8 March 2026 does not exist in New York: clocks jump from 2:00 to 3:00.
            String dates = DatetimeUtility.getFormattedDates(new LocalDateTime(2026, 3, 8, 2, 30),
                    new LocalDateTime(2026, 3, 9, 2, 30), true);
            // The formatted range must still begin with the gap day's month and day rather than
            // failing on the missing local time.
            assertTrue(dates, dates.startsWith("3/8"));
        } finally {
            DateTimeZone.setDefault(zone);
        }
    }
}
