// Stand-in for the Braintree SDK's BraintreeErrorListener (billing stand-in: nothing is ever paid here).
package com.braintreepayments.api.interfaces;

public interface BraintreeErrorListener extends BraintreeListener {
    void onError(Exception error);
}
