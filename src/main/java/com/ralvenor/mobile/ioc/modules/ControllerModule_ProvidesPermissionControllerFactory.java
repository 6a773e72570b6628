/*
 * Wraps ControllerModule.providesPermissionController, which takes no arguments, as a Factory.
 * get() returns the module's result, or throws NullPointerException if it is null.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.controllers.PermissionController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ControllerModule.providesPermissionController.
 * Each get() calls the module method again; the component memoizes it with DoubleCheck.
 */
public final class ControllerModule_ProvidesPermissionControllerFactory implements Factory<PermissionController> {
  private final ControllerModule module;

  public ControllerModule_ProvidesPermissionControllerFactory(ControllerModule module) {
    this.module = module;
  }

  @Override
  public PermissionController get() {
    // With no providers to resolve, the module method alone decides the instance. The
    // LocationSearchController, UserController and UserModel factories all take this type.
    return Preconditions.checkNotNull(
        module.providesPermissionController(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PermissionController> create(ControllerModule module) {
    return new ControllerModule_ProvidesPermissionControllerFactory(module);
  }
}
