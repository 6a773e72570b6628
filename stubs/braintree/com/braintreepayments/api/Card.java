// Stand-in for the Braintree SDK's Card (billing stand-in: it answers unpaid). Tokenizing always
// reports an error to the fragment's error listeners.
package com.braintreepayments.api;

import com.braintreepayments.api.models.CardBuilder;

public class Card {
    private Card() {
    }

    public static void tokenize(BraintreeFragment fragment, CardBuilder cardBuilder) {
        fragment.postError(new Exception(BraintreeFragment.NOT_AVAILABLE));
    }
}
