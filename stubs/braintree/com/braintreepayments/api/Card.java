// Stand-in for the Braintree SDK's Card (billing stand-in: it answers unpaid). Tokenizing reports
// an error to the fragment's error listeners, unless a test set BraintreeFragment.setTestNonce.
package com.braintreepayments.api;

import com.braintreepayments.api.models.CardBuilder;
import com.braintreepayments.api.models.CardNonce;

public class Card {
    private Card() {
    }

    public static void tokenize(BraintreeFragment fragment, CardBuilder cardBuilder) {
        String nonce = BraintreeFragment.getTestNonce();
        if (nonce == null) {
            fragment.postError(new Exception(BraintreeFragment.NOT_AVAILABLE));
            return;
        }
        String number = cardBuilder.getCardNumber() == null ? "" : cardBuilder.getCardNumber();
        String lastFour = number.substring(Math.max(0, number.length() - 4));
        fragment.postNonce(new CardNonce(nonce, "ending in " + lastFour));
    }
}
