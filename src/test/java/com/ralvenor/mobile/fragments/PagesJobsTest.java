/*
 * Tests the Promotions, Share, Help and Account drawer pages of the main screen, and the
 * walkthrough that Help starts. Each test launches the main screen with launchUntilSearched, opens
 * a page through the drawer, and asserts on the page's texts, a dialog's texts, or the intents the
 * taps start. openPage and shownPage wait for the fragment in main_fragment to be shown. startedBy
 * discards earlier started intents, so the one it returns belongs to its own tap. waitFor polls
 * either a view or the dialog, and installApp makes the package manager resolve a link, which
 * decides where the rating tap goes.
 */
package com.ralvenor.mobile.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.AnswersEvent;
import com.crashlytics.android.answers.ShareEvent;
import com.ralvenor.mobile.AppTestCase;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.SignInUpActivity;
import com.ralvenor.mobile.activities.WalkThroughActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The drawer's Promotions, Share and Help pages, rating the app, and the walkthrough. */
public class PagesJobsTest extends AppTestCase {

    @Test
    public void newAccountClaimsACreditCodeOnPromotions() throws Exception {
        Activity main = launchUntilSearched(launcherIntent());
        openDrawerPage(main, "Promotions");                 // signed out: the app asks to sign in first
        Activity signIn = follow(main);
        assertTrue(signIn instanceof SignInUpActivity);
        tap(signIn, "Create an account");
        // nanoTime makes the address different on each run, so each run signs up a new account.
        String email = "promo" + System.nanoTime() + "@example.com";
        String[][] form = {{"First name", "Pat"}, {"Last name", "Promo"}, {"Email", email}, {"Phone", "4155550111"},
                {"Password", "secret77"}, {"Confirm password", "secret77"}};
        for (String[] field : form) {
            // Fields are found by their hint text and filled directly, in the order of the form.
            field(signIn, field[0]).setText(field[1]);
        }
        tap(signIn, "Sign up");
        View page = shownPage(main);                         // the chosen page opens after the sign-up
        // A new account starts with no credit, which the page shows as $0.00.
        waitFor(main, page, "$0.00");

        field(main, "Promo code").setText("WELCOME10");
        tap(main, "Apply");
        // A null view makes waitFor read the dialog's texts, where the confirmation appears.
        waitFor(main, null, "Promo applied: $10.00 credit added to your account.");
        // The page's balance then moves from $0.00 to the $10.00 credit, and the code field is
        // emptied after success.
        waitFor(main, page, "$10.00");
        assertEquals("", field(main, "Promo code").getText().toString());
    }

