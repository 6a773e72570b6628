/*
 * Drives the app's host-facing entry points under Robolectric: data messages go straight into a
 * newly created FCM listener service, a posted notification's content intent is relaunched as an
 * activity, token refreshes are watched through an event-bus subscriber, and permission results
 * are fed back by hand. Most tests first launch the main screen with the inherited
 * launchUntilSearched helper. They then poll with idleUntil for asynchronous work before asserting
 * on started intents, dialogs, notifications or logged analytics. The Firebase token lives on a
 * shared instance, so it is reset after each test.
 */
package com.ralvenor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.ralvenor.mobile.activities.ReservationDetailActivity;
import com.ralvenor.mobile.activities.ReviewActivity;
import com.ralvenor.mobile.activities.SplashActivity;
import com.ralvenor.mobile.activities.WalkThroughActivity;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.services.RalveNorFcmListenerService;
import com.ralvenor.mobile.services.RalveNorIDListenerService;
import com.ralvenor.www.apiclient.events.SyncDeviceInfoSucceeded;

import io.branch.referral.Branch;

import org.greenrobot.eventbus.Subscribe;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** What the host hands the app (pushes, a notification tap, a new token, connectivity, permissions) and the analytics it records. */
public class HostJobsTest extends AppTestCase {

    /**
     * Clears the token that tokenRefreshSendsTheNewTokenToTheBackend sets on FirebaseInstanceId's
     * shared instance, so a later test never starts with it.
     */
    @After
    public void forgetToken() {
        FirebaseInstanceId.getInstance().setToken(null);
    }

    /** The push service the host starts, handed a data message as FCM hands it. */
    private static void push(String... keysAndValues) {
        // Arguments are read as alternating key/value pairs, so callers must pass an even count:
        // push("type", "3", "id", "X") yields {type=3, id=X}.
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        // Builds and creates a new service on each call and invokes onMessageReceived directly on
        // the test thread, so whatever the service posts or shows has happened, or been queued,
        // when push returns.
        Robolectric.buildService(RalveNorFcmListenerService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    /**
     * The shadow of this manager records what the app posted, which the tests read back with
     * getNotification and getAllNotifications.
     */
    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void pushWhileAwayPostsANotificationWhoseTapOpensTheReservation() throws Exception {
        push("type", "4", "title", "What's new", "body", "See the tour", "showAlert", "true");   // replaced before it is read
        push("type", "0", "url", "reservations/ABC123", "title", "Parking soon", "body", "Your spot awaits", "showAlert", "true");

        // Reads the notification posted under id 0 with no tag; its title shows the second push's
        // notification is the one held there.
        Notification posted = shadowOf(notifications()).getNotification(0);
        assertEquals("Parking soon", shadowOf(posted).getContentTitle());
        assertEquals("Your spot awaits", shadowOf(posted).getContentText());
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.orange), posted.color);

        // Permissions and location are granted before relaunching so the main screen gets past its
        // checks and starts the detail screen.
        grantPermissionsAndLocation();
        // The saved intent is the one the notification's PendingIntent would fire; the reservation
        // code comes from the url path, so "reservations/ABC123" gives "ABC123".
        Activity main = launch(shadowOf(posted.contentIntent).getSavedIntent());
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ReservationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("ABC123", detail.getStringExtra("key_reservation_confirmation"));
    }

    @Test
    public void startOpensTheLinkSession() throws Exception {
        Activity main = launchUntilSearched(launcherIntent());
        // Branch keeps the activity its session started from, so the main activity must have
        // opened the link session with itself.
        assertSame(main, Branch.getInstance().getSessionActivity());
    }

    @Test
    public void messageTheServerHeldShowsAtStart() throws Exception {
        // Posts a held message to apps/notifications before launch; the start then fetches it and
        // shows its title and body in a dialog, which idleUntil waits for.
        backend("POST", "apps/notifications", null, "{\"type\":4,\"title\":\"Held for you\",\"body\":\"See the tour\","
                + "\"actionTitle\":\"Show me\",\"dismissTitle\":\"Later\",\"showAlert\":true}");

        launchUntilSearched(launcherIntent());
        idleUntil(() -> dialog() != null && dialogTexts().containsAll(Arrays.asList("Held for you", "See the tour")));
    }

    @Test
    public void pushWhileTheMapIsShownAsksFirstThenRunsItsAction() throws Exception {
        final Activity main = launchUntilSearched(launcherIntent());
        push("type", "4", "title", "What's new", "body", "See the tour", "actionTitle", "Show me", "dismissTitle", "Later",
                "showAlert", "true");

        // With the main screen in front, a showAlert push opens a dialog instead of posting a
        // notification, and that dialog lists the title, the body and both button labels.
        final Dialog alert = ShadowDialog.getLatestDialog();
        View shown = alert.getWindow().getDecorView();
        assertTrue(screenTexts(shown).containsAll(Arrays.asList("What's new", "See the tour", "Show me", "Later")));
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());

