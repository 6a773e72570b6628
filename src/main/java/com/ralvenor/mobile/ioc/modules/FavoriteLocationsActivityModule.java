/*
 * Stores the FavoriteLocationsActivity handed to its constructor; it declares no @Provides
 * methods, so its component gets no bindings here.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.activities.FavoriteLocationsActivity;

import dagger.Module;

@Module
public class FavoriteLocationsActivityModule {
    private FavoriteLocationsActivity mFavoriteLocationsActivity;

    public FavoriteLocationsActivityModule(FavoriteLocationsActivity activity) {
        this.mFavoriteLocationsActivity = activity;
    }
}
