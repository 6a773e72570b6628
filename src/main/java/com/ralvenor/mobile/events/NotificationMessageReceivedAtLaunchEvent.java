/*
 * Wraps a PushNotificationMessage in a final field; unlike FcmMessageReceivedEvent it has no
 * handled flag.
 */
package com.ralvenor.mobile.events;

import com.ralvenor.www.apiclient.formatters.PushNotificationMessage;

public class NotificationMessageReceivedAtLaunchEvent {
    public final PushNotificationMessage message;

    public NotificationMessageReceivedAtLaunchEvent(PushNotificationMessage message) {
        this.message = message;
    }
}
