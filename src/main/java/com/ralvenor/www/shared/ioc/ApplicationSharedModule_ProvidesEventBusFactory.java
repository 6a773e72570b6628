/*
 * Adapts ApplicationSharedModule's event bus method to Dagger's Factory: create() binds one module
 * instance, and get() asks that module for the bus.
 */
package com.ralvenor.www.shared.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

/**
 * Factory for ApplicationSharedModule.providesEventBus.
 * Each get() calls the module method again; the component memoizes it with DoubleCheck.
 */
public final class ApplicationSharedModule_ProvidesEventBusFactory implements Factory<EventBus> {
  private final ApplicationSharedModule module;

  public ApplicationSharedModule_ProvidesEventBusFactory(ApplicationSharedModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    // A null from the module fails here with this message instead of reaching an injection site.
    return Preconditions.checkNotNull(
        module.providesEventBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus> create(ApplicationSharedModule module) {
    return new ApplicationSharedModule_ProvidesEventBusFactory(module);
  }
}
