/*
 * Sets the injectable fields of a SplashActivity from four providers; a single EventBus provider
 * serves both eventBus fields.
 */
package com.ralvenor.mobile.activities;

import com.google.gson.Gson;
import com.ralvenor.mobile.controllers.PermissionController;
import com.ralvenor.mobile.controllers.interfaces.ILocalStoreController;
import com.ralvenor.www.shared.activities.RalveNorSharedBaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects SplashActivity. The eventBus field exists twice, once in RalveNorSharedBaseActivity
 * and once in SplashActivity, and both must be set.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Feeds both eventBus assignments. get() is called once for each, so the two fields hold the
   * same bus only if this provider returns one shared instance.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ILocalStoreController> localStoreControllerProvider;

  private final Provider<PermissionController> permissionControllerProvider;

  public SplashActivity_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<ILocalStoreController> localStoreControllerProvider,
      Provider<PermissionController> permissionControllerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.gsonProvider = gsonProvider;
    this.localStoreControllerProvider = localStoreControllerProvider;
    this.permissionControllerProvider = permissionControllerProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<ILocalStoreController> localStoreControllerProvider,
      Provider<PermissionController> permissionControllerProvider) {
    return new SplashActivity_MembersInjector(eventBusProvider, gsonProvider, localStoreControllerProvider, permissionControllerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity fails fast, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // the base class field is hidden by SplashActivity's own eventBus field
    ((RalveNorSharedBaseActivity) instance).eventBus = eventBusProvider.get();
    instance.gson = gsonProvider.get();
    instance.localStoreController = localStoreControllerProvider.get();
    instance.permissionController = permissionControllerProvider.get();
    // Done last, after the base-class fields, through the public helper that can also be called on
    // its own.
    injectEventBus(instance, eventBusProvider);
  }

  /**
   * Sets only SplashActivity's own eventBus and leaves the hidden base-class field untouched, so a
   * caller outside injectMembers must set that field separately.
   */
  public static void injectEventBus(SplashActivity instance,
      Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
