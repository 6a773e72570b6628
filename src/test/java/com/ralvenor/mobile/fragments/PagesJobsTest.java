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
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.AnswersEvent;
import com.crashlytics.android.answers.ShareEvent;
import com.ralvenor.mobile.AppTestCase;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.SignInUpActivity;
import com.ralvenor.mobile.activities.WalkThroughActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;

/** Jobs 41-45: the drawer's Promotions, Share and Help pages, rating the app, and the walkthrough. */
public class PagesJobsTest extends AppTestCase {

    @BeforeClass
    public static void standIns() throws Exception {
        startStandIns();
    }

    @Test
    public void newAccountClaimsACreditCodeOnPromotions() throws Exception {
        Activity main = launchUntilSearched(launcherIntent());
        openPage(main, "Promotions");                       // signed out: the app asks to sign in first
        Activity signIn = follow(main);
        assertTrue(signIn instanceof SignInUpActivity);
        press(signIn, "Create an account");
        String email = "promo" + System.nanoTime() + "@example.com";
        String[][] form = {{"First name", "Pat"}, {"Last name", "Promo"}, {"Email", email}, {"Phone", "4155550111"},
                {"Password", "secret77"}, {"Confirm password", "secret77"}};
        for (String[] field : form) {
            field(signIn, field[0]).setText(field[1]);
        }
        press(signIn, "Sign up");
        View page = shownPage(main);                         // the chosen page opens after the sign-up
        waitFor(main, page, "$0.00");

        field(main, "Promo code").setText("WELCOME10");
        press(main, "Apply");
        waitFor(main, null, "Promo applied: $10.00 credit added to your account.");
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
        waitFor(main, page, "DANA5");
        List<AnswersEvent> logged = Answers.getInstance().getLoggedEvents();
        logged.clear();

        press(main, "Facebook");                             // the stand-in dialog can't show: nothing starts
        assertNull(shadowOf(main).getNextStartedActivity());
        Intent tweet = startedBy(main, "Twitter");
        assertEquals(Intent.ACTION_VIEW, tweet.getAction());
        assertTrue(tweet.getDataString().startsWith("https://twitter.com/intent/tweet?url=https://curbsideotter.example/invite/DANA5"));
        assertTrue(tweet.getDataString().endsWith("&text=I love @CurbsideOtter! Use my invite code (DANA5) to get $5.00 off your first reservation!"));

        Intent email = startedBy(main, "Email");
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("message/rfc822", email.getType());
        String body = email.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.contains("invite code: DANA5") && body.contains("you (and me) $5.00") && body.endsWith("- Dana"));

        Intent sms = startedBy(main, "Text message");
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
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
        openPage(main, "Help");
        assertEquals("https://www.curbsideotter.example/terms-of-service?isApp=true", startedBy(main, "Terms of service").getDataString());
        Intent call = startedBy(main, "Call us");
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:1-800-555-0100", call.getDataString());
        Intent email = startedBy(main, "Email us");
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("support@curbsideotter.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("https://www.curbsideotter.example/customer-support?isApp=true", startedBy(main, "FAQ").getDataString());
        assertEquals("https://www.curbsideotter.example/privacy-policy?isApp=true", startedBy(main, "Privacy policy").getDataString());
    }

