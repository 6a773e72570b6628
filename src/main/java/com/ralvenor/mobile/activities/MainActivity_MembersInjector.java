/*
 * Fills each injected field of a MainActivity from fourteen providers captured once, by the
 * constructor or create. injectMembers rejects a null target, then asks each provider in turn. It
 * sets the four fields the base-activity injector also sets first, then the rest, so it must
 * finish before the activity reads any of them. Two fields receive a lazy wrapper instead of a
 * value, so their objects are built only on first use. The static inject methods each set a single
 * field from a provider the caller passes in.
 */
package com.ralvenor.mobile.activities;

import com.google.android.gms.maps.MapFragment;
import com.google.gson.Gson;
import com.ralvenor.mobile.adapters.InvisibleMapInfoWindowAdapter;
import com.ralvenor.mobile.controllers.LocationSearchModel;
import com.ralvenor.mobile.controllers.NotificationController;
import com.ralvenor.mobile.controllers.PermissionController;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.controllers.interfaces.ILocalStoreController;
import com.ralvenor.mobile.utilities.ImageAssetsUtility;
import com.ralvenor.mobile.utilities.MapIdleDetector;
import com.ralvenor.mobile.viewmodels.MainActivityViewmodel;
import com.ralvenor.mobile.widgets.DatetimeRangerPicker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds providers rather than instances, so every injectMembers call asks them again; whether the
 * same object comes back depends on how each provider is scoped.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ILocalStoreController> localStoreControllerProvider;

  private final Provider<PermissionController> permissionControllerProvider;

  private final Provider<DatetimeRangerPicker> datetimeRangerPickerProvider;

  private final Provider<ImageAssetsUtility> imageAssetsUtilityProvider;

  private final Provider<InvisibleMapInfoWindowAdapter> mapInfoWindowAdapterProvider;

  private final Provider<LocationSearchModel> locationSearchModelProvider;

  private final Provider<MapFragment> mapFragmentProvider;

  private final Provider<MapIdleDetector> mapIdleDetectorProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  private final Provider<MainActivityViewmodel> viewmodelProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<UserModel> userModelProvider;

  /**
   * Arguments are stored as given with no null check; a null provider only fails, with a
   * NullPointerException, when injectMembers reaches its field.
   */
  public MainActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider, Provider<ILocalStoreController> localStoreControllerProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<DatetimeRangerPicker> datetimeRangerPickerProvider,
      Provider<ImageAssetsUtility> imageAssetsUtilityProvider,
      Provider<InvisibleMapInfoWindowAdapter> mapInfoWindowAdapterProvider,
      Provider<LocationSearchModel> locationSearchModelProvider,
      Provider<MapFragment> mapFragmentProvider, Provider<MapIdleDetector> mapIdleDetectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<MainActivityViewmodel> viewmodelProvider,
      Provider<UserController> userControllerProvider, Provider<UserModel> userModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.gsonProvider = gsonProvider;
    this.localStoreControllerProvider = localStoreControllerProvider;
    this.permissionControllerProvider = permissionControllerProvider;
    this.datetimeRangerPickerProvider = datetimeRangerPickerProvider;
    this.imageAssetsUtilityProvider = imageAssetsUtilityProvider;
    this.mapInfoWindowAdapterProvider = mapInfoWindowAdapterProvider;
    this.locationSearchModelProvider = locationSearchModelProvider;
    this.mapFragmentProvider = mapFragmentProvider;
    this.mapIdleDetectorProvider = mapIdleDetectorProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.viewmodelProvider = viewmodelProvider;
    this.userControllerProvider = userControllerProvider;
    this.userModelProvider = userModelProvider;
  }

  /**
   * Returns a new injector on each call, so two calls with the same providers give two independent
   * injectors that share only those providers.
   */
  public static MembersInjector<MainActivity> create(Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider, Provider<ILocalStoreController> localStoreControllerProvider,
      Provider<PermissionController> permissionControllerProvider,
      Provider<DatetimeRangerPicker> datetimeRangerPickerProvider,
      Provider<ImageAssetsUtility> imageAssetsUtilityProvider,
      Provider<InvisibleMapInfoWindowAdapter> mapInfoWindowAdapterProvider,
      Provider<LocationSearchModel> locationSearchModelProvider,
      Provider<MapFragment> mapFragmentProvider, Provider<MapIdleDetector> mapIdleDetectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<MainActivityViewmodel> viewmodelProvider,
      Provider<UserController> userControllerProvider, Provider<UserModel> userModelProvider) {
    return new MainActivity_MembersInjector(eventBusProvider, gsonProvider, localStoreControllerProvider, permissionControllerProvider, datetimeRangerPickerProvider, imageAssetsUtilityProvider, mapInfoWindowAdapterProvider, locationSearchModelProvider, mapFragmentProvider, mapIdleDetectorProvider, notificationControllerProvider, viewmodelProvider, userControllerProvider, userModelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Checked before any provider is touched, so no provider is asked for a value when there is no
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each plain get() runs now, at injection time; if one provider throws, fields assigned before
    // it stay set and the ones after it are left unassigned.
    instance.eventBus = eventBusProvider.get();
    instance.gson = gsonProvider.get();
    instance.localStoreController = localStoreControllerProvider.get();
    instance.permissionController = permissionControllerProvider.get();
    // DoubleCheck.lazy returns a Lazy whose first get() calls the provider and caches the result,
    // so the picker is built only when the activity first asks for it; three reads through the
    // wrapper still call the provider once.
    instance.datetimeRangerPicker = DoubleCheck.lazy(datetimeRangerPickerProvider);
    instance.imageAssetsUtility = imageAssetsUtilityProvider.get();
    // Same lazy wrapping as the picker: the info window adapter is created on first use, not
    // during injection.
    instance.mapInfoWindowAdapter = DoubleCheck.lazy(mapInfoWindowAdapterProvider);
    instance.locationSearchModel = locationSearchModelProvider.get();
    instance.mapFragment = mapFragmentProvider.get();
    instance.mapIdleDetector = mapIdleDetectorProvider.get();
    instance.notificationController = notificationControllerProvider.get();
    instance.viewmodel = viewmodelProvider.get();
    instance.userController = userControllerProvider.get();
    // After this line all fourteen fields are assigned, but the two Lazy fields still hold unbuilt
    // wrappers.
    instance.userModel = userModelProvider.get();
  }

  /**
   * Unlike injectMembers these static setters do no null check, so a null instance throws
   * NullPointerException on the assignment itself.
   */
  public static void injectDatetimeRangerPicker(MainActivity instance,
      Provider<DatetimeRangerPicker> datetimeRangerPickerProvider) {
    // Each call installs a new Lazy, so calling this again discards any picker the previous
    // wrapper had already built and cached.
    instance.datetimeRangerPicker = DoubleCheck.lazy(datetimeRangerPickerProvider);
  }

  public static void injectImageAssetsUtility(MainActivity instance,
      Provider<ImageAssetsUtility> imageAssetsUtilityProvider) {
    instance.imageAssetsUtility = imageAssetsUtilityProvider.get();
  }

  public static void injectMapInfoWindowAdapter(MainActivity instance,
      Provider<InvisibleMapInfoWindowAdapter> mapInfoWindowAdapterProvider) {
    instance.mapInfoWindowAdapter = DoubleCheck.lazy(mapInfoWindowAdapterProvider);
  }

  public static void injectLocationSearchModel(MainActivity instance,
      Provider<LocationSearchModel> locationSearchModelProvider) {
    instance.locationSearchModel = locationSearchModelProvider.get();
  }

  public static void injectMapFragment(MainActivity instance,
      Provider<MapFragment> mapFragmentProvider) {
    instance.mapFragment = mapFragmentProvider.get();
  }

  public static void injectMapIdleDetector(MainActivity instance,
      Provider<MapIdleDetector> mapIdleDetectorProvider) {
    instance.mapIdleDetector = mapIdleDetectorProvider.get();
  }

  public static void injectNotificationController(MainActivity instance,
      Provider<NotificationController> notificationControllerProvider) {
    instance.notificationController = notificationControllerProvider.get();
  }

  public static void injectViewmodel(MainActivity instance,
      Provider<MainActivityViewmodel> viewmodelProvider) {
    instance.viewmodel = viewmodelProvider.get();
  }

  public static void injectUserModel(MainActivity instance,
      Provider<UserModel> userModelProvider) {
    instance.userModel = userModelProvider.get();
  }
}
