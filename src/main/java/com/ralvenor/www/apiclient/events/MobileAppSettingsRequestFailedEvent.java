/*
 * Failure event for a mobile app settings request; it carries only the message.
 */
package com.ralvenor.www.apiclient.events;

public class MobileAppSettingsRequestFailedEvent extends FailedEventBase {

    public MobileAppSettingsRequestFailedEvent(String message) {
        super(message);
    }
}
