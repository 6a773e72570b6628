/*
 * Fills the dependency fields of a RalveNorApplication object from nine providers. A caller builds
 * the injector through create or the constructor, which only store the providers. It then calls
 * injectMembers with the application object, which asks each provider for a value and writes it
 * into the matching field. The static inject methods each set a single field from a given
 * provider, for callers that inject one dependency at a time.
 */
package com.ralvenor.mobile.application;

import com.ralvenor.mobile.controllers.EventsLoggingController;
import com.ralvenor.mobile.controllers.LocationSearchController;
import com.ralvenor.mobile.controllers.LocationSearchModel;
import com.ralvenor.mobile.controllers.NotificationController;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.controllers.interfaces.ILocalStoreController;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Field injector for RalveNorApplication. It holds nine providers and resolves none of them
 * until injectMembers runs, so each field value is taken from its provider at injection time, not
 * at construction.
 */
public final class RalveNorApplication_MembersInjector
    implements MembersInjector<RalveNorApplication> {
  /**
   * One provider per injected field; because the provider itself is held, every injectMembers call
   * runs a fresh get, and whether that returns a shared or a new instance is decided by the
   * provider.
   */
  private final Provider<EventBus> eventBusProvider;
  private final Provider<DeviceContext> deviceContextProvider;
  private final Provider<EventsLoggingController> eventsLoggingControllerProvider;
  private final Provider<ILocalStoreController> localStoreControllerProvider;
  private final Provider<LocationSearchController> locationSearchControllerProvider;
  private final Provider<LocationSearchModel> locationSearchModelProvider;
  private final Provider<NotificationController> notificationControllerProvider;
  private final Provider<UserController> userControllerProvider;
  private final Provider<UserModel> userModelProvider;

  /**
   * Stores the providers without calling them, so building the injector creates no dependency; a
   * provider that fails only fails later, inside injectMembers.
   */
  public RalveNorApplication_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<EventsLoggingController> eventsLoggingControllerProvider,
      Provider<ILocalStoreController> localStoreControllerProvider,
      Provider<LocationSearchController> locationSearchControllerProvider,
      Provider<LocationSearchModel> locationSearchModelProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<UserModel> userModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.deviceContextProvider = deviceContextProvider;
    this.eventsLoggingControllerProvider = eventsLoggingControllerProvider;
    this.localStoreControllerProvider = localStoreControllerProvider;
    this.locationSearchControllerProvider = locationSearchControllerProvider;
    this.locationSearchModelProvider = locationSearchModelProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.userModelProvider = userModelProvider;
  }

  /**
   * Static factory that forwards its arguments in the same order to the constructor and returns
   * the result typed as the MembersInjector interface.
   */
  public static MembersInjector<RalveNorApplication> create(
      Provider<EventBus> eventBusProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<EventsLoggingController> eventsLoggingControllerProvider,
      Provider<ILocalStoreController> localStoreControllerProvider,
      Provider<LocationSearchController> locationSearchControllerProvider,
      Provider<LocationSearchModel> locationSearchModelProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<UserModel> userModelProvider) {
    return new RalveNorApplication_MembersInjector(
        eventBusProvider,
        deviceContextProvider,
        eventsLoggingControllerProvider,
        localStoreControllerProvider,
        locationSearchControllerProvider,
        locationSearchModelProvider,
        notificationControllerProvider,
        userControllerProvider,
        userModelProvider);
  }

  @Override
  public void injectMembers(RalveNorApplication instance) {
    // A null target is rejected before any provider is asked, so no provider runs for a call that
    // cannot complete.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, eventBus first and userModel last; if one provider
    // throws, the fields before it are already set and the ones after it keep their previous
    // values.
    instance.eventBus = eventBusProvider.get();
    instance.deviceContext = deviceContextProvider.get();
    instance.eventsLoggingController = eventsLoggingControllerProvider.get();
    instance.localStoreController = localStoreControllerProvider.get();
    instance.locationSearchController = locationSearchControllerProvider.get();
    instance.locationSearchModel = locationSearchModelProvider.get();
    instance.notificationController = notificationControllerProvider.get();
    instance.userController = userControllerProvider.get();
    instance.userModel = userModelProvider.get();
  }

  /**
   * The static single-field setters cover six of the nine fields; eventBus, deviceContext and
   * notificationController have no such helper and are set here only through injectMembers. Each
   * helper calls provider.get once and has no null check on instance, so a null instance fails at
   * the field assignment.
   */
  public static void injectEventsLoggingController(
      RalveNorApplication instance, Provider<EventsLoggingController> provider) {
    instance.eventsLoggingController = provider.get();
  }

  public static void injectLocalStoreController(
      RalveNorApplication instance, Provider<ILocalStoreController> provider) {
    instance.localStoreController = provider.get();
  }

  public static void injectLocationSearchController(
      RalveNorApplication instance, Provider<LocationSearchController> provider) {
    instance.locationSearchController = provider.get();
  }

  public static void injectLocationSearchModel(
      RalveNorApplication instance, Provider<LocationSearchModel> provider) {
    instance.locationSearchModel = provider.get();
  }

  public static void injectUserController(
      RalveNorApplication instance, Provider<UserController> provider) {
    instance.userController = provider.get();
  }

  public static void injectUserModel(
      RalveNorApplication instance, Provider<UserModel> provider) {
    instance.userModel = provider.get();
  }
}
