/*
 * Injects a SignInUpActivity. The component comes from ApplicationComponent.plus with a
 * SignInUpActivityModule and lives as long as its holder keeps it.
 */
package com.ralvenor.mobile.ioc.components;

import com.ralvenor.mobile.activities.SignInUpActivity;
import com.ralvenor.mobile.ioc.modules.SignInUpActivityModule;
import com.ralvenor.mobile.ioc.scopes.ActivityScope;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {SignInUpActivityModule.class})
public interface SignInUpActivityComponent {
    void inject(SignInUpActivity signInUpActivity);
}
