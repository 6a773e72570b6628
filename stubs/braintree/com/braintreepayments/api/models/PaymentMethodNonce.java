// Stand-in for the Braintree SDK's PaymentMethodNonce (billing stand-in: nothing is ever paid
// here; the stand-in creates no nonce).
package com.braintreepayments.api.models;

public abstract class PaymentMethodNonce {
    private final String nonce;
    private final String description;

    protected PaymentMethodNonce(String nonce, String description) {
        this.nonce = nonce;
        this.description = description;
    }

    public String getNonce() {
        return nonce;
    }

    public String getDescription() {
        return description;
    }
}
