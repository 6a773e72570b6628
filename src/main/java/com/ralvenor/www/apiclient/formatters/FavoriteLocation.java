package com.ralvenor.www.apiclient.formatters;

/**
 * Links a user to a location. id is the favorite's own id, locationId that of the location.
 */
public class FavoriteLocation {
    private int id;
    private int locationId;
    private Location location;

    public int getId() {
        return id;
    }

    public int getLocationId() {
        return locationId;
    }

    public Location getLocation() {
        return location;
    }
}
