/*
 * Drives the Account page's vehicle and favourite-location screens as a user would. Each test
 * signs in with rememberSignIn, opens an Account row found by a count pattern, taps controls by
 * their text and follows into the activity each tap starts. Because screens fill in and close
 * after the tap returns, it waits with drawUntil before asserting on the texts on screen. The bus
 * test deletes what it adds and the star test restores the favourite it removes, leaving the
 * seeded car and favourite as found.
 */
package com.ralvenor.mobile.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ralvenor.mobile.AppTestCase;
import com.ralvenor.mobile.R;

import org.junit.Test;

import java.util.Arrays;

/**
 * The signed-in user's vehicles and favourite locations, from the drawer's
 * Account page. The seeded user has one car (2019 Toyota Camry, 7ABC123) and one favourite
 * (Post & Mason Garage); tests that add data add their own and leave the seeded data as found.
 */
public class VehicleAndFavouriteJobsTest extends AppTestCase {

    @Test
    public void vehiclesPageListsMyCarAndOpensItsEditor() throws Exception {
        rememberSignIn();
        // The pattern matches the row's count label for any count, such as "1 vehicle" or "3
        // vehicles", so the row is found however many cars are stored.
        Activity vehicles = openAccountRow("\\d+ vehicles?");
        assertTrue(screenTexts(vehicles).contains("2019 Toyota Camry"));

        tap(vehicles, "My car");
        Activity editor = follow(vehicles);
        assertTrue(editor instanceof AddUpdateVehicleActivity);
        // An existing car's editor shows every stored detail in order (type, make, model, year,
        // colour, country, state, plate, label), plus a Delete control.
        assertTrue(screenTexts(editor).containsAll(Arrays.asList(
                "Car", "Toyota", "Camry", "2019", "Silver", "USA", "California", "7ABC123", "My car", "Delete")));
    }

    @Test
    public void addACarChoosingEveryDetail() throws Exception {
        rememberSignIn();
        Activity vehicles = openAccountRow("\\d+ vehicles?");
        tap(vehicles, "Add vehicle");
        Activity editor = follow(vehicles);
        // the colour first: it may be chosen before the make
        for (String[] pick : new String[][]{{"Color", "Blue"}, {"Select", "Honda"}, {"Select", "Civic"},
                {"Select", "2020"}, {"Select", "USA"}, {"Select", "Arizona"}}) {
            // Each pair is the control that opens a list and the choice to pick from it. Waiting
            // for the choice to show and then for the "Vehicle Info" heading to return makes sure
            // each list has closed before the next tap.
            tap(editor, pick[0]);
            drawUntil(editor, shows(editor, pick[1]));
            tap(editor, pick[1]);
            drawUntil(editor, shows(editor, "Vehicle Info"));
        }
        type(editor, "License plate", "4XYZ321");
        type(editor, "Label", "Weekend car");
        tap(editor, "Save");

        // The new car is listed under its year, make and model, so "2020 Honda Civic" shows once
        // the save reaches the list.
        drawUntil(vehicles, shows(vehicles, "2020 Honda Civic"));
        assertTrue(editor.isFinishing());
        tap(vehicles, "2020 Honda Civic");
        // Reopening the saved car checks that every pick and both typed fields were stored, not
        // only shown in the editor.
        Activity saved = follow(vehicles);
        assertTrue(screenTexts(saved).containsAll(Arrays.asList(
                "Car", "Honda", "Civic", "2020", "Blue", "USA", "Arizona", "4XYZ321", "Weekend car")));
    }

    /** A bus needs its kind (sub-type): the pick must be found among the bus's kinds. */
    @Test
    public void addABusOfAKindThenDeleteIt() throws Exception {
        rememberSignIn();
        Activity vehicles = openAccountRow("\\d+ vehicles?");
        tap(vehicles, "Add vehicle");
        Activity editor = follow(vehicles);
        // A new vehicle starts as "Car", so that control is tapped to open the type list and
        // switch to Bus.
        tap(editor, "Car");
        drawUntil(editor, shows(editor, "Bus"));
        tap(editor, "Bus");
        // The "Bus Type" field appears only after Bus is chosen, and Save is tapped only after a
        // kind has been picked from it.
        drawUntil(editor, shows(editor, "Bus Type"));
        tap(editor, "Select");
        drawUntil(editor, shows(editor, "Coach"));
        tap(editor, "Coach");
        drawUntil(editor, shows(editor, "Vehicle Info"));
        tap(editor, "Save");
        // A bus with no make or model is listed by type and kind, so "Bus - Coach" identifies the
        // row.
        drawUntil(vehicles, shows(vehicles, "Bus - Coach"));

        tap(vehicles, "Bus - Coach");
        Activity bus = follow(vehicles);
        tap(bus, "Delete");
        // The wait covers both the editor finishing and the row leaving the list; the next line
        // then checks the seeded car survived the delete.
        drawUntil(vehicles, () -> bus.isFinishing() && !screenTexts(vehicles).contains("Bus - Coach"));
        assertTrue(screenTexts(vehicles).contains("2019 Toyota Camry"));
    }

    @Test
    public void favouriteLocationsListOpensTheLocationsDetail() throws Exception {
        rememberSignIn();
        // As with vehicles, the pattern matches "1 location" or "2 locations".
        Activity favourites = openAccountRow("\\d+ locations?");
        assertTrue(favourites instanceof FavoriteLocationsActivity);
        assertTrue(screenTexts(favourites).contains("Post & Mason Garage"));

        tap(favourites, "Post & Mason Garage");
        Activity detail = follow(favourites);
        // The detail's contents appear only after it opens, so the test waits for one of its texts
        // before checking the others.
        drawUntil(detail, shows(detail, "Open 24/7"));
        assertTrue(screenTexts(detail).containsAll(Arrays.asList("Post & Mason Garage",
                "Covered", "Covered garage half a block from Union Square.")));
    }

    @Test
    public void unfavouriteAndFavouriteAgainFromTheDetail() throws Exception {
        rememberSignIn();
        final Activity favourites = openAccountRow("\\d+ locations?");
        tap(favourites, "Post & Mason Garage");
        Activity detail = follow(favourites);

        // Tapping the shown "on" star unfavourites the location, and the favourites list behind
        // the detail drops the garage. The "off" star then adds it back and the "on" star shows
        // again.
        tap(star(detail, true));
        drawUntil(detail, () -> !screenTexts(favourites).contains("Post & Mason Garage"));
        tap(star(detail, false));
        drawUntil(detail, shows(favourites, "Post & Mason Garage"));
        assertTrue(star(detail, true) != null);
    }

    /** The favourite star of the location detail's toolbar, when it shows as on or off. */
    private static View star(Activity detail, boolean on) {
        ViewGroup toolbar = detail.findViewById(R.id.toolbar);
        // The toolbar's first child holds the on star at index 1 and the off star at index 2. A
        // hidden one gives null, so asking for the wrong state yields null rather than a view.
        View star = ((ViewGroup) toolbar.getChildAt(0)).getChildAt(on ? 1 : 2);
        return star.isShown() ? star : null;
    }
}
