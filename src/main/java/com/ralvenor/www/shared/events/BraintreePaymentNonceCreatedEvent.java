package com.ralvenor.www.shared.events;

import com.braintreepayments.api.models.PaymentMethodNonce;

/**
 * Carries the nonce Braintree created; receivers tell card, PayPal and Venmo nonces apart by type.
 */
public class BraintreePaymentNonceCreatedEvent {
    public final PaymentMethodNonce paymentMethodNonce;

    public BraintreePaymentNonceCreatedEvent(PaymentMethodNonce paymentMethodNonce) {
        this.paymentMethodNonce = paymentMethodNonce;
    }
}
