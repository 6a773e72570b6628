/*
 * Stores the PurchaseActivity given at construction; without @Provides methods, this Dagger module
 * adds no bindings.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.activities.PurchaseActivity;

import dagger.Module;

@Module
public class PurchaseActivityModule {
    private PurchaseActivity mPurchaseActivity;

    public PurchaseActivityModule(PurchaseActivity activity) {
        this.mPurchaseActivity = activity;
    }
}
