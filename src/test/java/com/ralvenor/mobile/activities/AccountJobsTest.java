package com.ralvenor.mobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.andexert.library.RippleView;
import com.google.android.gms.auth.api.Auth;
import com.orhanobut.hawk.Hawk;
import com.ralvenor.mobile.AppTestCase;
import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.www.shared.application.Constants;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

/** Jobs 14-19d: signing in, up and out, and the account's own screens, from where a user starts. */
public class AccountJobsTest extends AppTestCase {

    @BeforeClass
    public static void standIns() throws Exception {
        startStandIns();
    }

    private MainActivity main;

    /**
     * Launches, opens the drawer and taps Account: signed out this opens the sign-in screen (job
     * 13), with remembered credentials the account page, once the start has signed in (job 18).
     */
    private Activity openAccount() throws Exception {
        boolean remembered = !TextUtils.isEmpty(Hawk.get("key_username", ""));
        main = (MainActivity) launchUntilSearched(launcherIntent());
        idleUntil(() -> !remembered || main.userModel.getCurrentUser() != null);
        tap(main, "Open menu");
        showUntil(main, () -> find(main.getWindow().getDecorView(), "Account") != null);
        tap(main, "Account");
        return shadowOf(main).peekNextStartedActivity() == null ? main : cover(main);
    }

    private Activity signInScreen(String email, String password) throws Exception {
        Activity signIn = openAccount();
        type(signIn, "Email", email);
        type(signIn, "Password", password);
        tap(signIn, "Sign in");
        return signIn;
    }

    private void closesAndShowsAccountPage(Activity screen, String text) throws Exception {
        showUntil(screen, screen::isFinishing);
        uncover(main);
        showUntil(main, () -> find(main.getWindow().getDecorView(), text) != null);
    }

    @Test
    public void signInWithEmailOpensTheAccountPage() throws Exception {
        Activity signIn = signInScreen(EMAIL, PASSWORD);
        closesAndShowsAccountPage(signIn, EMAIL);
        assertTrue(screenTexts(main.getWindow().getDecorView()).contains("Dana Driver"));
        assertEquals(EMAIL, Hawk.get("key_username"));   // the next start signs in by itself (job 18)
    }

    @Test
    public void signInProblemsShowWhatWentWrong() throws Exception {
        Activity signIn = signInScreen(EMAIL, "wrong-password");
        showUntil(signIn, () -> dialogTexts().contains("The e-mail or password is incorrect."));
        assertTrue(dialogTexts().contains("Error"));
        tapDialog("OK");

        type(signIn, "Email", "");
        type(signIn, "Password", "");
        tap(signIn, "Sign in");
        showUntil(signIn, () -> dialogTexts().contains("The e-mail or password is incorrect."));

        offline();
        showUntil(signIn, () -> find(signIn.getWindow().getDecorView(), "No network connection") == null);
        type(signIn, "Email", EMAIL);
        type(signIn, "Password", PASSWORD);
        tap(signIn, "Sign in");
        showUntil(signIn, () -> find(signIn.getWindow().getDecorView(), "No network connection") != null);
        assertTrue(!signIn.isFinishing());
    }

    @Test
    public void signUpCreatesTheAccountAndSignsIn() throws Exception {
        Activity signUp = openAccount();
        tap(signUp, "Create an account");
        showUntil(signUp, () -> find(signUp.getWindow().getDecorView(), "Confirm password") != null);
        String email = "new" + System.nanoTime() + "@example.com";
        type(signUp, "First name", "Robin");
        type(signUp, "Last name", "Newcomer");
        type(signUp, "Email", email);
        type(signUp, "Password", "secret77");
        type(signUp, "Confirm password", "secret77");
        tap(signUp, "Sign up");
        closesAndShowsAccountPage(signUp, email);
        assertTrue(screenTexts(main.getWindow().getDecorView()).contains("Robin Newcomer"));
    }

