/*
 * Launcher screen that reads its launch intent, records what the app should do, and hands off to
 * MainActivity. A push message flagged in the intent is posted as a sticky EventBus event. A geo:
 * URI is parsed into a search launchAction on the shared application object, holding either an
 * address from the q query parameter or a latitude/longitude pair. The activity then starts
 * MainActivity and finishes in every case, so it never stays on the back stack.
 */
package com.ralvenor.mobile.activities;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.NotificationController;
import com.ralvenor.mobile.events.NotificationMessageReceivedAtLaunchEvent;
import com.ralvenor.www.apiclient.formatters.PushNotificationMessage;
import com.ralvenor.www.shared.Utilities.StringUtility;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SplashActivity extends RalveNorBaseActivity {

    private static String TAG = "SplashActivity";
    @Inject
    EventBus eventBus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the eventBus use below, since that field is only set by this injection.
        injectDependency();

        Intent intent = getIntent();
        if(intent.getBooleanExtra("message_exist", false))
        {
            PushNotificationMessage msg = NotificationController.retrieveMessageFromIntent(getIntent());
            // Posted sticky so a subscriber that registers after MainActivity has started still
            // receives the message.
            eventBus.postSticky(new NotificationMessageReceivedAtLaunchEvent(msg));
        }

        // Every failure while parsing is swallowed, such as a missing URI, a malformed number or a
        // coordinate with one part, which leaves launchAction partly filled; startup continues
        // either way.
        try {
            String s = intent.getScheme();
            if (s != null) {
                // Any non-null scheme creates a launchAction, but only "geo" fills it in; other
                // schemes leave it with its default fields.
                app.launchAction = new RalveNorApplication.LaunchAction();
                if (s.equals("geo")) {
                    app.launchAction.actionType = RalveNorApplication.LaunchActionType.search;
                    String info = intent.getData().getEncodedSchemeSpecificPart();
                    // A URI with no '?' ("geo:39.28,-76.61") is read as coordinates only.
                    if (info.indexOf('?') < 0) info += "?";
                    int index = info.indexOf('?');
                    // A URI starting with '?' sets neither address nor coordinates.
                    // For example "39.28,-76.61?q=Main St" splits into "39.28,-76.61" and "q=Main
                    // St".
                    if (index > 0) {
                        String localSearchPart = info.substring(0, index);  // coordinates
                        String globalSearchPart = info.substring(index + 1);

                        // Coordinates of "0,0" mean the query carries the target: for "0,0?q=Main
                        // St" the first q value becomes launchAction.address and no latLng is set.
                        // When real coordinates are given, the query part is ignored.
                        if (localSearchPart == null || localSearchPart.equals("0,0")) {
                            Map<String, List<String>> query = null;
                            try {
                                query = StringUtility.splitQuery(globalSearchPart);
                            } catch (UnsupportedEncodingException ex) {
                                query = new HashMap<>();
                            }
                            if (query.containsKey("q")) {
                                List<String> params = query.get("q");
                                if (params.size() > 0) {
                                    app.launchAction.address = params.get(0);
                                }
                            }
                        } else {
                            // comp[0] is the latitude and comp[1] the longitude. If parsing
                            // throws, latLng is left unset.
                            String[] comp = localSearchPart.split(",");
                            double lat = Double.parseDouble(comp[0]);
                            double lng = Double.parseDouble(comp[1]);
                            app.launchAction.latLng = new Location("");
                            app.launchAction.latLng.setLatitude(lat);
                            app.launchAction.latLng.setLongitude(lng);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void injectDependency() {
        ((RalveNorApplication)getApplication()).createSplashComponent(this).inject(this);

    }

    /**
     * Counterpart of injectDependency: releases the splash component that createSplashComponent
     * built.
     */
    @Override
    public void clearIocComponents() {
        ((RalveNorApplication)getApplication()).releaseSplashComponent();
    }
}
