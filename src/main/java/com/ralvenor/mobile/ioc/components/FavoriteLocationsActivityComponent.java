/*
 * Child of ApplicationComponent obtained through plus. It injects a FavoriteLocationsActivity with
 * bindings from its own module and every application-level binding.
 */
package com.ralvenor.mobile.ioc.components;

import com.ralvenor.mobile.activities.FavoriteLocationsActivity;
import com.ralvenor.mobile.ioc.modules.FavoriteLocationsActivityModule;
import com.ralvenor.mobile.ioc.scopes.ActivityScope;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {FavoriteLocationsActivityModule.class})
public interface FavoriteLocationsActivityComponent {
    void inject(FavoriteLocationsActivity acitivity);
}
