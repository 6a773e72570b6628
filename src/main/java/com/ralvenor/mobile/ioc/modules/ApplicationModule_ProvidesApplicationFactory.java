/*
 * Adapts ApplicationModule.providesApplication to a Provider so that other bindings can depend on
 * the application; create and the constructor are equivalent.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.application.RalveNorApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ApplicationModule.providesApplication.
 * Each get() calls the module method again; the component memoizes it with DoubleCheck.
 */
public final class ApplicationModule_ProvidesApplicationFactory implements Factory<RalveNorApplication> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RalveNorApplication get() {
    // A null from the module fails here, with a NullPointerException carrying this message,
    // instead of failing later where the value is used.
    return Preconditions.checkNotNull(
        module.providesApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RalveNorApplication> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesApplicationFactory(module);
  }
}
