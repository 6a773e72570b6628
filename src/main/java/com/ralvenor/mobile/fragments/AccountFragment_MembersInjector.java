/*
 * Fills the injected fields of an AccountFragment from four Dagger providers. injectMembers sets
 * all four, including gson, which AccountFragment inherits from RalveNorBaseFragment and can reach
 * because both share a package. The static inject methods each set one field from its own
 * provider. Each get call runs once per injection, so whether an instance is shared depends on how
 * the provider is scoped.
 */
package com.ralvenor.mobile.fragments;

import com.google.gson.Gson;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements dagger's MembersInjector so a component can call injectMembers on an existing
 * fragment instance.
 */
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<UserModel> userModelProvider;

  public AccountFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<EventBus> eventBusProvider, Provider<UserController> userControllerProvider,
      Provider<UserModel> userModelProvider) {
    this.gsonProvider = gsonProvider;
    this.eventBusProvider = eventBusProvider;
    this.userControllerProvider = userControllerProvider;
    this.userModelProvider = userModelProvider;
  }

  /**
   * Factory that builds an injector from the same four providers, in the same order as the
   * constructor.
   */
  public static MembersInjector<AccountFragment> create(Provider<Gson> gsonProvider,
      Provider<EventBus> eventBusProvider, Provider<UserController> userControllerProvider,
      Provider<UserModel> userModelProvider) {
    return new AccountFragment_MembersInjector(gsonProvider, eventBusProvider, userControllerProvider, userModelProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // A null target fails fast with a clear message instead of on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is filled here as well, so one call injects the whole fragment.
    instance.gson = gsonProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.userController = userControllerProvider.get();
    instance.userModel = userModelProvider.get();
  }

  /**
   * Sets only eventBus; the other fields keep whatever values they already hold.
   */
  public static void injectEventBus(AccountFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectUserController(AccountFragment instance,
      Provider<UserController> userControllerProvider) {
    instance.userController = userControllerProvider.get();
  }

  public static void injectUserModel(AccountFragment instance,
      Provider<UserModel> userModelProvider) {
    instance.userModel = userModelProvider.get();
  }
}
