package com.ralvenor.mobile.ioc.components;

import com.ralvenor.mobile.activities.WalkThroughActivity;
import com.ralvenor.mobile.ioc.modules.WalkThroughActivityModule;
import com.ralvenor.mobile.ioc.scopes.ActivityScope;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {WalkThroughActivityModule.class})
public interface WalkThroughActivityComponent {
    // Fills WalkThroughActivity's injected fields from the application's singleton bindings; its
    // module adds none.
    void inject(WalkThroughActivity activity);
}
