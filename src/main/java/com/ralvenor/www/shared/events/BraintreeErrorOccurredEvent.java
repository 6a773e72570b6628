/*
 * Passes one Exception, held in a public final field, to this event's receivers.
 */
package com.ralvenor.www.shared.events;

public class BraintreeErrorOccurredEvent {
    public final Exception error;

    public BraintreeErrorOccurredEvent(Exception error) {
        this.error = error;
    }
}
