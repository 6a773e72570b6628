/*
 * Holds the AddUpdateCreditCardActivity given to its constructor; having no @Provides methods, the
 * module binds nothing in its component.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.activities.AddUpdateCreditCardActivity;

import dagger.Module;

@Module
public class AddUpdateCreditCardActivityModule {
    private AddUpdateCreditCardActivity mAddUpdateCreditCardActivity;

    public AddUpdateCreditCardActivityModule(AddUpdateCreditCardActivity activity) {
        this.mAddUpdateCreditCardActivity = activity;
    }
}
