/*
 * Reports a completed device info sync, holding the returned device record plus a flag saying
 * whether the sync ran at app start.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.formatters.MobileDeviceGetResult;

public class SyncDeviceInfoSucceeded
{
    public final MobileDeviceGetResult mobileDeviceGetResult;
    public final boolean isAppStart;

    public SyncDeviceInfoSucceeded(MobileDeviceGetResult mobileDeviceGetResult, boolean isAppStart)
    {
        this.mobileDeviceGetResult = mobileDeviceGetResult;
        this.isAppStart = isAppStart;
    }
}
