/*
 * Wraps the selected Location from the API client formatters as a final reference.
 */
package com.ralvenor.mobile.events;

import com.ralvenor.www.apiclient.formatters.Location;

public class LocationSelectedEvent {
    public final Location location;

    public LocationSelectedEvent(Location location) {
        this.location = location;
    }
}
