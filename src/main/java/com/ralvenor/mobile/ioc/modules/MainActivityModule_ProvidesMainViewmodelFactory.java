/*
 * Builds the main screen's view model by calling each of five providers once (location search
 * model, user model, user controller, autocomplete client and EventBus) and passing the values to
 * MainActivityModule.providesMainViewmodel, which adds its stored activity. Among the factories
 * here it consumes the most others: its inputs come from the ControllerModule factories and from
 * the autocomplete client factory. That client's service is built from a URL in a system property.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.controllers.LocationSearchModel;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.viewmodels.MainActivityViewmodel;
import com.ralvenor.www.shared.GooglePlaceAutocompleteApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Factory for MainActivityModule.providesMainViewmodel.
 * Each get() calls the module method again; the component memoizes it with DoubleCheck.
 */
public final class MainActivityModule_ProvidesMainViewmodelFactory implements Factory<MainActivityViewmodel> {
  private final MainActivityModule module;

  private final Provider<LocationSearchModel> locationSearchModelProvider;

  /**
   * The user controller provider is asked right after this one. If that controller is built from a
   * UserModel provider, one get() makes two UserModel requests; whether they share an instance
   * depends on how those providers are scoped.
   */
  private final Provider<UserModel> userModelProvider;

  private final Provider<UserController> userControllerProvider;

  /**
   * Asked fourth. Building the client can also trigger creation of the GooglePlaceAutocompleteApi
   * service.
   */
  private final Provider<GooglePlaceAutocompleteApiClient> googlePlaceAutocompleteApiClientProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Stores references only; nothing is built until get().
   */
  public MainActivityModule_ProvidesMainViewmodelFactory(
      MainActivityModule module,
      Provider<LocationSearchModel> locationSearchModelProvider,
      Provider<UserModel> userModelProvider,
      Provider<UserController> userControllerProvider,
      Provider<GooglePlaceAutocompleteApiClient> googlePlaceAutocompleteApiClientProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.locationSearchModelProvider = locationSearchModelProvider;
    this.userModelProvider = userModelProvider;
    this.userControllerProvider = userControllerProvider;
    this.googlePlaceAutocompleteApiClientProvider = googlePlaceAutocompleteApiClientProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public MainActivityViewmodel get() {
    // The argument order matches the module method's parameter list. Changing the order of the
    // provider calls here would change which dependency is built first. A null view model throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providesMainViewmodel(
            locationSearchModelProvider.get(),
            userModelProvider.get(),
            userControllerProvider.get(),
            googlePlaceAutocompleteApiClientProvider.get(),
            eventBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor.
   */
  public static Factory<MainActivityViewmodel> create(
      MainActivityModule module,
      Provider<LocationSearchModel> locationSearchModelProvider,
      Provider<UserModel> userModelProvider,
      Provider<UserController> userControllerProvider,
      Provider<GooglePlaceAutocompleteApiClient> googlePlaceAutocompleteApiClientProvider,
      Provider<EventBus> eventBusProvider) {
    return new MainActivityModule_ProvidesMainViewmodelFactory(
        module,
        locationSearchModelProvider,
        userModelProvider,
        userControllerProvider,
        googlePlaceAutocompleteApiClientProvider,
        eventBusProvider);
  }
}
