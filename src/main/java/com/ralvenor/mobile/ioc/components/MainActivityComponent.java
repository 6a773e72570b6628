/*
 * Fills a MainActivity's injected fields from MainActivityModule and inherited application
 * bindings, in a graph scoped to @ActivityScope.
 */
package com.ralvenor.mobile.ioc.components;

import com.ralvenor.mobile.activities.MainActivity;
import com.ralvenor.mobile.ioc.modules.MainActivityModule;
import com.ralvenor.mobile.ioc.scopes.ActivityScope;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {MainActivityModule.class})
public interface MainActivityComponent {
    void inject(MainActivity activity);
}
