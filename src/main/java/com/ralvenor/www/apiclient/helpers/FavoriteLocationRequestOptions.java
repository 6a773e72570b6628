/*
 * Pairs a FavoriteLocationsDataRequestType with location and favorite ids, both zero unless set.
 */
package com.ralvenor.www.apiclient.helpers;

public class FavoriteLocationRequestOptions {
    public FavoriteLocationsDataRequestType type;
    public int locationId;
    public int favoriteId;
}
