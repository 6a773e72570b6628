/*
 * Activity-scoped child of ApplicationComponent, built with a PaymentsActivityModule, that fills
 * the @Inject fields of a PaymentsActivity.
 */
package com.ralvenor.mobile.ioc.components;

import com.ralvenor.mobile.activities.PaymentsActivity;
import com.ralvenor.mobile.ioc.modules.PaymentsActivityModule;
import com.ralvenor.mobile.ioc.scopes.ActivityScope;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {PaymentsActivityModule.class})
public interface PaymentsActivityComponent {
    void inject(PaymentsActivity paymentsActivity);
}
