package com.ralvenor.mobile.activities;

import static com.ralvenor.mobile.activities.PurchaseJobsTest.dismiss;
import static com.ralvenor.mobile.activities.PurchaseJobsTest.fillCard;
import static com.ralvenor.mobile.activities.PurchaseJobsTest.find;
import static com.ralvenor.mobile.activities.PurchaseJobsTest.press;
import static com.ralvenor.mobile.activities.PurchaseJobsTest.rememberNewUser;
import static com.ralvenor.mobile.activities.PurchaseJobsTest.shows;
import static com.ralvenor.mobile.activities.PurchaseJobsTest.startedFrom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import com.balysv.materialripple.MaterialRippleLayout;
import com.braintreepayments.api.BraintreeFragment;
import com.ralvenor.mobile.AppTestCase;
import com.ralvenor.mobile.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs 28-31: the payment methods page, opened from the drawer's Account page. */
public class PaymentMethodsJobsTest extends AppTestCase {

    @BeforeClass
    public static void standIns() throws Exception {
        startStandIns();
    }

    @After
    public void resetNonce() {
        BraintreeFragment.setTestNonce(null);
    }

    @Test
    public void listsPaymentMethodsAndCreditBalance() throws Exception {
        rememberSignIn();
        final Activity payments = openPaymentMethods();
        idleUntil(() -> shows(payments, "$25.00"));
    }

    @Test
    public void addTwoCardsMakeTheSecondDefaultDeleteTheFirst() throws Exception {
        rememberNewUser();
        final Activity payments = openPaymentMethods();
        // job 29
        Activity add = openForm(payments, "Add Payment Method");
        BraintreeFragment.setTestNonce("fake-valid-nonce");
        fillCard(add);
        press(add.getWindow().getDecorView(), "Add", () -> shows(payments, "New payment method added."));
        assertTrue(add.isFinishing());
        dismiss();
        idleUntil(() -> shows(payments, "Visa ending in 1111"));
        // a second card, then job 31: its row opens it for editing, and it becomes the default
        add = openForm(payments, "Add Payment Method");
        BraintreeFragment.setTestNonce("fake-valid-mastercard-nonce");
        fillCard(add);
        press(add.getWindow().getDecorView(), "Add", () -> shows(payments, "New payment method added."));
        dismiss();
        idleUntil(() -> shows(payments, "MasterCard ending in 4444"));
        assertTrue(isDefault(payments, "Visa ending in 1111") && !isDefault(payments, "MasterCard ending in 4444"));
        Activity edit = openForm(payments, "MasterCard ending in 4444");
        find(edit.getWindow().getDecorView(), "Default payment method").performClick();
        press(edit.getWindow().getDecorView(), "Update", () -> shows(payments, "Payment method updated."));
        dismiss();
        idleUntil(() -> isDefault(payments, "MasterCard ending in 4444") && !isDefault(payments, "Visa ending in 1111"));
        Activity delete = openForm(payments, "Visa ending in 1111");
        press(delete.getWindow().getDecorView(), "Delete", () -> shows(payments, "Payment method deleted."));
        dismiss();
        idleUntil(() -> !shows(payments, "Visa ending in 1111"));
    }

    @Test
    public void addCardShowsWhyItFailsAndOffersNoPaypalOrVenmo() throws Exception {
        rememberSignIn();
        Activity payments = openPaymentMethods();
        final Activity add = openForm(payments, "Add Payment Method");
        View form = add.getWindow().getDecorView();
        // job 30: the stand-in's configuration enables neither, so neither is offered
        assertNull(find(form, "PayPal"));
        assertNull(find(form, "Venmo"));
        press(form, "Add", () -> shows(add, "All fields are required."));
        dismiss();
        // the processor answers unpaid: no nonce, and the form says so
        fillCard(add);
        press(form, "Add", () -> shows(add, "The payment processor is not available here."));
        assertTrue(!add.isFinishing());
    }

    /** Whether the card's row shows it as the default. */
    private static boolean isDefault(Activity payments, String card) {
        View row = find(payments.getWindow().getDecorView(), card);
        while (!(row instanceof MaterialRippleLayout)) {
            row = (View) row.getParent();
        }
        return screenTexts(row).contains("Default");
    }

    /** Presses the row and opens the add/edit form it starts. */
    private static Activity openForm(final Activity payments, String row) throws Exception {
        press(payments.getWindow().getDecorView(), row, () -> startedFrom(payments) != null);
        assertEquals(AddUpdateCreditCardActivity.class.getName(), startedFrom(payments).getComponent().getClassName());
        return follow(payments);
    }

    /** The drawer's Account page, then its Payment methods entry. */
    private static Activity openPaymentMethods() throws Exception {
        final Activity main = launchUntilSearched(launcherIntent());
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);   // a swipe from the edge
        idleUntil(() -> find(main.getWindow().getDecorView(), "Account") != null);
        press(main.getWindow().getDecorView(), "Account", () -> find(main.getWindow().getDecorView(), "Payment methods") != null);
        press(main.getWindow().getDecorView(), "Payment methods", () -> startedFrom(main) != null);
        final Activity payments = follow(main);
        assertTrue(payments instanceof PaymentsActivity);
        idleUntil(() -> find(payments.getWindow().getDecorView(), "Add Payment Method") != null);
        return payments;
    }
}
