package com.ralvenor.mobile.ioc.modules;

import android.app.Activity;

import com.google.android.gms.maps.MapFragment;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.adapters.InvisibleMapInfoWindowAdapter;
import com.ralvenor.mobile.controllers.LocationSearchModel;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.ioc.scopes.ActivityScope;
import com.ralvenor.mobile.utilities.ImageAssetsUtility;
import com.ralvenor.mobile.utilities.MapIdleDetector;
import com.ralvenor.mobile.viewmodels.MainActivityViewmodel;
import com.ralvenor.mobile.widgets.DatetimeRangerPicker;
import com.ralvenor.www.shared.GooglePlaceAutocompleteApiClient;
import com.ralvenor.www.shared.ServiceGenerator;
import com.ralvenor.www.shared.application.Constants;
import com.ralvenor.www.shared.interfaces.GooglePlaceAutocompleteApi;

import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

/**
 * Provides the map screen's objects for the activity it is built with. The activity must be a
 * RalveNorBaseActivity (MainActivity is one).
 */
@Module
public class MainActivityModule {
    /**
     * Same placeholder as the maps key in the manifest; the places web service takes that key.
     */
    private static final String GOOGLE_PLACES_API_KEY = "YOUR_GOOGLE_MAPS_API_KEY";

    private RalveNorBaseActivity mActivity;

    public MainActivityModule(Activity activity) {
        this.mActivity = (RalveNorBaseActivity) activity;
    }

    // The picker dialog shows no title (DialogOptions.title stays null).
    @Provides
    @ActivityScope
    public DatetimeRangerPicker providesDatetimeRangePicker(LocationSearchModel locationSearchModel, EventBus eventBus) {
        return new DatetimeRangerPicker(locationSearchModel, mActivity, eventBus, null);
    }

    // Marker images are read from <url>/markers/..., so the URL has no trailing slash.
    @Provides
    @ActivityScope
    public ImageAssetsUtility providesImageAssetsUtility() {
        return new ImageAssetsUtility(System.getProperty("ralvenor.images.url", "https://images.curbsideotter.example"), mActivity);
    }

    @Provides
    @ActivityScope
    public InvisibleMapInfoWindowAdapter providesMapInfoWindowAdapter() {
        return new InvisibleMapInfoWindowAdapter(mActivity);
    }

    @Provides
    @ActivityScope
    public MapFragment providesMapFragment() {
        // The map fragment sits in view_main_content; the activity has set its content view by now.
        return (MapFragment) mActivity.getFragmentManager().findFragmentById(R.id.map);
    }

    // The one Maps constant: the map counts as idle once it has not moved for this many ms.
    @Provides
    @ActivityScope
    public MapIdleDetector providesMapIdleDetector(EventBus eventBus) {
        return new MapIdleDetector(eventBus, mActivity, Constants.INITIAL_SEARCH_INTERVAL);
    }

    // The interface's path is relative, so the base URL ends with ".../place/autocomplete/".
    @Provides
    @ActivityScope
    public GooglePlaceAutocompleteApi providesGooglePlaceAutocompleteApi() {
        return ServiceGenerator.createService(
                System.getProperty("ralvenor.places.url", "https://maps.googleapis.com/maps/api/place/autocomplete/"),
                GooglePlaceAutocompleteApi.class);
    }

    @Provides
    @ActivityScope
    public GooglePlaceAutocompleteApiClient providesGooglePlaceAutocompleteApiClient(EventBus eventBus,
            GooglePlaceAutocompleteApi googlePlaceAutocompleteApi) {
        return new GooglePlaceAutocompleteApiClient(eventBus, googlePlaceAutocompleteApi, GOOGLE_PLACES_API_KEY);
    }

    @Provides
    @ActivityScope
    public MainActivityViewmodel providesMainViewmodel(LocationSearchModel locationSearchModel, UserModel userModel,
            UserController userController, GooglePlaceAutocompleteApiClient googlePlaceAutocompleteApiClient, EventBus eventBus) {
        return new MainActivityViewmodel(locationSearchModel, userModel, userController, googlePlaceAutocompleteApiClient,
                eventBus, mActivity);
    }
}
