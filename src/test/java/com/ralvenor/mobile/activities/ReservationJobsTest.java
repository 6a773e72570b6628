/*
 * Covers the drawer's Reservations page and the reservation detail screen: the listed sections, a
 * failed refresh, the detail's code and actions, a refund, a review, changing the vehicle and the
 * paging of past stays. Most tests go through openReservations, which signs in, launches and
 * returns once the page has fetched its own lists. Rows are found by walking the view tree for
 * views bound to ViewReservationHeaderBinding and testing the reservation bound to each, and
 * openReservation taps such a row and follows into the detail activity. Some tests first create
 * their own data straight at the backend with backend(...), pulling ids and confirmation codes out
 * of the JSON replies with regular expressions, so they do not depend on the seeded reservations.
 */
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
import com.ralvenor.mobile.viewmodels.ReservationsFragmentViewmodel;
import com.ralvenor.mobile.widgets.EndlessScrollView;
import com.ralvenor.www.apiclient.formatters.TransactionGetResult;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/** My reservations, one reservation, what can be done with it, and its review. */
public class ReservationJobsTest extends AppTestCase {

    @Test
    public void drawerListsCurrentUpcomingAndPastReservations() throws Exception {
        Activity main = openReservations();
        // All screen texts are joined with "|" so one regular expression can check their order
        // across the sections.
        String screen = String.join("|", screenTexts(main));

        // The seeded user: one under way, one in 48 h, two over; each row shows its address and dates
        assertTrue(screen, screen.matches(".*Current\\|Sutter Stockton Garage\\|San Francisco, CA 94108\\|[^|]*\\d[^|]*\\|.*Upcoming.*"));
        // The Civic Center Garage row with its address must come after the Upcoming header and
        // before the Past header.
        assertTrue(screen, screen.matches(".*Upcoming\\|.*Civic Center Garage\\|San Francisco, CA 94102\\|.*Past\\|.*"));
        // Each past garage has to appear somewhere after the Past header.
        assertTrue(screen, screen.matches(".*Past\\|.*Embarcadero Center Parking.*") && screen.matches(".*Past\\|.*Post & Mason Garage.*"));
    }

    @Test
    public void failedListFetchStopsTheSpinnerAndSaysWhy() throws Exception {
        final Activity main = openReservations();
        // field reads the activity's userModel by reflection.
        UserModel userModel = field(main, "userModel");
        Integer id = userModel.getCurrentUser().getId();
        userModel.getCurrentUser().setId(id + 1000);   // the backend no longer accepts the session
        final MaterialRefreshLayout refresh = main.findViewById(R.id.pull_to_refresh);
        // The finally block restores the original id even when the wait fails.
        try {
            // autoRefresh starts the pull-to-refresh from code, sending the list fetch with the
            // altered id.
            refresh.autoRefresh();
            idleUntil(() -> dialogTexts().contains("Not authorised"));
            // The refresh indicator must have stopped after the failure, not keep spinning.
            assertFalse(refresh.isRefreshing());
        } finally {
            userModel.getCurrentUser().setId(id);
        }
    }

