package com.ralvenor.mobile.adapters;

import android.content.Context;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Shows no info window at all. Showing a marker's window still brings that marker to the front,
 * which is all the map wants from it; returning null here would bring back the default bubble.
 */
public class InvisibleMapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private Context context;

    public InvisibleMapInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View view = new View(context);
        view.setMinimumWidth(0);
        view.setMinimumHeight(0);
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
