/*
 * Success event carrying the list of Location objects returned by a point of sale location
 * request.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.formatters.Location;

import java.util.List;

public class PointOfSaleLocationRequestSucceededEvent {

    public final List<Location> locations;

    public PointOfSaleLocationRequestSucceededEvent(List<Location> locations) {
        this.locations = locations;
    }
}
