/*
 * Checks where the map screen leads: the reserve ripple in the location panel, the drawer's pages,
 * a venue's list of events, and the alerts shown when a search finds nothing. Started activities
 * are read from the Robolectric shadow of the main activity, so tests inspect the intent the
 * screen sends rather than the opened screen. Sign-in state decides the route: signed out,
 * reserving and a drawer page lead to SignInUpActivity, while after rememberSignIn and a fresh
 * launch they lead to the purchase or the page itself.
 */
package com.ralvenor.mobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.andexert.library.RippleView;
import com.ralvenor.mobile.AppTestCase;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.databinding.ViewEventHeaderBinding;

import org.junit.Test;


/** Events, reserving and the drawer from the map, and the search's error paths (nothing found). */
public class MapPagesJobsTest extends AppTestCase {

    @Test
    public void reserveSignsInFirstThenOpensThePurchase() throws Exception {
        Activity main = openFirstLocation(launchUntilSearched(launcherIntent()));
        // The first RippleView in the location panel is the reserve control.
        tap(first(main.findViewById(R.id.root_frame), RippleView.class));
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still returns it.
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(SignInUpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        rememberSignIn();
        // A fresh launch is made after rememberSignIn because the first activity was started while
        // signed out.
        Activity signedIn = openFirstLocation(launchUntilSearched(launcherIntent()));
        // The tap waits until the user model holds the current user, so it is made as a signed-in
        // user.
        idleUntil(() -> ((MainActivity) signedIn).userModel.getCurrentUser() != null);
        tap(first(signedIn.findViewById(R.id.root_frame), RippleView.class));
        idleUntil(() -> shadowOf(signedIn).peekNextStartedActivity() != null);
        Intent purchase = shadowOf(signedIn).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        // The default 0 makes a missing extra fail the check as well as a wrong id.
        assertEquals(101, purchase.getIntExtra("key_purchase_location_id", 0));   // Post & Mason Garage
    }

    @Test
    public void drawerOpensEachPage() throws Exception {
        rememberSignIn();
        final Activity main = launchUntilSearched(launcherIntent());
        idleUntil(() -> ((MainActivity) main).userModel.getCurrentUser() != null);
        // Each drawer label doubles as the tag of the fragment it opens, so the page is found by
        // its label.
        String[] pages = {"Reservations", "Account", "Promotions", "Share", "Help"};
        for (String page : pages) {
            openDrawerPage(main, page);
            idleUntil(() -> ((AppCompatActivity) main).getSupportFragmentManager().findFragmentByTag(page) != null);
            // The main_fragment container is shown while any of these pages is open.
            assertTrue(main.findViewById(R.id.main_fragment).isShown());
        }
        openDrawerPage(main, "Find Parking");
        // Find Parking hides the page container again and returns to the map.
        idleUntil(() -> !main.findViewById(R.id.main_fragment).isShown());
    }

    @Test
    public void drawerPageSignedOutAsksToSignIn() throws Exception {
        Activity main = launchUntilSearched(launcherIntent());
        openDrawerPage(main, "Reservations");
        // No wait is needed: the sign-in intent is expected as soon as the drawer entry is
        // pressed.
        assertEquals(SignInUpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void venueSearchListsItsEventsAndAnEventFindsItsParking() throws Exception {
        final Activity main = search(launchUntilSearched(launcherIntent()), "Bayside Arena");
        idleUntil(shows(main, "Harbor Hawks vs. River Cats"));
        // Tapping the event searches parking for that event, after which the event list is no
        // longer on screen.
        tap(bound(main, ViewEventHeaderBinding.class, "Harbor Hawks vs. River Cats"));
        idleUntil(() -> hasPinAt(main, 37.7779, -122.3906));       // Harbor Way Lot A
        assertTrue(find(main, "Harbor Hawks vs. River Cats") == null);

        search(main, "Bayside Arena");
        // The same venue search offers a row that searches the venue without an event, which finds
        // the same lot.
        idleUntil(shows(main, "Search without an event"));
        tap(bound(main, ViewEventHeaderBinding.class, "Search without an event"));
        idleUntil(() -> hasPinAt(main, 37.7779, -122.3906));
    }

    @Test
    public void searchWithNothingFoundOrAnUnknownPlaceShowsTheServersAlert() throws Exception {
        Activity main = search(launchUntilSearched(launcherIntent()), "Point Reyes Station");
        idleUntil(() -> dialogTexts().contains("No parking found for these times."));
        // At most one marker is allowed, the search's own, with no parking pins.
        assertTrue(mapOf(main).getMarkers().size() <= 1);    // at most the search pin

        search(main, "Atlantis");
        // An unknown place gets a different alert from a search with no results.
        idleUntil(() -> dialogTexts().contains("Location not found"));
    }
}
