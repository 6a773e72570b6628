/*
 * Drives the filter sheet from the first location's panel: each test opens it with openFilter,
 * taps a Start or End row, answers the date and time picker dialogs the row shows, and applies.
 * The picker helpers wait for the DialogFragment tagged datePicker or timePicker to be showing,
 * set its value and press OK, so a row tap must come before each pick. Results are read from the
 * datetime bar's text and from the reserve button's price after the new search.
 */
package com.ralvenor.mobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.ralvenor.mobile.AppTestCase;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.databinding.ViewSearchFilterDailyBinding;
import com.ralvenor.mobile.databinding.ViewSearchFilterMonthlyBinding;

import org.joda.time.LocalDate;
import org.junit.Test;

/** The datetime bar's filter sheet, daily and monthly, and its bad-time errors. */
public class FilterJobsTest extends AppTestCase {

    @Test
    public void dailyTimesPickedInTheDialogsSearchAgainWithTheirPrices() throws Exception {
        Activity main = openFilter();
        // Tomorrow keeps both picked times in the future whatever hour the test runs.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        tap(row(main, ViewSearchFilterDailyBinding.class, "Start"));
        pickDate(main, tomorrow);
        pickTime(main, 10, 0);
        tap(row(main, ViewSearchFilterDailyBinding.class, "End"));
        pickDate(main, tomorrow);
        pickTime(main, 15, 0);
        apply(main);
        idleUntil(shows(main, "Reserve for $31.50"));             // Post & Mason: 5 h at $6 + $1.50 fee
        String bar = barText(main);
        // The bar shows the day as M/d with both times in 12-hour form.
        assertTrue(bar, bar.contains(tomorrow.toString("M/d")) && bar.contains("10:00 AM") && bar.contains("3:00 PM"));
    }

    @Test
    public void monthlySwitchSearchesMonthlyParkingFromThePickedDay() throws Exception {
        Activity main = openFilter();
        // Monthly is looked up inside the sheet only, so the tap lands on the sheet's switch.
        tap(find(main.findViewById(R.id.search_filter_fragment), "Monthly"));
        LocalDate day = LocalDate.now().plusDays(3);
        tap(row(main, ViewSearchFilterMonthlyBinding.class, "Start"));
        pickDate(main, day);
        apply(main);
        idleUntil(shows(main, "Reserve for $351.50"));            // Post & Mason: $350 a month + $1.50 fee
        // The monthly bar uses the MM/d/YY pattern: month 3, day 5 gives 03/5 followed by the
        // two-digit year.
        assertEquals("Monthly starting on " + day.toString("MM/d/YY"), barText(main));
    }

    @Test
    public void startInThePastOrEndBeforeStartIsRefused() throws Exception {
        Activity main = openFilter();
        // The bar's text before any pick; after both refusals it must be unchanged.
        String start = barText(main);
        tap(row(main, ViewSearchFilterDailyBinding.class, "Start"));
        pickDate(main, LocalDate.now().minusDays(1));
        pickTime(main, 10, 0);
        idleUntil(() -> dialogTexts().contains("Start time cannot be in the past."));
        tapDialog("OK");

        tap(row(main, ViewSearchFilterDailyBinding.class, "End"));
        pickDate(main, LocalDate.now().minusDays(1));
        pickTime(main, 10, 0);
        // The past start was refused, so the end is compared with the start still in effect and is
        // refused as before it.
        idleUntil(() -> dialogTexts().contains("End time cannot be before start time."));
        assertEquals(start, barText(main));
    }

    // ----------------------------------------------------------------

    /** Opens the first location's panel and taps its datetime bar: the filter sheet slides in. */
    private static Activity openFilter() throws Exception {
        Activity main = openFirstLocation(launchUntilSearched(launcherIntent()));
        tap(main.findViewById(R.id.datetime_bar_layout));
        idleUntil(() -> main.findViewById(R.id.search_filter_fragment).isShown());
        return main;
    }

    private static View row(Activity main, Class<? extends android.databinding.ViewDataBinding> type, String label) {
        // Finds the label in the sheet's layout bound to the given binding type and returns its
        // parent, the row that takes the tap.
        return (View) find(bound(main, type, null), label).getParent();
    }

    private static void pickDate(Activity main, LocalDate date) throws Exception {
        DatePickerDialog dialog = (DatePickerDialog) shown(main, "datePicker");
        // Joda months run 1 to 12 and DatePicker months 0 to 11, so month 3 is passed as 2.
        dialog.updateDate(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void pickTime(Activity main, int hour, int minute) throws Exception {
        TimePickerDialog dialog = (TimePickerDialog) shown(main, "timePicker");
        dialog.updateTime(hour, minute);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static AlertDialog shown(Activity main, String tag) throws Exception {
        // The row tap shows the dialog later, so this polls until the tagged fragment exists and
        // its dialog is showing; the second lookup then reads the same tag.
        idleUntil(() -> {
            DialogFragment f = (DialogFragment) main.getFragmentManager().findFragmentByTag(tag);
            return f != null && f.getDialog() != null && f.getDialog().isShowing();
        });
        return (AlertDialog) ((DialogFragment) main.getFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /** Taps Apply; the sheet closes and the bar's spinner stops when the new search has answered. */
    private static void apply(Activity main) throws Exception {
        View sheet = main.findViewById(R.id.search_filter_fragment);
        tap(sheet, "Apply");
        // The sheet's hiding is awaited first, so a spinner that has not started yet is not taken
        // as the search having answered.
        drawUntil(main, () -> !sheet.isShown());
        idleUntil(() -> !main.findViewById(R.id.animation_icon).isShown());
    }

    private static String barText(Activity main) {
        return ((android.widget.TextView) main.findViewById(R.id.current_datetime_text)).getText().toString();
    }
}
