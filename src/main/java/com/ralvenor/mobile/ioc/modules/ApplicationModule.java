/*
 * Supplies the application object it was built with as a singleton, and builds DeviceContext and
 * EventsLoggingController from that application and from an EventBus that this module does not
 * provide itself.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.EventsLoggingController;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Provides the application instance it is built with and the objects made from it.
 */
@Module
public class ApplicationModule {
    private RalveNorApplication mApplication;

    public ApplicationModule(RalveNorApplication application) {
        this.mApplication = application;
    }

    @Provides
    @Singleton
    public RalveNorApplication providesApplication() {
        // Returns the instance passed to the constructor; it must not be null, because the
        // generated factory rejects a null result.
        return mApplication;
    }

    @Provides
    @Singleton
    public DeviceContext providesDeviceContext(RalveNorApplication application) {
        return new DeviceContext(application);
    }

    @Provides
    @Singleton
    public EventsLoggingController providesEventsLoggingController(EventBus eventBus) {
        return new EventsLoggingController(eventBus);
    }
}
