/*
 * Fills the injected fields of a PaymentsFragment from Dagger providers. The providers are passed
 * in through the constructor or create and kept. injectMembers takes one value from each provider
 * and assigns the gson, event bus, user controller and user model fields. The static helpers each
 * set a single field from a provider that the caller passes in. The fields are package-visible,
 * which lets this class assign them directly from the same package.
 */
package com.ralvenor.mobile.fragments;

import com.google.gson.Gson;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PaymentsFragment_MembersInjector implements MembersInjector<PaymentsFragment> {
  /**
   * Each provider is asked for a value on every injection; whether that value is shared or new
   * depends on how the provider is scoped.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<UserModel> userModelProvider;

  public PaymentsFragment_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserController> userControllerProvider,
      Provider<UserModel> userModelProvider) {
    this.gsonProvider = gsonProvider;
    this.eventBusProvider = eventBusProvider;
    this.userControllerProvider = userControllerProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<PaymentsFragment> create(
      Provider<Gson> gsonProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserController> userControllerProvider,
      Provider<UserModel> userModelProvider) {
    return new PaymentsFragment_MembersInjector(
        gsonProvider, eventBusProvider, userControllerProvider, userModelProvider);
  }

  @Override
  public void injectMembers(PaymentsFragment instance) {
    // A null fragment is rejected before any provider is called, so no provider runs for a failed
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.userController = userControllerProvider.get();
    instance.userModel = userModelProvider.get();
  }

  /**
   * Sets only the event bus and leaves the other fields untouched; the two helpers below do the
   * same for their own field.
   */
  public static void injectEventBus(
      PaymentsFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectUserController(
      PaymentsFragment instance, Provider<UserController> userControllerProvider) {
    instance.userController = userControllerProvider.get();
  }

  public static void injectUserModel(
      PaymentsFragment instance, Provider<UserModel> userModelProvider) {
    instance.userModel = userModelProvider.get();
  }
}
