/*
 * Exercises the payment methods screen reached through the drawer's Account page: the credit
 * balance, adding two cards, moving the default between them, deleting one, and the add form's
 * validation and processor errors. Every add or edit form is opened by openForm, which taps a row,
 * checks that AddUpdateCreditCardActivity was started and follows into it. The card the form
 * submits is chosen beforehand through ShadowCard.nonce, so which brand appears in the list
 * follows from the nonce set. After each confirmation dialog is closed, the test waits on the
 * payments screen, which has to show the change without being reopened.
 */
package com.ralvenor.mobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.balysv.materialripple.MaterialRippleLayout;
import com.ralvenor.mobile.AppTestCase;
import com.ralvenor.mobile.ShadowCard;

import org.junit.Test;

/** The payment methods page, opened from the drawer's Account page. */
public class PaymentMethodsJobsTest extends AppTestCase {

    @Test
    public void listsPaymentMethodsAndCreditBalance() throws Exception {
        rememberSignIn();
        final Activity payments = openPaymentMethods();
        // The $25.00 is the signed-in account's credit balance shown on the page.
        idleUntil(shows(payments, "$25.00"));
    }

    @Test
    public void addTwoCardsMakeTheSecondDefaultDeleteTheFirst() throws Exception {
        // A new account starts with no cards, so the first card added is the one that ends up as
        // default.
        rememberNewAccount();
        final Activity payments = openPaymentMethods();
        Activity add = openForm(payments, "Add Payment Method");
        ShadowCard.nonce = "fake-valid-nonce";
        fillCard(add);
        tap(add, "Add");
        // The wait runs on the form activity, which owns the confirmation dialog.
        drawUntil(add, () -> dialogTexts().contains("New payment method added."));
        // The form is already finishing while its success dialog is still open.
        assertTrue(add.isFinishing());
        tapDialog("Got It");
        idleUntil(shows(payments, "Visa ending in 1111"));
        // a second card, then its row opens it for editing, and it becomes the default
        add = openForm(payments, "Add Payment Method");
        ShadowCard.nonce = "fake-valid-mastercard-nonce";
        fillCard(add);
        tap(add, "Add");
        drawUntil(add, () -> dialogTexts().contains("New payment method added."));
        tapDialog("Got It");
        idleUntil(shows(payments, "MasterCard ending in 4444"));
        // Adding a second card leaves the first as default.
        assertTrue(isDefault(payments, "Visa ending in 1111") && !isDefault(payments, "MasterCard ending in 4444"));
        Activity edit = openForm(payments, "MasterCard ending in 4444");
        // Clicking the Default payment method control marks this card as the default before it is
        // updated.
        find(edit, "Default payment method").performClick();
        tap(edit, "Update");
        drawUntil(edit, () -> dialogTexts().contains("Payment method updated."));
        tapDialog("Got It");
        idleUntil(() -> isDefault(payments, "MasterCard ending in 4444") && !isDefault(payments, "Visa ending in 1111"));
        Activity delete = openForm(payments, "Visa ending in 1111");
        tap(delete, "Delete");
        drawUntil(delete, () -> dialogTexts().contains("Payment method deleted."));
        tapDialog("Got It");
        idleUntil(() -> find(payments, "Visa ending in 1111") == null);
    }

    @Test
    public void addCardShowsWhyItFailsAndOffersNoPaypalOrVenmo() throws Exception {
        rememberSignIn();
        Activity payments = openPaymentMethods();
        final Activity add = openForm(payments, "Add Payment Method");
        // PayPal and Venmo: the stand-in's configuration enables neither, so neither is offered
        assertNull(find(add, "PayPal"));
        assertNull(find(add, "Venmo"));
        // Tapping Add on an empty form is refused with the required-fields alert.
        tap(add, "Add");
        drawUntil(add, () -> dialogTexts().contains("All fields are required."));
        tapDialog("OK");
        // the processor answers unpaid: no nonce, and the form says so
        fillCard(add);
        tap(add, "Add");
        drawUntil(add, () -> dialogTexts().contains("The payment processor is not available here."));
        // After the processor error the form stays open so the card can be corrected.
        assertTrue(!add.isFinishing());
    }

    /** Whether the card's row shows it as the default. */
    private static boolean isDefault(Activity payments, String card) {
        // Climbs from the card's text view to its enclosing MaterialRippleLayout, the whole row,
        // so a Default label beside the name is found; the card text must lie inside such a
        // layout.
        View row = find(payments, card);
        while (!(row instanceof MaterialRippleLayout)) {
            row = (View) row.getParent();
        }
        return screenTexts(row).contains("Default");
    }

    /** Presses the row and opens the add/edit form it starts. */
    private static Activity openForm(final Activity payments, String row) throws Exception {
        tap(payments, row);
        // started(payments) becomes non-null once the tap has started another activity.
        drawUntil(payments, () -> started(payments) != null);
        assertEquals(AddUpdateCreditCardActivity.class.getName(), started(payments).getComponent().getClassName());
        return follow(payments);
    }

    /** The drawer's Account page, then its Payment methods entry. */
    private static Activity openPaymentMethods() throws Exception {
        // openAccountRow goes through the drawer's Account page and presses the Payment methods
        // entry.
        final Activity payments = openAccountRow("Payment methods");
        assertTrue(payments instanceof PaymentsActivity);
        idleUntil(shows(payments, "Add Payment Method"));
        return payments;
    }
}
