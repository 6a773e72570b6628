/*
 * Creates a NotificationController from a UserController and an EventBus, fetched from providers
 * when get() is called and passed to ControllerModule.providesNotificationController. The
 * UserController provider is asked first, so any construction it does, which can reach a whole
 * user model and API client chain, finishes before the EventBus provider is asked.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.controllers.NotificationController;
import com.ralvenor.mobile.controllers.UserController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Factory for ControllerModule.providesNotificationController.
 * Each get() calls the module method again; the component memoizes it with DoubleCheck.
 */
public final class ControllerModule_ProvidesNotificationControllerFactory implements Factory<NotificationController> {
  private final ControllerModule module;

  private final Provider<UserController> userControllerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Keeps the references only; a null provider fails later, on get().
   */
  public ControllerModule_ProvidesNotificationControllerFactory(
      ControllerModule module,
      Provider<UserController> userControllerProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.userControllerProvider = userControllerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public NotificationController get() {
    // A null from the module method becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesNotificationController(
            userControllerProvider.get(),
            eventBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as calling the constructor.
   */
  public static Factory<NotificationController> create(
      ControllerModule module,
      Provider<UserController> userControllerProvider,
      Provider<EventBus> eventBusProvider) {
    return new ControllerModule_ProvidesNotificationControllerFactory(
        module,
        userControllerProvider,
        eventBusProvider);
  }
}
