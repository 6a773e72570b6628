/*
 * Holds a requested start and end DateTime plus a monthly flag, all final; the constructor stores
 * them as given, without checking their order or for null.
 */
package com.ralvenor.mobile.events;

import org.joda.time.DateTime;

public class DatetimeRangeChangeRequestedEvent {
    public final DateTime startDate;
    public final DateTime endDate;
    public final boolean isMonthly;

    public DatetimeRangeChangeRequestedEvent(
            DateTime startDate, DateTime endDate, boolean isMonthly) {

        this.startDate = startDate;
        this.endDate = endDate;
        this.isMonthly = isMonthly;
    }
}