        tapDialog("Show me");
        // The walkthrough starts after the tap rather than during it, so the test polls for the
        // started intent before reading it.
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(WalkThroughActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!alert.isShowing());
    }

    @Test
    public void silentPushRunsItsActionAtOnce() throws Exception {
        final Activity main = launchUntilSearched(launcherIntent());

        // Without showAlert, no dialog comes first: the review screen starts straight away, with
        // the id as its reservation code.
        push("type", "3", "id", "ABC123");
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent review = shadowOf(main).getNextStartedActivity();
        assertEquals(ReviewActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("ABC123", review.getStringExtra("key_reservation_confirmation"));
    }

    /** The backend's answer to the device sync that a token refresh starts. */
    public static class DeviceSyncs {
        /**
         * Null until the first sync succeeds, then holds only the latest event; volatile so the
         * test thread's polling sees a write made on whatever thread the bus delivers on.
         */
        public volatile SyncDeviceInfoSucceeded last;

        @Subscribe
        public void on(SyncDeviceInfoSucceeded event) {
            last = event;
        }
    }

    @Test
    public void tokenRefreshSendsTheNewTokenToTheBackend() throws Exception {
        // The subscriber is registered before the refresh so the sync's answer cannot arrive
        // unseen.
        final DeviceSyncs syncs = new DeviceSyncs();
        ((RalveNorApplication) RuntimeEnvironment.getApplication()).eventBus.register(syncs);

        FirebaseInstanceId.getInstance().setToken("fcm-token-42");
        Robolectric.buildService(RalveNorIDListenerService.class).create().get().onTokenRefresh();

        idleUntil(() -> syncs.last != null);
        // The event echoes the device record the sync sent: the token just set, the app version
        // and a flag showing this sync did not come from app start.
        assertEquals("fcm-token-42", syncs.last.mobileDeviceGetResult.notificationRegistrationId);
        assertEquals("4.4.8", syncs.last.mobileDeviceGetResult.versionNumber);
        assertTrue(!syncs.last.isAppStart);
    }

    @Test
    public void losingTheNetworkShowsTheOfflineBarForTwoSeconds() throws Exception {
        final Activity main = launchUntilSearched(launcherIntent());
        final View root = main.getWindow().getDecorView();
        // The bar must first appear after going offline, then hide on its own while the network
        // stays off; the two polls only pass in that order.
        offline();
        idleUntil(() -> screenTexts(root).contains("No network connection"));
        idleUntil(() -> !screenTexts(root).contains("No network connection"));
    }

    @Test
    public void denyingStorageShowsTheSettingsSnackbar() throws Exception {
        // Everything is granted first, then only the two storage permissions are denied, so the
        // app's own check finds just those missing.
        grantPermissionsAndLocation();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each follow moves from an activity to the one it started: splash to main, then main to
        // the activity that asks for permissions.
        Activity main = follow(Robolectric.buildActivity(
                SplashActivity.class, launcherIntent()).setup().get());
        Activity dexter = follow(main);
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        // Answers the request as a user would: -1 (PERMISSION_DENIED) for each name containing
        // STORAGE and 0 (PERMISSION_GRANTED) for the rest, so a request for READ_EXTERNAL_STORAGE
        // and ACCESS_FINE_LOCATION gets [-1, 0].
        int[] results = new int[asked.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = asked.requestedPermissions[i].contains("STORAGE") ? -1 : 0;
        }
        // The result is delivered by hand, since Robolectric shows no system prompt that could
        // answer it.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);

        final View root = main.getWindow().getDecorView();
        // The snackbar appears on main, not on the permission activity; its Settings action opens
        // this app's details page, addressed by a package: URI.
        idleUntil(() -> find(root, "Storage access is off. Turn it on in Settings.") != null);
        tap(root, "Settings");
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + main.getPackageName(), settings.getDataString());
    }

    private static String answers() {
        // The logged events' text joins each event's name and attributes, which the analytics test
        // matches as substrings.
        return Answers.getInstance().getLoggedEvents().toString();
    }

    @Test
    public void analyticsRecordTheLaunchSearchAndEachSignIn() throws Exception {
        final Activity main = launchUntilSearched(launcherIntent());
        // A launch that reaches search has already logged one location search marked successful.
        assertTrue(answers(), answers().contains("search{}{Search Type=Location, Success=true}"));

        openDrawerPage(main, "Reservations");
        View form = follow(main).getWindow().getDecorView();
        TextView email = findHint(form, "Email"), password = findHint(form, "Password");
        email.setText(EMAIL);
        password.setText("not-my-password");
        // IME_ACTION_DONE submits the form as the keyboard would; a wrong password, then the right
        // one, must log a failed login and then a successful one.
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idleUntil(() -> answers().contains("login{method=Regular, success=false}"));
        password.setText(PASSWORD);
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idleUntil(() -> answers().contains("login{method=Regular, success=true}"));
    }
}
