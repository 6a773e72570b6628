package com.ralvenor.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.karumi.dexter.Dexter;
import com.orhanobut.hawk.Hawk;
import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.standin.StandInServer;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Base of the Robolectric tests, and the host's part that they and the start command share: the
 * stand-in servers, the permissions a user grants, the device's location and the launch from the
 * launcher. Robolectric builds a new RalveNorApplication for each test but keeps static fields, and
 * Picasso refuses a second singleton, so each test leaves them as a fresh process finds them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** Union Square, San Francisco: the stand-in's catalogue has parking around it. */
    public static final double LATITUDE = 37.7880, LONGITUDE = -122.4075;

    /** The stand-in backend's seeded account. */
    public static final String EMAIL = "driver@example.com", PASSWORD = "parking1";

    private static StandInServer server;

    @After
    public void resetProcessState() throws Exception {
        setStatic(Picasso.class, "singleton", null);
        setStatic(Dexter.class, "instance", null);
        setStatic(Hawk.class, "storage", null);
        DeviceContext.credential = null;
        DeviceContext.credentialHint = null;
        DeviceContext.googleSignInAccount = null;
        DeviceContext.credentialSavePending = false;
        DeviceContext.isSmartLockEnabled = true;
        DeviceContext.currentSelectedVehicleId = 0;
        DeviceContext.vehicleTypes.clear();
        DeviceContext.vehicleSubTypes.clear();
        DeviceContext.vehicleMakeList.clear();
        DeviceContext.vehicleMakes.clear();
        DeviceContext.vehicleColorList.clear();
        DeviceContext.vehicleColors.clear();
        RalveNorApplication.appSettings = null;
        RalveNorApplication.walkthrough = null;
    }

    /**
     * Starts the stand-in backend, Places and image server once, and points the app at it. Call it
     * from @BeforeClass: the application reads the settings when Robolectric creates it.
     */
    public static synchronized void startStandIns() throws Exception {
        if (server == null) {
            server = StandInServer.startAndPointApp();
        }
    }

    /** What a user grants when the app asks, and a GPS fix, as a phone would give them. */
    public static void grantPermissionsAndLocation() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager manager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LATITUDE);
        fix.setLongitude(LONGITUDE);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
    }

    /**
     * Starts the launcher activity from the given intent, as Android does, then the activity it
     * starts, and Dexter's permission activity if that one asks for it.
     */
    public static Activity launch(Intent intent) {
        Activity main = follow(Robolectric.buildActivity(activityOf(intent), intent).setup().get());
        Intent asked = shadowOf(main).peekNextStartedActivity();
        if (asked != null && asked.getComponent().getClassName().startsWith("com.karumi.dexter")) {
            follow(main);
        }
        return main;
    }

    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /**
     * Grants what the app asks, launches from the intent and lets the app run until every pin of
     * the first search is on the map (the camera leaves the start-up zoom only then).
     */
    public static Activity launchUntilSearched(Intent intent) throws Exception {
        grantPermissionsAndLocation();
        final Activity main = launch(intent);
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return mapOf(main).getCameraPosition().zoom > 3;
            }
        });
        return main;
    }

    /**
     * Leaves the seeded account's credentials where the app keeps them after a sign-in, so that
     * the next start signs in by itself (job 18).
     */
    public static void rememberSignIn() {
        Hawk.put("key_username", EMAIL);
        Hawk.put("key_password", PASSWORD);
        Hawk.put("key_auth_type", "");
    }

    /** Starts the activity that the given one started last, as Android would. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(activityOf(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityOf(Intent intent) {
        try {
            String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                    : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the device's clock and the main looper run while the network answers, until the
     * condition holds (or 20 s pass).
     */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out waiting for " + condition);
    }

    /** The map the activity's map fragment holds. */
    public static GoogleMap mapOf(Activity activity) {
        final GoogleMap[] map = new GoogleMap[1];
        ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map[0] = googleMap;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /** The texts of the shown views, top to bottom, as a user reads the screen. */
    public static List<String> screenTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Reads a private field, for the few checks that have no public way in. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object target, String name) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(target);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
