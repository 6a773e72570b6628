/*
 * Builds the sign-in / sign-up view model from the user controller and event bus that the graph
 * supplies, plus the activity this module was constructed with.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.activities.SignInUpActivity;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.ioc.scopes.ActivityScope;
import com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel;

import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

/**
 * Provides the sign-in / sign-up view model for the activity it is built with.
 */
@Module
public class SignInUpActivityModule {
    /**
     * Set once by the constructor and passed to every view model this module builds.
     */
    private SignInUpActivity mSignInUpActivity;

    public SignInUpActivityModule(SignInUpActivity activity) {
        this.mSignInUpActivity = activity;
    }

    @Provides
    @ActivityScope
    public SignInUpActivityViewmodel providesSigninActivityViewmodel(UserController userController, EventBus eventBus) {
        return new SignInUpActivityViewmodel(userController, eventBus, mSignInUpActivity);
    }
}
