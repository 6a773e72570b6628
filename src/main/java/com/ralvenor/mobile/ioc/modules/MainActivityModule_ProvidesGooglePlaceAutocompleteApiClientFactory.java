/*
 * Creates the places autocomplete client by combining the EventBus with a
 * GooglePlaceAutocompleteApi service and passing both to
 * MainActivityModule.providesGooglePlaceAutocompleteApiClient, which adds the module's fixed
 * places key. The service type is the one
 * MainActivityModule_ProvidesGooglePlaceAutocompleteApiFactory builds with ServiceGenerator. The
 * MainViewmodel factory in turn takes a provider of this client.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.www.shared.GooglePlaceAutocompleteApiClient;
import com.ralvenor.www.shared.interfaces.GooglePlaceAutocompleteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Factory for MainActivityModule.providesGooglePlaceAutocompleteApiClient.
 * Each get() calls the module method again; the component memoizes it with DoubleCheck.
 */
public final class MainActivityModule_ProvidesGooglePlaceAutocompleteApiClientFactory implements Factory<GooglePlaceAutocompleteApiClient> {
  private final MainActivityModule module;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Each get() asks this provider once, after the event bus, so any service creation behind it
   * happens inside that call.
   */
  private final Provider<GooglePlaceAutocompleteApi> googlePlaceAutocompleteApiProvider;

  public MainActivityModule_ProvidesGooglePlaceAutocompleteApiClientFactory(
      MainActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<GooglePlaceAutocompleteApi> googlePlaceAutocompleteApiProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.googlePlaceAutocompleteApiProvider = googlePlaceAutocompleteApiProvider;
  }

  @Override
  public GooglePlaceAutocompleteApiClient get() {
    // A null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesGooglePlaceAutocompleteApiClient(
            eventBusProvider.get(),
            googlePlaceAutocompleteApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor.
   */
  public static Factory<GooglePlaceAutocompleteApiClient> create(
      MainActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<GooglePlaceAutocompleteApi> googlePlaceAutocompleteApiProvider) {
    return new MainActivityModule_ProvidesGooglePlaceAutocompleteApiClientFactory(
        module,
        eventBusProvider,
        googlePlaceAutocompleteApiProvider);
  }
}
