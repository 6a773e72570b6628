package com.ralvenor.mobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.crashlytics.android.answers.Answers;
import com.google.android.gms.maps.model.Marker;
import com.ralvenor.mobile.AppTestCase;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.ShadowCard;
import com.ralvenor.www.shared.application.Constants;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** Checkout, from the reserve button of the location selected on the map. */
public class PurchaseJobsTest extends AppTestCase {

    @Test
    public void summaryShowsPriceFeeUpsellCreditsAndTotal() throws Exception {
        rememberSignIn();
        final Activity purchase = openPurchase(null, null);
        // 3 h at $6 + $1.50 fee, all covered by the $25 credit (once checkout's requests answered);
        // Google Pay is not offered
        final List<String> summary = Arrays.asList("$18.00", "+ $1.50", "Car wash", "Credits ($25.00)", "- $19.50",
                "Complete Purchase $0.00", "Add Payment Method", "2019 Toyota Camry");
        idleUntil(() -> screenTexts(purchase).containsAll(summary));
        assertFalse(screenTexts(purchase).contains("Google Pay"));
        // the upsell's check box adds its price, which the credits now only partly cover
        View carWash = find(purchase, "Car wash");
        ((ViewGroup) carWash.getParent()).getChildAt(0).performClick();
        idleUntil(shows(purchase, "Complete Purchase $9.50"));
        // with no card and no Google Pay, the payment row opens the add-card form
        tap(purchase, "Add Payment Method");
        drawUntil(purchase, () -> started(purchase) != null);
        assertEquals(AddUpdateCreditCardActivity.class.getName(), started(purchase).getComponent().getClassName());
        // the vehicle row opens the user's vehicles to choose from
        shadowOf(purchase).getNextStartedActivity();
        tap(purchase, "2019 Toyota Camry");
        drawUntil(purchase, () -> started(purchase) != null);
        Intent vehicles = started(purchase);
        assertEquals(VehiclesActivity.class.getName(), vehicles.getComponent().getClassName());
        assertTrue(vehicles.getBooleanExtra("key_is_vehicle_selection_mode", false));
        // the checkout's terms and privacy links open in the browser
        shadowOf(purchase).getNextStartedActivity();
        tap(purchase, "Terms and conditions");
        assertEquals(Constants.RALVENOR_TERMS_OF_SERVICE, shadowOf(purchase).getNextStartedActivity().getDataString());
        tap(purchase, "Privacy policy");
        assertEquals(Constants.RALVENOR_PRIVACY, shadowOf(purchase).getNextStartedActivity().getDataString());
    }

    @Test
    public void promoCodesDiscountOrCreditAndCreditsCoverTheReservation() throws Exception {
        rememberNewAccount();
        final Activity purchase = openPurchase("106", "Civic Center Garage");   // 3 h at $4 + $1 fee
        assertTrue(shows(purchase, "Complete Purchase $13.00").call());
        enterPromoCode(purchase, "SAVE5", "$5.00 discount applied.", "Got It");
        assertTrue(shows(purchase, "Promotion: $5 off").call() && shows(purchase, "Complete Purchase $8.00").call());
        // an unknown code shows why and takes the discount off again
        enterPromoCode(purchase, "NOPE", "That promotion code is not valid.", "OK");
        assertTrue(shows(purchase, "Complete Purchase $13.00").call() && !shows(purchase, "Promotion: $5 off").call());
        // both answers are recorded in analytics
        String logged = Answers.getInstance().getLoggedEvents().toString();
        assertTrue(logged, logged.contains("Validate Promotion Code{Code=SAVE5, Success=true}") && logged.contains("{Code=NOPE"));
        enterPromoCode(purchase, "SAVE5", "$5.00 discount applied.", "Got It");
        enterPromoCode(purchase, "WELCOME10", "$10.00 credit applied to your account.", "Got It");
        idleUntil(shows(purchase, "Complete Purchase $0.00"));
        // the total is covered, so no card is asked for; confirmed, then its detail opens
        tap(purchase.findViewById(R.id.purchase_button));
        drawUntil(purchase, () -> dialogTexts().contains("Success"));
        tapDialog("OK");
        idleUntil(() -> started(purchase) != null);
        assertConfirmationOpened(purchase);
    }

    @Test
    public void payingByCardAddsTheCardThenReserves() throws Exception {
        rememberNewAccount();
        final Activity purchase = openPurchase("106", "Civic Center Garage");
        // no card yet, so the purchase asks for one first, then goes on by itself
        tap(purchase.findViewById(R.id.purchase_button));
        drawUntil(purchase, () -> started(purchase) != null);
        Activity addCard = follow(purchase);
        ShadowCard.nonce = "fake-valid-nonce";
        fillCard(addCard);
        tap(addCard, "Add");
        drawUntil(addCard, () -> dialogTexts().contains("Success"));
        assertTrue(addCard.isFinishing());
        tapDialog("OK");
        idleUntil(() -> started(purchase) != null);
        assertConfirmationOpened(purchase);
    }

    private static void assertConfirmationOpened(Activity purchase) {
        Intent detail = started(purchase);
        assertEquals(ReservationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("key_reservation_confirmation").startsWith("RN"));
        assertTrue(purchase.isFinishing());
    }

    private static void enterPromoCode(Activity purchase, String code, String answer, String close) throws Exception {
        tap(purchase, "Add promotion");
        drawUntil(purchase, () -> dialog() != null);
        first(dialog(), EditText.class).setText(code);
        tapDialog("OK");
        drawUntil(purchase, () -> dialogTexts().contains(answer));
        tapDialog(close);
        idleUntil(() -> dialog() == null);
    }

    /**
     * Reserving after a signed-in launch: the location (the suggested one, or the pin with
     * the given id) is selected, its header opens the detail, whose reserve ripple starts checkout.
     */
    private static Activity openPurchase(String locationId, final String name) throws Exception {
        final Activity main = launchUntilSearched(launcherIntent());
        settleNetwork();   // as a user reading the map, checkout waits for the signed-in user's vehicles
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
        tap(find(panel, v -> v instanceof RippleView));
        drawUntil(main, () -> started(main) != null);
        return follow(main);
    }

    /** Whether a text view under this one, shown or not yet, holds the text. */
    private static boolean holds(View view, String text) {
        boolean found = view instanceof TextView && text.equals(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found |= holds(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }
}