    @Test
    public void signUpProblemsShowWhatWentWrong() throws Exception {
        Activity signUp = openAccount();
        tap(signUp, "Create an account");
        type(signUp, "Email", EMAIL);
        type(signUp, "Password", "secret77");
        type(signUp, "Confirm password", "secret78");
        tap(signUp, "Sign up");
        showUntil(signUp, () -> dialogTexts().contains("Passwords do not match!"));
        tapDialog("OK");

        type(signUp, "Confirm password", "secret77");
        tap(signUp, "Sign up");
        showUntil(signUp, () -> dialogTexts().contains("An account with this e-mail already exists."));
        assertTrue(!signUp.isFinishing());
    }

    @Test
    public void googleAndFacebookSignInEndWithTheStandInsAnswer() throws Exception {
        Activity signIn = openAccount();
        tap(signIn, "Continue with Google");
        ShadowActivity.IntentForResult google = shadowOf(signIn).getNextStartedActivityForResult();
        assertEquals(Auth.ACTION_SIGN_IN, google.intent.getAction());
        shadowOf(signIn).receiveResult(google.intent, Activity.RESULT_OK, new Intent());
        showUntil(signIn, () -> dialogTexts().contains("Unable to log in. Please try again."));
        tapDialog("OK");

        tap(signIn, "Continue with Facebook");   // the stand-in's login ends cancelled: nothing to show
        assertTrue(dialogTexts().isEmpty() && !signIn.isFinishing() && find(signIn.getWindow().getDecorView(), "Sign in") != null);
    }

    @Test
    public void rememberedSignInSignsInAtStartWithoutSmartLock() throws Exception {
        rememberSignIn();
        Activity account = openAccount();
        assertTrue(account == main);                     // no sign-in screen: the page opens at once
        showUntil(main, () -> find(main.getWindow().getDecorView(), EMAIL) != null);
        // job 17: the Smart Lock stand-in keeps nothing, the save after sign-in turns Smart Lock off
        showUntil(main, () -> !DeviceContext.isSmartLockEnabled);
        assertTrue(DeviceContext.credential == null);
    }

    @Test
    public void recoverPasswordShowsTheAnswerAndReturnsToSignIn() throws Exception {
        Activity signIn = openAccount();
        tap(signIn, "Forgot password?");
        tap(signIn, "Reset password");
        showUntil(signIn, () -> dialogTexts().contains("Please type in your email address to recover password!"));
        tapDialog("OK");

        type(signIn, "Email", EMAIL);
        tap(signIn, "Reset password");
        showUntil(signIn, () -> dialogTexts().contains("If that e-mail has an account, we sent a link to reset the password."));
        assertTrue(find(signIn.getWindow().getDecorView(), "Sign in") != null);
    }

    @Test
    public void changePasswordFromTheAccountPage() throws Exception {
        String email = newAccount();
        openAccount();
        showUntil(main, () -> find(main.getWindow().getDecorView(), email) != null);
        tap(main, email);
        Activity profile = cover(main);
        tap(profile, "Change password");
        Activity change = follow(profile);
        type(change, "New password", "changed99");
        type(change, "Confirm new password", "changed98");
        tap(change, "Change password");
        showUntil(change, () -> dialogTexts().contains("Passwords do not match!"));
        tapDialog("OK");

        type(change, "Confirm new password", "changed99");
        tap(change, "Change password");
        showUntil(change, change::isFinishing);
        assertEquals("changed99", Hawk.get("key_password"));
        assertEquals(200, call("GET", "users/?includeCreditCards=false&authType=", email + ":changed99", null));
    }

    @Test
    public void editProfileSavesAndShowsTheNewName() throws Exception {
        String email = newAccount();
        openAccount();
        showUntil(main, () -> find(main.getWindow().getDecorView(), email) != null);
        tap(main, email);
        Activity profile = cover(main);
        assertTrue(find(profile.getWindow().getDecorView(), "Sam") != null);   // pre-filled
        type(profile, "First name", "Alexis");
        tap(profile, "Update");
        closesAndShowsAccountPage(profile, "Alexis Fresh");
    }

