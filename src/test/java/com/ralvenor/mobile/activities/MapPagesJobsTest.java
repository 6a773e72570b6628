package com.ralvenor.mobile.activities;

import static com.ralvenor.mobile.activities.MapBrowseJobsTest.bound;
import static com.ralvenor.mobile.activities.MapBrowseJobsTest.drawUntil;
import static com.ralvenor.mobile.activities.MapBrowseJobsTest.find;
import static com.ralvenor.mobile.activities.MapBrowseJobsTest.first;
import static com.ralvenor.mobile.activities.MapBrowseJobsTest.hasPinAt;
import static com.ralvenor.mobile.activities.MapBrowseJobsTest.openSearchInput;
import static com.ralvenor.mobile.activities.MapBrowseJobsTest.pinAt;
import static com.ralvenor.mobile.activities.MapBrowseJobsTest.searchPinAt;
import static com.ralvenor.mobile.activities.MapBrowseJobsTest.shows;
import static com.ralvenor.mobile.activities.MapBrowseJobsTest.tap;
import static com.ralvenor.mobile.activities.MapBrowseJobsTest.tapRipple;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.andexert.library.RippleView;
import com.ralvenor.mobile.AppTestCase;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.databinding.ViewEventHeaderBinding;
import com.ralvenor.mobile.databinding.ViewLocationItemBinding;
import com.ralvenor.mobile.databinding.ViewMenuItemBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/** Jobs 9, 12 and 13, and the search's error paths: events, reserving, the drawer, nothing found. */
public class MapPagesJobsTest extends AppTestCase {

    @BeforeClass
    public static void standIns() throws Exception {
        startStandIns();
    }

    @Test
    public void reserveSignsInFirstThenOpensThePurchase() throws Exception {
        Activity main = openFirstLocation(launchUntilSearched(launcherIntent()));
        tapRipple(first(main.findViewById(R.id.root_frame), RippleView.class), () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(SignInUpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        rememberSignIn();
        Activity signedIn = openFirstLocation(launchUntilSearched(launcherIntent()));
        idleUntil(() -> ((MainActivity) signedIn).userModel.getCurrentUser() != null);
        tapRipple(first(signedIn.findViewById(R.id.root_frame), RippleView.class), () -> shadowOf(signedIn).peekNextStartedActivity() != null);
        Intent purchase = shadowOf(signedIn).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        assertEquals(101, purchase.getIntExtra("key_purchase_location_id", 0));   // Post & Mason Garage
    }

    @Test
    public void drawerOpensEachPage() throws Exception {
        rememberSignIn();
        final Activity main = launchUntilSearched(launcherIntent());
        idleUntil(() -> ((MainActivity) main).userModel.getCurrentUser() != null);
        String[] pages = {"Reservations", "Account", "Promotions", "Share", "Help"};
        for (String page : pages) {
            openDrawer(main);
            tap(bound(main, ViewMenuItemBinding.class, page));
            drawUntil(main.getWindow().getDecorView(), () -> bound(main, ViewMenuItemBinding.class, "Help") == null);
            idleUntil(() -> ((AppCompatActivity) main).getSupportFragmentManager().findFragmentByTag(page) != null);
            assertTrue(main.findViewById(R.id.main_fragment).isShown());
        }
        openDrawer(main);
        tap(bound(main, ViewMenuItemBinding.class, "Find Parking"));
        idleUntil(() -> !main.findViewById(R.id.main_fragment).isShown());
    }

    @Test
    public void drawerPageSignedOutAsksToSignIn() throws Exception {
        Activity main = launchUntilSearched(launcherIntent());
        openDrawer(main);
        tap(bound(main, ViewMenuItemBinding.class, "Reservations"));
        assertEquals(SignInUpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void venueSearchListsItsEventsAndAnEventFindsItsParking() throws Exception {
        final Activity main = search(launchUntilSearched(launcherIntent()), "Bayside Arena");
        idleUntil(shows(main, "Harbor Hawks vs. River Cats"));
        tap(bound(main, ViewEventHeaderBinding.class, "Harbor Hawks vs. River Cats"));
        idleUntil(pinAt(main, 37.7779, -122.3906));         // Harbor Way Lot A
        assertTrue(find(main.getWindow().getDecorView(), "Harbor Hawks vs. River Cats") == null);

        search(main, "Bayside Arena");
        idleUntil(shows(main, "Search without an event"));
        tap(bound(main, ViewEventHeaderBinding.class, "Search without an event"));
        idleUntil(pinAt(main, 37.7779, -122.3906));
    }

    @Test
    public void searchWithNothingFoundOrAnUnknownPlaceShowsTheServersAlert() throws Exception {
        Activity main = search(launchUntilSearched(launcherIntent()), "Point Reyes Station");
        idleUntil(() -> alertShows("No parking found for these times."));
        assertTrue(mapOf(main).getMarkers().size() <= 1);    // at most the search pin

        search(main, "Atlantis");
        idleUntil(() -> alertShows("Location not found"));
    }

    // ----------------------------------------------------------------

    static Activity search(Activity main, String text) throws Exception {
        openSearchInput(main).setText(text);
        ((android.widget.EditText) first(main.findViewById(R.id.toolbar), android.widget.EditText.class))
                .onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> true);
        return main;
    }

    /** Opens the list and the nearest location's detail panel. */
    static Activity openFirstLocation(Activity main) throws Exception {
        tap(find(main.findViewById(R.id.toolbar), "List"));
        idleUntil(() -> bound(main, ViewLocationItemBinding.class, null) != null);
        tap(bound(main, ViewLocationItemBinding.class, null).findViewById(R.id.root_layout));
        idleUntil(() -> main.findViewById(R.id.root_frame).isShown());
        return main;
    }

    /** Taps the toolbar's drawer toggle and lets the drawer slide open. */
    static void openDrawer(Activity main) throws Exception {
        tap(first(main.findViewById(R.id.toolbar), android.widget.ImageButton.class));
        drawUntil(main.getWindow().getDecorView(), () -> bound(main, ViewMenuItemBinding.class, "Help") != null);
    }

    static boolean alertShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null;
    }
}
