package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.formatters.FavoriteLocation;
import com.ralvenor.www.apiclient.helpers.FavoriteLocationRequestOptions;

import java.util.List;

/**
 * Success event for a favorite location data request. Only options and message are set by the
 * constructor; locations and location stay null until they are assigned directly.
 */
public class FavoriteLocationDataRequestSucceededEvent extends FailedEventBase {

    public final FavoriteLocationRequestOptions options;
    public List<FavoriteLocation> locations;
    public FavoriteLocation location;

    public FavoriteLocationDataRequestSucceededEvent(FavoriteLocationRequestOptions options, String message) {
        super(message);
        this.options = options;
    }
}
