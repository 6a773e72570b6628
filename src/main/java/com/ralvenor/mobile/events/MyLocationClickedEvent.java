/*
 * Wraps an android.location.Location, not the API client's Location type of the same name.
 */
package com.ralvenor.mobile.events;

import android.location.Location;

public class MyLocationClickedEvent {
    public final Location location;

    public MyLocationClickedEvent(Location location) {
        this.location = location;
    }
}
