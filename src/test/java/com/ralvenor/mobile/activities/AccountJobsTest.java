/*
 * Exercises sign-in, sign-up, password recovery and change, profile editing, sign-out and the
 * legal links as a user reaches them from the main screen's drawer. Each test starts through
 * openAccount, which launches the app and waits for any remembered credentials to sign in before
 * tapping Account. Its result is either a covering sign-in screen or the main activity itself
 * showing the account page. Screens that finish hand back to main through
 * closesAndShowsAccountPage. The main field is set only by openAccount, so helpers and assertions
 * that read it need openAccount to run first.
 */
package com.ralvenor.mobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.auth.api.Auth;
import com.orhanobut.hawk.Hawk;
import com.ralvenor.mobile.AppTestCase;
import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.www.apiclient.events.UserRequestFailedEvent;
import com.ralvenor.www.shared.application.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;


/** Signing in, up and out, and the account's own screens, from where a user starts. */
public class AccountJobsTest extends AppTestCase {

    /**
     * Set by each openAccount call; closesAndShowsAccountPage and several tests read it
     * afterwards.
     */
    private MainActivity main;

    /**
     * Launches, opens the drawer and taps Account: signed out this opens the sign-in screen, with
     * remembered credentials the account page, once the start has signed in.
     */
    private Activity openAccount() throws Exception {
        // Read before launching: an empty or absent key_username means a signed-out start, so the
        // wait below ends at once.
        boolean remembered = !TextUtils.isEmpty(Hawk.get("key_username", ""));
        main = (MainActivity) launchUntilSearched(launcherIntent());
        // With remembered credentials, waits until the start's own sign-in has loaded a user, so
        // that tapping Account opens the page rather than the sign-in screen.
        idleUntil(() -> !remembered || main.userModel.getCurrentUser() != null);
        openDrawerPage(main, "Account");
        // If Account started no activity, the page is part of main; otherwise cover brings up the
        // started screen, such as the sign-in screen when signed out.
        return started(main) == null ? main : cover(main);
    }

    /**
     * Fills and submits the sign-in form without waiting; each caller waits for the outcome it
     * expects.
     */
    private Activity signInScreen(String email, String password) throws Exception {
        Activity signIn = openAccount();
        type(signIn, "Email", email);
        type(signIn, "Password", password);
        tap(signIn, "Sign in");
        return signIn;
    }

    private void closesAndShowsAccountPage(Activity screen, String text) throws Exception {
        // Order matters: the covering screen must finish before main is uncovered, and only then
        // is the account page polled for the text, such as the email or the new full name.
        drawUntil(screen, screen::isFinishing);
        uncover(main);
        drawUntil(main, shows(main, text));
    }

    @Test
    public void signInWithEmailOpensTheAccountPage() throws Exception {
        Activity signIn = signInScreen(EMAIL, "wrong-password");
        // The wrong password must raise the error dialog, which is dismissed so the retry happens
        // on the same screen.
        drawUntil(signIn, () -> dialogTexts().contains("The e-mail or password is incorrect."));
        tapDialog("OK");
        type(signIn, "Password", PASSWORD);
        tap(signIn, "Sign in");
        closesAndShowsAccountPage(signIn, EMAIL);
        // The page shows the first and last name together.
        assertTrue(screenTexts(main).contains("Dana Driver"));
        assertEquals(EMAIL, Hawk.get("key_username"));   // the next start signs in by itself
        // the failed try deletes the credential once, not again at each later start
        assertNull(((RalveNorApplication) main.getApplication()).eventBus.getStickyEvent(UserRequestFailedEvent.class));
    }

    @Test
    public void signInProblemsShowWhatWentWrong() throws Exception {
        Activity signIn = signInScreen(EMAIL, "wrong-password");
        drawUntil(signIn, () -> dialogTexts().contains("The e-mail or password is incorrect."));
        assertTrue(dialogTexts().contains("Error"));
        tapDialog("OK");

        // Empty fields get the same incorrect-credentials dialog as a wrong password.
        type(signIn, "Email", "");
        type(signIn, "Password", "");
        tap(signIn, "Sign in");
        drawUntil(signIn, () -> dialogTexts().contains("The e-mail or password is incorrect."));

        offline();
        // Going offline shows the bar by itself; waiting for it to clear makes the later check see
        // the bar raised by the sign-in attempt, not the one from losing the network.
        drawUntil(signIn, () -> find(signIn, "No network connection") == null);
        type(signIn, "Email", EMAIL);
        type(signIn, "Password", PASSWORD);
        tap(signIn, "Sign in");
        drawUntil(signIn, shows(signIn, "No network connection"));
        assertTrue(!signIn.isFinishing());
    }

    @Test
    public void signUpCreatesTheAccountAndSignsIn() throws Exception {
        Activity signUp = openAccount();
        tap(signUp, "Create an account");
        drawUntil(signUp, () -> findHint(signUp.getWindow().getDecorView(), "Confirm password") != null);
        // nanoTime makes the address new on each run, so sign-up is not refused as an existing
        // account.
        String email = "new" + System.nanoTime() + "@example.com";
        type(signUp, "First name", "Robin");
        type(signUp, "Last name", "Newcomer");
        type(signUp, "Email", email);
        type(signUp, "Password", "secret77");
        type(signUp, "Confirm password", "secret77");
        tap(signUp, "Sign up");
        closesAndShowsAccountPage(signUp, email);
        assertTrue(screenTexts(main).contains("Robin Newcomer"));
    }

