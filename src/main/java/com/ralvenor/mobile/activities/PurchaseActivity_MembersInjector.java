/*
 * Fills a PurchaseActivity's injected fields from seven providers. These are the inherited event
 * bus, Gson, local store and permission fields, and the screen's user, location search and user
 * controller fields. injectMembers sets them all in one pass. The static inject methods set one
 * field each from a given provider.
 */
package com.ralvenor.mobile.activities;

import com.google.gson.Gson;
import com.ralvenor.mobile.controllers.LocationSearchModel;
import com.ralvenor.mobile.controllers.PermissionController;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.controllers.interfaces.ILocalStoreController;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PurchaseActivity_MembersInjector implements MembersInjector<PurchaseActivity> {
  /**
   * Each provider is read once per field at injection time, not when the injector is built.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ILocalStoreController> localStoreControllerProvider;

  private final Provider<PermissionController> permissionControllerProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<LocationSearchModel> locationSearchModelProvider;

  private final Provider<UserController> userControllerProvider;

  public PurchaseActivity_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<ILocalStoreController> localStoreControllerProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<UserModel> userModelProvider,
      Provider<LocationSearchModel> locationSearchModelProvider,
      Provider<UserController> userControllerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.gsonProvider = gsonProvider;
    this.localStoreControllerProvider = localStoreControllerProvider;
    this.permissionControllerProvider = permissionControllerProvider;
    this.userModelProvider = userModelProvider;
    this.locationSearchModelProvider = locationSearchModelProvider;
    this.userControllerProvider = userControllerProvider;
  }

  public static MembersInjector<PurchaseActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<ILocalStoreController> localStoreControllerProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<UserModel> userModelProvider,
      Provider<LocationSearchModel> locationSearchModelProvider,
      Provider<UserController> userControllerProvider) {
    return new PurchaseActivity_MembersInjector(
        eventBusProvider,
        gsonProvider,
        localStoreControllerProvider,
        permissionControllerProvider,
        userModelProvider,
        locationSearchModelProvider,
        userControllerProvider);
  }

  @Override
  public void injectMembers(PurchaseActivity instance) {
    // A null target fails at once with a NullPointerException instead of failing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.gson = gsonProvider.get();
    instance.localStoreController = localStoreControllerProvider.get();
    instance.permissionController = permissionControllerProvider.get();
    ((PaymentBaseActivity) instance).userModel = userModelProvider.get();
    instance.locationSearchModel = locationSearchModelProvider.get();
    instance.userController = userControllerProvider.get();
    instance.userModel = userModelProvider.get();
  }

  /**
   * Each of these static helpers sets a single field declared on PurchaseActivity, without
   * touching the inherited ones.
   */
  public static void injectLocationSearchModel(
      PurchaseActivity instance, Provider<LocationSearchModel> locationSearchModelProvider) {
    instance.locationSearchModel = locationSearchModelProvider.get();
  }

  public static void injectUserController(
      PurchaseActivity instance, Provider<UserController> userControllerProvider) {
    instance.userController = userControllerProvider.get();
  }

  public static void injectUserModel(
      PurchaseActivity instance, Provider<UserModel> userModelProvider) {
    instance.userModel = userModelProvider.get();
  }
}
