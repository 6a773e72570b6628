/*
 * Passes a failure message string, unchanged, to this event's receivers.
 */
package com.ralvenor.www.shared.events;

public class GooglePlaceAutocompleteFailedEvent {
    public final String message;

    public GooglePlaceAutocompleteFailedEvent(String message) {
        this.message = message;
    }
}
