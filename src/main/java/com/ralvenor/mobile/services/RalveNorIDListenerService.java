/*
 * Runs when Firebase refreshes the instance-ID token: it reads the current token, logs that a
 * refresh happened without logging the token, and posts the token in an FcmTokenRefreshedEvent on
 * the application event bus.
 */
package com.ralvenor.mobile.services;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.EventsLoggingController;
import com.ralvenor.mobile.events.FcmTokenRefreshedEvent;

import org.greenrobot.eventbus.EventBus;

public class RalveNorIDListenerService extends FirebaseInstanceIdService
{
    @Override
    public void onTokenRefresh()
    {
        FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance();

        String token = firebaseInstanceId.getToken();
        EventsLoggingController.logInfo("Firebase Token refreshed");

        RalveNorApplication application = (RalveNorApplication)getApplication();
        // The bus is fetched from the application on each refresh instead of being kept in a
        // field.
        EventBus eventBus = application.eventBus;

        eventBus.post(new FcmTokenRefreshedEvent(token));
    }
}
