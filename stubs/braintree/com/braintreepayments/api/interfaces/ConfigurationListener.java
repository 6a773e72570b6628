// Stand-in for the Braintree SDK's ConfigurationListener (billing stand-in: nothing is ever paid here).
package com.braintreepayments.api.interfaces;

import com.braintreepayments.api.models.Configuration;

public interface ConfigurationListener extends BraintreeListener {
    void onConfigurationFetched(Configuration configuration);
}
