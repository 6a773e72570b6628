package com.ralvenor.mobile.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ralvenor.mobile.AppTestCase;

import org.junit.Test;


/** The app starts, searches, and puts the locations it finds on the map. */
public class MapSearchJobsTest extends AppTestCase {

    @Test
    public void launchSearchesAroundMyLocation() throws Exception {
        Activity main = launchUntilSearched(launcherIntent());

        assertTrue(main instanceof MainActivity);
        assertTrue(hasPinAt(main, 37.7884, -122.4093));   // Post & Mason Garage, near Union Square
        assertTrue(!hasPinAt(main, 37.8012, -122.2761));  // Old Oakland Garage is too far away
    }

    /** Pin images that the image server doesn't have still let each search finish. */
    @Test
    public void searchesFinishWithoutPinImages() throws Exception {
        String images = System.getProperty("ralvenor.images.url");
        System.setProperty("ralvenor.images.url", images + "gone/");
        try {
            Activity main = launchUntilSearched(launcherIntent());
            search(main, "Ferry Building");
            idleUntil(() -> Math.abs(mapOf(main).getCameraPosition().target.latitude - 37.7955) < 1e-3);
        } finally {
            System.setProperty("ralvenor.images.url", images);
        }
    }

    @Test
    public void geoLinkSearchesItsAddress() throws Exception {
        Activity byAddress = launchUntilSearched(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Ferry%20Building")));
        assertTrue(hasPinAt(byAddress, 37.7941, -122.3925));  // Ferry Plaza Lot
        assertTrue(!hasPinAt(byAddress, 37.7776, -122.4215)); // Performing Arts Garage is too far away
    }

    @Test
    public void geoLinkSearchesItsCoordinates() throws Exception {
        Activity byPoint = launchUntilSearched(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:37.7793,-122.4193")));
        assertTrue(hasPinAt(byPoint, 37.7805, -122.4180));    // Civic Center Garage
        assertTrue(!hasPinAt(byPoint, 37.7941, -122.3925));   // Ferry Plaza Lot is too far away
    }
}
