/*
 * Fills the injected fields of a ReviewActivity: the base activity's event bus, Gson, local store
 * controller and permission controller, plus the activity's own userController, userModel and
 * permissionController. The six providers are stored when the injector is built, usually through
 * create, and injectMembers asks each of them for a value on every call. Sharing of instances
 * between injections depends on how each provider is scoped. The static inject methods set one
 * field each.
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

public final class ReviewActivity_MembersInjector implements MembersInjector<ReviewActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ILocalStoreController> localStoreControllerProvider;

  private final Provider<PermissionController> permissionControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<UserModel> userModelProvider;

  public ReviewActivity_MembersInjector(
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
   * Static factory that only forwards to the constructor, keeping the provider order identical.
   */
  public static MembersInjector<ReviewActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<ILocalStoreController> localStoreControllerProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<UserModel> userModelProvider) {  
      return new ReviewActivity_MembersInjector(
          eventBusProvider,
          gsonProvider,
          localStoreControllerProvider,
          permissionControllerProvider,
          userControllerProvider,
          userModelProvider);
  }

  @Override
  public void injectMembers(ReviewActivity instance) {
    // A null instance fails fast with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((RalveNorBaseActivity) instance).eventBus = eventBusProvider.get();
    ((RalveNorBaseActivity) instance).gson = gsonProvider.get();
    ((RalveNorBaseActivity) instance).localStoreController = localStoreControllerProvider.get();
    ((RalveNorBaseActivity) instance).permissionController = permissionControllerProvider.get();
    // ReviewActivity's own permissionController hides the base class field, so both are assigned;
    // they hold the same object only if the provider returns a shared one.
    instance.permissionController = permissionControllerProvider.get();
    instance.userController = userControllerProvider.get();
    instance.userModel = userModelProvider.get();
  }

  /**
   * Static setters let a caller inject a single field without building the whole injector.
   */
  public static void injectPermissionController(
      ReviewActivity instance, Provider<PermissionController> permissionControllerProvider) {
    instance.permissionController = permissionControllerProvider.get();
  }

  public static void injectUserController(
      ReviewActivity instance, Provider<UserController> userControllerProvider) {
    instance.userController = userControllerProvider.get();
  }

  public static void injectUserModel(
      ReviewActivity instance, Provider<UserModel> userModelProvider) {
    instance.userModel = userModelProvider.get();
  }
}
