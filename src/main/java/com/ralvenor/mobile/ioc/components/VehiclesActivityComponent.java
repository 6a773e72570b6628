package com.ralvenor.mobile.ioc.components;

import com.ralvenor.mobile.activities.VehiclesActivity;
import com.ralvenor.mobile.ioc.modules.VehiclesActivityModule;
import com.ralvenor.mobile.ioc.scopes.ActivityScope;

import dagger.Subcomponent;

/**
 * The dependency injection component for a {@link VehiclesActivity} instance with the ActivityScope.
 */

@ActivityScope
@Subcomponent(modules = {VehiclesActivityModule.class})
public interface VehiclesActivityComponent {
    // VehiclesActivity is injected from its module and the ApplicationComponent bindings. A
    // subclass instance gets only VehiclesActivity's own fields.
    void inject(VehiclesActivity vehiclesActivtiy);
}
