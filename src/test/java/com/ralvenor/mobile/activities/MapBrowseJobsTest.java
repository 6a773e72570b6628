/*
 * Drives the main map screen through typed searches, place suggestions, the search history, a
 * signed-in user's favourite, a camera move, a marker tap, the list view and a location photo,
 * checking markers, toolbar text and the reserve button after each step. Each test starts from
 * launchUntilSearched(launcherIntent()), so every step runs on a map that already holds a first
 * search. Markers are looked up by coordinates through pins and hasPinAt, and the search's own
 * marker is told apart from parking pins by its snippet "search" in searchPinAt. Tests that need a
 * signed-in user call rememberSignIn before launching.
 */
package com.ralvenor.mobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Button;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.ralvenor.mobile.AppTestCase;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.databinding.ViewGooglePlacePredictionItemBinding;
import com.ralvenor.mobile.databinding.ViewImageBinding;
import com.ralvenor.mobile.databinding.ViewLocationItemBinding;
import com.ralvenor.mobile.databinding.ViewLocationSuggestionItemBinding;
import com.ralvenor.mobile.events.ActivityDataEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.concurrent.Callable;

/** Search, browse and pick parking on the map the first search drew. */
public class MapBrowseJobsTest extends AppTestCase {

    @Test
    public void typedAddressShowsSuggestionsAndSearches() throws Exception {
        final Activity main = launchUntilSearched(launcherIntent());
        final EditText input = openSearchInput(main);
        input.setText("Ferry");
        idleUntil(shows(main, "Ferry Building"));
        // The suggestions list must carry exactly one item decoration; dividers counts the
        // decorations on the RecyclerView that holds the matched row.
        assertEquals(1, dividers(bound(main, ViewGooglePlacePredictionItemBinding.class, "Ferry Building")));
        // Pressing the keyboard's search action searches the typed text itself, not a tapped
        // suggestion, and the search marker then lands on the Ferry Building coordinates.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(searchPinAt(main, 37.7955, -122.3937));
        assertTrue(screenTexts(main.findViewById(R.id.toolbar)).contains("1 Ferry Building San Francisco CA 94111"));
        assertTrue(!hasPinAt(main, 37.7805, -122.4180));   // Civic Center Garage is too far from the Ferry Building
    }

    @Test
    public void suggestionHistoryEntryAndFavouriteSearchTheirPlace() throws Exception {
        // The favourite row used later belongs to a signed-in user, so sign-in is remembered
        // before the launch.
        rememberSignIn();
        final Activity main = launchUntilSearched(launcherIntent());
        openSearchInput(main).setText("Civic");
        idleUntil(shows(main, "Civic Center Plaza"));
        tap(bound(main, ViewGooglePlacePredictionItemBinding.class, "Civic Center Plaza"));
        idleUntil(searchPinAt(main, 37.7793, -122.4193));
        idleUntil(() -> hasPinAt(main, 37.7776, -122.4215));       // Performing Arts Garage

        tap(myLocationRow(main));                             // back home, then the history entry
        // LATITUDE and LONGITUDE belong to the test base; the search marker returning there shows
        // that the current-location row searched from the starting position again.
        idleUntil(searchPinAt(main, LATITUDE, LONGITUDE));
        // The input is opened without typing, so the Civic Center Plaza entry that appears next
        // comes from the earlier pick, not from a query.
        openSearchInput(main);
        idleUntil(shows(main, "Civic Center Plaza"));
        tap(bound(main, ViewGooglePlacePredictionItemBinding.class, "Civic Center Plaza"));
        idleUntil(searchPinAt(main, 37.7793, -122.4193));
        // the signed-in user's favourite row searches its street address: the search centres on its pin
        openSearchInput(main);
        // Favourite rows are bound with ViewLocationSuggestionItemBinding, unlike place
        // predictions, so the wait looks for that binding type.
        idleUntil(() -> bound(main, ViewLocationSuggestionItemBinding.class, "Post & Mason Garage") != null);
        // find narrows the tap to the view holding the name inside the favourite row.
        tap(find(bound(main, ViewLocationSuggestionItemBinding.class, "Post & Mason Garage"), "Post & Mason Garage"));
        idleUntil(searchPinAt(main, 37.7884, -122.4093));
        // Two markers share the favourite's coordinates: the search marker and the garage's own
        // pin.
        assertEquals(2, pins(main, 37.7884, -122.4093).size());
    }