    @Test
    public void reservationShowsItsCodeDatesPriceAndAddress() throws Exception {
        Activity detail = openReservation(openReservations(), r -> "Civic Center Garage".equals(r.getLocation().getDisplayName()));
        // Texts are read from the window's decor view, so the whole screen is joined in view-tree
        // order.
        String screen = String.join("|", screenTexts(detail.getWindow().getDecorView()));

        // (?s) lets .* cross line breaks, which the address contains; the confirmation, a price
        // with two decimals and the parking type must follow one another.
        assertTrue(screen, screen.matches("(?s).*\\|Confirmation #RN\\w+\\|\\$\\d+\\.\\d\\d\\|Hourly parking\\|.*"));
        assertTrue(screen, screen.contains("355 McAllister St\nSan Francisco, CA 94102") && screen.contains("Scan your barcode at the gate."));
        // The screen must start with the start and end times, each a three-letter day, month/day
        // and a time on the hour with AM or PM.
        assertTrue(screen, screen.matches("(?s)\\w{3} \\d+/\\d+, \\d+:00 [AP]M\\|\\w{3} \\d+/\\d+, \\d+:00 [AP]M\\|.*"));
        assertFalse("not over yet: nothing to review", screen.contains("|Review|"));
        final ReservationItemViewmodel vm = field(detail, "viewmodel");
        // The view model's loadingQrCode flag is polled until the code has been produced.
        idleUntil(() -> !vm.loadingQrCode);   // the code is drawn (or its image loaded) in the tappable block
        // The code image is the ImageView whose parent has a click listener.
        View code = find(detail.getWindow().getDecorView(), v -> v instanceof ImageView && ((View) v.getParent()).hasOnClickListeners());
        // A BitmapDrawable shows that an actual bitmap was set.
        assertTrue(((ImageView) code).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void reservationActionsDirectionsCallAndReceipt() throws Exception {
        // A maps activity with a geo intent filter is registered in the shadow package manager, so
        // the Directions intent has a maps app to target, whose package is checked below.
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(maps, geo);
        Activity detail = openReservation(openReservations(), r -> "Civic Center Garage".equals(r.getLocation().getDisplayName()));

        tap(detail, "Directions");
        Intent directions = shadowOf(detail).getNextStartedActivity();
        // The query joins street, city, state and ZIP with ", ".
        assertEquals("geo:0,0?q=355 McAllister St, San Francisco, CA, 94102", directions.getData().toString());
        assertEquals(maps.getPackageName(), directions.getPackage());

        tap(detail, "Call");
        Intent call = shadowOf(detail).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:1-800-555-0100", call.getData().toString());

        tap(detail, "Receipt");
        DownloadManager downloads = (DownloadManager) detail.getSystemService(Activity.DOWNLOAD_SERVICE);
        ReservationItemViewmodel vm = field(detail, "viewmodel");
        // receiptId, read from the view model, is the DownloadManager id of the receipt request.
        long id = field(vm, "receiptId");
        String pdf = shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString();
        // The receipt URL ends with the reservation's confirmation followed by /pdf.
        assertTrue(pdf, pdf.endsWith("/transactions/" + vm.reservation.getConfirmation() + "/pdf"));
        // The test sends the download-complete broadcast itself, carrying the same id, to bring up
        // the screen's downloaded alert.
        detail.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idleUntil(() -> dialogTexts().contains("Receipt downloaded."));
        tapDialog("View Downloads");
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(detail).getNextStartedActivity().getAction());
    }

    @Test
    public void cancelForCreditsRefundsAndRefreshesTheList() throws Exception {
        // Location 112, starting 30 hours ahead on the hour, so the reservation is upcoming and
        // not yet under way.
        final String confirmation = reserveWithCredits(112, 30);   // a reservation of this test's own
        final Activity main = openReservations();
        final Activity detail = openReservation(main, r -> confirmation.equals(r.getConfirmation()));

        tap(detail, "Request refund");
        assertTrue(dialogTexts().containsAll(java.util.Arrays.asList("Select Refund Type", "Money Back", "Account Credits")));
        tapDialog("Account Credits");

        // The refund button goes away once the credit refund has gone through.
        idleUntil(() -> find(detail, "Request refund") == null);
        // the list refreshes: the reservation is no longer an active one (a refunded one may show under Past)
        idleUntil(() -> row(main, r -> confirmation.equals(r.getConfirmation()) && !r.getIsRefunded()) == null);
    }

    @Test
    public void finishedReservationIsReviewedWithStarsCategoryAndComment() throws Exception {
        Activity main = openReservations();
        // A reservation that was already reviewed offers no Review button; it is finished to
        // return to the list.
        Activity reviewed = openReservation(main, r -> Boolean.TRUE.equals(r.getIsReviewed()));
        assertNull("already reviewed", find(reviewed, "Review"));
        reviewed.finish();

        // The next reservation opened is one the backend marks as reviewable.
        Activity detail = openReservation(main, r -> Boolean.TRUE.equals(r.getCanBeReviewed()));
        tap(detail, "Review");
        final Activity review = follow(detail);
        assertTrue(review instanceof ReviewActivity);
        // idle pumps the main looper so the review screen is laid out before its views are
        // touched.
        idle();
        ((ViewGroup) ((ViewGroup) review.findViewById(R.id.review_block)).getChildAt(1)).getChildAt(1).performClick();  // two stars
        idle();
        // Two stars bring up the What went wrong? question, whose Price category is chosen next.
        assertTrue(screenTexts(review.getWindow().getDecorView()).contains("What went wrong?"));
        tap(review, "Price");
        idle();
        ((EditText) find(review.getWindow().getDecorView(), EditText.class::isInstance)).setText("The rate changed at the gate.");
        // Submit sends the stars, the category and the comment typed into the screen's first
        // EditText.
        tap(review, "Submit");

        idleUntil(() -> dialogTexts().contains("Thanks for your feedback!"));
        tapDialog("Got It");
        assertTrue(review.isFinishing());
    }

    @Test
    public void changeVehiclePicksAnotherCarForTheReservation() throws Exception {
        // Backend calls authenticate as the new account with "email:password".
        String user = rememberNewAccount() + ":" + PASSWORD;
        // The greedy leading .* makes the regex keep the last number after "data":{"id":, the user
        // id; a reply {"data":{"id":42,...}} yields "42".
        String id = backend("GET", "users/", user, null).replaceAll("(?s).*\"data\":\\{\"id\":(\\d+).*", "$1");
        String car = "{\"vehicleTypeId\":0,\"make\":\"Toyota\",\"model\":\"Prius\",\"year\":2018,\"licensePlate\":\"5PRI001\"}";
        // first holds the id of the Prius, which the reservation below is booked with; the Honda
        // differs only in make, model and plate.
        String first = backend("POST", "users/" + id + "/vehicles", user, car).replaceAll("(?s).*\"data\":\\{\"id\":(\\d+).*", "$1");
        backend("POST", "users/" + id + "/vehicles", user, car.replace("Toyota", "Honda").replace("Prius", "Civic").replace("5PRI001", "6CIV002"));
        DateTimeFormatter f = DateTimeFormatter.ofPattern("M/d/yyyy hh:mm:ss a", Locale.US);
        // The start is rounded down to the hour and moved 30 hours ahead; at 10:17 it becomes
        // 16:00 the next day.
        LocalDateTime start = LocalDateTime.now().withNano(0).withSecond(0).withMinute(0).plusHours(30);
        // A one-hour stay at location 112 with the SAVE5 code; only the confirmation code is kept
        // from the reply.
        final String confirmation = backend("POST", "users/" + id + "/transactions", user, "{\"idLocation\":112,\"parkingOption\":\"hourly\",\"startDateAndTime\":\""
                + start.format(f) + "\",\"endDateAndTime\":\"" + start.plusHours(1).format(f) + "\",\"idVehicle\":" + first + ",\"code\":\"SAVE5\"}")
                .replaceAll("(?s).*\"confirmation\":\"(\\w+)\".*", "$1");

        // The account just created is used, since openReservations would first call
        // rememberSignIn().
        Activity main = openReservationsOfRememberedUser();
        // The reservation object bound to the list row is kept so the detail can be opened for
        // exactly that object.
        final TransactionGetResult listed = ((ViewReservationHeaderBinding) DataBindingUtil.getBinding(
                row(main, r -> confirmation.equals(r.getConfirmation())))).getVm().reservation;
        final Activity detail = openReservation(main, r -> r == listed);
        assertTrue(screenTexts(detail).contains("2018 Toyota Prius (5PRI001)"));
        // The wait ends once the detail has bound a different object from the list's, so the
        // change below is checked on the fetched copy.
        idleUntil(() -> ((ReservationItemViewmodel) field(detail, "viewmodel")).reservation != listed);   // the fetched copy is bound

        tap(detail, "Change");
        // cover returns the activity started on top of the detail.
        final Activity vehicles = cover(detail);
        assertTrue(vehicles instanceof VehiclesActivity);
        idleUntil(() -> find(vehicles, "2018 Honda Civic") != null);
        tap(find(vehicles, "2018 Honda Civic"));
        // Choosing a vehicle finishes the vehicles screen at once.
        assertTrue(vehicles.isFinishing());
        // uncover brings the detail back to the front so it can redraw.
        uncover(detail);

        idleUntil(() -> screenTexts(detail).contains("2018 Honda Civic (6CIV002)"));
        assertFalse(screenTexts(detail).contains("2018 Toyota Prius (5PRI001)"));
    }

    @Test
    public void pastReservationsComeInBlocksOfFifteenAsTheListScrolls() throws Exception {
        rememberSignIn("regular@example.com", PASSWORD);   // the stand-in's second account: 20 past stays
        final Activity main = openReservationsOfRememberedUser();
        // Waiting for at least 15 rows and then asserting exactly 15 shows that no more than one
        // block arrives before scrolling.
        drawUntil(main, () -> rows(main) >= 15);
        assertEquals(15, rows(main));

        EndlessScrollView scroll = (EndlessScrollView) find(main.getWindow().getDecorView(), v -> v instanceof EndlessScrollView);
        // The child's height minus the viewport's height is the last scroll position, the bottom
        // of the list, which brings the next block: 15 plus the remaining 5 make 20.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
        drawUntil(main, () -> rows(main) == 20);

        openDrawerPage(main, "Find Parking");   // the page's views go with it
        // Leaving the page must clear the static pastReservationContainer.
        drawUntil(main, () -> ReservationsFragmentViewmodel.pastReservationContainer == null);
    }

    // ------------------------------------------------------------------ helpers

    /** Signed-in start, then the drawer's Reservations page once both lists have arrived. */
    private static Activity openReservations() throws Exception {
        rememberSignIn();
        final Activity main = openReservationsOfRememberedUser();
        // The Past header appears once both lists have arrived.
        idleUntil(() -> find(main, "Past") != null);
        return main;
    }

    /** The same for the account whose sign-in is remembered, once the page has fetched its own lists. */
    private static Activity openReservationsOfRememberedUser() throws Exception {
        final Activity main = launchUntilSearched(launcherIntent());
        final UserModel userModel = field(main, "userModel");
        // The page is opened only after the user model holds reservations.
        idleUntil(() -> !userModel.getAllReservations().isEmpty());
        // The current past list is kept so the check below can tell, by reference, when the page
        // has replaced it with its own fetch.
        final List<?> past = userModel.getPastReservations();
        openDrawerPage(main, "Reservations");
        idleUntil(() -> row(main, r -> true) != null && userModel.getPastReservations() != past);
        return main;
    }

    private static int rows(Activity main) {
        // A one-element array lets the lambda add to the count.
        int[] count = {0};
        find(main.getWindow().getDecorView(), v -> {
            count[0] += DataBindingUtil.getBinding(v) instanceof ViewReservationHeaderBinding ? 1 : 0;
            // Returning false means no view matches, so find visits the whole tree and every bound
            // row is counted.
            return false;
        });
        return count[0];
    }

    /** Taps the list row of the reservation that matches and returns the detail screen it opens. */
    private static Activity openReservation(Activity main, Predicate<TransactionGetResult> which) throws Exception {
        View row = row(main, which);
        assertNotNull("no such row", row);
        // The first view inside the row with a click listener is the one that opens the detail.
        find(row, View::hasOnClickListeners).performClick();
        Activity detail = follow(main);
        idle();
        return detail;
    }

    private static View row(Activity main, Predicate<TransactionGetResult> which) {
        return find(main.getWindow().getDecorView(), v -> {
            // Views without a binding give null, which fails the instanceof test.
            ViewDataBinding b = DataBindingUtil.getBinding(v);
            return b instanceof ViewReservationHeaderBinding && which.test(((ViewReservationHeaderBinding) b).getVm().reservation);
        });
    }

    private static void idle() throws Exception {
        // Ten rounds of 50 ms of main-looper time, with 20 ms of real sleep between them so work
        // on other threads can post its results.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Books the seeded user a one-hour stay paid from credits, straight at the backend; returns its confirmation. */
    private static String reserveWithCredits(int location, int inHours) throws Exception {
        String user = EMAIL + ":" + PASSWORD;
        // The greedy leading .* keeps the last "id": number in the reply.
        String id = backend("GET", "users", user, null).replaceAll("(?s).*\"id\":(\\d+).*", "$1");
        DateTimeFormatter f = DateTimeFormatter.ofPattern("M/d/yyyy hh:mm:ss a", Locale.US);
        LocalDateTime start = LocalDateTime.now().withNano(0).withSecond(0).withMinute(0).plusHours(inHours);
        // saveCreditsForLater is false, so the stay is paid from the account's credits.
        String made = backend("POST", "users/" + id + "/transactions", user, "{\"idLocation\":" + location + ",\"parkingOption\":\"hourly\",\"startDateAndTime\":\""
                + start.format(f) + "\",\"endDateAndTime\":\"" + start.plusHours(1).format(f) + "\",\"saveCreditsForLater\":false}");
        // Only the confirmation code is returned, for tests to find the reservation's row by.
        return made.replaceAll("(?s).*\"confirmation\":\"(\\w+)\".*", "$1");
    }
}
