/*
 * Turns push notification messages into app actions. processFcmMessage forwards an event once to
 * processNotificationMessage. That method either runs performNotificationAction at once, shows an
 * in-app alert whose positive button runs it, or posts a system notification that reopens
 * SplashActivity with the message packed into the intent. performNotificationAction switches on
 * the message type to refresh data through the shared UserController, open screens, or post a menu
 * selection on the EventBus. embedMessageToIntent and retrieveMessageFromIntent use the same extra
 * keys, so a message survives the trip through a notification tap.
 */
package com.ralvenor.mobile.controllers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.activities.ReservationDetailActivity;
import com.ralvenor.mobile.activities.ReviewActivity;
import com.ralvenor.mobile.activities.SplashActivity;
import com.ralvenor.mobile.events.FcmMessageReceivedEvent;
import com.ralvenor.mobile.events.MenuItemSelectedEvent;
import com.ralvenor.mobile.viewmodels.MenuItemViewmodel;
import com.ralvenor.www.apiclient.events.ReservationRequestStartedEvent;
import com.ralvenor.www.apiclient.formatters.PushNotificationMessage;
import com.ralvenor.www.shared.Utilities.GraphicsUtility;
import com.ralvenor.www.shared.Utilities.StringUtility;
import com.ralvenor.www.shared.application.Constants;
import com.ralvenor.www.shared.controllers.RalveNorBaseController;
import com.ralvenor.www.shared.viewmodels.RalveNorDialogFragmentViewmodel;

import org.greenrobot.eventbus.EventBus;

public class NotificationController extends RalveNorBaseController {
    /**
     * Receives every data refresh request and the logout that performNotificationAction triggers;
     * it is set in the constructor and never replaced.
     */
    private UserController userController;
    /**
     * Carries the MenuItemSelectedEvent that is posted for an internal URL of plain
     * "reservations".
     */
    private EventBus eventBus;

    public NotificationController(UserController userController, EventBus eventBus)
    {
        this.userController = userController;
        this.eventBus = eventBus;
    }

    public void processFcmMessage(FcmMessageReceivedEvent event, Context context)
    {
        // The handled flag lives on the event object, so a second call with the same event does
        // nothing. It is set only after processing returns, so an exception leaves it false.
        if (!event.handled)
        {
            processNotificationMessage(event.message, context);
            event.handled = true;
        }
    }

