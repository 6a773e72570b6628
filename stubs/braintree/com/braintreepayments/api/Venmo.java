// Stand-in for the Braintree SDK's Venmo (billing stand-in: it answers unpaid). Authorizing reports
// an error to the fragment's error listeners; with no fragment there is no one to tell.
package com.braintreepayments.api;

public class Venmo {
    private Venmo() {
    }

    public static void authorizeAccount(BraintreeFragment fragment) {
        if (fragment != null) {
            fragment.postError(new Exception(BraintreeFragment.NOT_AVAILABLE));
        }
    }
}
