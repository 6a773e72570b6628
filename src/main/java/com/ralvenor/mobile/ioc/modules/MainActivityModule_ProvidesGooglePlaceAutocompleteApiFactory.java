/*
 * Exposes MainActivityModule.providesGooglePlaceAutocompleteApi as a Factory. The module builds
 * the service with ServiceGenerator from the base URL in the ralvenor.places.url system property,
 * or from its built-in autocomplete base URL if the property is not set.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.www.shared.interfaces.GooglePlaceAutocompleteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for MainActivityModule.providesGooglePlaceAutocompleteApi.
 * Each get() calls the module method again; the component memoizes it with DoubleCheck.
 */
public final class MainActivityModule_ProvidesGooglePlaceAutocompleteApiFactory implements Factory<GooglePlaceAutocompleteApi> {
  private final MainActivityModule module;

  public MainActivityModule_ProvidesGooglePlaceAutocompleteApiFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public GooglePlaceAutocompleteApi get() {
    // The property is read on every module call, so a change to it affects the next get(). A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesGooglePlaceAutocompleteApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GooglePlaceAutocompleteApi> create(MainActivityModule module) {
    return new MainActivityModule_ProvidesGooglePlaceAutocompleteApiFactory(module);
  }
}
