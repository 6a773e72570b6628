/*
 * Holds the start and end of a search time range and exposes them as observable display strings
 * for data binding, along with the event prompt text and whether the event row shows. The
 * constructor seeds the range from a LocationSearchModel. Tapping start or end opens a date picker
 * and then, once a date is chosen, a time picker. The combined value is checked before update
 * stores it. Every change to the range goes through update, which rewrites the stored DateTimes
 * and all derived strings together, so the fields never mix old and new values; reset swaps in the
 * model's defaults.
 */
package com.ralvenor.mobile.viewmodels;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;

import com.android.datetimepicker.date.DatePickerDialog;
import com.android.datetimepicker.time.RadialPickerLayout;
import com.android.datetimepicker.time.TimePickerDialog;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.controllers.LocationSearchModel;
import com.ralvenor.mobile.events.EventViewRequestedEvent;
import com.ralvenor.mobile.utilities.DatetimeUtility;

import org.joda.time.DateTime;

/**
 * Use the model to display properties of dates
 *
 */
public class DailySearchViewmodel extends RalveNorBaseViewmodel {
    /**
     * Derived display strings; in this class they are written only by update, so they stay in step
     * with startDatetime and endDatetime.
     */
    public ObservableField<String> duration = new ObservableField<>();
    public ObservableField<String> start = new ObservableField<>();
    public ObservableField<String> startMonth = new ObservableField<>();
    public ObservableField<String> endMonth= new ObservableField<>();
    public ObservableField<String> startDate = new ObservableField<>();
    public ObservableField<String> end = new ObservableField<>();
    public ObservableField<String> endDate = new ObservableField<>();
    public ObservableField<String> startTime= new ObservableField<>();
    public ObservableField<String> endTime = new ObservableField<>();
    public ObservableField<String> eventText = new ObservableField<>("");
    public ObservableField<Boolean> isEventVisible = new ObservableField<>(false);
    /**
     * Current range; the picker callbacks read these to seed the dialogs and to validate new
     * picks, so update must keep them current.
     */
    public DateTime startDatetime;
    public DateTime endDatetime;

    public DailySearchViewmodel(LocationSearchModel locationSearchModel, RalveNorBaseActivity context) {
        super(context);
        startDatetime = locationSearchModel.getStartDate();
        endDatetime = locationSearchModel.getEndDate();
        update(startDatetime, endDatetime);

        // The event row is shown only when the search has a venue, even if an event is already
        // chosen.
        boolean isVenue = locationSearchModel.getVenue() != null;
        String eventSelectionText = context.getString(R.string.message_select_a_event);
        // With no event chosen the prompt is the select-an-event message, followed by a space and
        // the venue name when there is a venue; a chosen event's description replaces the prompt
        // entirely.
        if (locationSearchModel.getSeoEvent() == null) {
            if (locationSearchModel.getVenue() != null) {
                eventSelectionText += " " + locationSearchModel.getVenue().getName();
            }
        } else {
            eventSelectionText = locationSearchModel.getSeoEvent().getDescription();
        }
        isEventVisible.set(isVenue);
        eventText.set(eventSelectionText);
    }

