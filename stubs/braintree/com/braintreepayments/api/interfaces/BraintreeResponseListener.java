// Stand-in for the Braintree SDK's BraintreeResponseListener (billing stand-in: nothing is ever paid here).
package com.braintreepayments.api.interfaces;

public interface BraintreeResponseListener<T> {
    void onResponse(T response);
}