    public void performNotificationAction(PushNotificationMessage pushMessage, Context context)
    {
        // Stays null when context is not a RalveNorBaseActivity. In that case the review,
        // transaction review and reservation-detail branches do nothing, while data refreshes, the
        // menu selection and logout still run.
        RalveNorBaseActivity pActivity = null;

        if (context instanceof RalveNorBaseActivity)
        {
            pActivity = (RalveNorBaseActivity)context;
        }
        MenuItemViewmodel menuItem;
        int currentNav = 0;
        // A type with no matching case does nothing.
        switch (pushMessage.type)
        {
            case Constants.PUSH_NOTIFICATION_TYPE_REVIEW:
            {
                if (pActivity != null)
                {
                    pActivity.launchAppReview();
                }
                break;
            }
            case Constants.PUSH_NOTIFICATION_TYPE_TRANSACTION_REVIEW:
            {
                if (pActivity != null)
                {
                    // Any in-app alert is dismissed first, and the ReviewActivity start is handed
                    // to delayedRun with 50 instead of being made at once. tempActivity exists
                    // because pActivity is assigned twice, so the anonymous Runnable cannot
                    // capture it.
                    pActivity.dismissAlertInternal();
                    final Intent intent = new Intent(pActivity, ReviewActivity.class);
                    // pushMessage.id goes under the same confirmation extra key that the
                    // internal-URL branch uses for ReservationDetailActivity.
                    intent.putExtra("key_reservation_confirmation", pushMessage.id);
                    final RalveNorBaseActivity tempActivity = pActivity;

                    pActivity.delayedRun(new Runnable() {
                                             @Override
                                             public void run() {
                                                 tempActivity.startActivityWithCustomTransition(intent);
                                             }
                                         },
                            50
                    );
                }
                break;
            }
            case Constants.PUSH_NOTIFICATION_TYPE_WALKTHROUGH:
            {
                userController.getWalkthrough();
                break;
            }
            case Constants.PUSH_NOTIFICATION_TYPE_UPDATE_CREDIT_BALANCE:
            {
                userController.getCreditBalance();
                break;
            }
            case Constants.PUSH_NOTIFICATION_TYPE_UPDATE_RESERVATION:
            {
                userController.getReservation(pushMessage.id);
                break;
            }
            case Constants.PUSH_NOTIFICATION_TYPE_UPDATE_RESERVATIONS:
            {
                userController.getReservations(ReservationRequestStartedEvent.ReservationRequestType.upcoming);
                userController.getReservations(ReservationRequestStartedEvent.ReservationRequestType.past);
                break;
            }
            // Both payment types reload the whole card list through getCreditCards; pushMessage.id
            // is not used here.
            case Constants.PUSH_NOTIFICATION_TYPE_UPDATE_PAYMENT_METHOD:
            case Constants.PUSH_NOTIFICATION_TYPE_UPDATE_PAYMENT_METHODS:
            {
                userController.getCreditCards();
                break;
            }

            case Constants.PUSH_NOTIFICATION_TYPE_UPDATE_USER:
            {
                userController.refreshUser();
                break;
            }
            case Constants.PUSH_NOTIFICATION_TYPE_INTERNAL_URL:
            {
                // Only URLs starting with "reservations" are handled; any other internal URL does
                // nothing. With a slash, the text after the first slash is the confirmation to
                // open; without one, the reservations menu item is selected instead.
                if (pushMessage.url.startsWith("reservations"))
                {
                    if (pushMessage.url.contains("/"))
                    {
                        if (pActivity != null)
                        {
                            // numElements counts the characters after the first slash. For
                            // "reservations/ABC123", indexOf gives 12 and length is 19, so 19 - 12
                            // - 1 = 6 is passed to StringUtility.getLast to pick the confirmation.
                            int subIndex = pushMessage.url.indexOf("/");
                            int numElements = pushMessage.url.length() - subIndex - 1;
                            String confirmation = StringUtility.getLast(pushMessage.url, numElements);
                            Intent intent = new Intent(context, ReservationDetailActivity.class);
                            intent.putExtra("key_reservation_confirmation", confirmation);
                            pActivity.startActivityWithCustomTransition(intent);
                        }
                    }
                    else
                    {
                        // The selection goes through the EventBus rather than through pActivity,
                        // so it also runs for a non-activity context. The title comes from the
                        // nav_item_reservations string and the index is currentNav, which is 0.
                        menuItem = new MenuItemViewmodel(context.getString(R.string.nav_item_reservations), currentNav);
                        eventBus.post(new MenuItemSelectedEvent(menuItem));
                    }
                }
                break;
            }
            case Constants.PUSH_NOTIFICATION_TYPE_LOGOUT:
            {
                userController.logout();
                break;
            }
        }
    }