    @Test
    public void signUpProblemsShowWhatWentWrong() throws Exception {
        Activity signUp = openAccount();
        tap(signUp, "Create an account");
        type(signUp, "Email", EMAIL);
        type(signUp, "Password", "secret77");
        type(signUp, "Confirm password", "secret78");
        tap(signUp, "Sign up");
        // The mismatch is caught first; after it is fixed, the known EMAIL is refused as already
        // registered and the screen stays open.
        drawUntil(signUp, () -> dialogTexts().contains("Passwords do not match!"));
        tapDialog("OK");

        type(signUp, "Confirm password", "secret77");
        tap(signUp, "Sign up");
        drawUntil(signUp, () -> dialogTexts().contains("An account with this e-mail already exists."));
        assertTrue(!signUp.isFinishing());
    }

    @Test
    public void googleAndFacebookSignInEndWithTheStandInsAnswer() throws Exception {
        Activity signIn = openAccount();
        tap(signIn, "Continue with Google");
        ShadowActivity.IntentForResult google = shadowOf(signIn).getNextStartedActivityForResult();
        assertEquals(Auth.ACTION_SIGN_IN, google.intent.getAction());
        // The Google result comes back OK but with an empty Intent that carries no account, so the
        // app reports that it cannot log in.
        shadowOf(signIn).receiveResult(google.intent, Activity.RESULT_OK, new Intent());
        drawUntil(signIn, () -> dialogTexts().contains("Unable to log in. Please try again."));
        tapDialog("OK");

        tap(signIn, "Continue with Facebook");   // the stand-in's login ends cancelled: nothing to show
        assertTrue(dialogTexts().isEmpty() && !signIn.isFinishing() && find(signIn, "Sign in") != null);
    }

    @Test
    public void rememberedSignInSignsInAtStartWithoutSmartLock() throws Exception {
        rememberSignIn();
        Activity account = openAccount();
        // The remembered credentials had signed in before Account was tapped, so openAccount found
        // no started screen.
        assertTrue(account == main);                     // no sign-in screen: the page opens at once
        drawUntil(main, shows(main, EMAIL));
        // the Smart Lock stand-in keeps nothing, the save after sign-in turns Smart Lock off
        drawUntil(main, () -> !DeviceContext.isSmartLockEnabled);
        assertTrue(DeviceContext.credential == null);
    }

    @Test
    public void recoverPasswordShowsTheAnswerAndReturnsToSignIn() throws Exception {
        Activity signIn = openAccount();
        tap(signIn, "Forgot password?");
        tap(signIn, "Reset password");
        // An empty email is refused with a prompt; with an email, the answer does not say whether
        // an account exists, and the form returns to the sign-in view.
        drawUntil(signIn, () -> dialogTexts().contains("Please type in your email address to recover password!"));
        tapDialog("OK");

        type(signIn, "Email", EMAIL);
        tap(signIn, "Reset password");
        drawUntil(signIn, () -> dialogTexts().contains("If that e-mail has an account, we sent a link to reset the password."));
        assertTrue(find(signIn, "Sign in") != null);
    }

    @Test
    public void changePasswordFromTheAccountPage() throws Exception {
        String email = rememberNewAccount();
        openAccount();
        drawUntil(main, shows(main, email));
        tap(main, email);
        Activity profile = cover(main);
        tap(profile, "Change password");
        // Change password on the profile starts its own screen, which follow reaches.
        Activity change = follow(profile);
        type(change, "New password", "changed99");
        type(change, "Confirm new password", "changed98");
        tap(change, "Change password");
        drawUntil(change, () -> dialogTexts().contains("Passwords do not match!"));
        tapDialog("OK");

        type(change, "Confirm new password", "changed99");
        tap(change, "Change password");
        drawUntil(change, change::isFinishing);
        // Success is checked on both sides: the stored password is updated, and a GET to users
        // with email:changed99 as credentials answers success.
        assertEquals("changed99", Hawk.get("key_password"));
        assertTrue(backend("GET", "users/?includeCreditCards=false&authType=", email + ":changed99", null).contains("\"success\":true"));
    }

    @Test
    public void editProfileSavesAndShowsTheNewName() throws Exception {
        String email = rememberNewAccount();
        openAccount();
        drawUntil(main, shows(main, email));
        tap(main, email);
        Activity profile = cover(main);
        assertTrue(find(profile, "Sam") != null);   // pre-filled
        type(profile, "First name", "Alexis");
        tap(profile, "Update");
        // Only the first name changes, from Sam to Alexis, so the page shows Alexis followed by
        // the unchanged last name.
        closesAndShowsAccountPage(profile, "Alexis Fresh");
    }

    @Test
    public void signOutClosesThePageAndForgetsTheUser() throws Exception {
        String email = rememberNewAccount();
        openAccount();
        drawUntil(main, shows(main, email));
        tap(main, "Log out");
        drawUntil(main, () -> find(main, email) == null);
        // Sign-out leaves key_username as an empty string, and Account afterwards starts the
        // sign-in screen again.
        assertEquals("", Hawk.get("key_username"));
        openDrawerPage(main, "Account");
        assertEquals(SignInUpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void termsAndPrivacyLinksOpenInTheBrowser() throws Exception {
        Activity signIn = openAccount();
        String[][] links = {{"Terms and conditions", Constants.RALVENOR_TERMS_OF_SERVICE}, {"Privacy policy", Constants.RALVENOR_PRIVACY}};
        // Two passes: the sign-in form, then the sign-up form after Create an account; each pass
        // expects both links to start ACTION_VIEW with the Constants URL.
        for (int form = 0; form < 2; form++) {
            for (String[] link : links) {
                tap(signIn, link[0]);
                // getNextStartedActivity consumes each intent, so every tap's own intent is the
                // one read.
                Intent browser = shadowOf(signIn).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, browser.getAction());
                assertEquals(link[1], browser.getDataString());
            }
            if (form == 0) {
                tap(signIn, "Create an account");
            }
        }
    }
}
