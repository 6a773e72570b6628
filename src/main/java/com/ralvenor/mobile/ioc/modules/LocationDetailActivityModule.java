/*
 * Keeps the LocationDetailActivity it is constructed with; since no @Provides method exists here,
 * the module binds nothing.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.activities.LocationDetailActivity;

import dagger.Module;

@Module
public class LocationDetailActivityModule {
    private LocationDetailActivity mLocationDetailActivity;

    public LocationDetailActivityModule(LocationDetailActivity activity) {
        this.mLocationDetailActivity = activity;
    }
}
