package com.ralvenor.mobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.ralvenor.mobile.AppTestCase;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.databinding.ViewGooglePlacePredictionItemBinding;
import com.ralvenor.mobile.databinding.ViewImageBinding;
import com.ralvenor.mobile.databinding.ViewLocationItemBinding;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.concurrent.Callable;

/** Jobs 2 to 7, 11 and 12: search, browse and pick parking on the map the first search drew. */
public class MapBrowseJobsTest extends AppTestCase {

    @BeforeClass
    public static void standIns() throws Exception {
        startStandIns();
    }

    @Test
    public void typedAddressShowsSuggestionsAndSearches() throws Exception {
        final Activity main = launchUntilSearched(launcherIntent());
        final EditText input = openSearchInput(main);
        input.setText("Ferry");
        idleUntil(shows(main, "Ferry Building"));
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(searchPinAt(main, 37.7955, -122.3937));
        assertTrue(screenTexts(main.findViewById(R.id.toolbar)).contains("1 Ferry Building San Francisco CA 94111"));
        assertTrue(!hasPinAt(main, 37.7805, -122.4180));   // Civic Center Garage is too far from the Ferry Building
    }

    @Test
    public void suggestionAndHistoryEntrySearchTheirPlace() throws Exception {
        final Activity main = launchUntilSearched(launcherIntent());
        openSearchInput(main).setText("Civic");
        idleUntil(shows(main, "Civic Center Plaza"));
        tap(bound(main, ViewGooglePlacePredictionItemBinding.class, "Civic Center Plaza"));
        idleUntil(searchPinAt(main, 37.7793, -122.4193));
        idleUntil(pinAt(main, 37.7776, -122.4215));         // Performing Arts Garage

        tap(myLocationRow(main));                             // back home, then the history entry
        idleUntil(searchPinAt(main, LATITUDE, LONGITUDE));
        openSearchInput(main);
        idleUntil(shows(main, "Civic Center Plaza"));
        tap(bound(main, ViewGooglePlacePredictionItemBinding.class, "Civic Center Plaza"));
        idleUntil(searchPinAt(main, 37.7793, -122.4193));
    }

    @Test
    public void draggingTheMapAddsTheParkingThere() throws Exception {
        Activity main = launchUntilSearched(launcherIntent());
        idleUntil(() -> !((android.databinding.ObservableField<Boolean>) field(field(main, "viewmodel"), "animationInProgress")).get());
        mapOf(main).moveCamera(CameraUpdateFactory.newLatLng(new LatLng(37.8016, -122.2750)));
        idleUntil(pinAt(main, 37.8012, -122.2761));        // Old Oakland Garage
        assertTrue(!hasPinAt(main, 37.7884, -122.4093));   // Post & Mason is out of reach now
        assertTrue(searchPinAt(main, LATITUDE, LONGITUDE).call());
    }

    @Test
    public void markerTapSelectsItsLocation() throws Exception {
        final Activity main = launchUntilSearched(launcherIntent());
        final Button reserve = (Button) first(main.findViewById(R.id.root_frame), Button.class);
        assertEquals("Reserve for $19.50", reserve.getText().toString());   // Post & Mason, suggested
        mapOf(main).performMarkerClick(pin(main, 37.7898, -122.4066));
        idleUntil(() -> reserve.getText().toString().equals("Reserve for $16.00"));
        idleUntil(() -> mapOf(main).getCameraPosition().target.latitude == 37.7898);
    }

    @Test
    public void listShowsTheResultsNearestFirstAndARowOpensItsDetail() throws Exception {
        final Activity main = launchUntilSearched(launcherIntent());
        tap(find(main.findViewById(R.id.toolbar), "List"));
        idleUntil(shows(main, "Map"));
        assertEquals("Post & Mason Garage", ((TextView) bound(main, ViewLocationItemBinding.class, null).findViewById(R.id.name_text)).getText().toString());
        tap(bound(main, ViewLocationItemBinding.class, "Geary Street Lot").findViewById(R.id.root_layout));
        View panel = main.findViewById(R.id.root_frame);
        idleUntil(() -> panel.isShown() && find(panel, "Geary Street Lot") != null && find(panel, "Reserve for $24.00") != null);
    }

    @Test
    public void locationPhotoOpensTheViewer() throws Exception {
        final Activity main = MapPagesJobsTest.openFirstLocation(launchUntilSearched(launcherIntent()));
        tap(bound(main, ViewImageBinding.class, null));
        Activity viewer = follow(main);
        assertTrue(viewer instanceof ImageViewerActivity);
        idleUntil(shows(viewer, "1/2"));
    }

    // ---------------------------------------------------------------- how a user acts on the screen

    static EditText openSearchInput(Activity main) throws Exception {
        EditText input = (EditText) first(main.findViewById(R.id.toolbar), EditText.class);
        tap((View) ((ViewGroup) input.getParent()).getChildAt(1));
        idleUntil(input::isShown);
        return input;
    }

    static View myLocationRow(Activity main) throws Exception {
        openSearchInput(main);
        return (View) find(main.getWindow().getDecorView(), "Current location").getParent();
    }

    static void tap(View view) throws Exception {
        assertTrue(view.performClick());
        idleUntil(() -> true);
    }

    /**
     * A finger's tap on a RippleView, then frames drawn until the condition holds: its listener
     * runs from draw() once the ripple has played.
     */
    static void tapRipple(View ripple, Callable<Boolean> until) throws Exception {
        long now = SystemClock.uptimeMillis();
        float x = ripple.getWidth() / 2f, y = ripple.getHeight() / 2f;
        ripple.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ripple.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        drawUntil(ripple.getRootView(), until);
    }

    /** Lets the main looper run and draws the window's frames (animations step in draw) until the condition holds. */
    static void drawUntil(View root, Callable<Boolean> until) throws Exception {
        Bitmap frame = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        idleUntil(() -> {
            root.draw(new Canvas(frame));
            return until.call();
        });
    }

    static Callable<Boolean> shows(final Activity activity, final String text) {
        return () -> find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The first shown view with this text. */
    static TextView find(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static View first(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = first(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown root of a layout of this binding, holding the text if one is given. */
    static View bound(Activity activity, Class<? extends ViewDataBinding> type, String text) {
        return bound(activity.getWindow().getDecorView(), type, text);
    }

    private static View bound(View root, Class<? extends ViewDataBinding> type, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (type.isInstance(DataBindingUtil.getBinding(root)) && (text == null || find(root, text) != null)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = bound(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- what the map shows

    static Marker pin(Activity main, double latitude, double longitude) {
        for (Marker marker : mapOf(main).getMarkers()) {
            if (Math.abs(marker.getPosition().latitude - latitude) < 1e-6
                    && Math.abs(marker.getPosition().longitude - longitude) < 1e-6) {
                return marker;
            }
        }
        return null;
    }

    static boolean hasPinAt(Activity main, double latitude, double longitude) {
        Marker marker = pin(main, latitude, longitude);
        return marker != null && !"search".equals(marker.getSnippet());
    }

    static Callable<Boolean> pinAt(final Activity main, final double latitude, final double longitude) {
        return () -> hasPinAt(main, latitude, longitude);
    }

    static Callable<Boolean> searchPinAt(final Activity main, final double latitude, final double longitude) {
        return () -> {
            Marker marker = pin(main, latitude, longitude);
            return marker != null && "search".equals(marker.getSnippet());
        };
    }
}
