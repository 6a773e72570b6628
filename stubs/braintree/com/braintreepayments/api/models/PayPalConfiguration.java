// Stand-in for the Braintree SDK's PayPalConfiguration (billing stand-in: PayPal is not enabled).
package com.braintreepayments.api.models;

public class PayPalConfiguration {
    PayPalConfiguration() {
    }

    public boolean isEnabled() {
        return false;
    }
}
