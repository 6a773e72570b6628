package com.ralvenor.www.shared.ioc;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Application-wide bindings shared by the apps: one event bus and one Gson per component.
 */
@Module
public class ApplicationSharedModule {

    // A bus of its own rather than EventBus.getDefault(), so a new component starts with no
    // subscribers left over from an earlier one.
    @Provides
    @Singleton
    public EventBus providesEventBus() {
        return new EventBus();
    }

    @Provides
    @Singleton
    public Gson providesGson() {
        return new Gson();
    }
}
