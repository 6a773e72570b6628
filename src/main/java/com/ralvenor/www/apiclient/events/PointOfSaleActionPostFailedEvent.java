/*
 * Failure event for posting a point of sale action; it carries only the message.
 */
package com.ralvenor.www.apiclient.events;

public class PointOfSaleActionPostFailedEvent extends FailedEventBase {

    public PointOfSaleActionPostFailedEvent(String message) {
        super(message);
    }
}
