package com.ralvenor.mobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.cjj.MaterialRefreshLayout;
import com.ralvenor.mobile.AppTestCase;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.databinding.ViewReservationHeaderBinding;
import com.ralvenor.mobile.viewmodels.ReservationItemViewmodel;
import com.ralvenor.www.apiclient.formatters.TransactionGetResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.function.Predicate;

/** Jobs 37-40: my reservations, one reservation, what can be done with it, and its review. */
public class ReservationJobsTest extends AppTestCase {

    @BeforeClass
    public static void standIns() throws Exception {
        startStandIns();
    }

    @Test
    public void drawerListsCurrentUpcomingAndPastReservations() throws Exception {
        Activity main = openReservations();
        String screen = String.join("|", screenTexts(main));

        // The seeded user: one under way, one in 48 h, two over; each row shows its address and dates
        assertTrue(screen, screen.matches(".*Current\\|Sutter Stockton Garage\\|San Francisco, CA 94108\\|[^|]*\\d[^|]*\\|.*Upcoming.*"));
        assertTrue(screen, screen.matches(".*Upcoming\\|.*Civic Center Garage\\|San Francisco, CA 94102\\|.*Past\\|.*"));
        assertTrue(screen, screen.matches(".*Past\\|.*Embarcadero Center Parking.*") && screen.matches(".*Past\\|.*Post & Mason Garage.*"));
    }

    @Test
    public void failedListFetchStopsTheSpinnerAndSaysWhy() throws Exception {
        final Activity main = openReservations();
        UserModel userModel = field(main, "userModel");
        Integer id = userModel.getCurrentUser().getId();
        userModel.getCurrentUser().setId(id + 1000);   // the backend no longer accepts the session
        final MaterialRefreshLayout refresh = main.findViewById(R.id.pull_to_refresh);
        try {
            refresh.autoRefresh();
            idleUntil(() -> dialogTexts().contains("Not authorised"));
            assertFalse(refresh.isRefreshing());
        } finally {
            userModel.getCurrentUser().setId(id);
        }
    }

