/*
 * Keeps the AddUpdateVehicleActivity passed in at construction; with no @Provides methods, this
 * Dagger module adds no bindings.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.activities.AddUpdateVehicleActivity;

import dagger.Module;

@Module
public class AddUpdateVehicleActivityModule {
    private AddUpdateVehicleActivity mAddUpdateVehicleActivity;

    public AddUpdateVehicleActivityModule(AddUpdateVehicleActivity activity) {
        this.mAddUpdateVehicleActivity = activity;
    }
}
