/*
 * Created through ApplicationComponent.plus with its module. Objects bound in @ActivityScope are
 * shared within one component instance and recreated with the next.
 */
package com.ralvenor.mobile.ioc.components;

import com.ralvenor.mobile.activities.AddUpdateVehicleActivity;
import com.ralvenor.mobile.ioc.modules.AddUpdateVehicleActivityModule;
import com.ralvenor.mobile.ioc.scopes.ActivityScope;

import dagger.Subcomponent;

/**
 * Ioc component for the AddUpdateVehicleActivity
 */
@ActivityScope
@Subcomponent(modules = {AddUpdateVehicleActivityModule.class})
public interface AddUpdateVehicleActivityComponent {
    void inject(AddUpdateVehicleActivity acitivty);
}
