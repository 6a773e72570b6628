package com.ralvenor.mobile.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.ralvenor.mobile.AppTestCase;
import com.ralvenor.mobile.R;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Jobs 10, 32-36: the signed-in user's vehicles and favourite locations, from the drawer's
 * Account page. The seeded user has one car (2019 Toyota Camry, 7ABC123) and one favourite
 * (Post & Mason Garage); tests that add data add their own and leave the seeded data as found.
 */
public class VehicleAndFavouriteJobsTest extends AppTestCase {

    @BeforeClass
    public static void standIns() throws Exception {
        startStandIns();
    }

    @Test
    public void vehiclesPageListsMyCarAndOpensItsEditor() throws Exception {
        Activity vehicles = openFromAccountPage("\\d+ vehicles?");
        assertTrue(screenTexts(root(vehicles)).contains("2019 Toyota Camry"));

        tap(shown(vehicles, "My car"));
        Activity editor = follow(vehicles);
        assertTrue(editor instanceof AddUpdateVehicleActivity);
        assertTrue(screenTexts(root(editor)).containsAll(Arrays.asList(
                "Car", "Toyota", "Camry", "2019", "Silver", "USA", "California", "7ABC123", "My car", "Delete")));
    }

    @Test
    public void addACarChoosingEveryDetail() throws Exception {
        Activity vehicles = openFromAccountPage("\\d+ vehicles?");
        tap(shown(vehicles, "Add vehicle"));
        Activity editor = follow(vehicles);
        for (String pick : new String[]{"Honda", "Civic", "2020", "Blue", "USA", "Arizona"}) {
            tap(shown(editor, "Select"));
            frames(editor, shownCondition(editor, pick));
            tap(shown(editor, pick));
            frames(editor, shownCondition(editor, "Vehicle Info"));
        }
        type(editor, "License plate", "4XYZ321");
        type(editor, "Label", "Weekend car");
        tapRipple(editor, "Save");

        frames(vehicles, shownCondition(vehicles, "2020 Honda Civic"));
        assertTrue(editor.isFinishing());
        tap(shown(vehicles, "2020 Honda Civic"));
        Activity saved = follow(vehicles);
        assertTrue(screenTexts(root(saved)).containsAll(Arrays.asList(
                "Car", "Honda", "Civic", "2020", "Blue", "USA", "Arizona", "4XYZ321", "Weekend car")));
    }

    /** A bus needs its kind (sub-type): the pick must be found among the bus's kinds. */
    @Test
    public void addABusOfAKindThenDeleteIt() throws Exception {
        Activity vehicles = openFromAccountPage("\\d+ vehicles?");
        tap(shown(vehicles, "Add vehicle"));
        Activity editor = follow(vehicles);
        tap(shown(editor, "Car"));
        frames(editor, shownCondition(editor, "Bus"));
        tap(shown(editor, "Bus"));
        frames(editor, shownCondition(editor, "Bus Type"));
        tap(shown(editor, "Select"));
        frames(editor, shownCondition(editor, "Coach"));
        tap(shown(editor, "Coach"));
        frames(editor, shownCondition(editor, "Vehicle Info"));
        tapRipple(editor, "Save");
        frames(vehicles, shownCondition(vehicles, "Bus - Coach"));

        tap(shown(vehicles, "Bus - Coach"));
        Activity bus = follow(vehicles);
        tapRipple(bus, "Delete");
        frames(vehicles, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return bus.isFinishing() && !screenTexts(root(vehicles)).contains("Bus - Coach");
            }
        });
        assertTrue(screenTexts(root(vehicles)).contains("2019 Toyota Camry"));
    }

    @Test
    public void favouriteLocationsListOpensTheLocationsDetail() throws Exception {
        Activity favourites = openFromAccountPage("\\d+ locations?");
        assertTrue(favourites instanceof FavoriteLocationsActivity);
        assertTrue(screenTexts(root(favourites)).contains("Post & Mason Garage"));

        tap(shown(favourites, "Post & Mason Garage"));
        Activity detail = follow(favourites);
        frames(detail, shownCondition(detail, "Open 24/7"));
        assertTrue(screenTexts(root(detail)).containsAll(Arrays.asList("Post & Mason Garage",
                "Covered", "Covered garage half a block from Union Square.")));
    }

    @Test
    public void unfavouriteAndFavouriteAgainFromTheDetail() throws Exception {
        final Activity favourites = openFromAccountPage("\\d+ locations?");
        tap(shown(favourites, "Post & Mason Garage"));
        Activity detail = follow(favourites);

        tap(star(detail, true));
        frames(detail, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !screenTexts(root(favourites)).contains("Post & Mason Garage");
            }
        });
        tap(star(detail, false));
        frames(detail, shownCondition(favourites, "Post & Mason Garage"));
        assertTrue(star(detail, true) != null);
    }

    // ---------------------------------------------------------------- the user's hands and eyes

    /** Signs in at the start, opens the drawer's Account page and taps its row matching the text. */
    static Activity openFromAccountPage(String row) throws Exception {
        rememberSignIn();
        final Activity main = launchUntilSearched(launcherIntent());
        tap(navigationButton((ViewGroup) main.findViewById(R.id.toolbar)));
        frames(main, shownCondition(main, "Account"));
        tap(shown(main, "Account"));
        frames(main, shownCondition(main, row));
        tap(shown(main, row));
        return follow(main);
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The first shown text view whose whole text matches the pattern, or null. */
    static TextView shown(Activity activity, String pattern) {
        return find(root(activity), pattern);
    }

    private static TextView find(View view, String pattern) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().matches(pattern)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), pattern);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static Callable<Boolean> shownCondition(final Activity activity, final String pattern) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown(activity, pattern) != null;
            }
        };
    }

    /** Clicks the view, or the nearest of its parents that listens for clicks. */
    static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Touches the ripple holding the text; its listener runs when the ripple has been drawn out. */
    static void tapRipple(Activity activity, String text) throws Exception {
        View view = shown(activity, text);
        while (!(view instanceof RippleView)) {
            view = (View) view.getParent();
        }
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        frames(activity, new Callable<Boolean>() {
            int count;
            @Override
            public Boolean call() {
                return ++count > 60;
            }
        });
    }

    static void type(Activity activity, String hint, String text) {
        fill(root(activity), hint, text);
    }

    private static void fill(View view, String hint, String text) {
        if (view instanceof EditText && hint.contentEquals(((EditText) view).getHint())) {
            ((EditText) view).setText(text);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            fill(((ViewGroup) view).getChildAt(i), hint, text);
        }
    }

    /** The favourite star of the location detail's toolbar, when it shows as on or off. */
    static View star(Activity detail, boolean on) {
        ViewGroup toolbar = detail.findViewById(R.id.toolbar);
        View star = ((ViewGroup) toolbar.getChildAt(0)).getChildAt(on ? 1 : 2);
        return star.isShown() ? star : null;
    }

    static View navigationButton(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    /**
     * Like idleUntil, and draws the activity's window at each step as a screen would, so that
     * what runs from drawing (ripples, the drawer's slide, view animations) runs too.
     */
    static void frames(final Activity activity, final Callable<Boolean> condition) throws Exception {
        final Canvas canvas = new Canvas(Bitmap.createBitmap(root(activity).getWidth(), root(activity).getHeight(), Bitmap.Config.ARGB_8888));
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                root(activity).draw(canvas);
                return condition.call();
            }
        });
    }
}
