/*
 * Dagger MembersInjector for PaymentBaseActivity. It holds one Provider per injected field. When
 * asked to inject an activity, it takes one value from each provider and writes it into that
 * activity's fields. The static create method and the constructor build the same injector.
 */
package com.ralvenor.mobile.activities;

import com.google.gson.Gson;
import com.ralvenor.mobile.controllers.PermissionController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.controllers.interfaces.ILocalStoreController;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PaymentBaseActivity_MembersInjector implements MembersInjector<PaymentBaseActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ILocalStoreController> localStoreControllerProvider;

  private final Provider<PermissionController> permissionControllerProvider;

  private final Provider<UserModel> userModelProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public PaymentBaseActivity_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<ILocalStoreController> localStoreControllerProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<UserModel> userModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.gsonProvider = gsonProvider;
    this.localStoreControllerProvider = localStoreControllerProvider;
    this.permissionControllerProvider = permissionControllerProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<PaymentBaseActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<ILocalStoreController> localStoreControllerProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<UserModel> userModelProvider) {
    return new PaymentBaseActivity_MembersInjector(eventBusProvider, gsonProvider, localStoreControllerProvider, permissionControllerProvider, userModelProvider);
  }

  @Override
  public void injectMembers(PaymentBaseActivity instance) {
    // A null activity is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection, so whether the activity receives a fresh
    // or a shared object depends on how that provider is bound.
    instance.eventBus = eventBusProvider.get();
    instance.gson = gsonProvider.get();
    instance.localStoreController = localStoreControllerProvider.get();
    instance.permissionController = permissionControllerProvider.get();
    instance.userModel = userModelProvider.get();
  }

  /**
   * Sets only userModel and leaves the other fields untouched.
   */
  public static void injectUserModel(PaymentBaseActivity instance, Provider<UserModel> userModelProvider) {
    instance.userModel = userModelProvider.get();
  }
}