    public void onClickEnd(final View v) {
        try {
            // The view's context must be an Activity, because both dialogs are shown through its
            // fragment manager.
            final Activity activity = (Activity) v.getContext();
            // The date picker opens on the current end date; its months are zero-based, so one is
            // subtracted here and added back when the picked values are combined.
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog datePickerDialog, final int year, final int monthOfYear, final int dayOfMonth) {
                    // The time picker appears only after a date is set, seeded with the end's hour
                    // and minute in 12-hour mode; the chosen date comes from the outer callback's
                    // final parameters.
                    TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
                            // the date picker's month is zero-based
                            DateTime endDateTime = new DateTime(year, monthOfYear+1, dayOfMonth, hourOfDay, minute);
                            // An end before the start is rejected with an error and the range
                            // stays as it was; an end equal to the start passes, since isBefore is
                            // strict.
                            if (endDateTime.isBefore(startDatetime)){
                                context.showBasicError(context.getString(R.string.message_end_time_cannot_be_before_start_time));
                            } else {
                                update(startDatetime, endDateTime);
                            }
                        }
                    }, endDatetime.getHourOfDay(), endDatetime.getMinuteOfHour(), false);

                    timePickerDialog.show(activity.getFragmentManager(), "timePicker");
                }
            }, endDatetime.getYear(), endDatetime.getMonthOfYear()-1, endDatetime.getDayOfMonth());
            // Only exceptions thrown while building and showing this first dialog are caught and
            // dropped, leaving the tap with no effect; the callbacks run later, outside this try.
            datePickerDialog.show(activity.getFragmentManager(), "datePicker");
        } catch (IllegalStateException ex) {
        }
    }

    public void onClickStart(final View v) {
        try {
            final Activity activity = (Activity) v.getContext();
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog datePickerDialog, final int year, final int monthOfYear, final int dayOfMonth) {
                    TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
                            // the date picker's month is zero-based
                            DateTime startDatetime = new DateTime(year, monthOfYear+1, dayOfMonth, hourOfDay, minute);
                            // A start earlier than the current moment is rejected and nothing
                            // changes.
                            if (startDatetime.isBefore(DatetimeUtility.now())) {
                                context.showBasicError(context.getString(R.string.message_start_time_cannot_be_in_the_past));
                            } else {
                                // Here startDatetime is the local pick, which hides the field; if
                                // the stored end now falls before it, the end moves to three hours
                                // after, so a 6:00 PM start with a 5:00 PM end gives 9:00 PM,
                                // otherwise the old end is kept.
                                if (endDatetime.isBefore(startDatetime)) {
                                    DateTime endDateTime = startDatetime.plusMinutes(180);
                                    update(startDatetime, endDateTime);
                                } else {
                                    update(startDatetime, endDatetime);
                                }
                            }
                        }
                    }, startDatetime.getHourOfDay(), startDatetime.getMinuteOfHour(), false);

                    timePickerDialog.show(activity.getFragmentManager(), "timePicker");
                }
            }, startDatetime.getYear(), startDatetime.getMonthOfYear()-1, startDatetime.getDayOfMonth());
            datePickerDialog.show(activity.getFragmentManager(), "datePicker");
        } catch (IllegalStateException ex) {
        }
    }

    public void onClickEvent(View view) {
        // Only posts a request; whatever subscribes to EventViewRequestedEvent opens the event
        // view.
        eventBus.post(new EventViewRequestedEvent());
    }

    public void reset() {
        // The default end is derived from the new start, so the start must be assigned first.
        startDatetime = LocationSearchModel.getSearchStartDefault();
        endDatetime = LocationSearchModel.getSearchEndDefault(startDatetime);
        update(startDatetime, endDatetime);
    }

    /**
     * Stores the range without checking its order; the pick handlers do that before calling.
     */
    public void update(DateTime startDatetime, DateTime endDatetime) {
        this.startDatetime = startDatetime;
        this.endDatetime = endDatetime;
        // start and end carry date and time in one string each; the fields below split the same
        // instants into month name, day number and weekday with time.
        start.set(startDatetime.toString("MM/d/YY EEE, h:mm a"));
        end.set(endDatetime.toString("MM/d/YY EEE, h:mm a"));

        // getAsText gives the full month name and the unpadded day number in the default locale,
        // e.g. "March" and "7"; a Friday 2:30 PM start gives startTime "Fri, 2:30 PM".
        startMonth.set(this.startDatetime.monthOfYear().getAsText());
        endMonth.set(this.endDatetime.monthOfYear().getAsText());
        startDate.set(this.startDatetime.dayOfMonth().getAsText());
        endDate.set(this.endDatetime.dayOfMonth().getAsText());
        startTime.set(this.startDatetime.toString("EEE, h:mm a"));
        endTime.set(this.endDatetime.toString("EEE, h:mm a"));
        duration.set(DatetimeUtility.getDurationString(this.startDatetime, this.endDatetime));
    }
}
