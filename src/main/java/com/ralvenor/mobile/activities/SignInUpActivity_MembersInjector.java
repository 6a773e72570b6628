/*
 * Dagger members injector for SignInUpActivity, holding one provider per injectable field,
 * including eventBus, gson, localStoreController and permissionController, which the activity code
 * uses without declaring. injectMembers takes a value from every provider and assigns it to the
 * matching field of the given instance. create is a static factory that builds the injector from
 * the same seven providers. The static inject methods set a single field from a single provider
 * without touching the rest.
 */
package com.ralvenor.mobile.activities;

import com.google.gson.Gson;
import com.ralvenor.mobile.controllers.PermissionController;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.controllers.interfaces.ILocalStoreController;
import com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Field order in the constructor, create and injectMembers must match, since the providers are
 * passed positionally.
 */
public final class SignInUpActivity_MembersInjector implements MembersInjector<SignInUpActivity> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<ILocalStoreController> localStoreControllerProvider;
  private final Provider<PermissionController> permissionControllerProvider;
  private final Provider<SignInUpActivityViewmodel> viewmodelProvider;
  private final Provider<UserController> userControllerProvider;
  private final Provider<UserModel> userModelProvider;

  public SignInUpActivity_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<ILocalStoreController> localStoreControllerProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<SignInUpActivityViewmodel> viewmodelProvider,
      Provider<UserController> userControllerProvider,
      Provider<UserModel> userModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.gsonProvider = gsonProvider;
    this.localStoreControllerProvider = localStoreControllerProvider;
    this.permissionControllerProvider = permissionControllerProvider;
    this.viewmodelProvider = viewmodelProvider;
    this.userControllerProvider = userControllerProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<SignInUpActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<ILocalStoreController> localStoreControllerProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<SignInUpActivityViewmodel> viewmodelProvider,
      Provider<UserController> userControllerProvider,
      Provider<UserModel> userModelProvider) {
    return new SignInUpActivity_MembersInjector(
        eventBusProvider,
        gsonProvider,
        localStoreControllerProvider,
        permissionControllerProvider,
        viewmodelProvider,
        userControllerProvider,
        userModelProvider);
  }

  @Override
  public void injectMembers(SignInUpActivity instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so whether fields share instances across activities
    // depends on each provider's scope.
    instance.eventBus = eventBusProvider.get();
    instance.gson = gsonProvider.get();
    instance.localStoreController = localStoreControllerProvider.get();
    instance.permissionController = permissionControllerProvider.get();
    instance.viewmodel = viewmodelProvider.get();
    instance.userController = userControllerProvider.get();
    instance.userModel = userModelProvider.get();
  }

  /**
   * Sets only the viewmodel field; the other fields keep whatever they held before.
   */
  public static void injectViewmodel(
      SignInUpActivity instance, Provider<SignInUpActivityViewmodel> viewmodelProvider) {
    instance.viewmodel = viewmodelProvider.get();
  }

  /**
   * Sets only the userController field from its provider.
   */
  public static void injectUserController(
      SignInUpActivity instance, Provider<UserController> userControllerProvider) {
    instance.userController = userControllerProvider.get();
  }

  /**
   * Sets only the userModel field from its provider.
   */
  public static void injectUserModel(
      SignInUpActivity instance, Provider<UserModel> userModelProvider) {
    instance.userModel = userModelProvider.get();
  }
}
