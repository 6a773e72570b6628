// Stand-in for the Braintree SDK's VenmoConfiguration (billing stand-in: Venmo is not enabled).
package com.braintreepayments.api.models;

import android.content.Context;

public class VenmoConfiguration {
    VenmoConfiguration() {
    }

    public boolean isEnabled(Context context) {
        return false;
    }
}
