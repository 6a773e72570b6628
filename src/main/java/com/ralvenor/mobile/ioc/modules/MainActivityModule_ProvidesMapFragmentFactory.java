/*
 * Returns the map fragment that MainActivityModule.providesMapFragment looks up by R.id.map in the
 * stored activity's fragment manager.
 */
package com.ralvenor.mobile.ioc.modules;

import com.google.android.gms.maps.MapFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for MainActivityModule.providesMapFragment.
 * Each get() calls the module method again; the component memoizes it with DoubleCheck.
 */
public final class MainActivityModule_ProvidesMapFragmentFactory implements Factory<MapFragment> {
  private final MainActivityModule module;

  public MainActivityModule_ProvidesMapFragmentFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public MapFragment get() {
    // If the fragment is absent, for example because get() runs before the activity's layout
    // holding R.id.map is in place, findFragmentById returns null and this call throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providesMapFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapFragment> create(MainActivityModule module) {
    return new MainActivityModule_ProvidesMapFragmentFactory(module);
  }
}
