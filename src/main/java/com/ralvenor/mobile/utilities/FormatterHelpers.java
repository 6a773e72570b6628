/*
 * Helpers for location and reservation data from the API client: the locale and currency for a
 * location's currency code, grouped opening-hours labels, and parsing of API date-time strings
 * into Joda LocalDateTime. getHoursOfOperationDescriptions merges consecutive days with identical
 * hours into labelled pairs, using RxJava to find each group's last day. Date strings are parsed
 * with a strict pattern first and, on any failure, by alternativeParse, which returns null instead
 * of throwing.
 */
package com.ralvenor.mobile.utilities;

import android.text.TextUtils;
import android.util.Pair;

import com.ralvenor.www.apiclient.formatters.HoursOfOperation;
import com.ralvenor.www.apiclient.formatters.Location;
import com.ralvenor.www.apiclient.formatters.TransactionGetResult;
import com.ralvenor.www.shared.Utilities.StringUtility;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class FormatterHelpers
{
    /**
     * Currency.getInstance follows the locale's country, so US gives USD and Canada gives CAD;
     * location must not be null because getLocationLocale reads it directly.
     */
    public static Currency getCurrencyForLocation(Location location)
    {
        return Currency.getInstance(getLocationLocale(location));
    }

    /**
     * Returns an empty list for a null location or a null hours list, and a single ("Open 24/7",
     * null) pair when the location is open around the clock. Otherwise it returns one (days,
     * hours) pair per group, in the order the groups were started.
     */
    public static List<Pair<String, String>> getHoursOfOperationDescriptions(Location location)
    {
        List<Pair<String, String>> output = new ArrayList<Pair<String, String>>();

        if (location != null && location.getHoursOfOperation() != null)
        {
            if (location.getIsOpen247())
            {
                output.add(new Pair<String, String>("Open 24/7", null));
            }
            else
            {
                ArrayList<Pair<String, List<HoursOfOperation>>> tempPairs = new ArrayList<Pair<String, List<HoursOfOperation>>>();
                for (final HoursOfOperation hoo : location.getHoursOfOperation())
                {
                    // Entries may share a group only when this key of open flag, open time and
                    // close time is identical.
                    String otherKey = hoo.getIsOpen().toString()
                            + hoo.getTimeOfDayOpen() + hoo.getTimeOfDayClose();

                    ArrayList<Pair<String, List<HoursOfOperation>>> pairsWithKey = new ArrayList<Pair<String, List<HoursOfOperation>>>();
                    for (Pair<String, List<HoursOfOperation>> pair : tempPairs)
                    {
                        if (pair.first.equals(otherKey))
                        {
                            pairsWithKey.add(pair);
                        }
                    }

                    if (pairsWithKey.size() > 0)
                    {
                        // A matching group takes this entry only if its highest day number is
                        // exactly one less than this day. For example, days 1, 2 and 4 with the
                        // same hours and day 3 closed give groups {1,2}, {3} and {4}, so days join
                        // only when they arrive in ascending order.
                        final int dayOfWeek = hoo.getDayOfWeek();

                        // The anonymous Action1 cannot assign a captured local variable, so the
                        // match flag lives in a mutable holder.
                        final BooleanHolder booleanHolder = new BooleanHolder(false);
                        for (final Pair<String, List<HoursOfOperation>> pair : pairsWithKey)
                        {
                            // Every group is created with one entry, so reduce always has a value
                            // to emit; with no scheduler the chain completes before the flag is
                            // checked.
                            Observable.from(pair.second)
													.map(new Func1<HoursOfOperation, Integer>()
                            {
                                @Override
                                public Integer call(HoursOfOperation hoursOfOperation)
                                {
                                    return hoursOfOperation.getDayOfWeek();
                                }
                            }).reduce(new Func2<Integer, Integer, Integer>() {

                                @Override
                                public Integer call(Integer integer, Integer integer2) {
                                    return integer > integer2 ? integer : integer2;
                                }
                            })
                                            .subscribe(new Action1<Integer>()
                            {
                                @Override
                                public void call(Integer integer) {
                                    if ((dayOfWeek - 1) == integer.intValue())
                                    {
                                        // If several matching groups end on the previous day, the
                                        // entry is appended to each of them.
                                        pair.second.add(hoo);
                                        booleanHolder.setValue(true);
                                    }
                                }
                            });
                        }

                        if (!booleanHolder.getValue())
                        {
                            List<HoursOfOperation> values = new ArrayList<HoursOfOperation>();
                            values.add(hoo);
                            tempPairs.add(new Pair<String, List<HoursOfOperation>>(otherKey, values));
                        }
                    }
                    else
                    {
                        List<HoursOfOperation> values = new ArrayList<HoursOfOperation>();
                        values.add(hoo);
                        tempPairs.add(new Pair<String, List<HoursOfOperation>>(otherKey, values));
                    }
                }

                for (Pair<String, List<HoursOfOperation>> tPair : tempPairs)
                {
                    if (tPair.second.size() == 1)
                    {
                        HoursOfOperation hoo = tPair.second.get(0);
                        output.add(new Pair<String, String>(StringUtility.getDayOfWeek(hoo.getDayOfWeek()),
                                hoo.getIsOpen() ? (hoo.getTimeOfDayOpen() + "-" + hoo.getTimeOfDayClose()) : "Closed"));
                    }
                    else
                    {
                        // A multi-day group is labelled "firstDay-lastDay" with the first entry's
                        // hours, which stand for every day because all entries share the key.
                        HoursOfOperation start = tPair.second.get(0);
                        HoursOfOperation end = tPair.second.get(tPair.second.size() - 1);

                        String key = StringUtility.getDayOfWeek(start.getDayOfWeek()) +
                                "-" + StringUtility.getDayOfWeek(end.getDayOfWeek());

                        output.add(new Pair<String, String>(key,
                                start.getIsOpen() ? (start.getTimeOfDayOpen() + "-" + start.getTimeOfDayClose()) : "Closed"));
                    }
                }
            }

        }

        return output;
    }

    public static Locale getLocationLocale(Location location)
    {
        // A missing currency counts as the default (0)
        int currency = location.getCurrency() == null ? 0 : location.getCurrency().intValue();

        // Code 1 selects Canada; 0 and any other value fall back to the US.
        switch (currency)
        {
            case 0:
                return Locale.US;
            case 1:
                return Locale.CANADA;
            default:
                return Locale.US;
        }
    }

    /**
     * Returns null for a null location; otherwise the parsed start and end, either of which is
     * null when alternativeParse also fails.
     */
    public static Pair<LocalDateTime, LocalDateTime> getLocationDateTimeRange(Location location)
    {
        return location != null ? FormatterHelpers.getDateTimeRange(location.getStartDateAndTime(), location.getEndDateAndTime()) : null;
    }

    public static Pair<LocalDateTime, LocalDateTime> getReservationDateTimeRange(TransactionGetResult transactionGetResult)
    {
        return transactionGetResult != null ? FormatterHelpers.getDateTimeRange(transactionGetResult.getStartDateAndTime(), transactionGetResult.getEndDateAndTime()) : null;
    }

    public static LocalDateTime getDateTime(String value)
    {
        LocalDateTime output = null;

        try
        {
            // The strict pattern expects month/day/four-digit year, then a two-digit 12-hour time
            // with seconds and an AM/PM marker; any exception falls through to alternativeParse.
            DateTimeFormatter dtf = DateTimeFormat.forPattern("M/d/yyyy hh:mm:ss a");
            output = LocalDateTime.parse(value, dtf);
        }
        catch(Exception e)
        {
            output = alternativeParse(value);
        }

        return output;
    }

    public static Pair<LocalDateTime, LocalDateTime> getDateTimeRange(String start, String end)
    {
        Pair<LocalDateTime, LocalDateTime> result = null;

        try
        {
            // If either string fails the strict pattern, both are re-parsed by alternativeParse,
            // including one that had already parsed.
            DateTimeFormatter dtf = DateTimeFormat.forPattern("M/d/yyyy hh:mm:ss a");
            LocalDateTime s = LocalDateTime.parse(start, dtf);
            LocalDateTime e = LocalDateTime.parse(end, dtf);

            result = new Pair<LocalDateTime, LocalDateTime>(s, e);
        }
        catch(Exception ex)
        {
            result = new Pair<LocalDateTime, LocalDateTime>(alternativeParse(start), alternativeParse(end));
        }

        return result;
    }

    private static LocalDateTime alternativeParse(String value)
    {
        int day, month, year, hour, minute;
        LocalDateTime dateTime;
        try
        {
            if (TextUtils.isEmpty(value))
            {
                // Can't parse an empty String
                return null;
            }
            String[] components = value.split(" ");
            // Exactly three space-separated parts (date, time, marker) are required; anything else
            // gives null.
            if(components.length != 3) return null;

            String datePart = components[0];
            String timePart = components[1];

            String [] dateComponents = datePart.split("/");
            String [] timeComponents = timePart.split(":");

            if(dateComponents.length != 3) return null;

            month = Integer.parseInt(dateComponents[0]);
            day = Integer.parseInt(dateComponents[1]);
            year = Integer.parseInt(dateComponents[2]);

            // An impossible date such as month 13 makes this constructor throw, and the outer
            // catch returns null.
            dateTime = new LocalDateTime(year, month, day, 0, 0, 0);

            try
            {
                // The time is applied only when it has three colon-separated parts. Seconds and
                // the AM/PM marker are not read, so 01:05:00 PM yields 01:05, and a bad time
                // leaves midnight of the date.
                if(timeComponents.length == 3)
                {
                    hour = Integer.parseInt(timeComponents[0]);
                    minute = Integer.parseInt(timeComponents[1]);

                    dateTime = new LocalDateTime(year, month, day, hour, minute);
                }
            }
            catch(Exception e){}
        }
        catch(Exception e){return null;}

        return dateTime;
    }

	private static class BooleanHolder
	{
		private boolean value;
		public BooleanHolder(boolean initialValue){ value = initialValue; }
		public void setValue(boolean value){ this.value = value; }
		public boolean getValue() { return value; }
	}
}