    @Test
    public void promotionsShowsTheRefusalOfAnInvalidCode() throws Exception {
        rememberSignIn();
        Activity main = launchUntilSearched(launcherIntent());
        View page = openPage(main, "Promotions");
        waitFor(main, page, "Apply");
        EditText code = field(main, "Promo code");
        code.setText("NOPE42");
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);      // the keyboard's "done" applies too
        waitFor(main, null, "That promotion code is not valid.");
        assertEquals("NOPE42", code.getText().toString());   // kept for correction
    }

    @Test
    public void sharePageInvitesByTwitterEmailAndText() throws Exception {
        rememberSignIn();
        Activity main = launchUntilSearched(launcherIntent());
        View page = openPage(main, "Share");
        // The invite code showing means the page has loaded. Only then is the event log cleared,
        // so the count below covers just the four taps.
        waitFor(main, page, "DANA5");
        List<AnswersEvent> logged = Answers.getInstance().getLoggedEvents();
        logged.clear();

        tap(main, "Facebook");                             // the stand-in dialog can't show: nothing starts
        // No activity was recorded for the Facebook tap, so the next startedBy has only its own
        // intent to return.
        assertNull(shadowOf(main).getNextStartedActivity());
        Intent tweet = startedBy(main, "Twitter");
        assertEquals(Intent.ACTION_VIEW, tweet.getAction());
        // The tweet link carries the invite URL with the code and ends with the invite text.
        assertTrue(tweet.getDataString().startsWith("https://twitter.com/intent/tweet?url=https://curbsideotter.example/invite/DANA5"));
        assertTrue(tweet.getDataString().endsWith("&text=I love @CurbsideOtter! Use my invite code (DANA5) to get $5.00 off your first reservation!"));

        Intent email = startedBy(main, "Email");
        assertEquals(Intent.ACTION_SEND, email.getAction());
        // The message/rfc822 type asks for mail apps when the email is sent.
        assertEquals("message/rfc822", email.getType());
        String body = email.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.contains("invite code: DANA5") && body.contains("you (and me) $5.00") && body.endsWith("- Dana"));

        Intent sms = startedBy(main, "Text message");
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // "smsto:" has no number, so the message app opens with the body and no recipient.
        assertEquals("smsto:", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").startsWith("Check out Curbside Otter and use my invite code (DANA5) to get $5.00 off"));
        int shares = 0;
        for (AnswersEvent event : logged) {
            shares += event instanceof ShareEvent ? 1 : 0;
        }
        assertEquals(4, shares);                             // each way, Facebook's too, is logged
    }

    @Test
    public void helpPageOpensTermsCallEmailFaqAndPrivacy() throws Exception {
        Activity main = launchUntilSearched(launcherIntent());  // signed out: Help opens anyway
        openDrawerPage(main, "Help");
        // Each site page opens with isApp=true added to its link.
        assertEquals("https://www.curbsideotter.example/terms-of-service?isApp=true", startedBy(main, "Terms of service").getDataString());
        Intent call = startedBy(main, "Call us");
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:1-800-555-0100", call.getDataString());
        Intent email = startedBy(main, "Email us");
        assertEquals(Intent.ACTION_SEND, email.getAction());
        // The support address is the first and checked entry of the recipient array.
        assertEquals("support@curbsideotter.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("https://www.curbsideotter.example/customer-support?isApp=true", startedBy(main, "FAQ").getDataString());
        assertEquals("https://www.curbsideotter.example/privacy-policy?isApp=true", startedBy(main, "Privacy policy").getDataString());
    }

    @Test
    public void aboutTheAppShowsTheWalkthroughPagesDotsAndClose() throws Exception {
        Activity main = launchUntilSearched(launcherIntent());
        openDrawerPage(main, "Help");
        Intent walk = startedBy(main, "About the app");
        // Robolectric records the walkthrough intent without launching it, so the test builds the
        // activity from that intent itself.
        final Activity walkthrough = Robolectric.buildActivity(WalkThroughActivity.class, walk).setup().get();
        assertTrue(walkthrough instanceof WalkThroughActivity);
        List<String> texts = screenTexts(walkthrough.getWindow().getDecorView());
        assertTrue(texts.contains("Find parking") && texts.contains("Pay in the app and get a barcode for the gate."));
        final ViewPager pager = walkthrough.findViewById(R.id.image_view_pager);
        // The pager has three pages, and only the first dot is selected at the start.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, currentDot(walkthrough));

        swipeLeft(pager);
        // The wait needs both the pager and the dots to move, so a swipe that changes the page
        // without updating the dots fails.
        drawUntil(walkthrough, () -> pager.getCurrentItem() == 1 && currentDot(walkthrough) == 1);
        // The back button returns one page, and the dots follow.
        walkthrough.findViewById(R.id.back_button).performClick();
        drawUntil(walkthrough, () -> pager.getCurrentItem() == 0 && currentDot(walkthrough) == 0);
        walkthrough.onBackPressed();                          // the hardware back is disabled here
        assertFalse(walkthrough.isFinishing());
        // Only the close button finishes the walkthrough.
        walkthrough.findViewById(R.id.close_button).performClick();
        assertTrue(walkthrough.isFinishing());
    }

    @Test
    public void rateOpensThePlayStoreElseTheWebListing() throws Exception {
        rememberSignIn();
        Activity main = launchUntilSearched(launcherIntent());
        View page = openPage(main, "Account");
        waitFor(main, page, "Write a review");
        // With just a browser resolving the web listing, the review tap starts that listing aimed
        // at the browser's package.
        installApp(main, "https://play.google.com/store/apps/details?id=com.ralvenor.mobile", "com.example.browser");
        Intent web = startedBy(main, "Write a review");
        assertEquals("https://play.google.com/store/apps/details?id=com.ralvenor.mobile", web.getDataString());
        assertEquals("com.example.browser", web.getPackage());

        // Resolvers accumulate, so the browser stays registered. Once the Play Store package also
        // resolves the market link, the tap prefers the store.
        installApp(main, "market://details?id=com.ralvenor.mobile", "com.android.vending");
        Intent store = startedBy(main, "Write a review");
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.ralvenor.mobile", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }

    // ---- steps of these pages

    /** Opens the drawer page and returns it once shown. */
    private static View openPage(Activity main, String label) throws Exception {
        openDrawerPage(main, label);
        return shownPage(main);
    }

    /** The drawer page shown in the main screen, once it is. */
    private static View shownPage(Activity main) throws Exception {
        // The page is whatever fragment fills main_fragment. It may be missing, have no view yet,
        // or not be shown yet, so all three are checked before its view is returned.
        final android.support.v4.app.FragmentManager fragments = ((AppCompatActivity) main).getSupportFragmentManager();
        drawUntil(main, () -> {
            android.support.v4.app.Fragment page = fragments.findFragmentById(R.id.main_fragment);
            return page != null && page.getView() != null && page.getView().isShown();
        });
        return fragments.findFragmentById(R.id.main_fragment).getView();
    }

    private static EditText field(Activity activity, String hint) {
        // The search covers the activity's whole window, so a hint anywhere on the screen finds
        // its field.
        return findHint(activity.getWindow().getDecorView(), hint);
    }

    /** Clears what the activity started, taps the control and returns what it starts then. */
    private static Intent startedBy(final Activity activity, String text) throws Exception {
        // Each getNextStartedActivity call removes one recorded intent. The empty loop drains them
        // all, so an intent started before this tap can't be returned.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        tap(activity, text);
        // peekNextStartedActivity leaves the intent recorded so that the final get can return it.
        drawUntil(activity, () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits until the view shows this text; with a null view, the dialog showing. */
    private static void waitFor(Activity activity, final View view, final String text) throws Exception {
        drawUntil(activity, () -> (view != null ? screenTexts(view) : dialogTexts()).contains(text));
    }

    /**
     * Each dot is a group whose first child carries the selected state. The assert inside fails if
     * two dots are selected, and -1 comes back when none is.
     */
    private static int currentDot(Activity walkthrough) {
        ViewGroup dots = walkthrough.findViewById(R.id.dots_layout);
        int current = -1;
        for (int i = 0; i < dots.getChildCount(); i++) {
            if (((ViewGroup) dots.getChildAt(i)).getChildAt(0).isSelected()) {
                assertEquals(-1, current);
                current = i;
            }
        }
        return current;
    }

    private static void swipeLeft(View pager) {
        // The swipe presses at 90% of the width and makes eight moves 10% of the width and 10 ms
        // apart. It releases after 90 ms at 10%, so a 1000-pixel pager is dragged from 900 to 100.
        long start = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f, from = pager.getWidth() * 0.9f;
        pager.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 8; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, from - i * pager.getWidth() * 0.1f, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(start, start + 90, MotionEvent.ACTION_UP, from - pager.getWidth() * 0.8f, y, 0));
    }

    /** An app on the device that opens this link. */
    private static void installApp(Activity activity, String link, String packageName) {
        // The ResolveInfo is registered for a VIEW intent on the link, so the package manager
        // reports the named package as able to open it. The activity name only fills in the
        // required field.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), info);
    }
}
