/*
 * Builds a MapIdleDetector by fetching the EventBus and passing it to
 * MainActivityModule.providesMapIdleDetector, which adds the stored activity and
 * Constants.INITIAL_SEARCH_INTERVAL as the idle delay.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.utilities.MapIdleDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Factory for MainActivityModule.providesMapIdleDetector.
 * Each get() calls the module method again; the component memoizes it with DoubleCheck.
 */
public final class MainActivityModule_ProvidesMapIdleDetectorFactory implements Factory<MapIdleDetector> {
  private final MainActivityModule module;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Stores references only; the event bus is not requested until get().
   */
  public MainActivityModule_ProvidesMapIdleDetectorFactory(
      MainActivityModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public MapIdleDetector get() {
    // Makes one EventBus lookup per call. A null detector throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.providesMapIdleDetector(eventBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapIdleDetector> create(
      MainActivityModule module,
      Provider<EventBus> eventBusProvider) {
    return new MainActivityModule_ProvidesMapIdleDetectorFactory(module, eventBusProvider);
  }
}
