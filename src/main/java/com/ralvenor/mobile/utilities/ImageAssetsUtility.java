/*
 * Maps amenity values, navigation menu labels and payment types to drawable resource ids, and
 * builds map marker bitmaps. A marker request rounds a location's price into text, picks a pin
 * colour, builds a CDN image URL sized to 40dp in pixels, and hands a MarkerTarget to Picasso.
 * When the image arrives, the target inflates a marker layout, adds the optional format label,
 * renders it to a bitmap and returns it through the caller's callback. On failure it calls
 * markerLoadFailed instead. Pending targets stay in a map keyed by a static counter until either
 * callback removes them.
 */
package com.ralvenor.mobile.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.www.apiclient.formatters.Amenity;
import com.ralvenor.www.apiclient.formatters.LabelFormatter;
import com.ralvenor.www.apiclient.formatters.Location;
import com.ralvenor.www.shared.Utilities.GraphicsUtility;
import com.ralvenor.www.shared.Utilities.ViewUtility;
import com.ralvenor.www.shared.application.Constants;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility to translate data and strings into images and image assets.  Includes local
 * lookups and CDN asset requests as appropriate
 */
public class ImageAssetsUtility {
    /**
     * Shared by every instance and incremented once per marker request, so each pending target
     * gets a distinct key in targetList.
     */
    private static int targetId = 0;

    /**
     * Exactly one of these methods is called per marker request, on load or on failure.
     */
    public interface CustomMarkerCreateCallBack {
        void customMarkerCreated(Bitmap bitmap);
        void markerLoadFailed();
    }

    /**
     * Carries one request's state (selected flag, label, callback and key) from the load call to
     * Picasso's result callbacks.
     */
    class MarkerTarget implements Target {
        boolean selected;
        CustomMarkerCreateCallBack callBack;
        int newTargetId;
        String url;
        LabelFormatter label;

        public MarkerTarget(boolean selected, CustomMarkerCreateCallBack callBack, int newTargetId, LabelFormatter label) {
            this.selected = selected;
            this.callBack = callBack;
            this.newTargetId = newTargetId;
            this.label = label;
        }

        /**
         * Wraps the downloaded pin in the marker layout, then removes itself from targetList after
         * the callback has the finished bitmap.
         */
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            Log.d(TAG, "ImageAssetsUtility onBitmapLoaded for url " + url);

            //Build the marker off of the Bitmap
            Bitmap marker = createMarkerBitmap(bitmap, label, selected, context);
            callBack.customMarkerCreated(marker);
            //Remove from the target list
            targetList.remove(newTargetId);
        }

