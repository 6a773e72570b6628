/*
 * Holds the PaymentsActivity passed to its constructor; lacking @Provides methods, it adds no
 * component bindings.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.activities.PaymentsActivity;

import dagger.Module;

@Module
public class PaymentsActivityModule {
    private PaymentsActivity mPaymentsActivity;

    public PaymentsActivityModule(PaymentsActivity activity) {
        this.mPaymentsActivity = activity;
    }
}
