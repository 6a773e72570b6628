/*
 * Dagger MembersInjector for PaymentsActivity. It keeps a Provider for each injected field,
 * including fields declared higher up the class chain, and fills them all when injectMembers is
 * called on an activity. PaymentsActivity declares its own userModel, which hides the one in
 * PaymentBaseActivity, so both fields are written.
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

public final class PaymentsActivity_MembersInjector implements MembersInjector<PaymentsActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ILocalStoreController> localStoreControllerProvider;

  private final Provider<PermissionController> permissionControllerProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<UserController> userControllerProvider;

  /**
   * Only stores the providers; nothing is fetched until injection.
   */
  public PaymentsActivity_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<ILocalStoreController> localStoreControllerProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<UserModel> userModelProvider,
      Provider<UserController> userControllerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.gsonProvider = gsonProvider;
    this.localStoreControllerProvider = localStoreControllerProvider;
    this.permissionControllerProvider = permissionControllerProvider;
    this.userModelProvider = userModelProvider;
    this.userControllerProvider = userControllerProvider;
  }

  public static MembersInjector<PaymentsActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<ILocalStoreController> localStoreControllerProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<UserModel> userModelProvider,
      Provider<UserController> userControllerProvider) {
    return new PaymentsActivity_MembersInjector(eventBusProvider, gsonProvider, localStoreControllerProvider, permissionControllerProvider, userModelProvider, userControllerProvider);
  }

  @Override
  public void injectMembers(PaymentsActivity instance) {
    // A null activity is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.gson = gsonProvider.get();
    instance.localStoreController = localStoreControllerProvider.get();
    instance.permissionController = permissionControllerProvider.get();
    ((PaymentBaseActivity) instance).userModel = userModelProvider.get();
    instance.userController = userControllerProvider.get();
    // The cast above writes PaymentBaseActivity's userModel, and this line writes the
    // PaymentsActivity field that hides it. Because get is called twice, both fields hold the same
    // object only if the provider returns the same one.
    instance.userModel = userModelProvider.get();
  }

  /**
   * Sets only userController.
   */
  public static void injectUserController(PaymentsActivity instance,
      Provider<UserController> userControllerProvider) {
    instance.userController = userControllerProvider.get();
  }

  /**
   * Sets only the userModel declared in PaymentsActivity, not the hidden one in
   * PaymentBaseActivity.
   */
  public static void injectUserModel(PaymentsActivity instance, Provider<UserModel> userModelProvider) {
    instance.userModel = userModelProvider.get();
  }
}
