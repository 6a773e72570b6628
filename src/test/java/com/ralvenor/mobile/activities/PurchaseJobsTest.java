package com.ralvenor.mobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.braintreepayments.api.BraintreeFragment;
import com.google.android.gms.maps.model.Marker;
import com.orhanobut.hawk.Hawk;
import com.ralvenor.mobile.AppTestCase;
import com.ralvenor.mobile.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

/** Jobs 20-26: checkout, from the reserve button of the location selected on the map. */
public class PurchaseJobsTest extends AppTestCase {

    @BeforeClass
    public static void standIns() throws Exception {
        startStandIns();
    }

    @After
    public void resetNonce() {
        BraintreeFragment.setTestNonce(null);
    }

    @Test
    public void summaryShowsPriceFeeUpsellCreditsAndTotal() throws Exception {
        rememberSignIn();
        final Activity purchase = openPurchase(null, null);
        // jobs 20 and 25: 3 h at $6 + $1.50 fee, all covered by the $25 credit; Google Pay is not offered
        List<String> texts = screenTexts(purchase.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("$18.00", "+ $1.50", "Car wash", "Credits ($25.00)", "- $19.50",
                "Complete Purchase $0.00", "Add Payment Method", "2019 Toyota Camry")));
        assertFalse(texts.contains("Google Pay"));
        // the upsell's check box adds its price, which the credits now only partly cover
        View carWash = find(purchase.getWindow().getDecorView(), "Car wash");
        ((ViewGroup) carWash.getParent()).getChildAt(0).performClick();
        idleUntil(() -> shows(purchase, "Complete Purchase $9.50"));
        // job 21: with no card and no Google Pay, the payment row opens the add-card form
        press(purchase.getWindow().getDecorView(), "Add Payment Method", () -> startedFrom(purchase) != null);
        assertEquals(AddUpdateCreditCardActivity.class.getName(), startedFrom(purchase).getComponent().getClassName());
        // job 23: the vehicle row opens the user's vehicles to choose from
        shadowOf(purchase).getNextStartedActivity();
        press(purchase.getWindow().getDecorView(), "2019 Toyota Camry", () -> startedFrom(purchase) != null);
        Intent vehicles = startedFrom(purchase);
        assertEquals(VehiclesActivity.class.getName(), vehicles.getComponent().getClassName());
        assertTrue(vehicles.getBooleanExtra("key_is_vehicle_selection_mode", false));
    }

    @Test
    public void promoCodesDiscountOrCreditAndCreditsCoverTheReservation() throws Exception {
        rememberNewUser();
        final Activity purchase = openPurchase("106", "Civic Center Garage");   // 3 h at $4 + $1 fee
        assertTrue(shows(purchase, "Complete Purchase $13.00"));
        enterPromoCode(purchase, "SAVE5", "$5.00 discount applied.");
        assertTrue(shows(purchase, "Promotion: $5 off") && shows(purchase, "Complete Purchase $8.00"));
        // an unknown code shows why and takes the discount off again
        enterPromoCode(purchase, "NOPE", "That promotion code is not valid.");
        assertTrue(shows(purchase, "Complete Purchase $13.00") && !shows(purchase, "Promotion: $5 off"));
        enterPromoCode(purchase, "SAVE5", "$5.00 discount applied.");
        enterPromoCode(purchase, "WELCOME10", "$10.00 credit applied to your account.");
        idleUntil(() -> shows(purchase, "Complete Purchase $0.00"));
        // job 24: the total is covered, so no card is asked for; job 26: confirmed, then its detail opens
        tapRipple(purchase.findViewById(R.id.purchase_button), () -> shows(purchase, "Success"));
        press(dialogRoot(), "OK", () -> startedFrom(purchase) != null);
        assertConfirmationOpened(purchase);
    }

    @Test
    public void payingByCardAddsTheCardThenReserves() throws Exception {
        rememberNewUser();
        final Activity purchase = openPurchase("106", "Civic Center Garage");
        // job 24: no card yet, so the purchase asks for one first (job 21), then goes on by itself
        tapRipple(purchase.findViewById(R.id.purchase_button), () -> startedFrom(purchase) != null);
        Activity addCard = follow(purchase);
        BraintreeFragment.setTestNonce("fake-valid-nonce");
        fillCard(addCard);
        press(addCard.getWindow().getDecorView(), "Add", () -> shows(purchase, "Success"));
        assertTrue(addCard.isFinishing());
        press(dialogRoot(), "OK", () -> startedFrom(purchase) != null);
        assertConfirmationOpened(purchase);
    }

    private static void assertConfirmationOpened(Activity purchase) {
        Intent detail = startedFrom(purchase);
        assertEquals(ReservationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("key_reservation_confirmation").startsWith("RN"));
        assertTrue(purchase.isFinishing());
    }

    private static void enterPromoCode(Activity purchase, String code, final String answer) throws Exception {
        press(purchase.getWindow().getDecorView(), "Add promotion", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        View dialog = dialogRoot();
        editTexts(dialog).get(0).setText(code);
        press(dialog, "OK", () -> shows(null, answer));
        dismiss();
    }

    // ---- shared with PaymentMethodsJobsTest

    /**
     * Job 12's chain after a signed-in launch: the location (the suggested one, or the pin with
     * the given id) is selected, its header opens the detail, whose reserve ripple starts checkout.
     */
    static Activity openPurchase(String locationId, final String name) throws Exception {
        final Activity main = launchUntilSearched(launcherIntent());
        if (locationId != null) {
            for (Marker marker : mapOf(main).getMarkers()) {
                if (locationId.equals(marker.getSnippet())) {
                    mapOf(main).performMarkerClick(marker);
                }
            }
        }
        final View header = ((ViewGroup) main.findViewById(R.id.header_container)).getChildAt(0);
        final View panel = main.findViewById(R.id.root_frame);
        idleUntil(() -> name == null || holds(header, name));
        header.performClick();
        idleUntil(() -> panel.isShown());
        tapRipple(firstRipple(panel), () -> startedFrom(main) != null);
        return follow(main);
    }

    /** Types a card into the add-card form and picks its expiry from the month and year lists. */
    static void fillCard(Activity addCard) throws Exception {
        View form = addCard.getWindow().getDecorView();
        byHint(form, "Cardholder Name").setText("Dana Driver");
        byHint(form, "Card number").setText("4111111111111111");
        byHint(form, "Postal code").setText("94107");
        byHint(form, "CVV").setText("123");
        byHint(form, "Month").performClick();
        pick("01 - January");
        byHint(form, "Year").performClick();
        pick(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 2));
    }

    /** Picks an entry of the list dialog in front once its rows are laid out. */
    private static void pick(final String entry) throws Exception {
        idleUntil(() -> find(dialogRoot(), entry) != null);
        press(dialogRoot(), entry, () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Whether a text view under this one, shown or not yet, holds the text. */
    private static boolean holds(View view, String text) {
        boolean found = view instanceof TextView && text.equals(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found |= holds(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    /** Closes the message or error in front. */
    static void dismiss() throws Exception {
        press(dialogRoot(), find(dialogRoot(), "Got It") != null ? "Got It" : "OK", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    static Intent startedFrom(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    static View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    /** Whether the activity's screen (or null: any) or the dialog in front shows a text holding this. */
    static boolean shows(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = activity == null ? new ArrayList<>() : screenTexts(activity.getWindow().getDecorView());
        if (dialog != null && dialog.isShowing()) {
            texts.addAll(screenTexts(dialog.getWindow().getDecorView()));
        }
        for (String t : texts) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The shown text view with exactly this text, or null. */
    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static EditText byHint(View view, String hint) {
        for (EditText e : editTexts(view)) {
            if (e.getHint() != null && hint.equals(e.getHint().toString())) {
                return e;
            }
        }
        throw new AssertionError("no field " + hint);
    }

    static List<EditText> editTexts(View view) {
        List<EditText> found = new ArrayList<>();
        if (view instanceof EditText && view.isShown()) {
            found.add((EditText) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(editTexts(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    /** Presses the control that shows this text: its ripple, or the nearest clickable view. */
    static void press(View root, String text, Callable<Boolean> until) throws Exception {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("not shown: " + text + " in " + screenTexts(root));
        }
        View clickable = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof RippleView) {
                tapRipple(v, until);
                return;
            }
            clickable = clickable == null && v.isClickable() ? v : clickable;
        }
        clickable.performClick();
        idleUntil(until);
    }

    static RippleView firstRipple(View v) {
        if (v instanceof RippleView && v.isShown()) {
            return (RippleView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RippleView r = firstRipple(((ViewGroup) v).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    /** A finger's tap on a ripple, then the screen draws its animation frames until the condition holds. */
    static void tapRipple(View ripple, final Callable<Boolean> until) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = ripple.getWidth() / 2f, y = ripple.getHeight() / 2f;
        ripple.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        ripple.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        final View root = ripple.getRootView();
        final Bitmap frame = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        idleUntil(() -> {
            root.draw(new Canvas(frame));
            return until.call();
        });
    }

    /**
     * Signs up a new account at the stand-in backend and leaves its credentials where the app
     * keeps them, so the next start signs it in: for tests that create cards or reservations.
     */
    static void rememberNewUser() throws Exception {
        String email = "buyer" + System.nanoTime() + "@example.com";
        HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty("ralvenor.api.url") + "api/v2/users/").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            out.write(("{\"email\":\"" + email + "\",\"password\":\"secret1\",\"firstName\":\"New\",\"lastName\":\"Buyer\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
        Hawk.put("key_username", email);
        Hawk.put("key_password", "secret1");
        Hawk.put("key_auth_type", "");
    }
}
