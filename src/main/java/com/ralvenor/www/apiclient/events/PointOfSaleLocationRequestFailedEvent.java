/*
 * Failure event for a point of sale location request; it carries only the message.
 */
package com.ralvenor.www.apiclient.events;

public class PointOfSaleLocationRequestFailedEvent extends FailedEventBase {

    public PointOfSaleLocationRequestFailedEvent(String message) {
        super(message);
    }
}
