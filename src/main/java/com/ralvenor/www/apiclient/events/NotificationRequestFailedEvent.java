/*
 * Failure event for a notification request; it carries only the message.
 */
package com.ralvenor.www.apiclient.events;

public class NotificationRequestFailedEvent extends FailedEventBase {

    public NotificationRequestFailedEvent(String message) {
        super(message);
    }
}
