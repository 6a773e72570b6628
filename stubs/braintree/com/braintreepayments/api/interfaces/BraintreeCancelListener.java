// Stand-in for the Braintree SDK's BraintreeCancelListener (billing stand-in: nothing is ever paid here).
package com.braintreepayments.api.interfaces;

public interface BraintreeCancelListener extends BraintreeListener {
    void onCancel(int requestCode);
}
