/*
 * Event marking the start of a favorite location data request, carrying that request's
 * FavoriteLocationRequestOptions.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.helpers.FavoriteLocationRequestOptions;

public class FavoriteLocationDataRequestStartedEvent {

    public final FavoriteLocationRequestOptions options;

    public FavoriteLocationDataRequestStartedEvent(FavoriteLocationRequestOptions options) {
        this.options = options;
    }
}
