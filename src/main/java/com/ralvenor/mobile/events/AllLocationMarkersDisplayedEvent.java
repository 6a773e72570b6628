/*
 * Wraps one ClientSearchState reference, fixed at construction, for whoever receives this object.
 */
package com.ralvenor.mobile.events;

import com.ralvenor.www.apiclient.helpers.ClientSearchState;

public class AllLocationMarkersDisplayedEvent {
    public final ClientSearchState clientSearchState;

    public AllLocationMarkersDisplayedEvent(ClientSearchState clientSearchState) {
        this.clientSearchState = clientSearchState;
    }
}
