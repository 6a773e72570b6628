/*
 * Keeps the SplashActivity it is built with; it has no @Provides methods, so binds nothing.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.activities.SplashActivity;

import dagger.Module;

@Module
public class SplashActivityModule {
    private SplashActivity mSplashActivity;

    public SplashActivityModule(SplashActivity activity) {
        this.mSplashActivity = activity;
    }
}
