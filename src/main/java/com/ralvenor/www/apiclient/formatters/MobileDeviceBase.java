package com.ralvenor.www.apiclient.formatters;

/**
 * Fields shared by MobileDeviceGetResult and MobileDevicePostRequest. All are public and stay null
 * until assigned.
 */
public class MobileDeviceBase {

    // Name of the platform and system version where the app is running. Possible Values:
    // - os.android
    // - os.ios
    public String name;

    // Use format "<Major>.<Minor>.<Build>.<Iteration>" to define the version number of the device (e.g. "6.0.1.0")
    public String deviceVersionNumber;

    // Current version number of the app (e.g. "1.0.0")
    public String versionNumber;

    // Current build number of the app (e.g. 23.0945)
    public String buildNumber;

    // Current locale of the app (e.g. "en")
    public String localeIdentifier;

    // Push Notification Service project id
    public String notificationProjectId;

    // Current Push Notification Service registration id
    public String notificationRegistrationId;

    // Model of the device (e.g. "iPhone 6S")
    public String model;
}
