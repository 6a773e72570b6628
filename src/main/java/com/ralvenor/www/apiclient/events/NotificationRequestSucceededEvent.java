/*
 * Success event carrying the PushNotificationMessage list returned by a notification request, plus
 * a message string inherited from FailedEventBase.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.formatters.PushNotificationMessage;

import java.util.List;

public class NotificationRequestSucceededEvent extends FailedEventBase {

    public final List<PushNotificationMessage> notificationList;

    public NotificationRequestSucceededEvent(List<PushNotificationMessage> notificationList, String message) {
        super(message);
        this.notificationList = notificationList;
    }
}
