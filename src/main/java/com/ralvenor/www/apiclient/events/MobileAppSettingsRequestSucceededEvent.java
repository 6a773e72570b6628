/*
 * Success event carrying the loaded MobileAppSettings. Because it extends FailedEventBase, it also
 * carries a message string.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.formatters.MobileAppSettings;

public class MobileAppSettingsRequestSucceededEvent extends FailedEventBase {

    public final MobileAppSettings mobileAppSettings;

    public MobileAppSettingsRequestSucceededEvent(MobileAppSettings mobileAppSettings, String message) {
        super(message);
        this.mobileAppSettings = mobileAppSettings;
    }
}
