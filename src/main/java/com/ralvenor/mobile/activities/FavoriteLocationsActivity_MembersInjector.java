/*
 * Fills the injectable fields of a FavoriteLocationsActivity from six providers, one per field:
 * event bus, Gson, local store controller, permission controller, user controller and user model.
 * create and the constructor only store the providers, so no instance is fetched until
 * injectMembers runs, and that method calls each provider's get once and writes the result
 * straight into the matching field. The two static methods each set a single field from a given
 * provider, for callers that need to inject just that member.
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

public final class FavoriteLocationsActivity_MembersInjector implements MembersInjector<FavoriteLocationsActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ILocalStoreController> localStoreControllerProvider;

  private final Provider<PermissionController> permissionControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<UserModel> userModelProvider;

  public FavoriteLocationsActivity_MembersInjector(Provider<EventBus> eventBusProvider, Provider<Gson> gsonProvider, Provider<ILocalStoreController> localStoreControllerProvider, Provider<PermissionController> permissionControllerProvider, Provider<UserController> userControllerProvider, Provider<UserModel> userModelProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.gsonProvider = gsonProvider;
    this.localStoreControllerProvider = localStoreControllerProvider;
    this.permissionControllerProvider = permissionControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<FavoriteLocationsActivity> create(Provider<EventBus> eventBusProvider, Provider<Gson> gsonProvider, Provider<ILocalStoreController> localStoreControllerProvider, Provider<PermissionController> permissionControllerProvider, Provider<UserController> userControllerProvider, Provider<UserModel> userModelProvider) {  
      return new FavoriteLocationsActivity_MembersInjector(eventBusProvider, gsonProvider, localStoreControllerProvider, permissionControllerProvider, userControllerProvider, userModelProvider);
  }

  @Override
  public void injectMembers(FavoriteLocationsActivity instance) {  
    // A null target fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a new or an already existing instance depends on how each provider was
    // built; this class keeps no instances of its own.
    instance.eventBus = eventBusProvider.get();
    instance.gson = gsonProvider.get();
    instance.localStoreController = localStoreControllerProvider.get();
    instance.permissionController = permissionControllerProvider.get();
    instance.userController = userControllerProvider.get();
    instance.userModel = userModelProvider.get();
  }

  /**
   * This calls get on every use, so calling it again may assign a different instance, depending on
   * the provider.
   */
  public static void injectUserController(FavoriteLocationsActivity instance, Provider<UserController> userControllerProvider) {  
    instance.userController = userControllerProvider.get();
  }

  public static void injectUserModel(FavoriteLocationsActivity instance, Provider<UserModel> userModelProvider) {  
    instance.userModel = userModelProvider.get();
  }
}