    @Test
    public void draggingTheMapAddsTheParkingThere() throws Exception {
        Activity main = launchUntilSearched(launcherIntent());
        // The view model's animationInProgress flag is read by reflection, and the camera is moved
        // only after it turns false.
        idleUntil(() -> !((android.databinding.ObservableField<Boolean>) field(field(main, "viewmodel"), "animationInProgress")).get());
        mapOf(main).moveCamera(CameraUpdateFactory.newLatLng(new LatLng(37.8016, -122.2750)));
        idleUntil(() -> hasPinAt(main, 37.8012, -122.2761));      // Old Oakland Garage
        assertTrue(!hasPinAt(main, 37.7884, -122.4093));   // Post & Mason is out of reach now
        // Moving the camera adds the parking of the new area but leaves the search marker at the
        // starting position.
        assertTrue(searchPinAt(main, LATITUDE, LONGITUDE).call());
    }

    @Test
    public void markerTapSelectsItsLocation() throws Exception {
        final Activity main = launchUntilSearched(launcherIntent());
        // The first Button in the bottom panel is the reserve button, whose label carries the
        // selected location's price.
        final Button reserve = first(main.findViewById(R.id.root_frame), Button.class);
        assertEquals("Reserve for $19.50", reserve.getText().toString());   // Post & Mason, suggested
        mapOf(main).performMarkerClick(pin(main, 37.7898, -122.4066));
        idleUntil(() -> reserve.getText().toString().equals("Reserve for $16.00"));
        // The latitude is compared exactly, so the wait ends only when the camera target is the
        // tapped marker's own latitude.
        idleUntil(() -> mapOf(main).getCameraPosition().target.latitude == 37.7898);
    }

    @Test
    public void listShowsTheResultsNearestFirstAndARowOpensItsDetail() throws Exception {
        final Activity main = launchUntilSearched(launcherIntent());
        // Pressing the toolbar's List item switches to the list, after which the same item reads
        // Map.
        tap(main.findViewById(R.id.toolbar), "List");
        idleUntil(shows(main, "Map"));
        // A null text makes bound return a row of that binding type without matching any name; the
        // first row must be the nearest location.
        assertEquals("Post & Mason Garage", ((TextView) bound(main, ViewLocationItemBinding.class, null).findViewById(R.id.name_text)).getText().toString());
        assertEquals(1, dividers(bound(main, ViewLocationItemBinding.class, null)));   // one set, however often the list was bound
        tap(bound(main, ViewLocationItemBinding.class, "Geary Street Lot").findViewById(R.id.root_layout));
        View panel = main.findViewById(R.id.root_frame);
        idleUntil(() -> panel.isShown() && find(panel, "Geary Street Lot") != null && find(panel, "Reserve for $24.00") != null);
    }

    @Test
    public void locationPhotoOpensTheViewer() throws Exception {
        final Activity main = openFirstLocation(launchUntilSearched(launcherIntent()));
        tap(bound(main, ViewImageBinding.class, null));
        Activity viewer = follow(main);
        assertTrue(viewer instanceof ImageViewerActivity);
        // The counter shows the first of two photos.
        idleUntil(shows(viewer, "1/2"));
        // data for another screen, posted while the viewer listens, stays on the bus for that screen
        EventBus bus = ((ImageViewerActivity) viewer).eventBus;
        // getStickyEvent returns the latest sticky event of the class, so reading back "detail"
        // shows the viewer left an event aimed at another screen on the bus.
        bus.postSticky(new ActivityDataEvent(LocationDetailActivity.class.getName(), "detail"));
        assertEquals("detail", bus.getStickyEvent(ActivityDataEvent.class).data);
    }

    /**
     * The returned view is the parent of the Current location label, so a tap lands on the whole
     * row.
     */
    private static View myLocationRow(Activity main) throws Exception {
        openSearchInput(main);
        return (View) find(main, "Current location").getParent();
    }

    /**
     * The row must be a direct child of a RecyclerView, otherwise the cast fails.
     */
    private static int dividers(View row) {
        return ((RecyclerView) row.getParent()).getItemDecorationCount();
    }

    /**
     * Returned as a Callable so a caller can poll it with idleUntil or call it once; it is true
     * when any marker at the point has the snippet "search".
     */
    private static Callable<Boolean> searchPinAt(final Activity main, final double latitude, final double longitude) {
        return () -> pins(main, latitude, longitude).stream().anyMatch(marker -> "search".equals(marker.getSnippet()));
    }
}
