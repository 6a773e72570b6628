/*
 * Turns four dependencies (a Gson instance, the EventBus, a PermissionController and an
 * ILocalStoreController) into a UserModel through ControllerModule.providesUserModel. The
 * providers are stored at construction and asked only inside get(), once each and in declaration
 * order, and the module's result must not be null. The UserController factory takes a UserModel
 * provider, so this step runs first whenever a UserController is built through a provider backed
 * by this factory.
 */
package com.ralvenor.mobile.ioc.modules;

import com.google.gson.Gson;
import com.ralvenor.mobile.controllers.PermissionController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.controllers.interfaces.ILocalStoreController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Factory for ControllerModule.providesUserModel.
 * Each get() calls the module method again; the component memoizes it with DoubleCheck.
 */
public final class ControllerModule_ProvidesUserModelFactory implements Factory<UserModel> {
  private final ControllerModule module;

  /**
   * The only provider typed as Gson among the controller factories here.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PermissionController> permissionControllerProvider;

  /**
   * The UserController and LocationSearchController factories take the same ILocalStoreController
   * type.
   */
  private final Provider<ILocalStoreController> localStoreControllerProvider;

  /**
   * Stores the module and providers only; nothing is built yet.
   */
  public ControllerModule_ProvidesUserModelFactory(
      ControllerModule module,
      Provider<Gson> gsonProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<ILocalStoreController> localStoreControllerProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.eventBusProvider = eventBusProvider;
    this.permissionControllerProvider = permissionControllerProvider;
    this.localStoreControllerProvider = localStoreControllerProvider;
  }

  @Override
  public UserModel get() {
    // A null from the module throws a NullPointerException with the message below. A provider that
    // throws stops the module call.
    return Preconditions.checkNotNull(
        module.providesUserModel(
            gsonProvider.get(),
            eventBusProvider.get(),
            permissionControllerProvider.get(),
            localStoreControllerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor.
   */
  public static Factory<UserModel> create(
      ControllerModule module,
      Provider<Gson> gsonProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<ILocalStoreController> localStoreControllerProvider) {
    return new ControllerModule_ProvidesUserModelFactory(
        module,
        gsonProvider,
        eventBusProvider,
        permissionControllerProvider,
        localStoreControllerProvider);
  }
}
