/*
 * A dialog-hosted editor for a start and end time range that takes the range, event visibility and
 * event text directly rather than from a search model. Both pickers seed from the stored range: a
 * date picker opens first, then a time picker. Each accepted pick goes through update, which
 * rewrites the DateTimes and every derived string together. A start in the past or an end before
 * the start is rejected with an error, and a start that passes the current end pushes the end
 * three hours later.
 */
package com.ralvenor.mobile.viewmodels;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.datetimepicker.date.DatePickerDialog;
import com.android.datetimepicker.time.RadialPickerLayout;
import com.android.datetimepicker.time.TimePickerDialog;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.events.EventViewRequestedEvent;
import com.ralvenor.mobile.utilities.DatetimeUtility;
import com.ralvenor.www.shared.viewmodels.RalveNorDialogFragmentViewmodel;

import org.joda.time.DateTime;

/**
 * Use the model to display properties of dates
 *
 */
public class DatetimeRangePickerViewmodel extends RalveNorDialogFragmentViewmodel {
    /**
     * Derived strings written only by update; duration carries a localized label before the value.
     */
    public ObservableField<String> duration = new ObservableField<>();
    public ObservableField<String> startMonth = new ObservableField<>();
    public ObservableField<String> endMonth= new ObservableField<>();
    public ObservableField<String> startDate = new ObservableField<>();
    public ObservableField<String> endDate = new ObservableField<>();
    public ObservableField<String> startTime= new ObservableField<>();
    public ObservableField<String> endTime = new ObservableField<>();
    public ObservableField<String> eventText = new ObservableField<>("");
    public ObservableField<Boolean> isEventVisible = new ObservableField<>(false);
    /**
     * Current range; the picker callbacks read these to seed the dialogs and check new picks.
     */
    public DateTime startDatetime;
    public DateTime endDatetime;

    public DatetimeRangePickerViewmodel(DateTime startDatetime, DateTime endDatetime, boolean isEventVisibleValue,
                                        String eventTextValue, RalveNorBaseActivity context, MaterialDialog dialog, DialogOptions options) {
        super(context, dialog, options);
        this.startDatetime = startDatetime;
        this.endDatetime = endDatetime;
        // Fills every derived string from the given range; both DateTimes must be non-null, since
        // update reads them directly.
        update(this.startDatetime, this.endDatetime);
        isEventVisible.set(isEventVisibleValue);
        eventText.set(eventTextValue);
    }

    public void onClickEnd(final View v) {
        try {
            final Activity activity = (Activity) v.getContext();
            // The date picker opens on the current end date; its months are zero-based, so one is
            // subtracted here and added back when the picked values are combined.
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog datePickerDialog, final int year, final int monthOfYear, final int dayOfMonth) {
                    // The time picker appears only after a date is chosen, seeded with the end's
                    // hour and minute in 12-hour mode.
                    TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
                            // the date picker's month is zero-based
                            DateTime endDateTime = new DateTime(year, monthOfYear+1, dayOfMonth, hourOfDay, minute);
                            // context must be a RalveNorBaseActivity for the error call that
                            // follows; any other type throws ClassCastException.
                            if (endDateTime.isBefore(startDatetime)) {
                                ((RalveNorBaseActivity)context).showBasicError(context.getString(R.string.message_end_time_cannot_be_before_start_time));
                            } else {
                                // Equal start and end pass, since isBefore is strict; update is
                                // the only place the new end is stored.
                                update(startDatetime, endDateTime);
                            }
                        }
                    }, endDatetime.getHourOfDay(), endDatetime.getMinuteOfHour(), false);
                    timePickerDialog.show(activity.getFragmentManager(), "timePicker");
                }
            }, endDatetime.getYear(), endDatetime.getMonthOfYear()-1, endDatetime.getDayOfMonth());
            // Only exceptions thrown while building and showing this first dialog are caught and
            // dropped; the callbacks run later, outside this try.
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
                            // Compared with the current moment when the time is picked, not when
                            // the dialog opened.
                            if (startDatetime.isBefore(DatetimeUtility.now())) {
                                ((RalveNorBaseActivity)context).showBasicError(context.getString(R.string.message_start_time_cannot_be_in_the_past));
                            } else {
                                // Here startDatetime is the new local pick, which hides the field;
                                // if the stored end falls before it, the end moves to 180 minutes
                                // after, so a 7:15 PM start with a 6:00 PM end gives 10:15 PM.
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

    /**
     * Does not check that the start precedes the end; the pick handlers do that before calling.
     */
    public void update(DateTime startDatetime, DateTime endDatetime) {
        this.startDatetime = startDatetime;
        this.endDatetime = endDatetime;
        // Month names and day numbers come from getAsText in the default locale, e.g. "July" and
        // "4"; the time strings pair weekday and time, such as "Sat, 7:15 PM".
        startMonth.set(this.startDatetime.monthOfYear().getAsText());
        endMonth.set(this.endDatetime.monthOfYear().getAsText());
        startDate.set(this.startDatetime.dayOfMonth().getAsText());
        endDate.set(this.endDatetime.dayOfMonth().getAsText());
        startTime.set(this.startDatetime.toString("EEE, h:mm a"));
        endTime.set(this.endDatetime.toString("EEE, h:mm a"));
        // Duration reads as the localized label, a colon and a space, then the utility's text for
        // the range.
        this.duration.set(context.getString(R.string.label_duration) + ": " + DatetimeUtility.getDurationString(this.startDatetime, this.endDatetime));
    }
}
