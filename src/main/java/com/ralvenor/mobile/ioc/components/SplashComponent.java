/*
 * Activity-scoped subcomponent that fills SplashActivity fields from SplashActivityModule and the
 * bindings it inherits from ApplicationComponent.
 */
package com.ralvenor.mobile.ioc.components;

import com.ralvenor.mobile.activities.SplashActivity;
import com.ralvenor.mobile.ioc.modules.SplashActivityModule;
import com.ralvenor.mobile.ioc.scopes.ActivityScope;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {SplashActivityModule.class})
public interface SplashComponent {
    void inject(SplashActivity activity);
}
