/*
 * Joda-Time helpers that produce a rounded-up duration label and arrow-separated date or date-time
 * range labels, give the current time in the default zone, and round to ten minutes. The
 * LocalDateTime range formatter converts to DateTime in the default zone, retries leniently for a
 * local time skipped by daylight saving, and then delegates to the DateTime form.
 */
package com.ralvenor.mobile.utilities;

import com.squareup.phrase.Phrase;

import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Duration;
import org.joda.time.IllegalInstantException;
import org.joda.time.LocalDateTime;
import org.joda.time.Period;
import org.joda.time.format.PeriodFormatterBuilder;

public class DatetimeUtility
{
	public static String getDurationString(DateTime start, DateTime end)
	{
		// Adding 59:59 to the end makes the days-and-hours output round up to the next whole hour,
		// because minutes and seconds are never printed: 10:00 to 12:20 pads to 3h19m59s and
		// prints "3 hours", while 10:00 to 12:00 prints "2 hours".
		Duration duration = new Duration(start, end.plusMinutes(59).plusSeconds(59));
		Period period = new Period(start, end.plusMinutes(59).plusSeconds(59));
		Period exact = new Period(start, end);

		// Seven or more padded days switch to a plain day count plus one, so an exact 7-day span
		// prints "8 days".
		if (duration.getStandardDays() > 6)
		{
			return Long.toString(duration.getStandardDays() + 1) + " days";
		}
		else
		{
			// Under a day, an end less than a second after the start prints "1 hour". The 24-hour
			// check reads the exact span, so 22 hours 30 minutes rounds up to "23 hours".
			if (period.getDays() < 1)
			{
				if (period.getHours() < 1)
				{
					return "1 hour";
				}
				else if (exact.getHours() == 23 && exact.getMinutes() > 0)
				{
					return "24 hours";
				}
			}

			PeriodFormatterBuilder builder = new PeriodFormatterBuilder()
					.appendDays()
					.appendSuffix(" day", " days")
					.appendSeparator(", ")
					.appendHours()
					.appendSuffix(" hour", " hours");

			return builder.toFormatter().print(period);
		}
	}

	public static String getFormattedDates(LocalDateTime start, LocalDateTime end, boolean onePermit)
	{
		try
		{
			return getFormattedDates(start.toDateTime(), end.toDateTime(), onePermit);
		}
		catch(IllegalInstantException e)
		{
			// This crashes on daylight savings time, so we have to work around it
			return getFormattedDates(toDateTimeLenient(start), toDateTimeLenient(end), onePermit);
		}
	}

	public static DateTime toDateTimeLenient(LocalDateTime local)
	{
		DateTimeZone zone = DateTimeZone.getDefault();
		long localMillis = local.toDateTime(DateTimeZone.UTC).getMillis();
		// Reading the local fields as UTC millis and converting with strict set to false yields an
		// instant even for a local time in a daylight-saving gap, where toDateTime() throws.
		return new DateTime(zone.convertLocalToUTC(localMillis, false), zone);
	}

	public static String getFormattedDates(DateTime start, DateTime end, boolean onePermit)
	{
		DateTime now = DatetimeUtility.now();
		String formattedStart = start.toString(start.getYear() == now.getYear() ? "M/d" : "M/d/Y");
		String formattedEnd = end.toString(end.getYear() == now.getYear() ? "M/d" : "M/d/Y");

		if (onePermit)
		{
			if (!formattedStart.equals(formattedEnd))
			{
				return formattedStart + " \u2794 " + formattedEnd;
			}
			return formattedStart;
		}

		// A start in the past or less than five minutes ahead is shown as "Now". For example, a
		// start at 3:58 when it is 4:00, with a same-day end at 5:30 PM, prints "Now ➔ 5:30 PM".
		if (start.isBefore(DatetimeUtility.now().plusMinutes(5)))
		{
			if (start.toLocalDate().equals(end.toLocalDate()))
			{
				return Phrase.from("Now \u2794 {ea}")
											.put("ea", end.toLocalTime().toString("h:mm a"))
											.format().toString();
			}
			else
			{
				return Phrase.from("Now \u2794 {ea} {eb}")
										.put("ea", formattedEnd)
										.put("eb", end.toLocalTime().toString("h:mm a"))
										.format().toString();
			}
		}
		else
		{
			if (start.toLocalDate().equals(end.toLocalDate()))
			{
				if (start.toLocalDate().equals(DateTime.now().toLocalDate()))
				{
					formattedStart = "Today";
				}
				return Phrase.from("{sa} {sb} \u2794 {ea}")
										.put("sa", formattedStart)
										.put("sb", start.toLocalTime().toString("h:mm a"))
										.put("ea", end.toLocalTime().toString("h:mm a"))
										.format().toString();
			}
			else
			{
				return Phrase.from("{sa} {sb} \u2794 {ea} {eb}")
										.put("sa", formattedStart)
										.put("sb", start.toLocalTime().toString("h:mm a"))
										.put("ea", formattedEnd)
										.put("eb", end.toLocalTime().toString("h:mm a"))
										.format().toString();
			}
		}
	}

	public static DateTime now()
	{
		TimeZone tz = TimeZone.getDefault();
		// Uses the zone named by java.util.TimeZone's current default, looked up by its ID, rather
		// than Joda's own default zone.
		return DateTime.now().toDateTime(DateTimeZone.forID(tz.getID()));
	}

	public static DateTime round(DateTime datetime)
	{
		double minutes = (double) datetime.getMinuteOfHour();
		// Rounds to the nearest ten minutes, with :05 going up. Minute 4 moves by -4 to :00,
		// minute 5 by +5 to :10, and minute 57 by +3 to the next hour; seconds are left as they
		// are.
		return datetime.plusMinutes((int)(Math.floor((minutes + 5.0) / 10.0) * 10.0 - minutes));
	}
}
