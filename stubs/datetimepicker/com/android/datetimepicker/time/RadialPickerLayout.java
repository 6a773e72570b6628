// Stand-in for the date/time picker library's RadialPickerLayout (not served here): only the view type
// named in TimePickerDialog.OnTimeSetListener; this stand-in's dialog passes null for it.
package com.android.datetimepicker.time;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RadialPickerLayout extends FrameLayout {
    public RadialPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
