/*
 * Adapts ControllerModule.providesLocalStoreController to a Provider of the ILocalStoreController
 * interface; it fetches the application from another provider at each get().
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.interfaces.ILocalStoreController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ControllerModule.providesLocalStoreController.
 * Each get() calls the module method again; the component memoizes it with DoubleCheck.
 */
public final class ControllerModule_ProvidesLocalStoreControllerFactory implements Factory<ILocalStoreController> {
  private final ControllerModule module;

  private final Provider<RalveNorApplication> applicationProvider;

  public ControllerModule_ProvidesLocalStoreControllerFactory(
      ControllerModule module,
      Provider<RalveNorApplication> applicationProvider) {
    this.module = module;
    // Only the provider is stored, so the application is not resolved until get() runs.
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ILocalStoreController get() {
    // Passes the current application to the module and throws a NullPointerException carrying this
    // message if the module returns null.
    return Preconditions.checkNotNull(
        module.providesLocalStoreController(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILocalStoreController> create(
      ControllerModule module,
      Provider<RalveNorApplication> applicationProvider) {
    // Equivalent to calling the constructor with the same arguments.
    return new ControllerModule_ProvidesLocalStoreControllerFactory(module, applicationProvider);
  }
}
