/*
 * Adapts ApplicationModule.providesEventsLoggingController to a Provider; the EventBus comes from
 * whatever provider is passed in at construction.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.controllers.EventsLoggingController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Factory for ApplicationModule.providesEventsLoggingController.
 * Each get() calls the module method again; the component memoizes it with DoubleCheck.
 */
public final class ApplicationModule_ProvidesEventsLoggingControllerFactory implements Factory<EventsLoggingController> {
  private final ApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  public ApplicationModule_ProvidesEventsLoggingControllerFactory(
      ApplicationModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    // Holding the provider defers resolving the EventBus until get() is called.
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EventsLoggingController get() {
    // Each call asks the provider for an EventBus and hands it to the module; if the module
    // returns a null controller, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        module.providesEventsLoggingController(eventBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventsLoggingController> create(
      ApplicationModule module,
      Provider<EventBus> eventBusProvider) {
    return new ApplicationModule_ProvidesEventsLoggingControllerFactory(module, eventBusProvider);
  }
}
