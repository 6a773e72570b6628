/*
 * Builds a LocationSearchController when asked, by taking one instance from each of seven
 * providers and passing them, in a fixed order, to
 * ControllerModule.providesLocationSearchController. The constructor and create only store the
 * providers, so no dependency is built until get() runs. The LocationSearchModel it needs is the
 * type that ControllerModule_ProvidesLocationSearchModelFactory produces, so any work that
 * provider does happens inside this call.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.LocationSearchController;
import com.ralvenor.mobile.controllers.LocationSearchModel;
import com.ralvenor.mobile.controllers.PermissionController;
import com.ralvenor.mobile.controllers.interfaces.ILocalStoreController;
import com.ralvenor.www.apiclient.RalveNorApiClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Factory for ControllerModule.providesLocationSearchController.
 * Each get() calls the module method again; the component memoizes it with DoubleCheck.
 */
public final class ControllerModule_ProvidesLocationSearchControllerFactory implements Factory<LocationSearchController> {
  /**
   * Module whose provider method does the construction; any state the module holds is shared by
   * every get() on this factory.
   */
  private final ControllerModule module;

  /**
   * Asked first on each get(), because Java evaluates the arguments left to right, so any objects
   * it creates come before those of the later providers.
   */
  private final Provider<LocationSearchModel> locationSearchModelProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The same client factory type that NetworkModule builds from its base URL and the device id
   * from DeviceContext.
   */
  private final Provider<RalveNorApiClientFactory> ralveNorApiClientFactoryProvider;

  private final Provider<DeviceContext> deviceContextProvider;

  /**
   * A shared input: the UserController and UserModel factories also take a PermissionController
   * provider.
   */
  private final Provider<PermissionController> permissionControllerProvider;

  private final Provider<RalveNorApplication> applicationProvider;

  private final Provider<ILocalStoreController> localStoreControllerProvider;

  /**
   * Stores all eight arguments without checking them or calling get(). A null provider therefore
   * shows up only as a NullPointerException on the first get().
   */
  public ControllerModule_ProvidesLocationSearchControllerFactory(
      ControllerModule module,
      Provider<LocationSearchModel> locationSearchModelProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RalveNorApiClientFactory> ralveNorApiClientFactoryProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<RalveNorApplication> applicationProvider,
      Provider<ILocalStoreController> localStoreControllerProvider) {
    this.module = module;
    this.locationSearchModelProvider = locationSearchModelProvider;
    this.eventBusProvider = eventBusProvider;
    this.ralveNorApiClientFactoryProvider = ralveNorApiClientFactoryProvider;
    this.deviceContextProvider = deviceContextProvider;
    this.permissionControllerProvider = permissionControllerProvider;
    this.applicationProvider = applicationProvider;
    this.localStoreControllerProvider = localStoreControllerProvider;
  }

  @Override
  public LocationSearchController get() {
    // If any provider's get() throws, the module method is never called and the exception passes
    // through. If the module returns null, a NullPointerException with the message below is
    // thrown.
    return Preconditions.checkNotNull(
        module.providesLocationSearchController(
            locationSearchModelProvider.get(),
            eventBusProvider.get(),
            ralveNorApiClientFactoryProvider.get(),
            deviceContextProvider.get(),
            permissionControllerProvider.get(),
            applicationProvider.get(),
            localStoreControllerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor. It returns the Factory interface, so
   * callers depend only on that type.
   */
  public static Factory<LocationSearchController> create(
      ControllerModule module,
      Provider<LocationSearchModel> locationSearchModelProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RalveNorApiClientFactory> ralveNorApiClientFactoryProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<RalveNorApplication> applicationProvider,
      Provider<ILocalStoreController> localStoreControllerProvider) {
    return new ControllerModule_ProvidesLocationSearchControllerFactory(
        module,
        locationSearchModelProvider,
        eventBusProvider,
        ralveNorApiClientFactoryProvider,
        deviceContextProvider,
        permissionControllerProvider,
        applicationProvider,
        localStoreControllerProvider);
  }
}
