/*
 * Fills the injected fields of a PromotionsFragment from Dagger providers. The constructor or
 * create keeps the four providers. injectMembers takes one value from each and assigns the gson,
 * event bus, user controller and user model fields. The static helpers set one field each from a
 * provider the caller supplies. Direct assignment relies on the fields being package-visible.
 */
package com.ralvenor.mobile.fragments;

import com.google.gson.Gson;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PromotionsFragment_MembersInjector implements MembersInjector<PromotionsFragment> {
  /**
   * Each provider is asked for a value on every injection; whether that value is shared or new
   * depends on how the provider is scoped.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<UserModel> userModelProvider;

  public PromotionsFragment_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserController> userControllerProvider,
      Provider<UserModel> userModelProvider) {
    this.gsonProvider = gsonProvider;
    this.eventBusProvider = eventBusProvider;
    this.userControllerProvider = userControllerProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<PromotionsFragment> create(
      Provider<Gson> gsonProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserController> userControllerProvider,
      Provider<UserModel> userModelProvider) {
    return new PromotionsFragment_MembersInjector(
        gsonProvider, eventBusProvider, userControllerProvider, userModelProvider);
  }

  @Override
  public void injectMembers(PromotionsFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.get();
    // PromotionsFragment registers this bus right after injection, so it must be set by the time
    // injectMembers returns.
    instance.eventBus = eventBusProvider.get();
    instance.userController = userControllerProvider.get();
    instance.userModel = userModelProvider.get();
  }

  /**
   * Sets only the event bus; the two helpers below each set only their own field.
   */
  public static void injectEventBus(
      PromotionsFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectUserController(
      PromotionsFragment instance, Provider<UserController> userControllerProvider) {
    instance.userController = userControllerProvider.get();
  }

  public static void injectUserModel(
      PromotionsFragment instance, Provider<UserModel> userModelProvider) {
    instance.userModel = userModelProvider.get();
  }
}
