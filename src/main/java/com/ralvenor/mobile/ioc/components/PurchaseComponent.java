/*
 * Injects a PurchaseActivity from PurchaseActivityModule and the parent graph. Scoped objects are
 * shared only within one component instance.
 */
package com.ralvenor.mobile.ioc.components;

import com.ralvenor.mobile.activities.PurchaseActivity;
import com.ralvenor.mobile.ioc.modules.PurchaseActivityModule;
import com.ralvenor.mobile.ioc.scopes.ActivityScope;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {PurchaseActivityModule.class})
public interface PurchaseComponent {
    void inject(PurchaseActivity purchaseActivity);
}
