/*
 * Holds the start date of a monthly search and the text shown for it. The start comes from the
 * location search model, the picker's chosen date or reset's default. Every change goes through
 * update, which stores the date and rewrites both observable strings.
 */
package com.ralvenor.mobile.viewmodels;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;

import com.android.datetimepicker.date.DatePickerDialog;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.controllers.LocationSearchModel;

import org.joda.time.DateTime;

public class MonthlySearchViewmodel extends RalveNorBaseViewmodel {
    /** member attributes */
    public ObservableField<String> duration;
    public ObservableField<String> start;
    public DateTime startDatetime;

    /** constructor */
    public MonthlySearchViewmodel(LocationSearchModel locationSearchModel, RalveNorBaseActivity context) {
        super(context);

        //init member fields
        duration = new ObservableField<String>();
        start = new ObservableField<String>();
        startDatetime = locationSearchModel.getMonthlyStartDate();

        //update UI state
        update(startDatetime);
    }

    /** btn handlers */
    public void onClickStart(View view) {
        // An IllegalStateException while building or showing the picker is swallowed, so the tap
        // then has no effect.
        try {
            final Activity activity = (Activity) view.getContext();
            final DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
                    //convert date to user friendly string & update UI
                    DateTime selectedStartDatetime = new DateTime(year, month + 1, day, 0, 0, 0);
                    // The picker's months are zero-based and Joda's are one-based, hence month + 1
                    // here and getMonthOfYear() - 1 when the picker opens. Picker month 0 becomes
                    // Joda month 1, January, at midnight.
                    update(selectedStartDatetime);
                }
            };

            //create & show dialog
            DatePickerDialog picker = DatePickerDialog.newInstance(listener, startDatetime.getYear(), startDatetime.getMonthOfYear() - 1, startDatetime.getDayOfMonth());
            // The picker opens on the currently stored start date.
            picker.show(activity.getFragmentManager(), "datePicker");
        } catch (IllegalStateException e) {
        }
    }

    /** specialized utility methods (e.g., helpers) */
    public void reset() {
        // Reset takes the static default start from LocationSearchModel, not the model's monthly
        // start date.
        startDatetime = LocationSearchModel.getSearchStartDefault();
        update(startDatetime);
    }

    public void update(DateTime dt) {
        startDatetime = dt;
        // The Joda pattern gives a two-digit month, an unpadded day and a two-digit year. For
        // example, month 3, day 5 formats as "03/5/" followed by the year's last two digits.
        start.set(startDatetime.toString("MM/d/YY"));
        // The duration text is the localized prefix, a space, and the formatted start string that
        // was just set.
        duration.set(context.getString(R.string.message_monthly_starting_on) + " " + start.get());
    }

}
