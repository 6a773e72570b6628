// Stand-in for the Braintree SDK's VenmoAccountNonce (billing stand-in: nothing is ever paid here).
package com.braintreepayments.api.models;

public class VenmoAccountNonce extends PaymentMethodNonce {
    public VenmoAccountNonce(String nonce, String description) {
        super(nonce, description);
    }
}
