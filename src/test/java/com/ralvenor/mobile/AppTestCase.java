package com.ralvenor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.andexert.library.RippleView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;
import com.karumi.dexter.Dexter;
import com.orhanobut.hawk.Hawk;
import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.databinding.ViewLocationItemBinding;
import com.ralvenor.mobile.databinding.ViewMenuItemBinding;
import com.ralvenor.standin.StandInServer;
import com.squareup.picasso.Picasso;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

/**
 * Base of the Robolectric tests, and the host's part that they and the start command share: the
 * stand-in servers, the permissions a user grants, the device's location and the launch from the
 * launcher; and the user's common steps (draw frames, tap, find a shown view, open a drawer page,
 * read or tap the dialog, search the map). Robolectric builds a new RalveNorApplication for each test but keeps static fields, and
 * Picasso refuses a second singleton, so each test leaves them as a fresh process finds them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCard.class, instrumentedPackages = "com.braintreepayments.api")
public abstract class AppTestCase {

    /** Union Square, San Francisco: the stand-in's catalogue has parking around it. */
    public static final double LATITUDE = 37.7880, LONGITUDE = -122.4075;

    /** The stand-in backend's seeded account. */
    public static final String EMAIL = "driver@example.com", PASSWORD = "parking1";

    private static StandInServer server;

    @After
    public void resetProcessState() throws Exception {
        settleNetwork();
        ShadowCard.nonce = null;
        setStatic(Picasso.class, "singleton", null);
        setStatic(Dexter.class, "instance", null);
        setStatic(Hawk.class, "storage", null);
        DeviceContext.credential = null;
        DeviceContext.credentialHint = null;
        DeviceContext.googleSignInAccount = null;
        DeviceContext.credentialSavePending = false;
        DeviceContext.isSmartLockEnabled = true;
        DeviceContext.currentSelectedVehicleId = 0;
        // New lists, not cleared ones: the last test's vehicle-data fetch may still be filling them.
        DeviceContext.vehicleTypes = new ArrayList<>();
        DeviceContext.vehicleSubTypes = new HashMap<>();
        DeviceContext.vehicleMakeList = new ArrayList<>();
        DeviceContext.vehicleMakes = new HashMap<>();
        DeviceContext.vehicleColorList = new ArrayList<>();
        DeviceContext.vehicleColors = new HashMap<>();
        RalveNorApplication.appSettings = null;
        RalveNorApplication.walkthrough = null;
    }

    /**
     * Lets the calls the test left running answer while its app still lives: an answer that lands
     * after the test would run in the next test's start-up, before Robolectric has its app ready.
     */
    protected static void settleNetwork() throws Exception {
        long end = System.currentTimeMillis() + 5000;
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean calling = Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().matches("OkHttp https?://.*"));
            quiet = calling ? 0 : quiet + 1;
        }
    }

    /**
     * Starts the stand-in backend, Places and image server once, and points the app at it, before
     * any test class runs: the application reads the settings when Robolectric creates it.
     */
    @BeforeClass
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
     * the next start signs in by itself.
     */
    public static void rememberSignIn() {
        rememberSignIn(EMAIL, PASSWORD);
    }

    /** The same for another of the stand-in's accounts. */
    public static void rememberSignIn(String email, String password) {
        Hawk.put("key_username", email);
        Hawk.put("key_password", password);
        Hawk.put("key_auth_type", "");
    }

    /**
     * Signs up a fresh account (Sam Fresh) at the stand-in and leaves its login where the app keeps
     * it, so the next start signs it in: for tests that change the account or create its data.
     */
    public static String rememberNewAccount() throws Exception {
        String email = "fresh" + System.nanoTime() + "@example.com";
        assertTrue(backend("POST", "users/", null, "{\"email\":\"" + email + "\",\"password\":\"" + PASSWORD
                + "\",\"firstName\":\"Sam\",\"lastName\":\"Fresh\"}").contains("\"success\":true"));
        rememberSignIn(email, PASSWORD);
        return email;
    }

    /** The intent the activity started last that nothing followed yet, or null. */
    public static Intent started(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    /** Starts the activity the given one started, and stops the covered one, as Android does. */
    public static Activity cover(Activity under) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(under);
        Activity top = follow(under);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(under);
        return top;
    }

    /** Brings the covered activity back once the one on top finished. */
    public static void uncover(Activity under) {
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(under);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(under);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(under);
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

    public static List<String> screenTexts(Activity activity) {
        return screenTexts(activity.getWindow().getDecorView());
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

    /**
     * Like idleUntil, and draws the view's window each step as the display would: Robolectric draws
     * nothing itself, and the drawer's slide, ViewPager's scroll and RippleView's ripple move on only
     * when drawn. One canvas throughout: RippleView saves it on its first frame, restores it on its last.
     */
    public static void drawUntil(View view, final Callable<Boolean> condition) throws Exception {
        final View window = view.getRootView();
        final Canvas canvas = canvasFor(window);
        idleUntil(() -> {
            window.draw(canvas);
            return condition.call();
        });
    }

    public static void drawUntil(Activity activity, Callable<Boolean> condition) throws Exception {
        drawUntil(activity.getWindow().getDecorView(), condition);
    }

    private static Canvas canvasFor(View view) {
        return new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888));
    }

    /**
     * A finger's tap on the view, or on the nearest RippleView or clickable view around it: a ripple
     * gets a touch down and up and is drawn until its ripple has played (its listener runs then),
     * any other view is clicked. Then the main looper runs a moment.
     */
    public static void tap(View view) throws Exception {
        View v = view;
        while (!(v instanceof RippleView) && !v.hasOnClickListeners()) {
            assertTrue("nothing to tap at " + view, v.getParent() instanceof View);
            v = (View) v.getParent();
        }
        if (v instanceof RippleView) {
            long now = SystemClock.uptimeMillis();
            float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
            v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            v.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            Canvas canvas = canvasFor(v);
            for (int i = 0; i < 500 && (Boolean) field(v, "animationRunning"); i++) {
                v.draw(canvas);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            assertTrue("the ripple never ended", !(Boolean) field(v, "animationRunning"));
        } else {
            assertTrue(v.performClick());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps the shown view with this text or description (see tap(View)). */
    public static void tap(View root, String text) throws Exception {
        View view = find(root, text);
        assertNotNull("no view " + text, view);
        tap(view);
    }

    public static void tap(Activity activity, String text) throws Exception {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The first shown view that the match accepts, in the order a user reads the screen. */
    public static View find(View root, Predicate<View> match) {
        if (!root.isShown()) {
            return null;
        }
        if (match.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown view showing this text, or described by it (an icon). */
    public static View find(View root, final String text) {
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())
                || text.equals(String.valueOf(v.getContentDescription())));
    }

    public static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Whether the activity shows this text, for idleUntil and drawUntil. */
    public static Callable<Boolean> shows(final Activity activity, final String text) {
        return () -> find(activity, text) != null;
    }

    /** The first shown text field with this hint. */
    public static EditText findHint(View root, final String hint) {
        return (EditText) find(root, v -> v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint())));
    }

    /** Types into the shown field with this hint, as the keyboard would. */
    public static void type(Activity activity, String hint, String text) {
        EditText field = findHint(activity.getWindow().getDecorView(), hint);
        assertNotNull("no field " + hint, field);
        field.requestFocus();
        field.setText(text);
    }

    /** The first view of this type, shown or not. */
    public static <T> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = first(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown root of a layout of this binding, holding the text if one is given. */
    public static View bound(Activity activity, final Class<? extends ViewDataBinding> type, final String text) {
        return find(activity.getWindow().getDecorView(),
                v -> type.isInstance(DataBindingUtil.getBinding(v)) && (text == null || find(v, text) != null));
    }

    /** The window of the dialog shown last, while it shows (else null). */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** The texts of the dialog showing now, if any. */
    public static List<String> dialogTexts() {
        return dialog() == null ? new ArrayList<String>() : screenTexts(dialog());
    }

    /** Taps the view with this text in the dialog showing now. */
    public static void tapDialog(String text) throws Exception {
        assertNotNull("no dialog", dialog());
        tap(dialog(), text);
    }

    /**
     * Opens the drawer with the toolbar's menu button, taps the page's row and lets the drawer slide
     * shut: the page shows, or the screen the app asks for first starts.
     */
    public static void openDrawerPage(Activity main, String label) throws Exception {
        final DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        tap(main, "Open menu");
        drawUntil(drawer, () -> drawer.isDrawerOpen(GravityCompat.START));
        tap(bound(main, ViewMenuItemBinding.class, label));
        drawUntil(drawer, () -> !drawer.isDrawerVisible(GravityCompat.START));
    }

    /**
     * Launches (signed in if a login is remembered), opens the drawer's Account page and taps its
     * row whose whole text matches the pattern; returns the screen that row starts.
     */
    public static Activity openAccountRow(final String pattern) throws Exception {
        final Activity main = launchUntilSearched(launcherIntent());
        openDrawerPage(main, "Account");
        final Predicate<View> row = v -> v instanceof TextView && ((TextView) v).getText().toString().matches(pattern);
        drawUntil(main, () -> find(main.getWindow().getDecorView(), row) != null);
        tap(find(main.getWindow().getDecorView(), row));
        return follow(main);
    }

    /** Types a card into the add-card form and picks its expiry from the month and year lists. */
    public static void fillCard(Activity addCard) throws Exception {
        type(addCard, "Cardholder Name", "Dana Driver");
        type(addCard, "Card number", "4111111111111111");
        type(addCard, "Postal code", "94107");
        type(addCard, "CVV", "123");
        findHint(addCard.getWindow().getDecorView(), "Month").performClick();
        pick("01 - January");
        findHint(addCard.getWindow().getDecorView(), "Year").performClick();
        pick(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 2));
    }

    /** Taps the entry of the list dialog in front once its rows are laid out; the dialog closes. */
    private static void pick(final String entry) throws Exception {
        idleUntil(() -> dialog() != null && find(dialog(), entry) != null);
        tapDialog(entry);
        idleUntil(() -> dialog() == null);
    }

    /** The device loses its network, and Android tells the app. */
    public static void offline() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Taps the search button of the main screen's toolbar and returns the search field it shows. */
    public static EditText openSearchInput(Activity main) throws Exception {
        final EditText input = first(main.findViewById(R.id.toolbar), EditText.class);
        tap((View) ((ViewGroup) input.getParent()).getChildAt(1));
        idleUntil(input::isShown);
        return input;
    }

    /** Types the text into the toolbar's search field and searches, as the keyboard's search key does. */
    public static Activity search(Activity main, String text) throws Exception {
        EditText input = openSearchInput(main);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> true);
        return main;
    }

    /** Opens the result list and the nearest location's detail panel. */
    public static Activity openFirstLocation(final Activity main) throws Exception {
        tap(main.findViewById(R.id.toolbar), "List");
        idleUntil(() -> bound(main, ViewLocationItemBinding.class, null) != null);
        tap(bound(main, ViewLocationItemBinding.class, null).findViewById(R.id.root_layout));
        idleUntil(() -> main.findViewById(R.id.root_frame).isShown());
        return main;
    }

    /** The map's pins at these coordinates: the search's own pin may share them with a parking pin. */
    public static List<Marker> pins(Activity main, double latitude, double longitude) {
        List<Marker> found = new ArrayList<>();
        for (Marker marker : mapOf(main).getMarkers()) {
            if (Math.abs(marker.getPosition().latitude - latitude) < 1e-6
                    && Math.abs(marker.getPosition().longitude - longitude) < 1e-6) {
                found.add(marker);
            }
        }
        return found;
    }

    /** The map's pin at these coordinates, if any. */
    public static Marker pin(Activity main, double latitude, double longitude) {
        List<Marker> found = pins(main, latitude, longitude);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Whether the map shows a parking pin (not the search's own pin) at these coordinates. */
    public static boolean hasPinAt(Activity main, double latitude, double longitude) {
        return pins(main, latitude, longitude).stream().anyMatch(marker -> !"search".equals(marker.getSnippet()));
    }

    /**
     * Calls the stand-in backend straight, as the given "e-mail:password" user (or none), and returns
     * its answer: for the data a test sets up or checks outside the app.
     */
    public static String backend(String method, String path, String user, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("ralvenor.api.url") + "api/v2/" + path).openConnection();
        c.setRequestMethod(method);
        if (user != null) {
            c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(user.getBytes(StandardCharsets.UTF_8)));
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, c.getResponseCode());
        try (Scanner body = new Scanner(c.getInputStream(), "UTF-8")) {
            return body.useDelimiter("\\A").next();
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
