/*
 * Converts between dp and pixels using the screen density, truncating toward zero: 40dp at density
 * 2.625 gives 105 pixels.
 */
package com.ralvenor.mobile.utilities;

import android.content.res.Resources;

import com.ralvenor.mobile.activities.RalveNorBaseActivity;

public class MeasurementUtility {
    public static int convertDpToPixels(float dp, RalveNorBaseActivity context) {
        Resources r = context.getResources();
        return (int)(dp * r.getDisplayMetrics().density);
    }

    public static int convertPixelsToDp(float px, RalveNorBaseActivity context) {
        Resources r = context.getResources();
        return (int)(px / r.getDisplayMetrics().density);
    }
}
