/*
 * Event marking the start of a location search, carrying the ClientSearchState it ran with.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.helpers.ClientSearchState;

public class LocationSearchStartedEvent {

    public final ClientSearchState clientSearchState;

    public LocationSearchStartedEvent (ClientSearchState clientSearchState) {
        this.clientSearchState = clientSearchState;
    }
}
