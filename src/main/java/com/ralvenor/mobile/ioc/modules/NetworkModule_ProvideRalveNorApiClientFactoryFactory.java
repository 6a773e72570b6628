/*
 * Supplies the API client factory to the dependency graph by handing the module's provide method
 * the current event bus and device context. The module and both providers are fixed at
 * construction, and each get() pulls fresh values from the two providers before calling the
 * module.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.www.apiclient.RalveNorApiClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Factory for NetworkModule.provideRalveNorApiClientFactory.
 * Each get() calls the module method again; the component memoizes it with DoubleCheck.
 */
public final class NetworkModule_ProvideRalveNorApiClientFactoryFactory implements Factory<RalveNorApiClientFactory> {
  private final NetworkModule module;

  /**
   * Held as providers, not instances, so the bus and device context are resolved only when get()
   * runs, not when this object is built.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DeviceContext> deviceContextProvider;

  public NetworkModule_ProvideRalveNorApiClientFactoryFactory(
      NetworkModule module,
      Provider<EventBus> eventBusProvider,
      Provider<DeviceContext> deviceContextProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.deviceContextProvider = deviceContextProvider;
  }

  @Override
  public RalveNorApiClientFactory get() {
    // The event bus provider is read before the device context provider. A null from the module
    // throws NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideRalveNorApiClientFactory(
            eventBusProvider.get(),
            deviceContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RalveNorApiClientFactory> create(
      NetworkModule module,
      Provider<EventBus> eventBusProvider,
      Provider<DeviceContext> deviceContextProvider) {
    return new NetworkModule_ProvideRalveNorApiClientFactoryFactory(
        module,
        eventBusProvider,
        deviceContextProvider);
  }
}