    @Test
    public void reservationShowsItsCodeDatesPriceAndAddress() throws Exception {
        Activity detail = openReservation(openReservations(), r -> "Civic Center Garage".equals(r.getLocation().getDisplayName()));
        String screen = String.join("|", screenTexts(detail.getWindow().getDecorView()));

        assertTrue(screen, screen.matches("(?s).*\\|Confirmation #RN\\w+\\|\\$\\d+\\.\\d\\d\\|Hourly parking\\|.*"));
        assertTrue(screen, screen.contains("355 McAllister St\nSan Francisco, CA 94102") && screen.contains("Scan your barcode at the gate."));
        assertTrue(screen, screen.matches("(?s)\\w{3} \\d+/\\d+, \\d+:00 [AP]M\\|\\w{3} \\d+/\\d+, \\d+:00 [AP]M\\|.*"));
        assertFalse("not over yet: nothing to review", screen.contains("|Review|"));
        final ReservationItemViewmodel vm = field(detail, "viewmodel");
        idleUntil(() -> !vm.loadingQrCode);   // the code is drawn (or its image loaded) in the tappable block
        View code = find(detail.getWindow().getDecorView(), v -> v instanceof ImageView && ((View) v.getParent()).hasOnClickListeners());
        assertTrue(((ImageView) code).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void reservationActionsDirectionsCallAndReceipt() throws Exception {
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(maps, geo);
        Activity detail = openReservation(openReservations(), r -> "Civic Center Garage".equals(r.getLocation().getDisplayName()));

        tap(detail, "Directions");
        Intent directions = shadowOf(detail).getNextStartedActivity();
        assertEquals("geo:0,0?q=355 McAllister St, San Francisco, CA, 94102", directions.getData().toString());
        assertEquals(maps.getPackageName(), directions.getPackage());

        tap(detail, "Call");
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:1-800-555-0100", call.getData().toString());

        tap(detail, "Receipt");
        DownloadManager downloads = (DownloadManager) detail.getSystemService(Activity.DOWNLOAD_SERVICE);
        ReservationItemViewmodel vm = field(detail, "viewmodel");
        long id = field(vm, "receiptId");
        String pdf = shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString();
        assertTrue(pdf, pdf.endsWith("/transactions/" + vm.reservation.getConfirmation() + "/pdf"));
        detail.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idleUntil(() -> dialogTexts().contains("Receipt downloaded."));
        tapDialog("View Downloads");
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(detail).getNextStartedActivity().getAction());
    }

    @Test
    public void cancelForCreditsRefundsAndRefreshesTheList() throws Exception {
        final String confirmation = reserveWithCredits(112, 30);   // a reservation of this test's own
        final Activity main = openReservations();
        final Activity detail = openReservation(main, r -> confirmation.equals(r.getConfirmation()));

        tap(detail, "Request refund");
        assertTrue(dialogTexts().containsAll(java.util.Arrays.asList("Select Refund Type", "Money Back", "Account Credits")));
        tapDialog("Account Credits");

        idleUntil(() -> find(detail, "Request refund") == null);
        // the list refreshes: the reservation is no longer an active one (a refunded one may show under Past)
        idleUntil(() -> row(main, r -> confirmation.equals(r.getConfirmation()) && !r.getIsRefunded()) == null);
    }

    @Test
    public void finishedReservationIsReviewedWithStarsCategoryAndComment() throws Exception {
        Activity main = openReservations();
        Activity reviewed = openReservation(main, r -> Boolean.TRUE.equals(r.getIsReviewed()));
        assertNull("already reviewed", find(reviewed, "Review"));
        reviewed.finish();

        Activity detail = openReservation(main, r -> Boolean.TRUE.equals(r.getCanBeReviewed()));
        tap(detail, "Review");
        final Activity review = follow(detail);
        assertTrue(review instanceof ReviewActivity);
        idle();
        ((ViewGroup) ((ViewGroup) review.findViewById(R.id.review_block)).getChildAt(1)).getChildAt(1).performClick();  // two stars
        idle();
        assertTrue(screenTexts(review.getWindow().getDecorView()).contains("What went wrong?"));
        tap(review, "Price");
        idle();
        ((EditText) find(review.getWindow().getDecorView(), EditText.class::isInstance)).setText("The rate changed at the gate.");
        tap(review, "Submit");

        idleUntil(() -> dialogTexts().contains("Thanks for your feedback!"));
        tapDialog("Got It");
        assertTrue(review.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** Signed-in start, then the drawer's Reservations page once both lists have arrived. */
    private static Activity openReservations() throws Exception {
        rememberSignIn();
        final Activity main = launchUntilSearched(launcherIntent());
        openDrawerPage(main, "Reservations");
        idleUntil(() -> find(main, "Past") != null && row(main, r -> true) != null);
        return main;
    }

    /** Taps the list row of the reservation that matches and returns the detail screen it opens. */
    private static Activity openReservation(Activity main, Predicate<TransactionGetResult> which) throws Exception {
        View row = row(main, which);
        assertNotNull("no such row", row);
        find(row, View::hasOnClickListeners).performClick();
        Activity detail = follow(main);
        idle();
        return detail;
    }

    private static View row(Activity main, Predicate<TransactionGetResult> which) {
        return find(main.getWindow().getDecorView(), v -> {
            ViewDataBinding b = DataBindingUtil.getBinding(v);
            return b instanceof ViewReservationHeaderBinding && which.test(((ViewReservationHeaderBinding) b).getVm().reservation);
        });
    }

    private static void idle() throws Exception {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Books the seeded user a one-hour stay paid from credits, straight at the backend; returns its confirmation. */
    private static String reserveWithCredits(int location, int inHours) throws Exception {
        String user = EMAIL + ":" + PASSWORD;
        String id = backend("GET", "users", user, null).replaceAll("(?s).*\"id\":(\\d+).*", "$1");
        DateTimeFormatter f = DateTimeFormatter.ofPattern("M/d/yyyy hh:mm:ss a", Locale.US);
        LocalDateTime start = LocalDateTime.now().withNano(0).withSecond(0).withMinute(0).plusHours(inHours);
        String made = backend("POST", "users/" + id + "/transactions", user, "{\"idLocation\":" + location + ",\"parkingOption\":\"hourly\",\"startDateAndTime\":\""
                + start.format(f) + "\",\"endDateAndTime\":\"" + start.plusHours(1).format(f) + "\",\"saveCreditsForLater\":false}");
        return made.replaceAll("(?s).*\"confirmation\":\"(\\w+)\".*", "$1");
    }
}