    @Test
    public void signOutClosesThePageAndForgetsTheUser() throws Exception {
        String email = newAccount();
        openAccount();
        showUntil(main, () -> find(main.getWindow().getDecorView(), email) != null);
        tap(main, "Log out");
        showUntil(main, () -> find(main.getWindow().getDecorView(), email) == null);
        assertEquals("", Hawk.get("key_username"));
        tap(main, "Open menu");
        showUntil(main, () -> find(main.getWindow().getDecorView(), "Account") != null);
        tap(main, "Account");
        assertEquals(SignInUpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void termsAndPrivacyLinksOpenInTheBrowser() throws Exception {
        Activity signIn = openAccount();
        String[][] links = {{"Terms and conditions", Constants.RALVENOR_TERMS_OF_SERVICE}, {"Privacy policy", Constants.RALVENOR_PRIVACY}};
        for (int form = 0; form < 2; form++) {
            for (String[] link : links) {
                tap(signIn, link[0]);
                Intent browser = shadowOf(signIn).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, browser.getAction());
                assertEquals(link[1], browser.getDataString());
            }
            if (form == 0) {
                tap(signIn, "Create an account");
            }
        }
    }

    // ---- what a user does on the screen ----

    /** Types into the shown field whose hint is the given text, as the keyboard would. */
    static void type(Activity activity, String hint, String text) {
        TextView field = (TextView) find(activity.getWindow().getDecorView(), hint);
        field.requestFocus();
        field.setText(text);
    }

    /**
     * Taps the shown view with the given text: its ripple (which acts once its animation, drawn
     * frame by frame, ends), or the nearest view that takes clicks.
     */
    static void tap(Activity activity, String text) throws Exception {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps a button of the dialog shown last. */
    static void tapDialog(String text) throws Exception {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) throws Exception {
        View view = find(root, text);
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof RippleView) {
                long now = SystemClock.uptimeMillis();
                float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
                v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                v.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                Canvas screen = new Canvas(Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888));
                for (int i = 0; i < 500 && Boolean.TRUE.equals(field(v, "animationRunning")); i++) {
                    v.draw(screen);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
            if (v.hasOnClickListeners()) {
                v.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
        }
        throw new AssertionError("nothing to tap at " + text);
    }

    /** The first shown view whose text or hint is the given one. */
    static View find(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (text.equals(String.valueOf(root.getContentDescription())) || root instanceof TextView
                && (text.equals(((TextView) root).getText().toString()) || text.equals(String.valueOf(((TextView) root).getHint())))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the dialog shown now, if any. */
    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? screenTexts(dialog.getWindow().getDecorView()) : new ArrayList<String>();
    }

    /** Lets the clock and looper run while the display draws the activity's window (drawer slides and ripples animate in draw). */
    static void showUntil(Activity activity, Callable<Boolean> condition) throws Exception {
        Canvas screen = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        idleUntil(() -> {
            activity.getWindow().getDecorView().draw(screen);
            return condition.call();
        });
    }

    /** Starts the activity the given one started, and stops the covered one, as Android does. */
    static Activity cover(Activity under) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(under);
        Activity top = follow(under);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(under);
        return top;
    }

    /** Brings the covered activity back once the one on top finished. */
    static void uncover(Activity under) {
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(under);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(under);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(under);
    }

    /** The device loses its network, and Android tells the app. */
    static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** A fresh account on the stand-in, remembered where the app keeps it, so the start signs it in. */
    static String newAccount() throws Exception {
        String email = "fresh" + System.nanoTime() + "@example.com";
        assertEquals(200, call("POST", "users/", null, "{\"email\":\"" + email + "\",\"password\":\"" + PASSWORD
                + "\",\"firstName\":\"Sam\",\"lastName\":\"Fresh\"}"));
        Hawk.put("key_username", email);
        Hawk.put("key_password", PASSWORD);
        Hawk.put("key_auth_type", "");
        return email;
    }

    /** The stand-in backend's HTTP status for a request with a success:true body, else -1. */
    static int call(String method, String path, String user, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("ralvenor.api.url") + "api/v2/" + path).openConnection();
        c.setRequestMethod(method);
        if (user != null) {
            c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(user.getBytes("UTF-8")));
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes("UTF-8"));
        }
        try (Scanner body = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return body.next().contains("\"success\":true") ? c.getResponseCode() : -1;
        }
    }
}
