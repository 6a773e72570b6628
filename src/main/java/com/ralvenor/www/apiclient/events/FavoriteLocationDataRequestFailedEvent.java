/*
 * Failure event for a favorite location data request, carrying the message and the
 * FavoriteLocationRequestOptions of the request that failed.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.helpers.FavoriteLocationRequestOptions;

public class FavoriteLocationDataRequestFailedEvent extends FailedEventBase {

    public final FavoriteLocationRequestOptions options;

    public FavoriteLocationDataRequestFailedEvent(FavoriteLocationRequestOptions options, String message) {
        super(message);
        this.options = options;
    }
}
