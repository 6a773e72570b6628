// Stand-in for the Braintree SDK's DataCollector (billing stand-in: it answers unpaid). It hands a
// fixed device-data string to the listener on the main looper.
package com.braintreepayments.api;

import com.braintreepayments.api.interfaces.BraintreeResponseListener;

public class DataCollector {
    static final String DEVICE_DATA = "{\"correlation_id\":\"stand-in-device\"}";

    private DataCollector() {
    }

    public static void collectDeviceData(BraintreeFragment fragment, final BraintreeResponseListener<String> listener) {
        BraintreeFragment.postOnMain(new Runnable() {
            @Override
            public void run() {
                listener.onResponse(DEVICE_DATA);
            }
        });
    }
}