    @Test
    public void aboutTheAppShowsTheWalkthroughPagesDotsAndClose() throws Exception {
        Activity main = launchUntilSearched(launcherIntent());
        openPage(main, "Help");
        Intent walk = startedBy(main, "About the app");
        final Activity walkthrough = Robolectric.buildActivity(WalkThroughActivity.class, walk).setup().get();
        assertTrue(walkthrough instanceof WalkThroughActivity);
        List<String> texts = screenTexts(walkthrough.getWindow().getDecorView());
        assertTrue(texts.contains("Find parking") && texts.contains("Pay in the app and get a barcode for the gate."));
        final ViewPager pager = walkthrough.findViewById(R.id.image_view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, currentDot(walkthrough));

        swipeLeft(pager);
        drawUntil(walkthrough, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pager.getCurrentItem() == 1 && currentDot(walkthrough) == 1;
            }
        });
        walkthrough.findViewById(R.id.back_button).performClick();
        drawUntil(walkthrough, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pager.getCurrentItem() == 0 && currentDot(walkthrough) == 0;
            }
        });
        walkthrough.onBackPressed();                          // the hardware back is disabled here
        assertFalse(walkthrough.isFinishing());
        walkthrough.findViewById(R.id.close_button).performClick();
        assertTrue(walkthrough.isFinishing());
    }

    @Test
    public void rateOpensThePlayStoreElseTheWebListing() throws Exception {
        rememberSignIn();
        Activity main = launchUntilSearched(launcherIntent());
        View page = openPage(main, "Account");
        waitFor(main, page, "Write a review");
        installApp(main, "https://play.google.com/store/apps/details?id=com.ralvenor.mobile", "com.example.browser");
        Intent web = startedBy(main, "Write a review");
        assertEquals("https://play.google.com/store/apps/details?id=com.ralvenor.mobile", web.getDataString());
        assertEquals("com.example.browser", web.getPackage());

        installApp(main, "market://details?id=com.ralvenor.mobile", "com.android.vending");
        Intent store = startedBy(main, "Write a review");
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.ralvenor.mobile", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }

    // ---- shared steps (candidates for AppTestCase)

    /**
     * Like idleUntil, and draws the activity's window each step as the display would: the
     * drawer's slide, ViewPager's scroll and RippleView's ripple move on only when drawn.
     */
    public static void drawUntil(final Activity activity, final Callable<Boolean> condition) throws Exception {
        final Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                activity.getWindow().getDecorView().draw(canvas);
                return condition.call();
            }
        });
    }

    /** Opens the drawer with the toolbar's button, taps the page's row and returns the page shown. */
    public static View openPage(final Activity main, String label) throws Exception {
        ViewGroup toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        final DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawUntil(main, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return drawer.isDrawerOpen(GravityCompat.START);
            }
        });
        press(main, label);
        drawUntil(main, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !drawer.isDrawerVisible(GravityCompat.START);
            }
        });
        return ((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.main_fragment) == null
                ? null : shownPage(main);
    }

    /** The drawer page shown in the main screen, once it is. */
    public static View shownPage(final Activity main) throws Exception {
        final android.support.v4.app.FragmentManager fragments = ((AppCompatActivity) main).getSupportFragmentManager();
        drawUntil(main, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                android.support.v4.app.Fragment page = fragments.findFragmentById(R.id.main_fragment);
                return page != null && page.getView() != null && page.getView().isShown();
            }
        });
        return fragments.findFragmentById(R.id.main_fragment).getView();
    }

    /** Taps the control that shows this text (its ripple, row or the text itself) as a finger does. */
    public static void press(Activity activity, String text) throws Exception {
        View view = find(activity.getWindow().getDecorView(), text, false);
        while (!(view instanceof RippleView) && !view.isClickable()) {
            view = (View) view.getParent();
        }
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y, 0));
        final View pressed = view;
        drawUntil(activity, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return !(pressed instanceof RippleView) || !(Boolean) field(pressed, "animationRunning");
            }
        });
    }

    /** The shown edit field with this hint. */
    public static EditText field(Activity activity, String hint) {
        return (EditText) find(activity.getWindow().getDecorView(), hint, true);
    }

    /** Clears what the activity started, presses the control and returns what it starts then. */
    public static Intent startedBy(final Activity activity, String text) throws Exception {
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        press(activity, text);
        drawUntil(activity, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(activity).peekNextStartedActivity() != null;
            }
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits until the view shows this text; with a null view, the latest dialog. */
    public static void waitFor(Activity activity, final View view, final String text) throws Exception {
        drawUntil(activity, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View root = view != null ? view : ShadowDialog.getLatestDialog() == null ? null
                        : ShadowDialog.getLatestDialog().getWindow().getDecorView();
                return root != null && screenTexts(root).contains(text);
            }
        });
    }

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
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), info);
    }

    private static View find(View root, String text, boolean hint) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView) {
            CharSequence shown = hint ? ((TextView) root).getHint() : ((TextView) root).getText();
            if (shown != null && text.equals(shown.toString()) && (!hint || root instanceof EditText)) {
                return root;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text, hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
