/*
 * Produces a LocationSearchModel by fetching the EventBus and the application from their providers
 * and handing them to ControllerModule.providesLocationSearchModel, and rejects a null result. The
 * LocationSearchController, DatetimeRangePicker and MainViewmodel factories each take a
 * LocationSearchModel provider, so this model comes first in those chains.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.LocationSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Factory for ControllerModule.providesLocationSearchModel.
 * Each get() calls the module method again; the component memoizes it with DoubleCheck.
 */
public final class ControllerModule_ProvidesLocationSearchModelFactory implements Factory<LocationSearchModel> {
  private final ControllerModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RalveNorApplication> applicationProvider;

  /**
   * Only stores the providers; nothing is fetched until get().
   */
  public ControllerModule_ProvidesLocationSearchModelFactory(
      ControllerModule module,
      Provider<EventBus> eventBusProvider,
      Provider<RalveNorApplication> applicationProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationSearchModel get() {
    // The EventBus is fetched before the application. A null from the module raises a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesLocationSearchModel(
            eventBusProvider.get(),
            applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationSearchModel> create(
      ControllerModule module,
      Provider<EventBus> eventBusProvider,
      Provider<RalveNorApplication> applicationProvider) {
    return new ControllerModule_ProvidesLocationSearchModelFactory(
        module,
        eventBusProvider,
        applicationProvider);
  }
}
