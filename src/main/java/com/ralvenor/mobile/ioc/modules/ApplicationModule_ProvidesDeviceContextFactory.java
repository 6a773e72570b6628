/*
 * Adapts ApplicationModule.providesDeviceContext to a Provider; at each get() it pulls the
 * application from another provider so that the module method receives its dependency.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.application.RalveNorApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ApplicationModule.providesDeviceContext.
 * Each get() calls the module method again; the component memoizes it with DoubleCheck.
 */
public final class ApplicationModule_ProvidesDeviceContextFactory implements Factory<DeviceContext> {
  private final ApplicationModule module;

  private final Provider<RalveNorApplication> applicationProvider;

  public ApplicationModule_ProvidesDeviceContextFactory(
      ApplicationModule module,
      Provider<RalveNorApplication> applicationProvider) {
    this.module = module;
    // The application provider is kept instead of its value, so nothing is resolved until get() is
    // called.
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceContext get() {
    // The application is fetched first and then passed to the module; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesDeviceContext(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceContext> create(
      ApplicationModule module,
      Provider<RalveNorApplication> applicationProvider) {
    return new ApplicationModule_ProvidesDeviceContextFactory(module, applicationProvider);
  }
}
