/*
 * Supplies the sign-in / sign-up view model by calling the module's provide method with the
 * current user controller and event bus. The module and both providers are fixed at construction,
 * so every view model from this object gets the activity held by that one module instance.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Factory for SignInUpActivityModule.providesSigninActivityViewmodel.
 * Each get() calls the module method again; the component memoizes it with DoubleCheck.
 */
public final class SignInUpActivityModule_ProvidesSigninActivityViewmodelFactory implements Factory<SignInUpActivityViewmodel> {
  private final SignInUpActivityModule module;

  /**
   * Providers are read only inside get(), so the controller and the bus are looked up on each
   * call, the controller first.
   */
  private final Provider<UserController> userControllerProvider;

  private final Provider<EventBus> eventBusProvider;

  public SignInUpActivityModule_ProvidesSigninActivityViewmodelFactory(
      SignInUpActivityModule module,
      Provider<UserController> userControllerProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.userControllerProvider = userControllerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SignInUpActivityViewmodel get() {
    // A null view model throws NullPointerException carrying this message rather than being
    // returned.
    return Preconditions.checkNotNull(
        module.providesSigninActivityViewmodel(
            userControllerProvider.get(),
            eventBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same object as the constructor, typed as a Factory for callers that only need that
   * interface.
   */
  public static Factory<SignInUpActivityViewmodel> create(
      SignInUpActivityModule module,
      Provider<UserController> userControllerProvider,
      Provider<EventBus> eventBusProvider) {
    return new SignInUpActivityModule_ProvidesSigninActivityViewmodelFactory(
        module,
        userControllerProvider,
        eventBusProvider);
  }
}
