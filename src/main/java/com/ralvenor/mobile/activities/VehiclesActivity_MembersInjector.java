/*
 * Sets the injectable fields of a VehiclesActivity from six providers: four for fields of the
 * activity's base classes, plus the user controller and user model that the activity declares
 * itself. create builds the injector, and injectMembers is then called on each activity; each call
 * asks every provider for a value again.
 */
package com.ralvenor.mobile.activities;

import com.google.gson.Gson;
import com.ralvenor.mobile.controllers.PermissionController;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.controllers.interfaces.ILocalStoreController;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VehiclesActivity_MembersInjector implements MembersInjector<VehiclesActivity> {
  /**
   * Providers are stored instead of values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ILocalStoreController> localStoreControllerProvider;

  private final Provider<PermissionController> permissionControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<UserModel> userModelProvider;

  public VehiclesActivity_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<ILocalStoreController> localStoreControllerProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<UserModel> userModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.gsonProvider = gsonProvider;
    this.localStoreControllerProvider = localStoreControllerProvider;
    this.permissionControllerProvider = permissionControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.userModelProvider = userModelProvider;
  }

  /**
   * Static factory that just forwards to the constructor; the argument order must match it.
   */
  public static MembersInjector<VehiclesActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<ILocalStoreController> localStoreControllerProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<UserModel> userModelProvider) {
    return new VehiclesActivity_MembersInjector(eventBusProvider, gsonProvider, localStoreControllerProvider, permissionControllerProvider, userControllerProvider, userModelProvider);
  }

  @Override
  public void injectMembers(VehiclesActivity instance) {
    // Rejects a null activity with NullPointerException before reading any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are assigned directly; the activity's own fields go through the static
    // helpers below.
    instance.eventBus = eventBusProvider.get();
    instance.gson = gsonProvider.get();
    instance.localStoreController = localStoreControllerProvider.get();
    instance.permissionController = permissionControllerProvider.get();
    injectUserController(instance, userControllerProvider);
    injectUserModel(instance, userModelProvider);
  }

  /**
   * Public so the user controller can be injected on its own, without the other fields; get() is
   * called each time it runs.
   */
  public static void injectUserController(VehiclesActivity instance,
      Provider<UserController> userControllerProvider) {
    instance.userController = userControllerProvider.get();
  }

  /**
   * Does the same as injectUserController, for the user model field.
   */
  public static void injectUserModel(VehiclesActivity instance,
      Provider<UserModel> userModelProvider) {
    instance.userModel = userModelProvider.get();
  }
}
