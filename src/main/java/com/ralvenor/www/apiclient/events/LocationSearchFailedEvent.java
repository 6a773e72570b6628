/*
 * Failure event for a location search. Unlike the FailedEventBase subclasses, it holds its own
 * message field, alongside the search's ClientSearchState.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.helpers.ClientSearchState;

public class LocationSearchFailedEvent {

    public final ClientSearchState clientSearchState;
    public final String message;

    public LocationSearchFailedEvent(String message, ClientSearchState clientSearchState) {
        this.clientSearchState = clientSearchState;
        this.message = message;
    }
}
