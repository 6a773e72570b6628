/*
 * Subcomponent for LocationDetailActivity. Each instance keeps its own @ActivityScope objects, so
 * a new instance per activity gives fresh ones.
 */
package com.ralvenor.mobile.ioc.components;

import com.ralvenor.mobile.activities.LocationDetailActivity;
import com.ralvenor.mobile.ioc.modules.LocationDetailActivityModule;
import com.ralvenor.mobile.ioc.scopes.ActivityScope;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {LocationDetailActivityModule.class})
public interface LocationDetailComponent {
    void inject(LocationDetailActivity acitivity);
}
