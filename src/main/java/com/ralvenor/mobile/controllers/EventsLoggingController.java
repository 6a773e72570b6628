/*
 * Listens on the EventBus for app and API-client events, writes a line to the Android log for each
 * one, and forwards selected outcomes to AppAnalyticsController. Registration happens in the
 * constructor, so every handler receives events as soon as the object exists. Most handlers log
 * only the event's class name. The search, promotion, credit, reservation and user-request
 * handlers also read fields from the event to choose and fill an analytics call. Every log line
 * goes through the static logInfo under one tag.
 */
package com.ralvenor.mobile.controllers;

import android.util.Log;

import com.ralvenor.mobile.events.AllLocationMarkersDisplayedEvent;
import com.ralvenor.mobile.events.AppStartedEvent;
import com.ralvenor.mobile.events.LocationSearchInputTriggeredEvent;
import com.ralvenor.mobile.events.LocationSearchModelUpdatedEvent;
import com.ralvenor.mobile.events.MainActivityCreatedEvent;
import com.ralvenor.mobile.events.MapCameraIdleEvent;
import com.ralvenor.mobile.events.MapReadyEvent;
import com.ralvenor.mobile.events.PaymentRequestCanceledEvent;
import com.ralvenor.mobile.events.SelectedMarkerDisplayedEvent;
import com.ralvenor.www.apiclient.events.ClaimCreditPromotionFailedEvent;
import com.ralvenor.www.apiclient.events.ClaimCreditPromotionSucceededEvent;
import com.ralvenor.www.apiclient.events.LocationSearchFailedEvent;
import com.ralvenor.www.apiclient.events.LocationSearchStartedEvent;
import com.ralvenor.www.apiclient.events.LocationSearchSucceededEvent;
import com.ralvenor.www.apiclient.events.ReservationRequestFailedEvent;
import com.ralvenor.www.apiclient.events.ReservationRequestStartedEvent;
import com.ralvenor.www.apiclient.events.ReservationRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.UserRequestFailedEvent;
import com.ralvenor.www.apiclient.events.UserRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.ValidatePromotionFailedEvent;
import com.ralvenor.www.apiclient.events.ValidatePromotionSucceededEvent;
import com.ralvenor.www.apiclient.helpers.UserRequestType;
import com.ralvenor.www.shared.controllers.RalveNorBaseController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EventsLoggingController extends RalveNorBaseController {
    /**
     * Log tag used for every line this class writes, so all its messages can be filtered together.
     */
    private final static String tag = "Panda_Event";
    private EventBus eventBus;

    public EventsLoggingController(EventBus eventBus) {
        this.eventBus = eventBus;
        // Registering here means the bus holds a reference to this object and delivers every
        // matching event to it from construction on.
        this.eventBus.register(this);
    }

    @Subscribe
    public void onAllLocationMarkersDisplayed(AllLocationMarkersDisplayedEvent event) {
        logInfo(AllLocationMarkersDisplayedEvent.class.getSimpleName());
    }

    @Subscribe
    public void onAppStarted(AppStartedEvent event) {
        logInfo(AppStartedEvent.class.getSimpleName());
    }

    /**
     * The failure path takes the code from the event's promoCode field, while the success path
     * reads creditGetResult.code; both become the Code attribute of an Apply Credit event.
     */
    @Subscribe
    public void onClaimCreditPromotionFailed(ClaimCreditPromotionFailedEvent event) {
        logInfo(ClaimCreditPromotionFailedEvent.class.getSimpleName());
        AppAnalyticsController.logApplyCreditEvent(event.promoCode,false);
    }

    @Subscribe
    public void onClaimCreditPromotionSucceeded(ClaimCreditPromotionSucceededEvent event) {
        logInfo(ClaimCreditPromotionSucceededEvent.class.getSimpleName());
        AppAnalyticsController.logApplyCreditEvent(event.creditGetResult.code,true);
    }

    @Subscribe
    public void onLocationSearchInputTriggered(LocationSearchInputTriggeredEvent event) {
        // Appends the raw input string to the log line, so the search text appears in the device
        // log.
        logInfo(LocationSearchInputTriggeredEvent.class.getSimpleName() + " - " + event.inputString);
    }

    @Subscribe
    public void onLocationSearchModelUpdated(LocationSearchModelUpdatedEvent event) {
        // Labels the search as additional or regular from isAdditionalSearch; the started, failed
        // and succeeded search handlers use the same label.
        logInfo(LocationSearchModelUpdatedEvent.class.getSimpleName() + " - " + (event.clientSearchState.isAdditionalSearch ? "additional search" : "regular search"));
    }

    @Subscribe
    public void onMainActivityCreated(MainActivityCreatedEvent event) {
        logInfo(MainActivityCreatedEvent.class.getSimpleName());
    }

    @Subscribe
    public void onMapCameraIdle(MapCameraIdleEvent event) {
        logInfo(MapCameraIdleEvent.class.getSimpleName());
    }

    @Subscribe
    public void onPaymentRequestCanceled(PaymentRequestCanceledEvent event) {
        logInfo(PaymentRequestCanceledEvent.class.getSimpleName());
    }

    @Subscribe
    public void onMapReady(MapReadyEvent event) {
        logInfo(MapReadyEvent.class.getSimpleName());
    }

    /**
     * Only finished searches reach analytics: failure and success each log a search event, while
     * the started handler writes to the Android log only.
     */
    @Subscribe
    public void onSearchFailed(LocationSearchFailedEvent event) {
        logInfo(LocationSearchFailedEvent.class.getSimpleName() + " - " + (event.clientSearchState.isAdditionalSearch ? "additional search" : "regular search"));
        AppAnalyticsController.logSearchEvent(event.clientSearchState,false);
    }

    @Subscribe
    public void onSearchStarted(LocationSearchStartedEvent event) {
        logInfo(LocationSearchStartedEvent.class.getSimpleName() + " - " + (event.clientSearchState.isAdditionalSearch ? "additional search" : "regular search"));
    }

    @Subscribe
    public void onSearchSucceeded(LocationSearchSucceededEvent event) {
        // Adds the class and method found by callingClassName, which prints as null when no stack
        // frame matches.
        logInfo(LocationSearchSucceededEvent.class.getSimpleName() + " - " + (event.clientSearchState.isAdditionalSearch ? "additional search" : "regular search") + " - by " + callingClassName());
        AppAnalyticsController.logSearchEvent(event.clientSearchState,true);
    }

    @Subscribe
    public void onSelectedMarkerDisplayed(SelectedMarkerDisplayedEvent event) {
        logInfo(SelectedMarkerDisplayedEvent.class.getSimpleName());
    }

    @Subscribe
    public void onReservationRequestFailed(ReservationRequestFailedEvent event) {
        logInfo(ReservationRequestFailedEvent.class.getSimpleName());
        // Only cancel requests count as refunds; other reservation request types are written to
        // the Android log and nothing else.
        if (event.requestType == ReservationRequestStartedEvent.ReservationRequestType.cancel) {
            AppAnalyticsController.logReservationRefundEvent(false);
        }
    }

    @Subscribe
    public void onReservationRequestSucceeded(ReservationRequestSucceededEvent event) {
        logInfo(ReservationRequestSucceededEvent.class.getSimpleName());
        if (event.requestType == ReservationRequestStartedEvent.ReservationRequestType.cancel) {
            AppAnalyticsController.logReservationRefundEvent(true);
        }
    }

    @Subscribe
    public void onUserRequestFailed(UserRequestFailedEvent event) {
        logInfo(UserRequestFailedEvent.class.getSimpleName());
        // When suppressMessage is set, no analytics event is sent. Otherwise login and signUp
        // requests map to login and sign-up events, and other request types are only written to
        // the log. The auth type is passed as the method and becomes Regular when null or empty;
        // the null attribute list adds nothing.
        if (!event.requestOptions.suppressMessage) {
            if (event.requestOptions.requestType == UserRequestType.login) {
                AppAnalyticsController.logLoginEvent(event.requestOptions.authType, false, null);
            } else if (event.requestOptions.requestType == UserRequestType.signUp) {
                AppAnalyticsController.logSignUpEvent(event.requestOptions.authType, false, null);
            }
        }
    }

    @Subscribe
    public void onUserRequestSucceeded(UserRequestSucceededEvent event) {
        logInfo(UserRequestSucceededEvent.class.getSimpleName());
        if (!event.requestOptions.suppressMessage) {
            if (event.requestOptions.requestType == UserRequestType.login) {
                AppAnalyticsController.logLoginEvent(event.requestOptions.authType, true, null);
            } else if (event.requestOptions.requestType == UserRequestType.signUp) {
                AppAnalyticsController.logSignUpEvent(event.requestOptions.authType, true, null);
            }
        }
    }

    @Subscribe
    public void onValidatePromotionFailed(ValidatePromotionFailedEvent event) {
        logInfo(ValidatePromotionFailedEvent.class.getSimpleName());
        // Validation failure takes the code from the event itself, while success takes it from
        // promotionGetResult.code.
        AppAnalyticsController.logValidatePromotionCodeEvent(event.code,false);
    }

    @Subscribe
    public void onValidatePromotionSucceeded(ValidatePromotionSucceededEvent event) {
        logInfo(ValidatePromotionSucceededEvent.class.getSimpleName());
        AppAnalyticsController.logValidatePromotionCodeEvent(event.promotionGetResult.code,true);
    }

    /**
     * Static, so it can be called without an instance; it always writes at Info level under the
     * shared tag.
     */
    public static void logInfo(String message) {
        Log.i(tag,message);
    }

    /**
     * Returns "class : method" for the first stack frame whose class name contains
     * "com.ralvenor." and does not contain this class's simple name. This skips this class,
     * its inner classes and the EventBus frames. With EventBus's default posting-thread delivery,
     * the frame found is usually the code that posted the event. It returns null if no frame
     * matches, which prints as "null".
     */
    private String callingClassName() {
        // The first frames are Thread.getStackTrace and this method itself; the name filter passes
        // over both, and the loop stops at the first match.
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : stackTraceElements) {
            String className = element.getClassName();
            if (className.contains("com.ralvenor.")
                 && !className.contains(EventsLoggingController.class.getSimpleName())) {
                return element.getClassName()+" : "+element.getMethodName();
            }
        }
        return null;
    }
}
