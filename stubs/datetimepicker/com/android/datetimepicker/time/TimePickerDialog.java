// Stand-in for the date/time picker library's TimePickerDialog (not served here): a DialogFragment
// showing the framework time picker and passing the chosen time to the listener (no RadialPickerLayout: null).
package com.android.datetimepicker.time;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class TimePickerDialog extends DialogFragment {
    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute);
    }

    private OnTimeSetListener listener;

    public static TimePickerDialog newInstance(OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.listener = listener;
        Bundle args = new Bundle();
        args.putInt("hour", hourOfDay);
        args.putInt("minute", minute);
        args.putBoolean("is24", is24HourMode);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        return new android.app.TimePickerDialog(getActivity(), (view, hourOfDay, minute) -> {
            if (listener != null) {
                listener.onTimeSet(null, hourOfDay, minute);
            }
        }, args.getInt("hour"), args.getInt("minute"), args.getBoolean("is24"));
    }
}
