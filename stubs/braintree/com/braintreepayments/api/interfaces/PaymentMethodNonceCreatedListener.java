// Stand-in for the Braintree SDK's PaymentMethodNonceCreatedListener (billing stand-in: nothing
// is ever paid here).
package com.braintreepayments.api.interfaces;

import com.braintreepayments.api.models.PaymentMethodNonce;

public interface PaymentMethodNonceCreatedListener extends BraintreeListener {
    void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce);
}
