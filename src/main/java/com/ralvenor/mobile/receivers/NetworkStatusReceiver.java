/*
 * On every broadcast it receives, asks the application's device context to re-acquire the network
 * status and then announces the change with a NetworkStatusChangedEvent on the application event
 * bus.
 */
package com.ralvenor.mobile.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.events.NetworkStatusChangedEvent;

public class NetworkStatusReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        RalveNorApplication application = (RalveNorApplication)context.getApplicationContext();
        if (application != null)
        {
            application.deviceContext.acquireNetworkStatus();
            application.eventBus.post(new NetworkStatusChangedEvent());
        }
    }
}
