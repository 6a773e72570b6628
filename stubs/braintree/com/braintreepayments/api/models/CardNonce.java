// Stand-in for the Braintree SDK's CardNonce (billing stand-in: nothing is ever paid here).
package com.braintreepayments.api.models;

public class CardNonce extends PaymentMethodNonce {
    public CardNonce(String nonce, String description) {
        super(nonce, description);
    }
}
