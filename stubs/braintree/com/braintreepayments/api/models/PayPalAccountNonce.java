// Stand-in for the Braintree SDK's PayPalAccountNonce (billing stand-in: nothing is ever paid here).
package com.braintreepayments.api.models;

public class PayPalAccountNonce extends PaymentMethodNonce {
    public PayPalAccountNonce(String nonce, String description) {
        super(nonce, description);
    }
}
