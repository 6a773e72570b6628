package com.ralvenor.www.apiclient.formatters;

public class MobileDeviceGetResult extends MobileDeviceBase {
    // Unique identifier of the device
    public String deviceIdentifier;

    // Date when the device first used the app
    public String createDate;

    // Date when the device information was last updated
    public String lastUpdateDate;

    /**
     * Primitive int, so it reads 0 when never assigned.
     */
    public int type;
}
