package com.ralvenor.www.shared.ioc;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ApplicationSharedModule.providesGson.
 * Each get() calls the module method again; the component memoizes it with DoubleCheck.
 */
public final class ApplicationSharedModule_ProvidesGsonFactory implements Factory<Gson> {
  private final ApplicationSharedModule module;

  public ApplicationSharedModule_ProvidesGsonFactory(ApplicationSharedModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.providesGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(ApplicationSharedModule module) {
    return new ApplicationSharedModule_ProvidesGsonFactory(module);
  }
}
