/*
 * Fills the injected fields of a ReservationsFragment from Dagger providers. The constructor or
 * create stores six providers, in the order gson, device context, event bus, permission
 * controller, user model and user controller. injectMembers takes one value from each provider in
 * that order and assigns the matching field. Each static helper sets a single field from a
 * provider the caller supplies. Direct assignment relies on the fields being package-visible.
 */
package com.ralvenor.mobile.fragments;

import com.google.gson.Gson;
import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.controllers.PermissionController;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ReservationsFragment_MembersInjector implements MembersInjector<ReservationsFragment> {
  /**
   * Each provider is asked for a value on every injection; whether that value is shared or new
   * depends on how the provider is scoped.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<DeviceContext> deviceContextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PermissionController> permissionControllerProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<UserController> userControllerProvider;

  /**
   * The parameter order matters: create and callers pass the providers positionally, so swapping
   * two of the same shape would compile only if their types matched.
   */
  public ReservationsFragment_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<UserModel> userModelProvider,
      Provider<UserController> userControllerProvider) {
    this.gsonProvider = gsonProvider;
    this.deviceContextProvider = deviceContextProvider;
    this.eventBusProvider = eventBusProvider;
    this.permissionControllerProvider = permissionControllerProvider;
    this.userModelProvider = userModelProvider;
    this.userControllerProvider = userControllerProvider;
  }

  public static MembersInjector<ReservationsFragment> create(
      Provider<Gson> gsonProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<UserModel> userModelProvider,
      Provider<UserController> userControllerProvider) {
    return new ReservationsFragment_MembersInjector(
        gsonProvider,
        deviceContextProvider,
        eventBusProvider,
        permissionControllerProvider,
        userModelProvider,
        userControllerProvider);
  }

  @Override
  public void injectMembers(ReservationsFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.get();
    // The fragment's delayed run checks connectivity through this field before it requests
    // reservations.
    instance.deviceContext = deviceContextProvider.get();
    // Set here because the fragment calls eventBus.register immediately after injection.
    instance.eventBus = eventBusProvider.get();
    instance.permissionController = permissionControllerProvider.get();
    instance.userModel = userModelProvider.get();
    instance.userController = userControllerProvider.get();
  }

  /**
   * Sets only the device context; each helper below likewise sets just its own field and leaves
   * the others as they are.
   */
  public static void injectDeviceContext(
      ReservationsFragment instance, Provider<DeviceContext> deviceContextProvider) {
    instance.deviceContext = deviceContextProvider.get();
  }

  public static void injectEventBus(
      ReservationsFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectPermissionController(
      ReservationsFragment instance, Provider<PermissionController> permissionControllerProvider) {
    instance.permissionController = permissionControllerProvider.get();
  }

  public static void injectUserModel(
      ReservationsFragment instance, Provider<UserModel> userModelProvider) {
    instance.userModel = userModelProvider.get();
  }

  public static void injectUserController(
      ReservationsFragment instance, Provider<UserController> userControllerProvider) {
    instance.userController = userControllerProvider.get();
  }
}
