/*
 * Activity-scoped graph for ReviewActivity, created from ApplicationComponent.plus and able to use
 * every binding of the application component.
 */
package com.ralvenor.mobile.ioc.components;

import com.ralvenor.mobile.activities.ReviewActivity;
import com.ralvenor.mobile.ioc.modules.ReviewActivityModule;
import com.ralvenor.mobile.ioc.scopes.ActivityScope;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {ReviewActivityModule.class})
public interface ReviewComponent {
    void inject(ReviewActivity acitivty);
}
