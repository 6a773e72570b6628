/*
 * Hands out the InvisibleMapInfoWindowAdapter that MainActivityModule.providesMapInfoWindowAdapter
 * builds from the module's stored activity; no providers are involved.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.adapters.InvisibleMapInfoWindowAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for MainActivityModule.providesMapInfoWindowAdapter.
 * Each get() calls the module method again; the component memoizes it with DoubleCheck.
 */
public final class MainActivityModule_ProvidesMapInfoWindowAdapterFactory implements Factory<InvisibleMapInfoWindowAdapter> {
  private final MainActivityModule module;

  public MainActivityModule_ProvidesMapInfoWindowAdapterFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public InvisibleMapInfoWindowAdapter get() {
    // The adapter depends only on the activity captured when the module was created, so every
    // result is built for that activity. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesMapInfoWindowAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvisibleMapInfoWindowAdapter> create(MainActivityModule module) {
    return new MainActivityModule_ProvidesMapInfoWindowAdapterFactory(module);
  }
}
