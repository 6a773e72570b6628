/*
 * Supplies an ImageAssetsUtility through MainActivityModule.providesImageAssetsUtility. The module
 * pairs its stored activity with an image base URL taken from the ralvenor.images.url system
 * property, or from the module's default.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.utilities.ImageAssetsUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for MainActivityModule.providesImageAssetsUtility.
 * Each get() calls the module method again; the component memoizes it with DoubleCheck.
 */
public final class MainActivityModule_ProvidesImageAssetsUtilityFactory implements Factory<ImageAssetsUtility> {
  private final MainActivityModule module;

  public MainActivityModule_ProvidesImageAssetsUtilityFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public ImageAssetsUtility get() {
    // Takes no providers. Each call reads the property again, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providesImageAssetsUtility(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageAssetsUtility> create(MainActivityModule module) {
    return new MainActivityModule_ProvidesImageAssetsUtilityFactory(module);
  }
}
