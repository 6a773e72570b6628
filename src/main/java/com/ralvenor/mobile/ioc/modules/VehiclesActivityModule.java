/*
 * Dagger module that keeps the VehiclesActivity passed to its constructor and declares no provider
 * methods.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.activities.VehiclesActivity;

import dagger.Module;

@Module
public class VehiclesActivityModule {
    private VehiclesActivity mVehiclesActivity;

    public VehiclesActivityModule(VehiclesActivity activity) {
        this.mVehiclesActivity = activity;
    }
}
