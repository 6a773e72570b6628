// Stand-in for the Braintree SDK's GooglePayment (billing stand-in: it answers unpaid). Google Pay
// is never ready; a payment request ends as canceled, on the fragment's cancel listeners.
package com.braintreepayments.api;

import com.braintreepayments.api.interfaces.BraintreeResponseListener;
import com.braintreepayments.api.models.GooglePaymentRequest;

public class GooglePayment {
    /** Request code passed to the cancel listeners. */
    static final int REQUEST_CODE = 13593;

    private GooglePayment() {
    }

    /** Answers false on the main looper; no fragment is needed for that. */
    public static void isReadyToPay(BraintreeFragment fragment, final BraintreeResponseListener<Boolean> listener) {
        BraintreeFragment.postOnMain(new Runnable() {
            @Override
            public void run() {
                listener.onResponse(false);
            }
        });
    }

    public static void requestPayment(BraintreeFragment fragment, GooglePaymentRequest request) {
        if (fragment != null) {
            fragment.postCancel(REQUEST_CODE);
        }
    }
}
