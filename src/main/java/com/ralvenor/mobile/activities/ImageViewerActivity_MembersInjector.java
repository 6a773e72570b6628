/*
 * Fills the four injectable fields of an ImageViewerActivity, namely event bus, Gson, local store
 * controller and permission controller, from providers stored at construction. create and the
 * constructor only keep the providers. injectMembers calls each provider's get once per injection
 * and writes the result directly into the field. Unlike the injectors for the two location
 * screens, no user controller or user model is set, since this activity declares neither.
 */
package com.ralvenor.mobile.activities;

import com.google.gson.Gson;
import com.ralvenor.mobile.controllers.PermissionController;
import com.ralvenor.mobile.controllers.interfaces.ILocalStoreController;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ImageViewerActivity_MembersInjector implements MembersInjector<ImageViewerActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ILocalStoreController> localStoreControllerProvider;

  private final Provider<PermissionController> permissionControllerProvider;

  public ImageViewerActivity_MembersInjector(Provider<EventBus> eventBusProvider, Provider<Gson> gsonProvider, Provider<ILocalStoreController> localStoreControllerProvider, Provider<PermissionController> permissionControllerProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.gsonProvider = gsonProvider;
    this.localStoreControllerProvider = localStoreControllerProvider;
    this.permissionControllerProvider = permissionControllerProvider;
  }

  public static MembersInjector<ImageViewerActivity> create(Provider<EventBus> eventBusProvider, Provider<Gson> gsonProvider, Provider<ILocalStoreController> localStoreControllerProvider, Provider<PermissionController> permissionControllerProvider) {  
      return new ImageViewerActivity_MembersInjector(eventBusProvider, gsonProvider, localStoreControllerProvider, permissionControllerProvider);
  }

  @Override
  public void injectMembers(ImageViewerActivity instance) {  
    // A null instance throws before any provider is called, so no field is partly set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.gson = gsonProvider.get();
    instance.localStoreController = localStoreControllerProvider.get();
    instance.permissionController = permissionControllerProvider.get();
  }
}
