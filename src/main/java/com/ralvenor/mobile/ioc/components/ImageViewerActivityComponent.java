/*
 * Activity-scoped subcomponent created by ApplicationComponent.plus that fills ImageViewerActivity
 * fields from its module and the parent graph.
 */
package com.ralvenor.mobile.ioc.components;

import com.ralvenor.mobile.activities.ImageViewerActivity;
import com.ralvenor.mobile.ioc.modules.ImageViewerActivityModule;
import com.ralvenor.mobile.ioc.scopes.ActivityScope;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {ImageViewerActivityModule.class})
public interface ImageViewerActivityComponent {
    void inject(ImageViewerActivity acitivity);
}
