/*
 * Assigns the base activity's event bus, Gson instance, local store controller and permission
 * controller from providers fixed at construction. injectMembers rejects a null target, then calls
 * each provider once per injection, so injecting again may replace the objects depending on each
 * provider's scope.
 */
package com.ralvenor.mobile.activities;

import com.google.gson.Gson;
import com.ralvenor.mobile.controllers.PermissionController;
import com.ralvenor.mobile.controllers.interfaces.ILocalStoreController;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the four fields that every RalveNorBaseActivity shares. Subclass injectors assign the
 * same fields.
 */
public final class RalveNorBaseActivity_MembersInjector implements MembersInjector<RalveNorBaseActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ILocalStoreController> localStoreControllerProvider;

  private final Provider<PermissionController> permissionControllerProvider;

  /**
   * Providers are stored without null checks; a null one fails only when injectMembers calls it.
   */
  public RalveNorBaseActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider, Provider<ILocalStoreController> localStoreControllerProvider,
      Provider<PermissionController> permissionControllerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.gsonProvider = gsonProvider;
    this.localStoreControllerProvider = localStoreControllerProvider;
    this.permissionControllerProvider = permissionControllerProvider;
  }

  public static MembersInjector<RalveNorBaseActivity> create(Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider, Provider<ILocalStoreController> localStoreControllerProvider,
      Provider<PermissionController> permissionControllerProvider) {
    return new RalveNorBaseActivity_MembersInjector(eventBusProvider, gsonProvider, localStoreControllerProvider, permissionControllerProvider);
  }

  @Override
  public void injectMembers(RalveNorBaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's onStart registers itself on this bus, so injection has to happen before
    // onStart or registration throws on a null field.
    instance.eventBus = eventBusProvider.get();
    instance.gson = gsonProvider.get();
    instance.localStoreController = localStoreControllerProvider.get();
    instance.permissionController = permissionControllerProvider.get();
  }
}
