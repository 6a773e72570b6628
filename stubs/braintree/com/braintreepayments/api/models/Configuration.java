// Stand-in for the Braintree SDK's Configuration (billing stand-in: nothing is ever paid here):
// PayPal and Venmo are not enabled.
package com.braintreepayments.api.models;

public class Configuration {
    private final PayPalConfiguration payPal = new PayPalConfiguration();
    private final VenmoConfiguration payWithVenmo = new VenmoConfiguration();

    public PayPalConfiguration getPayPal() {
        return payPal;
    }

    public VenmoConfiguration getPayWithVenmo() {
        return payWithVenmo;
    }
}
