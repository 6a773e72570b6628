// Stand-in for the Braintree SDK's BraintreeListener (billing stand-in: nothing is ever paid here).
package com.braintreepayments.api.interfaces;

public interface BraintreeListener {
}
