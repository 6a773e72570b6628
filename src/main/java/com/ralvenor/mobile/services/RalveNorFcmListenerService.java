/*
 * Turns incoming Firebase Cloud Messaging data payloads into PushNotificationMessage objects and
 * routes them to the application's NotificationController through the event bus. onCreate takes
 * the bus and controller from the application and registers the service as a subscriber.
 * onMessageReceived builds the message and posts an FcmMessageReceivedEvent, which the service's
 * own subscriber method forwards to the controller with the service as context. onDestroy
 * unregisters, so the subscription lasts only as long as the service.
 */
package com.ralvenor.mobile.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.NotificationController;
import com.ralvenor.mobile.events.FcmMessageReceivedEvent;
import com.ralvenor.www.apiclient.formatters.PushNotificationMessage;
import com.ralvenor.www.shared.application.Constants;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RalveNorFcmListenerService extends FirebaseMessagingService
{
    private EventBus eventBus;
    private NotificationController notificationController;

    @Override
    public void onCreate()
    {
        super.onCreate();

        RalveNorApplication app = (RalveNorApplication)getApplication();
        eventBus = app.eventBus;
        notificationController = app.notificationController;

        // Without this registration the events posted by onMessageReceived would never reach
        // onFcmMessageReceived.
        eventBus.register(this);
    }

    @Override
    public void onDestroy()
    {
        eventBus.unregister(this);

        super.onDestroy();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        RemoteMessage.Notification notification = remoteMessage.getNotification();

        if (data != null)
        {
            FcmMessageReceivedEvent event = new FcmMessageReceivedEvent(retrieveMessage(data));
            eventBus.post(event);
        }
    }

    @SuppressWarnings("unchecked")
    private PushNotificationMessage retrieveMessage(Map data)
    {
        PushNotificationMessage message = new PushNotificationMessage();

        message.title = (String)data.get("title");
        message.body = (String)data.get("body");
        if (data.containsKey("showAlert"))
            message.showAlert = Boolean.parseBoolean((String)data.get("showAlert"));

        message.id = (String)data.get("id");
        if (data.containsKey("type"))
            message.type = Integer.parseInt((String)data.get("type"));
        else
            message.type = Constants.PUSH_NOTIFICATION_TYPE_DEFAULT;
        message.url = (String)data.get("url");
        message.actionTitle = (String)data.get("actionTitle");
        message.dismissTitle = (String)data.get("dismissTitle");
        message.imageUrl = (String)data.get("imageUrl");
        message.separatorColor = (String)data.get("separatorColor");

        return message;
    }

    @Subscribe
    public void onFcmMessageReceived(FcmMessageReceivedEvent event)
    {
        notificationController.processFcmMessage(event, this);
    }
}
