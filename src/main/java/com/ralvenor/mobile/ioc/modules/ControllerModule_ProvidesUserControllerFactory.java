/*
 * Builds a UserController by resolving six providers and passing their values to
 * ControllerModule.providesUserController in parameter order, and refuses a null result. It sits
 * in the middle of the user chain. It needs a UserModel, which the UserModel factory builds from
 * Gson, EventBus, permission and local store providers. The NotificationController and
 * MainActivityViewmodel factories in turn take a UserController provider.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.controllers.PermissionController;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.controllers.interfaces.ILocalStoreController;
import com.ralvenor.www.apiclient.RalveNorApiClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Factory for ControllerModule.providesUserController.
 * Each get() calls the module method again; the component memoizes it with DoubleCheck.
 */
public final class ControllerModule_ProvidesUserControllerFactory implements Factory<UserController> {
  private final ControllerModule module;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Asked second, after the EventBus. If this provider is backed by
   * ControllerModule_ProvidesUserModelFactory, the model's own permission and local store
   * dependencies are requested inside this call, before this factory's own permission and local
   * store providers are asked.
   */
  private final Provider<UserModel> userModelProvider;

  /**
   * DeviceContext is also where NetworkModule gets the device id that it passes into the API
   * client factory.
   */
  private final Provider<DeviceContext> deviceContextProvider;

  private final Provider<RalveNorApiClientFactory> ralveNorApiClientFactoryProvider;

  private final Provider<PermissionController> permissionControllerProvider;

  private final Provider<ILocalStoreController> localStoreControllerProvider;

  /**
   * Keeps references only. A null provider is not caught here but shows up as a
   * NullPointerException on the first get().
   */
  public ControllerModule_ProvidesUserControllerFactory(
      ControllerModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UserModel> userModelProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<RalveNorApiClientFactory> ralveNorApiClientFactoryProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<ILocalStoreController> localStoreControllerProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.userModelProvider = userModelProvider;
    this.deviceContextProvider = deviceContextProvider;
    this.ralveNorApiClientFactoryProvider = ralveNorApiClientFactoryProvider;
    this.permissionControllerProvider = permissionControllerProvider;
    this.localStoreControllerProvider = localStoreControllerProvider;
  }

  @Override
  public UserController get() {
    // A provider that throws stops the call before the module method runs. A null from the module
    // throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesUserController(
            eventBusProvider.get(),
            userModelProvider.get(),
            deviceContextProvider.get(),
            ralveNorApiClientFactoryProvider.get(),
            permissionControllerProvider.get(),
            localStoreControllerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as Factory<UserController>.
   */
  public static Factory<UserController> create(
      ControllerModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UserModel> userModelProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<RalveNorApiClientFactory> ralveNorApiClientFactoryProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<ILocalStoreController> localStoreControllerProvider) {
    return new ControllerModule_ProvidesUserControllerFactory(
        module,
        eventBusProvider,
        userModelProvider,
        deviceContextProvider,
        ralveNorApiClientFactoryProvider,
        permissionControllerProvider,
        localStoreControllerProvider);
  }
}
