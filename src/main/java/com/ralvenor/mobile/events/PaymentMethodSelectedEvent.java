/*
 * Holds a payment token and a flag telling whether Google Pay was used.
 */
package com.ralvenor.mobile.events;

public class PaymentMethodSelectedEvent {
    public final String token;
    public final boolean isGooglePay;

    public PaymentMethodSelectedEvent(String token, Boolean isGooglePay) {
        this.token = token;
        // Unboxes the Boolean argument, so passing null throws a NullPointerException.
        this.isGooglePay = isGooglePay;
    }
}