    public void processNotificationMessage(final PushNotificationMessage pushMessage, final Context context)
    {
        // Three outcomes: with no alert the action runs immediately; an alert with an activity
        // context shows an in-app dialog; an alert without one becomes a system notification.
        if (!pushMessage.showAlert) {
            performNotificationAction(pushMessage, context);
        }
        else {

            if (context instanceof RalveNorBaseActivity) {
                RalveNorBaseActivity pActivity = (RalveNorBaseActivity) context;
                RalveNorDialogFragmentViewmodel.DialogOptions options = new RalveNorDialogFragmentViewmodel.DialogOptions();
                options.title = pushMessage.title;
                options.content = pushMessage.body;
                options.positive = pushMessage.actionTitle;
                options.negative = pushMessage.dismissTitle;
                options.titleAppearance = R.style.AppTheme_AlertTitleAppearance;
                options.positiveAppearance = R.style.AppTheme_AlertPositiveAppearance;

                if (!TextUtils.isEmpty(pushMessage.separatorColor))
                {
                    // A null or empty separatorColor leaves barColor at its DialogOptions default
                    // and skips the hex conversion.
                    options.barColor = GraphicsUtility.convertColorFromHex(pushMessage.separatorColor);
                }
                options.imageUrl = pushMessage.imageUrl;
                // The action is deferred to the positive button; no negative callback is set here.
                options.onPositive = new Runnable() {
                    @Override
                    public void run() {
                        performNotificationAction(pushMessage, context);
                    }
                };
                pActivity.showAlert(options);
            }
            else {
                // CLEAR_TOP means a tap on the notification returns to SplashActivity, closing
                // activities above an existing instance of it, with the message carried in the
                // extras.
                Intent intent = new Intent(context, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                embedMessageToIntent(intent, pushMessage);

                // FLAG_ONE_SHOT lets this pending intent be sent only once; FLAG_UPDATE_CURRENT makes it
                // carry the newest message.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */, intent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                        .setSmallIcon(R.mipmap.notification_icon)
                        .setContentTitle(pushMessage.title)
                        .setContentText(pushMessage.body)
                        .setSound(defaultSoundUri)
                        .setColor(context.getResources().getColor(R.color.orange))
                        .setWhen(0)
                        .setContentIntent(pendingIntent);

                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                // The fixed notification id 0 and request code 0 mean each new message replaces
                // the previous notification instead of stacking beside it.
                notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
            }
        }
    }

    public static void embedMessageToIntent(Intent intent, PushNotificationMessage pushMessage)
    {
        // message_exist is the marker that retrieveMessageFromIntent checks; without it, the other
        // extras are ignored and null is returned.
        intent.putExtra("message_exist", true);
        intent.putExtra("body", pushMessage.body);
        intent.putExtra("id", pushMessage.id);
        intent.putExtra("title", pushMessage.title);
        intent.putExtra("url", pushMessage.url);
        intent.putExtra("type", pushMessage.type);
        intent.putExtra("actionTitle", pushMessage.actionTitle);
        intent.putExtra("dismissTitle", pushMessage.dismissTitle);
        intent.putExtra("imageUrl", pushMessage.imageUrl);
        intent.putExtra("separatorColor", pushMessage.separatorColor);
        // showAlert is forced to false. Once the message is retrieved and processed again, it runs
        // its action directly instead of showing a second alert after the user already tapped the
        // notification.
        intent.putExtra("showAlert", false);
    }

    public static PushNotificationMessage retrieveMessageFromIntent(Intent intent)
    {
        // Reads back exactly the keys written by embedMessageToIntent. Missing string extras come
        // back null, and a missing type falls back to PUSH_NOTIFICATION_TYPE_DEFAULT.
        boolean hasMessage = intent.getBooleanExtra("message_exist", false);

        if (hasMessage)
        {
            PushNotificationMessage message = new PushNotificationMessage();
            message.showAlert = intent.getBooleanExtra("showAlert", false);
            message.id = intent.getStringExtra("id");
            message.title = intent.getStringExtra("title");
            message.body = intent.getStringExtra("body");
            message.url = intent.getStringExtra("url");
            message.type = intent.getIntExtra("type", Constants.PUSH_NOTIFICATION_TYPE_DEFAULT);
            message.actionTitle = intent.getStringExtra("actionTitle");
            message.dismissTitle = intent.getStringExtra("dismissTitle");
            message.imageUrl = intent.getStringExtra("imageUrl");
            message.separatorColor = intent.getStringExtra("separatorColor");
            return message;
        }
        else
        {
            return null;
        }
    }
}
