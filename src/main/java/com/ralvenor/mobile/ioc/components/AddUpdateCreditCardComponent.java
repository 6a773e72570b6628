/*
 * Activity-scoped Dagger subcomponent, made by ApplicationComponent.plus with an
 * AddUpdateCreditCardActivityModule, that fills the @Inject fields of an
 * AddUpdateCreditCardActivity.
 */
package com.ralvenor.mobile.ioc.components;

import com.ralvenor.mobile.activities.AddUpdateCreditCardActivity;
import com.ralvenor.mobile.ioc.modules.AddUpdateCreditCardActivityModule;
import com.ralvenor.mobile.ioc.scopes.ActivityScope;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {AddUpdateCreditCardActivityModule.class})
public interface AddUpdateCreditCardComponent {
    void inject(AddUpdateCreditCardActivity acitivty);
}
