/*
 * Builds the main screen's date and time range picker by handing a LocationSearchModel and the
 * EventBus to MainActivityModule.providesDatetimeRangePicker, which adds the module's stored
 * activity and a null last argument. The result is checked for null before it is returned. The
 * module keeps the activity it was built with, so every picker from this factory uses that same
 * activity.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.controllers.LocationSearchModel;
import com.ralvenor.mobile.widgets.DatetimeRangerPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Factory for MainActivityModule.providesDatetimeRangePicker.
 * Each get() calls the module method again; the component memoizes it with DoubleCheck.
 */
public final class MainActivityModule_ProvidesDatetimeRangePickerFactory implements Factory<DatetimeRangerPicker> {
  private final MainActivityModule module;

  private final Provider<LocationSearchModel> locationSearchModelProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Only records the providers; the model and bus are fetched later, in get().
   */
  public MainActivityModule_ProvidesDatetimeRangePickerFactory(
      MainActivityModule module,
      Provider<LocationSearchModel> locationSearchModelProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.locationSearchModelProvider = locationSearchModelProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public DatetimeRangerPicker get() {
    // The model is fetched before the event bus. A null picker raises a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.providesDatetimeRangePicker(
            locationSearchModelProvider.get(),
            eventBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DatetimeRangerPicker> create(
      MainActivityModule module,
      Provider<LocationSearchModel> locationSearchModelProvider,
      Provider<EventBus> eventBusProvider) {
    return new MainActivityModule_ProvidesDatetimeRangePickerFactory(
        module,
        locationSearchModelProvider,
        eventBusProvider);
  }
}
