/*
 * Fills the @Inject fields of a SearchFilterFragment from three providers: Gson, EventBus and
 * LocationSearchModel. The injector holds the providers rather than their values, so each
 * injectMembers call asks every provider again, and the binding's scope decides whether the same
 * instance comes back.
 */
package com.ralvenor.mobile.fragments;

import com.google.gson.Gson;
import com.ralvenor.mobile.controllers.LocationSearchModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SearchFilterFragment_MembersInjector implements MembersInjector<SearchFilterFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LocationSearchModel> locationSearchModelProvider;

  public SearchFilterFragment_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LocationSearchModel> locationSearchModelProvider) {  
    this.gsonProvider = gsonProvider;
    this.eventBusProvider = eventBusProvider;
    this.locationSearchModelProvider = locationSearchModelProvider;
  }

  public static MembersInjector<SearchFilterFragment> create(
      Provider<Gson> gsonProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LocationSearchModel> locationSearchModelProvider) {  
    return new SearchFilterFragment_MembersInjector(gsonProvider, eventBusProvider, locationSearchModelProvider);
  }

  /**
   * Rejects null with a NullPointerException before touching any provider, then assigns gson,
   * eventBus and locationSearchModel in that order. If a provider throws, the fields after it are
   * left unset.
   */
  @Override
  public void injectMembers(SearchFilterFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  instance.gson = gsonProvider.get();  instance.eventBus = eventBusProvider.get();  instance.locationSearchModel = locationSearchModelProvider.get();  
  }

  /**
   * Sets only eventBus, using the provider passed in rather than the stored one.
   */
  public static void injectEventBus(SearchFilterFragment instance, Provider<EventBus> eventBusProvider) {  
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Sets only locationSearchModel from the given provider.
   */
  public static void injectLocationSearchModel(SearchFilterFragment instance, Provider<LocationSearchModel> locationSearchModelProvider) {  
    instance.locationSearchModel = locationSearchModelProvider.get();
  }
}