        /**
         * The caller gets no bitmap here, but the target is still removed so the map does not keep
         * failed requests.
         */
        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            Log.d(TAG, "ImageAssetsUtility onBitmapFailed() for url " +  url);
            callBack.markerLoadFailed();
            //Remove from the target list
            targetList.remove(newTargetId);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    }

    private String cdnUrl;
    /**
     * Picasso holds targets weakly, so this map keeps each pending MarkerTarget alive until it is
     * removed by its own callback.
     */
    private Map<Integer,Target> targetList = new HashMap<>();
    private static String TAG = "ImageAssetsUtility";
    private RalveNorBaseActivity context;

    public ImageAssetsUtility(String cdnUrl, RalveNorBaseActivity context) {
        this.cdnUrl = cdnUrl;
        this.context = context;
    }

    /**
     * Any value not listed here, including an unknown one, falls through to the generic amenity
     * icon.
     */
    public static int getAmenityIcon(Amenity amenity) {
        //Match the value of the amenity
        if(amenity.getValue() == 4) return R.mipmap.amenity_accessible;
        if(amenity.getValue() == 1) return R.mipmap.amenity_247;
        if(amenity.getValue() == 14) return R.mipmap.amenity_bus;
        if(amenity.getValue() == 2) return R.mipmap.amenity_covered;
        if(amenity.getValue() == 11) return R.mipmap.amenity_evcharging;
        if(amenity.getValue() == 10) return R.mipmap.amenity_inout;
        if(amenity.getValue() == 5) return R.mipmap.amenity_staff;
        if(amenity.getValue() == 12) return R.mipmap.amenity_overnight;
        if(amenity.getValue() == 8) return R.mipmap.amenity_restroom;
        if(amenity.getValue() == 6) return R.mipmap.amenity_rv;
        if(amenity.getValue() == 9) return R.mipmap.amenity_shuttle;
        if(amenity.getValue() == 7) return R.mipmap.amenity_tailgate;
        if(amenity.getValue() == 3) return R.mipmap.amenity_valet;
        if(amenity.getValue() == 15) return R.mipmap.amenity_elevator;
        if(amenity.getValue() == 13) return R.mipmap.amenity_mobile;
        return R.mipmap.amenity_generic;
    }

    /**
     * Compares the text with the localized navigation strings; if none match, the result is 0,
     * which is not a valid resource id.
     */
    public static int getMenuIcon(String text, Context context) {
        int iconId = 0;
        if (text.equals(context.getString(R.string.nav_item_search))) {
            iconId = R.mipmap.find_icon;
        }
        if (text.equals(context.getString(R.string.nav_item_reservations))) {
            iconId = R.mipmap.reservation_icon;
        }
        if (text.equals(context.getString(R.string.nav_item_account))) {
            iconId = R.mipmap.account_icon;
        }
        if (text.equals(context.getString(R.string.nav_item_promotions))) {
            iconId = R.mipmap.promotion_icon;
        }
        if (text.equals(context.getString(R.string.nav_item_share))) {
            iconId = R.mipmap.share_icon;
        }
        if (text.equals(context.getString(R.string.nav_item_help))) {
            iconId = R.mipmap.help_icon;
        }

        return iconId;
    }

    /**
     * For example, text "13", colour "orange", size 80 and a partner location give cdnUrl +
     * "/markers/13_orange_fav.png;w=80".
     */
    private String getMarkerCdnUrl(String text, String pinColor, int size, boolean isPartner) {
        String partnerPin = "";
        if(isPartner) {
            partnerPin = "_fav.png;w=";
        }
        else {
            partnerPin = ".png;w=";
        }

        return cdnUrl + "/markers/" + text + "_" + pinColor + partnerPin + Integer.toString(size);

    }
    /**
     * Picasso loads the image asynchronously, so the result only arrives later through the
     * target's callbacks.
     */
    private void loadMarkerFromCdn(String text, String pinColor, int size, boolean isPartner, MarkerTarget target) {
        String url = getMarkerCdnUrl(text, pinColor, size, isPartner);

        Picasso.with(context).load(url).into(target);
    }

    /**
     * Entry point for price markers: the label text is the rounded price and the label comes from
     * the location.
     */
    public void getCustomMapMarker(Location location, boolean selected, boolean isPartner, CustomMarkerCreateCallBack callBack) {
        boolean isWebSpecial = location.getIsWebSpecial();
        double price = location.getPrice();
        // Rounds half up before truncating: 12.5 becomes 13 and 12.49 becomes 12.
        price = Math.floor(price + 0.5d);
        getCustomMapMarker(Long.toString((long) price), selected, isWebSpecial, false, isPartner, location.getLabel(), callBack);
    }

    /**
     * Registers the target before starting the load so that a callback finding it already removed
     * cannot occur.
     */
    private void getCustomMapMarker(String text, boolean selected, boolean isWebSpecial, boolean isSearch, boolean isPartner, LabelFormatter label, CustomMarkerCreateCallBack callBack) {
        targetId++;
        int newTargetId = targetId;
        MarkerTarget target = new MarkerTarget(selected, callBack, newTargetId, label);
        targetList.put(newTargetId, target);
        // Search pins ignore the text and selection and always load the "search" image in the
        // search colour.
        if(isSearch) {
            loadMarkerFromCdn("search", getMapPinColor(true, false, isWebSpecial), MeasurementUtility.convertDpToPixels(40.0f, context), isPartner, target);
        }
        else {
            loadMarkerFromCdn(text, getMapPinColor(false, selected, isWebSpecial), MeasurementUtility.convertDpToPixels(40.0f, context), isPartner, target);
        }
    }

    /**
     * The empty text is unused on the search path, and the null label hides the format label in
     * the drawn marker.
     */
    public void getSearchPinMarker(CustomMarkerCreateCallBack callBack) {
        getCustomMapMarker("", false, false, true, false, null, callBack);
    }

    /**
     * A null label hides the view. Empty colour strings leave the view's current text or
     * background colour unchanged.
     */
    public static void setFormatLabel(LabelFormatter label,  TextView formatLabel) {
        if (label == null) {
            formatLabel.setVisibility(View.GONE);
        } else {
            formatLabel.setVisibility(View.VISIBLE);
            formatLabel.setText(label.getText());

            if (!TextUtils.isEmpty(label.getTextColor())) {
                formatLabel.setTextColor(GraphicsUtility.convertColorFromHex(label.getTextColor()));
            }

            if (!TextUtils.isEmpty(label.getBackgroundColor())) {
                formatLabel.setBackgroundColor(GraphicsUtility.convertColorFromHex(label.getBackgroundColor()));
            }
        }
    }

    /**
     * Inflates the marker layout off screen, fills it, and renders it into a new bitmap that is
     * returned to the caller.
     */
    private Bitmap createMarkerBitmap(Bitmap markerBitmap, LabelFormatter label, boolean selected, RalveNorBaseActivity context) {
        LayoutInflater inflater = context.getLayoutInflater();
        LinearLayout customMarkerView = (LinearLayout) inflater.inflate(R.layout.view_custom_marker, null);
        ImageView markerImage = (ImageView) customMarkerView.findViewById(R.id.marker_image);
        TextView formatLabel = (TextView) customMarkerView.findViewById(R.id.format_label);
        setFormatLabel(label, formatLabel);

        markerImage.setImageBitmap(markerBitmap);

        // Selected markers get their image enlarged before measuring, so the final bitmap grows to
        // fit.
        if (selected) {
            ViewUtility.expandView(markerImage, 0.8f, context);
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // A detached view has no size until it is measured and laid out, so these steps must run
        // before the bitmap is created from its measured width and height.
        customMarkerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        customMarkerView.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        customMarkerView.layout(0, 0, customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight());
        customMarkerView.buildDrawingCache();
        // ARGB_8888 keeps the alpha channel, so areas the layout does not paint stay transparent
        // around the pin.
        Bitmap returnedBitmap = Bitmap.createBitmap(customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        customMarkerView.draw(canvas);

        return returnedBitmap;


    }

    /**
     * Search wins over web special and gives red; web special gives green and anything else gives
     * blue. Selection then turns any non-search pin orange, even a green one.
     */
    private String getMapPinColor(boolean search, boolean selected, boolean isWebSpecial) {
        String color = "blue";

        if(search) { //show a red (P) marker during lookup
            color = "red";
        } else if (isWebSpecial) {
            color = "green";
        }

        //Color selected as orange unless searching
        if(selected && !search) {
            color = "orange";
        }

        return color;
    }

    /**
     * Unmatched payment types fall back to the generic credit card icon.
     */
    public static int getPaymentIcon(int paymentType) {
        if (paymentType == Constants.PAYMENT_TYPE_VISA) {
            return R.mipmap.payment_visa;
        } else if (paymentType == Constants.PAYMENT_TYPE_MASTERCARD) {
            return R.mipmap.payment_master;
        } else if (paymentType == Constants.PAYMENT_TYPE_DISCOVER) {
            return R.mipmap.payment_discover;
        } else if (paymentType == Constants.PAYMENT_TYPE_AMERICAN_EXPRESS) {
            return R.mipmap.payment_amex;
        } else if (paymentType == Constants.PAYMENT_TYPE_MAESTROCARD) {
            return R.mipmap.payment_maestro;
        }  else if (paymentType == Constants.PAYMENT_TYPE_JCB) {
            return R.mipmap.payment_jcb;
        }  else if (paymentType == Constants.PAYMENT_TYPE_GOOGLE_WALLET) {
            return R.mipmap.payment_google;
        }  else if (paymentType == Constants.PAYMENT_TYPE_PAYPAL) {
            return R.mipmap.payment_paypal;
        }  else if (paymentType == Constants.PAYMENT_TYPE_VENMO) {
            return R.mipmap.payment_venmo;
        } else {
            return R.mipmap.payment_credit;
        }
    }

}
