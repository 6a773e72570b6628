/*
 * Small bitmap and colour helpers: parsing a hex colour string, decoding base64 image text into a
 * Bitmap, and drawing or measuring a View.
 */
package com.ralvenor.www.shared.Utilities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;

import com.ralvenor.www.shared.activities.RalveNorSharedBaseActivity;

public class GraphicsUtility {

    /**
     * Expects bare hex digits such as "FF8800", which gives red 255, green 136 and blue 0 at full
     * alpha. A leading '#', or an eight-digit value above 7FFFFFFF, makes parseInt throw
     * NumberFormatException.
     */
    public static int convertColorFromHex(String hex) {
        int i = Integer.parseInt(hex,16);
        int r = (i & 0xFF0000) >> 16;
        int g = (i & 0xFF00) >> 8;
        int b = i & 0xFF;
        return Color.rgb(r, g, b);
    }

    public static Bitmap convertBase64ToBitmap(String base64StringImage) {

        // Only a jpg data-URI prefix is stripped, by cutting at the first comma; any other prefix
        // reaches Base64.decode unchanged.
        if (base64StringImage.contains("data:image/jpg;base64,")) {
            int base64OffSet = base64StringImage.indexOf(",");
            base64StringImage = base64StringImage.substring(base64OffSet + 1);
        }

        byte[] decodedString = Base64.decode(base64StringImage, Base64.DEFAULT);
        Bitmap receiptLogo = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

        return  receiptLogo;
    }

    public static Bitmap convertViewToBitmap(View view, RalveNorSharedBaseActivity activity) {
        Bitmap bitmap = null;

        int width = view.getWidth();
        int height = view.getHeight();

        // Places the view at the origin at its current size, then draws it onto a canvas backed by
        // the new bitmap.
        view.layout(0, 0, width, height);
        view.buildDrawingCache();
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

    public static void measureView(View viewToMeasure, RalveNorSharedBaseActivity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        viewToMeasure.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }
}
