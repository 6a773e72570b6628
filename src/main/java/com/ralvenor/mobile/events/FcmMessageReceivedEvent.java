/*
 * Wraps a PushNotificationMessage together with a mutable handled flag that starts false.
 */
package com.ralvenor.mobile.events;

import com.ralvenor.www.apiclient.formatters.PushNotificationMessage;

public class FcmMessageReceivedEvent {
    /**
     * Not final, so any holder of the event can set it to true after construction.
     */
    public boolean handled = false;

    public final PushNotificationMessage message;

    public FcmMessageReceivedEvent(PushNotificationMessage message) {
        this.message = message;
    }
}
