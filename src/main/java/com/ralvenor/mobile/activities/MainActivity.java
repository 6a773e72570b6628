/*
 * Runs the main map screen. It takes search, user, reservation, notification and walkthrough
 * events from the event bus. It turns location search results into map markers, moves the camera,
 * and switches between the map, the search filter, single-location view, event view and drawer
 * page fragments by setting viewmodel flags. Marker state is shared across several fields:
 * currentMarkers maps each location id to its marker, and the same id is written into the marker's
 * snippet; currentSelectedLocationMarker and currentSearchPinMarker hold the selected marker and
 * the search pin. Marker images arrive through asynchronous callbacks, and
 * checkMarkerDisplayStatus posts AllLocationMarkersDisplayedEvent once every marker has arrived or
 * failed. A Google credentials client requests, saves, deletes and disables saved sign-in
 * credentials, with resolution dialogs reporting back through onActivityResult.
 */
package com.ralvenor.mobile.activities;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.adapters.InvisibleMapInfoWindowAdapter;
import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.EventsLoggingController;
import com.ralvenor.mobile.controllers.LocationSearchModel;
import com.ralvenor.mobile.controllers.NotificationController;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.databinding.ActivityMainBinding;
import com.ralvenor.mobile.events.ActivityDataEvent;
import com.ralvenor.mobile.events.AllLocationMarkersDisplayedEvent;
import com.ralvenor.mobile.events.AppStartedEvent;
import com.ralvenor.mobile.events.DatetimeBarClickedEvent;
import com.ralvenor.mobile.events.DatetimeRangeChangeRequestedEvent;
import com.ralvenor.mobile.events.EventViewRequestedEvent;
import com.ralvenor.mobile.events.FcmMessageReceivedEvent;
import com.ralvenor.mobile.events.LocationImageClickedEvent;
import com.ralvenor.mobile.events.LocationSelectedEvent;
import com.ralvenor.mobile.events.MainActivityCreatedEvent;
import com.ralvenor.mobile.events.MapCameraIdleEvent;
import com.ralvenor.mobile.events.MapReadyEvent;
import com.ralvenor.mobile.events.MenuItemSelectedEvent;
import com.ralvenor.mobile.events.NotificationMessageReceivedAtLaunchEvent;
import com.ralvenor.mobile.events.ReservationRequestPendingEvent;
import com.ralvenor.mobile.events.SelectedMarkerDisplayedEvent;
import com.ralvenor.mobile.fragments.AccountFragment;
import com.ralvenor.mobile.fragments.HelpFragment;
import com.ralvenor.mobile.fragments.RalveNorBaseFragment;
import com.ralvenor.mobile.fragments.PromotionsFragment;
import com.ralvenor.mobile.fragments.ReservationsFragment;
import com.ralvenor.mobile.fragments.SearchFilterFragment;
import com.ralvenor.mobile.fragments.ShareFragment;
import com.ralvenor.mobile.utilities.FormatterHelpers;
import com.ralvenor.mobile.utilities.ImageAssetsUtility;
import com.ralvenor.mobile.utilities.ImageAssetsUtility.CustomMarkerCreateCallBack;
import com.ralvenor.mobile.utilities.MapIdleDetector;
import com.ralvenor.mobile.viewmodels.FavoriteLocationSwitchViewmodel;
import com.ralvenor.mobile.viewmodels.ImageViewerActivityViewmodel;
import com.ralvenor.mobile.viewmodels.LocationViewmodel;
import com.ralvenor.mobile.viewmodels.MainActivityViewmodel;
import com.ralvenor.mobile.widgets.DatetimeRangerPicker;
import com.ralvenor.www.apiclient.events.CurrentUserLogoutSucceededEvent;
import com.ralvenor.www.apiclient.events.FavoriteLocationDataRequestStartedEvent;
import com.ralvenor.www.apiclient.events.LocationSearchFailedEvent;
import com.ralvenor.www.apiclient.events.LocationSearchStartedEvent;
import com.ralvenor.www.apiclient.events.LocationSearchSucceededEvent;
import com.ralvenor.www.apiclient.events.NotificationRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.ReservationRequestStartedEvent;
import com.ralvenor.www.apiclient.events.ReservationRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.UserRequestFailedEvent;
import com.ralvenor.www.apiclient.events.UserRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.WalkthroughRequestSucceededEvent;
import com.ralvenor.www.apiclient.formatters.Location;
import com.ralvenor.www.apiclient.formatters.PushNotificationMessage;
import com.ralvenor.www.apiclient.formatters.Search;
import com.ralvenor.www.apiclient.formatters.SearchResults;
import com.ralvenor.www.apiclient.formatters.Venue;
import com.ralvenor.www.apiclient.helpers.ClientSearchState;
import com.ralvenor.www.apiclient.helpers.FavoriteLocationsDataRequestType;
import com.ralvenor.www.apiclient.helpers.UserRequestType;
import com.ralvenor.www.shared.Utilities.StringUtility;
import com.ralvenor.www.shared.application.Constants;

import dagger.Lazy;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity
    extends RalveNorBaseActivity
    implements OnMapReadyCallback, GoogleMap.CancelableCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

  private static String TAG = "MainActivity";
  /**
   * Held for the whole of onLocationSearchSucceeded, so one results event is checked and applied
   * at a time. Each early return unlocks before leaving.
   */
  private final Lock lock = new ReentrantLock();
  @Inject
  MapFragment mapFragment;
  @Inject
  MainActivityViewmodel viewmodel;
  @Inject
  LocationSearchModel locationSearchModel;
  @Inject
  public UserController userController;
  @Inject
  UserModel userModel;
  @Inject
  ImageAssetsUtility imageAssetsUtility;
  @Inject
  MapIdleDetector mapIdleDetector;
  @Inject
  NotificationController notificationController;
  /**
   * Lazy, so the adapter is only built on the first get(). onMapReady makes that call.
   */
  @Inject
  Lazy<InvisibleMapInfoWindowAdapter> mapInfoWindowAdapter;
  @Inject
  Lazy<DatetimeRangerPicker> datetimeRangerPicker;
  /**
   * Filled by ButterKnife in injectDependency, so it is null before that call.
   */
  @BindView(R.id.drawer_layout)
  DrawerLayout drawerLayout;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  /**
   * Created by DataBindingUtil.setContentView in onCreate, which also makes the layout this
   * activity's content view.
   */
  private ActivityMainBinding binding;
  private ActionBarDrawerToggle drawerToggle;
  private GoogleMap map;
  /**
   * Maps a location id to its marker on the map. The id is also the marker's snippet, so a clicked
   * marker can be traced back to its location. A datetime search replaces the whole map with a new
   * empty HashMap after map.clear().
   */
  private Map<Integer, Marker> currentMarkers = new HashMap<>();
  /**
   * Marker drawn in the "current" style for the selected location. The same object is also stored
   * in currentMarkers under that location's id, so removing one usually means updating both.
   */
  private Marker currentSelectedLocationMarker;
  /**
   * Search pin marker, whose snippet is the literal "search". New, non-additional searches remove
   * it, and additional searches keep it.
   */
  private Marker currentSearchPinMarker;
  /**
   * Number of location marker images that failed to load in the current round.
   * prepareMapWithSearchResults resets it and checkMarkerDisplayStatus reads it.
   */
  private int failedMarkerCount;
  /**
   * Set when the search pin image fails, so checkMarkerDisplayStatus can still count the round as
   * finished without a pin.
   */
  private boolean searchPinLoadFailed;
  /**
   * Non-null while the search filter fragment is attached; clearSearchFilterFragment removes it
   * and resets this to null.
   */
  private Fragment searchFilterFragment;
  /**
   * Drawer page fragment now shown in R.id.main_fragment, or null when the map is shown.
   */
  private Fragment currentFragment;
  /**
   * Built in initialize with auto-management. Every credential call checks isConnected before use,
   * except disableAutoSignIn.
   */
  private GoogleApiClient credentialsApiClient;
  /**
   * True while a resolution dialog started by resolveResult is open, so a second one is not
   * started. onActivityResult clears it for the read, hint and save request codes.
   */
  private boolean isApiClientResolving = false;

  /**
   * Handles data returned to <code>MainActivity</code> from other activities, such as the
   * Google API resolutions started by this activity.
   *
   * @param requestCode Local identifier of the request this method is call back for.
   * @param resultCode Result identifier of the request
   * @param data Data returned with this method.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    EventsLoggingController.logInfo(
        TAG + "onActivityResult:" + requestCode + ":" + resultCode + ":" + data);
    // Three groups of request codes: credential read or hint, credential save, and resolution of a
    // failed credentials client connection.
    switch (requestCode) {
      case Constants.REQUEST_CODE_RC_HINT:
      case Constants.REQUEST_CODE_RC_READ:
        if (resultCode == RESULT_OK) {
          // processRetrievedCredential records the credential only when its second argument is
          // false. So a credential from REQUEST_CODE_RC_READ is kept, and one from
          // REQUEST_CODE_RC_HINT is not.
          Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
          boolean isStoredCredentials = requestCode == Constants.REQUEST_CODE_RC_HINT;
          processRetrievedCredential(credential, isStoredCredentials);
          // requestCredentials leaves AppStartedEvent unposted when a resolution is required. It
          // is posted here instead, whether or not the user picked a credential.
          eventBus.post(new AppStartedEvent());
        } else {
          EventsLoggingController.logInfo("Credential Read: NOT OK");
          eventBus.post(new AppStartedEvent());
        }
        // Clearing the flag lets resolveResult start a later resolution.
        isApiClientResolving = false;
        break;
      case Constants.REQUEST_CODE_RC_SAVE:
        if (resultCode == RESULT_OK) {
          EventsLoggingController.logInfo("Credential Save: OK");
        } else {
          EventsLoggingController.logInfo("Credential Save: NOT OK");
          // Forgetting the credential matters because storeCredentials returns early while
          // DeviceContext.credential is non-null. Without this, a later login could never try to
          // save again.
          DeviceContext.credential = null;
        }
        isApiClientResolving = false;
        break;
      case Constants.REQUEST_CODE_GOOGLE_API_CLIENT:
        if (resultCode == RESULT_OK) {
          // Reconnects only when the user finished the connection resolution; any other result
          // leaves the client unconnected.
          credentialsApiClient.connect();
        }
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before injectDependency, because ButterKnife.bind looks up drawerLayout and
    // toolbar in the content view that this call sets.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
    // The viewmodel is null until injection, so this call has to come before binding.setVm.
    injectDependency();
    binding.setVm(viewmodel);
    // initialize uses the bound views and the injected mapFragment, so it runs last.
    initialize();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Asks for saved credentials only when none is held and no save is waiting. This keeps each
    // start from repeating a request that already succeeded.
    if (DeviceContext.credential == null && !DeviceContext.credentialSavePending) {
      requestCredentials();
    }
    Branch.BranchUniversalReferralInitListener branchReferralInitListener =
        new Branch.BranchUniversalReferralInitListener() {
          @Override
          public void onInitFinished(BranchUniversalObject branchUniversalObject,
              LinkProperties linkProperties, BranchError error) {
            if (error != null) {
              EventsLoggingController.logInfo(error.getMessage());
            }
          }
        };

    // Starts the Branch session with the data URI of the current intent; errors are only logged.
    Branch.getInstance().initSession(branchReferralInitListener, this.getIntent().getData(), this);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // Replacing the intent makes the next onStart pass the new link data to Branch.
    this.setIntent(intent);
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override public void initialize() {
    super.initialize();
    // enableAutoManage ties the client to this activity's lifecycle, connecting and disconnecting
    // it with the activity. Failures it can't resolve on its own go to onConnectionFailed.
    credentialsApiClient = new GoogleApiClient.Builder(this)
        .addConnectionCallbacks(this)
        .enableAutoManage(this, this)
        .addApi(Auth.CREDENTIALS_API)
        .build();
    // The permission callback and onMapReady can finish in either order. The callback posts
    // MainActivityCreatedEvent only if map is already set, and onMapReady posts it only if
    // permissionController.requestCompleted is set.
    initializePermissions();
    initializeToolbar();
    final MainActivity drawerContext = this;
    // Opening the drawer hides the keyboard and disables the reserve button. Closing it re-enables
    // the button unless a page fragment is showing.
    drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open,
        R.string.drawer_close) {
      @Override
      public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        invalidateOptionsMenu();
        drawerContext.hideKeyboard();
        viewmodel.isDrawerOpen.set(true);
        viewmodel.reserveButton.enabled = false;
      }

      @Override
      public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        invalidateOptionsMenu();
        viewmodel.isDrawerOpen.set(false);
        if (!viewmodel.isFragmentMode.get()) viewmodel.reserveButton.enabled = true;
      }

      @Override
      public void onDrawerSlide(View drawerView, float slideOffset) {
        super.onDrawerSlide(drawerView, slideOffset);
        // slideOffset runs from 0 to 1, so the toolbar fades from alpha 1.0 to 0.5. For example, a
        // half-open drawer (0.5) gives 1.0 - 0.25 = 0.75.
        toolbar.setAlpha(1.0F - slideOffset / 2.0F);
      }
    };
    // Runs when the toolbar shows the up arrow instead of the drawer icon. An open search filter
    // is closed first; otherwise single-location view is closed. With both open, one tap closes
    // only the filter.
    drawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (viewmodel.isSingleLocationMode.get() && viewmodel.isSearchFilterMode.get()) {
          toggleSearchFilterView();
          return;
        }
        if (viewmodel.isSingleLocationMode.get()) {
          toggleSingleLocationView();
        } else if (viewmodel.isSearchFilterMode.get()) {
          toggleSearchFilterView();
        }
      }
    });
    drawerLayout.addDrawerListener(drawerToggle);
    // Posted to the drawer's message queue, so the indicator sync runs after initialize has
    // returned.
    drawerLayout.post(new Runnable() {
      @Override
      public void run() {
        drawerToggle.syncState();
      }
    });
    // The map arrives later through onMapReady; until then map is null and map-dependent methods
    // return early or are skipped.
    mapFragment.getMapAsync(this);
  }

  @Override public void injectDependency() {
    // ButterKnife fills the @BindView fields, then the Dagger component made by the application
    // fills the @Inject fields.
    ButterKnife.bind(this);
    ((RalveNorApplication) getApplication()).createMainActivityComponent(this).inject(this);
  }

  /**
   * Releases the component that createMainActivityComponent made in injectDependency.
   */
  @Override public void clearIocComponents() {
    ((RalveNorApplication) getApplication()).releaseMainActivityComponent();
  }

  @Override
  public void onBackPressed() {
    // Back closes one layer at a time, in this order: drawer, search filter, single-location view,
    // page fragment, non-map mode, search input. The system handles back only when none of these
    // is active.
    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
      drawerLayout.closeDrawers();
    } else if (viewmodel.isSearchFilterMode.get()) {
      toggleSearchFilterView();
    } else if (viewmodel.isSingleLocationMode.get()) {
      toggleSingleLocationView();
    } else if (viewmodel.isFragmentMode.get()) {
      this.clearFragmentAsync(true);
    } else if (!viewmodel.isMapMode.get()) {
      viewmodel.isMapMode.set(true);
    } else if (viewmodel.isSearchInputMode.get()) {
      viewmodel.isSearchInputMode.set(false);
    }
    // Let the system handle the back press
    else {
      super.onBackPressed();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Returning false means no options menu is shown for this activity.
    return false;
  }

  /**
   * Sets animationInProgress and disables the idle detector before moving the camera, so the
   * animation's own movement does not start an additional search from onMapCameraIdle. onFinish
   * and onCancel restore both flags, because this activity is the animation's CancelableCallback.
   */
  private void animateMap(MapAnimationType animationType) {
    viewmodel.animationInProgress.set(true);
    mapIdleDetector.disable();
    LocationViewmodel currentLocationViewmodel;
    switch (animationType) {
      // Zooms to level 16 over the search point in 1000 ms. If there is no current search, no
      // animation is started.
      case afterSearch:
        LatLng searchMarkerMapLocation = getSearchLatLng();
        if (searchMarkerMapLocation != null) {
          map.animateCamera(CameraUpdateFactory.newLatLngZoom(searchMarkerMapLocation, 16.0F), 1000,
              this);
        }
        break;
      // Pans to the selected location over 300 ms and keeps the current zoom.
      case afterMarkerClick:
        currentLocationViewmodel = viewmodel.getCurrentLocation();
        LatLng currentLocationMarkerMapLocation = new LatLng(currentLocationViewmodel.location.getLatitude(),
            currentLocationViewmodel.location.getLongitude());
        map.animateCamera(CameraUpdateFactory.newLatLng(currentLocationMarkerMapLocation), 300,
            this);
        break;
      default:
        // No animation was started, so no callback will come; the flag is cleared here instead.
        viewmodel.animationInProgress.set(false);
        break;
    }
  }

  /**
   * A search counts as fully displayed once every location has either a marker or a recorded
   * failure, and the search pin exists. Example: with 5 locations, 4 markers plus 1 failure makes
   * 5. A null location set counts as complete. If the pin fails to load, the failure counts in
   * place of the pin.
   */
  private void checkMarkerDisplayStatus(ClientSearchState clientSearchState) {
    // currentMarkers also holds markers kept from earlier searches whose ids are still in
    // currentLocations, because prepareMapWithSearchResults removes only the others. Those kept
    // markers count toward the total.
    if ((viewmodel.currentLocations.get() == null ||
        currentMarkers.size() + failedMarkerCount == viewmodel.currentLocations.get().size()
    ) && (currentSearchPinMarker != null || searchPinLoadFailed)) {
      eventBus.post(new AllLocationMarkersDisplayedEvent(clientSearchState));
    }
  }

  /**
   * Removes the page fragment with only an exit animation, sliding right or left. It does nothing
   * when no fragment is shown.
   */
  private void clearFragment(boolean slideRight) {
    if (currentFragment != null) {
      FragmentTransaction transaction =
          getSupportFragmentManager().beginTransaction();
      transaction.setCustomAnimations(0, slideRight ? R.anim.slide_out_right : R.anim.slide_out_left);
      transaction.remove(currentFragment).commit();
      currentFragment = null;
    }
  }

  /**
   * Removes the fragment at once but resets the viewmodel flags only after twice
   * transition_animation_duration. For example, a 250 ms duration changes the flags after 500 ms.
   * The reserve button is re-enabled only if the drawer is closed by then.
   */
  private void clearFragmentAsync(boolean slideRight) {
    clearFragment(true);
    delayedRun(new Runnable() {
      @Override public void run() {
        viewmodel.fragment.set("");
        viewmodel.isFragmentMode.set(false);
        if(!viewmodel.isDrawerOpen.get()) viewmodel.reserveButton.enabled = true;
      }
    } , getResources().getInteger(R.integer.transition_animation_duration) * 2);
  }

  /**
   * Removes the filter fragment with the slide_down_out exit animation and forgets it; it does
   * nothing when none is attached.
   */
  private void clearSearchFilterFragment() {
    if (searchFilterFragment != null) {
      FragmentTransaction transaction =
          getSupportFragmentManager().beginTransaction();
      transaction.setCustomAnimations(0, R.anim.slide_down_out);
      transaction.remove(searchFilterFragment).commit();
      searchFilterFragment = null;
    }
  }

  /**
   * The location id is stored as a decimal string in the snippet; switchCurrentSelectedMarker and
   * prepareMapWithSearchResults read it back with Integer.parseInt. The marker is added to the map
   * here, but callers must record it in currentMarkers.
   */
  private Marker createLocationMapMarker(Location location, Bitmap bitmap) {
    Marker marker;
    BitmapDescriptor markerImage = BitmapDescriptorFactory.fromBitmap(bitmap);
    LatLng markerLocation = new LatLng(location.getLatitude(), location.getLongitude());
    MarkerOptions markerOptions = new MarkerOptions().position(markerLocation).icon(markerImage)
        .snippet(Integer.toString(location.getId()));
    marker = map.addMarker(markerOptions);
    return marker;
  }

  /**
   * The "search" snippet lets switchCurrentSelectedMarker ignore clicks on the pin. Returns null,
   * without adding anything, when there is no current search.
   */
  private Marker createSearchMapMarker(Bitmap bitmap) {
    Marker marker;
    BitmapDescriptor markerImage = BitmapDescriptorFactory.fromBitmap(bitmap);
    LatLng searchMarkerLocation = getSearchLatLng();
    if (searchMarkerLocation != null) {
      MarkerOptions markerOptions =
          new MarkerOptions().position(searchMarkerLocation).icon(markerImage).snippet("search");
      marker = map.addMarker(markerOptions);
      return marker;
    }
    return null;
  }

  /**
   * Built from locationSearchModel's current search, or null when no search has been applied yet.
   */
  private LatLng getSearchLatLng(){
    Search currentSearch = locationSearchModel.getCurrentSearch();
    if (currentSearch == null) {
      return null;
    }
    return new LatLng(currentSearch.getLatitude(), currentSearch.getLongitude());
  }

  /**
   * Search history from the local store, under key_search_history with an empty default list, is
   * loaded only when write-external-storage permission is granted.
   */
  private void initializePermissions() {
    final MainActivity mainActivity = this;
    permissionController.initializeStartingPermissions(this, new Runnable() {
      @Override public void run() {
        if (permissionController.checkPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
          List<com.ralvenor.www.shared.models.Prediction> searchSuggestions =
              localStoreController.get("key_search_history", new ArrayList<com.ralvenor.www.shared.models.Prediction>());
          viewmodel.searchSuggestions.set(searchSuggestions);
        }
        // Finishes startup here only if onMapReady has already run; otherwise onMapReady posts the
        // event.
        if (map != null) {
          dismissProgress();
          eventBus.post(new MainActivityCreatedEvent(mainActivity));
        }
      }
    });
  }

  /**
   * Uses the toolbar as the action bar, with the title hidden and the home area shown for the
   * drawer toggle.
   */
  private void initializeToolbar() {
    setSupportActionBar(toolbar);
    this.getSupportActionBar().setDisplayShowTitleEnabled(false);
    this.getSupportActionBar().setDisplayShowHomeEnabled(true);
  }

  /**
   * Returns false when the map or marker is null. The check uses the bounding box of the visible
   * region.
   */
  private boolean isMarkerInVisibleBounds(Marker marker) {
    if (map == null || marker == null) return false;
    LatLngBounds curScreen = map.getProjection().getVisibleRegion().latLngBounds;
    return curScreen.contains(marker.getPosition());
  }

  /**
   * Brings the map's markers in line with the new currentLocations before
   * showLocationSearchResults draws what is missing. That method only draws ids not already in
   * currentMarkers, so any marker that must change style is removed here.
   */
  private void prepareMapWithSearchResults(final ClientSearchState clientSearchState) {
    // Reset for this round of image callbacks; checkMarkerDisplayStatus counts from zero.
    failedMarkerCount = 0;
    searchPinLoadFailed = false;
    // Only non-additional searches drop the old pin. An additional search keeps it, and
    // showLocationSearchResults then skips requesting a new one.
    if (currentSearchPinMarker != null && !clientSearchState.isAdditionalSearch) {
      currentSearchPinMarker.remove();
      currentSearchPinMarker = null;
    }
    // A datetime search removes every marker and forgets all references, so every marker for the
    // new results is drawn from scratch.
    if (clientSearchState.isDatetimeSearch) {
      map.clear();
      currentSelectedLocationMarker = null;
      currentSearchPinMarker = null;
      currentMarkers = new HashMap<Integer, Marker>();
    }
    // The current location needs a marker in the "current" style. Example: selected marker for id
    // 12, current location now id 7. Marker 12 is removed, and 7's plain marker is removed too; 7
    // is redrawn as current, and 12 as plain if it is still in the results. If the ids match, the
    // selected marker stays.
    if (viewmodel.getCurrentLocation() != null) {
      int currentLocationId = viewmodel.getCurrentLocation().location.getId();
      if (currentSelectedLocationMarker != null) {
        int prevSelectedLocationId = Integer.parseInt(currentSelectedLocationMarker.getSnippet());
        if (prevSelectedLocationId != currentLocationId) {
          currentSelectedLocationMarker.remove();
          currentSelectedLocationMarker = null;
          currentMarkers.remove(prevSelectedLocationId);
          Marker currentLocationMarker = currentMarkers.get(currentLocationId);
          if (currentLocationMarker != null) {
            currentLocationMarker.remove();
            currentMarkers.remove(currentLocationId);
          }
        }
      } else {
        // No selected marker exists, so any plain marker for the current location is removed and
        // will be redrawn in the current style.
        Marker currentLocationMarker = currentMarkers.get(currentLocationId);
        if (currentLocationMarker != null) {
          currentLocationMarker.remove();
          currentMarkers.remove(currentLocationId);
        }
      }
    } else if (currentSelectedLocationMarker != null){
        // With no current location, the old selected marker is removed completely; it is redrawn
        // plain if its location is still in the results.
        int prevSelectedLocationId = Integer.parseInt(currentSelectedLocationMarker.getSnippet());
        currentSelectedLocationMarker.remove();
        currentSelectedLocationMarker = null;
        currentMarkers.remove(prevSelectedLocationId);
    }
    // Iterates over a copy of the key set so that removing entries does not break the loop.
    // Markers whose id is absent from currentLocations are removed, and all of them are removed
    // when currentLocations is null.
    for (Integer id : new ArrayList<>(currentMarkers.keySet())) {
      if (!(viewmodel.currentLocations.get() != null && viewmodel.currentLocations.get()
          .containsKey(id))) {
        currentMarkers.get(id).remove();
        currentMarkers.remove(id);
      }
    }
  }

  /**
   * Runs on both success and failure, so every progress indicator started in
   * onLocationSearchStarted is turned off either way.
   */
  private void preprocessSearchDone() {
    dismissProgress();
    viewmodel.additionalSearchInProgress.set(false);
    viewmodel.bar.isDatetimeSearchInProgress.set(false);
  }

  /**
   * Does nothing before the map is ready. The bottom padding is the anchor's height plus its
   * bottom margin; for example, a 120 px view with a 16 px margin gives 136. A null anchor gives
   * zero padding.
   */
  public void setMapPadding(View anchorView, boolean clear) {
    if (map != null) {
      if (clear) {
        map.setPadding(0, 0, 0, 0);
      } else {
        int bottomPadding = 0;
        ViewGroup.MarginLayoutParams anchorLayoutParams = null;
        if (anchorView != null) {
          anchorLayoutParams = (ViewGroup.MarginLayoutParams) anchorView.getLayoutParams();
        }
        if (anchorLayoutParams != null) {
          bottomPadding = anchorView.getHeight() + anchorLayoutParams.bottomMargin;
        }
        map.setPadding(0, 0, 0, bottomPadding);
      }
    }
  }

  private void showLocationSearchResults(final ClientSearchState clientSearchState) {
    final Search search =
        ((SearchResults) locationSearchModel.getCurrentLocationSearchResults().getData()).getSearch();

    // Works on a copy of the current location values; it is empty when currentLocations is null.
    List<Location> locations = new ArrayList<>();
    if (viewmodel.currentLocations.get() != null) {
      locations.addAll(
          viewmodel.currentLocations.get().values());
    }

    String alertMessage = locationSearchModel.getCurrentLocationSearchResults().getMessage();
    Venue venue = ((SearchResults) locationSearchModel.getCurrentLocationSearchResults().getData()).getVenue();
    // A venue with events but no locations switches to event mode and returns without drawing
    // markers or the pin. This only happens for a search that is not additional, not an event
    // search and not one where the event was dismissed. processingSearchResults is cleared here
    // because AllLocationMarkersDisplayedEvent, which would clear it, is never posted.
    if(venue != null && venue.getEvents().size() > 0 && locations.size() <= 0){
      if(!clientSearchState.isAdditionalSearch && !clientSearchState.isEventSearch
          && !clientSearchState.isEventDismissed) {
        viewmodel.isEventMode.set(true);
        viewmodel.processingSearchResults.set(false);
        return;
      }
    } else if (locations.size() <= 0 && !TextUtils.isEmpty(alertMessage)) {
      // The server's message is shown only for new searches, after leaving single-location view.
      if(clientSearchState.isNewSearch) {
        if (viewmodel.isSingleLocationMode.get()) {
          toggleSingleLocationView();
        }
        showAlert(resourceString(R.string.dialog_title_search), alertMessage,
            resourceString(R.string.dialog_button_ok), null);
      }
    }
    // Requests a marker image only for locations without a marker. The selected location gets the
    // "current" style (second argument true); the others get the plain style. Each callback then
    // runs checkMarkerDisplayStatus.
    for (final Location loc : locations) {
      boolean isFav = userModel.getFavoriteLocation(loc.getId()) != null;
      if (!currentMarkers.containsKey(loc.getId())) {
        if (loc.getId().intValue() == viewmodel.getCurrentLocation().location.getId().intValue()) {
          Locale locale = FormatterHelpers.getLocationLocale(loc);
          // The price is formatted in the location's own locale. The reserve caption joins
          // label_reserve_for and that price with a space.
          viewmodel.getCurrentLocation().price.set(StringUtility.getCurrencyString(loc.getPrice(), locale));
          viewmodel.reserveButton.caption.set(
              resourceString(R.string.label_reserve_for) + " " + viewmodel.getCurrentLocation().price.get());
          imageAssetsUtility.getCustomMapMarker(loc, true, isFav,
              new CustomMarkerCreateCallBack() {
                @Override
                public void customMarkerCreated(Bitmap bitmap) {
                  Marker marker = createLocationMapMarker(loc, bitmap);
                  currentSelectedLocationMarker = marker;
                  currentMarkers.put(loc.getId(), marker);
                  checkMarkerDisplayStatus(clientSearchState);
                }

                @Override
                public void markerLoadFailed() {
                  Log.e(TAG, "current location markerLoadFailed()");
                  // A failure counts toward completeness, so one broken image does not keep
                  // AllLocationMarkersDisplayedEvent from firing.
                  failedMarkerCount += 1;
                  checkMarkerDisplayStatus(clientSearchState);
                }
              });
        } else {
          imageAssetsUtility.getCustomMapMarker(loc, false, isFav,
              new CustomMarkerCreateCallBack() {
                @Override
                public void customMarkerCreated(Bitmap bitmap) {
                  Marker marker = createLocationMapMarker(loc, bitmap);
                  currentMarkers.put(loc.getId(), marker);
                  checkMarkerDisplayStatus(clientSearchState);
                }

                @Override
                public void markerLoadFailed() {
                  Log.e(TAG, "spot markerLoadFailed()");
                  failedMarkerCount += 1;
                  checkMarkerDisplayStatus(clientSearchState);
                }
              });
        }
      }
    }
    // Checks once after the loop. This covers the case where every location already had a marker
    // and the pin is kept, so no callback would run the check.
    checkMarkerDisplayStatus(clientSearchState);
    // The pin is requested for every non-additional search, and for an additional one only when no
    // pin exists.
    if (!clientSearchState.isAdditionalSearch || currentSearchPinMarker == null) {
      imageAssetsUtility.getSearchPinMarker(new CustomMarkerCreateCallBack() {
        @Override
        public void customMarkerCreated(Bitmap bitmap) {
          currentSearchPinMarker = createSearchMapMarker(bitmap);
          checkMarkerDisplayStatus(clientSearchState);
        }

        @Override
        public void markerLoadFailed() {
          Log.e(TAG, "search pin markerLoadFailed()");
          searchPinLoadFailed = true;
          checkMarkerDisplayStatus(clientSearchState);
        }
      });
    }
  }

  /**
   * Compares the drawer item text with the nav strings to choose the page fragment; any other
   * text, including search, does nothing. The new page replaces the old one in R.id.main_fragment,
   * tagged with viewmodel.fragment, and the reserve button is disabled.
   */
  private void startPageFragment(String fragment) {
    RalveNorBaseFragment pageFragment = null;
    if (fragment.equals(getString(R.string.nav_item_account))) {
      pageFragment = new AccountFragment();
    } else if (fragment.equals(getString(R.string.nav_item_help))) {
      pageFragment = new HelpFragment();
    } else if (fragment.equals(getString(R.string.nav_item_share))) {
      pageFragment = new ShareFragment();
    } else if (fragment.equals(getString(R.string.nav_item_promotions))) {
      pageFragment = new PromotionsFragment();
    } else if (fragment.equals(getString(R.string.nav_item_reservations))) {
      pageFragment = new ReservationsFragment();
    }
    if (pageFragment != null) {
      clearFragment(false);
      FragmentTransaction transaction =
          getSupportFragmentManager().beginTransaction();
      transaction.setCustomAnimations(R.anim.slide_in_right, 0);
      transaction.replace(R.id.main_fragment, pageFragment, viewmodel.fragment.get()).commit();
      currentFragment = pageFragment;
      viewmodel.isFragmentMode.set(true);
      viewmodel.reserveButton.enabled = false;
    }
  }

  /**
   * Always builds a new filter fragment, replacing any attached one, then toggles filter mode.
   */
  private void startSearchFilterFragment() {
    SearchFilterFragment searchFilterFragment = new SearchFilterFragment();
    clearSearchFilterFragment();
    FragmentTransaction transaction =
        getSupportFragmentManager().beginTransaction();
    transaction.setCustomAnimations(R.anim.slide_up_in, 0);
    transaction.replace(R.id.search_filter_fragment, searchFilterFragment, "SearchFilterFragment")
        .commit();
    this.searchFilterFragment = searchFilterFragment;
    this.toggleSearchFilterView();
  }

  /**
   * Clicks on the search pin, clicking the already-selected location, or having no current
   * location change nothing. Otherwise two separate image requests run: the new location is
   * redrawn in the current style and becomes current, and the old one is redrawn plain. Each
   * callback touches only its own id in currentMarkers.
   */
  private void switchCurrentSelectedMarker(Marker marker, final boolean showAlert) {
    String markerSnippet = marker.getSnippet();
    if (markerSnippet.equals("search")) return;
    final int newLocationId = Integer.parseInt(markerSnippet);
    if (viewmodel.getCurrentLocation() != null) {
      final int prevCurrentId = viewmodel.getCurrentLocation().location.getId();
      if (prevCurrentId != newLocationId) {
        // Both locations are read from currentLocations by id, and their favourite state decides
        // the marker images.
        final Location newLocation = viewmodel.currentLocations.get().get(newLocationId);
        final Location oldCurrentLocation = viewmodel.currentLocations.get().get(prevCurrentId);
        final boolean newIsFav = userModel.getFavoriteLocation(newLocation.getId()) != null;
        final boolean oldIsFav = userModel.getFavoriteLocation(oldCurrentLocation.getId()) != null;
        final MainActivity context = this;
        imageAssetsUtility.getCustomMapMarker(newLocation, true, newIsFav,
            new CustomMarkerCreateCallBack() {
              @Override
              public void customMarkerCreated(Bitmap bitmap) {
                // Drops the old selected marker and any plain marker for the new id before storing
                // the new marker in both fields.
                Marker marker = createLocationMapMarker(newLocation, bitmap);
                if(currentSelectedLocationMarker != null) {
                  currentSelectedLocationMarker.remove();
                }
                Marker currentMarker = currentMarkers.get(newLocation.getId());
                if (currentMarker != null) {
                  currentMarker.remove();
                }
                currentMarkers.remove(newLocation.getId());
                currentSelectedLocationMarker = marker;
                currentMarkers.put(newLocation.getId(), marker);
                FavoriteLocationSwitchViewmodel favoriteLocationSwitchViewmodel =
                    new FavoriteLocationSwitchViewmodel(newLocation, userController, userModel, context);
                LocationViewmodel locationViewmodel =
                    new LocationViewmodel(newLocation, false, true,
                        favoriteLocationSwitchViewmodel, context);
                // After the new current location is set, the reserve caption is rebuilt from its
                // price, and SelectedMarkerDisplayedEvent opens the info window and pans to it.
                viewmodel.setCurrentLocation(locationViewmodel, showAlert);
                viewmodel.reserveButton.caption.set(
                    resourceString(R.string.label_reserve_for) + " " + viewmodel.getCurrentLocation().price.get());
                eventBus.post(new SelectedMarkerDisplayedEvent());
              }

              @Override
              public void markerLoadFailed() {
                // On failure the new location's image is only logged, and the current location and
                // markers stay as they were.
                Log.e(TAG, "switchCurrentSelectedMarker() markerLoadFailed() for new marker. Sorry " +
                    "user, sucks to be you. \u00af\\_(\u30c4)_/\u00af ");
              }
            });
        imageAssetsUtility.getCustomMapMarker(oldCurrentLocation, false, oldIsFav,
            new CustomMarkerCreateCallBack() {
              @Override
              public void customMarkerCreated(Bitmap bitmap) {
                // Replaces the old location's marker with a plain one, under the same id.
                Marker marker = createLocationMapMarker(oldCurrentLocation, bitmap);
                Marker currentMarker = currentMarkers.get(oldCurrentLocation.getId());
                if (currentMarker != null) {
                  currentMarker.remove();
                }
                currentMarkers.remove(oldCurrentLocation.getId());
                currentMarkers.put(oldCurrentLocation.getId(), marker);
              }

              @Override
              public void markerLoadFailed() {
                Log.e(TAG, "switchCurrentSelectedMarker() markerLoadFailed() for old marker. Sorry " +
                    "user, sucks to be you. \u00af\\_(\u30c4)_/\u00af ");
              }
            });
      }
    }
  }

  /**
   * Closing removes the fragment at once but restores the drawer indicator and clears the flag
   * after one transition_animation_duration. The drawer stays locked if single-location view is
   * still on. Opening locks the drawer closed and shows the up arrow.
   */
  private void toggleSearchFilterView() {
    if (viewmodel.isSearchFilterMode.get()) {
      clearSearchFilterFragment();
      delayedRun(new Runnable() {
        @Override public void run() {
          if(!viewmodel.isSingleLocationMode.get()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            drawerToggle.setDrawerIndicatorEnabled(true);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
          }
          viewmodel.isSearchFilterMode.set(false);
        }
      }, getResources().getInteger(R.integer.transition_animation_duration));
    } else {
      viewmodel.isSearchFilterMode.set(true);
      drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
      drawerToggle.setDrawerIndicatorEnabled(false);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  /**
   * Same drawer and up-arrow switching as the search filter, but with no delay, because no
   * fragment is removed.
   */
  private void toggleSingleLocationView() {
    if (viewmodel.isSingleLocationMode.get()) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(false);
      drawerToggle.setDrawerIndicatorEnabled(true);
      drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
      viewmodel.isSingleLocationMode.set(false);
    } else {
      viewmodel.isSingleLocationMode.set(true);
      drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
      drawerToggle.setDrawerIndicatorEnabled(false);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  /**
   * Redraws a location's marker with its new favourite state. It keeps the current style when the
   * location is the selected one, and then also replaces currentSelectedLocationMarker. The
   * location must be in currentLocations and a current location must be set.
   */
  private void updateFavoriteLocationMarker(int locationId, boolean isFav) {
    final Location newLocation = viewmodel.currentLocations.get().get(locationId);
    final boolean finalIsCurrent = newLocation.getId().equals(viewmodel.getCurrentLocation().location.getId());
    imageAssetsUtility.getCustomMapMarker(newLocation, finalIsCurrent, isFav,
        new CustomMarkerCreateCallBack() {
          @Override public void customMarkerCreated(Bitmap bitmap) {
            Marker marker = createLocationMapMarker(newLocation, bitmap);
            if (finalIsCurrent && currentSelectedLocationMarker != null) {
              currentSelectedLocationMarker.remove();
            }
            Marker currentMarker = currentMarkers.get(newLocation.getId());
            if (currentMarker != null) {
              currentMarker.remove();
            }
            currentMarkers.remove(newLocation.getId());
            if (finalIsCurrent) currentSelectedLocationMarker = marker;
            currentMarkers.put(newLocation.getId(), marker);
          }

          // On failure the old marker stays, with its previous favourite style.
          @Override public void markerLoadFailed() {
            Log.e(TAG, "updateFavoriteLocationMarker() markerLoadFailed() for old marker. Sorry " +
                "user, sucks to be you. \u00af\\_(\u30c4)_/\u00af ");
          }
        });
  }

  /**
   * Zooms out one level at a time, centred on latLng, until the selected marker is inside the
   * visible region or the zoom drops to 3. For example, starting at 16 it tries 15, 14 and so on;
   * after a step that reaches 3, the check 3 > 3 fails and it stops.
   */
  private void updateZoomLevel(LatLng latLng) {
    float currentZoom = map.getCameraPosition().zoom;
    if (currentSelectedLocationMarker != null && !isMarkerInVisibleBounds(
        currentSelectedLocationMarker)) {
      currentZoom = currentZoom - 1;
      map.moveCamera(CameraUpdateFactory
          .newLatLngZoom(latLng, currentZoom));
      if (currentZoom > 3.0F) {
        updateZoomLevel(latLng);
      }
    }
  }

  /**
   * The zoom-out happens before the idle detector is enabled again, so those camera moves don't
   * start an additional search.
   */
  @Override
  public void onFinish() {
    if (currentSearchPinMarker != null) {
      updateZoomLevel(currentSearchPinMarker.getPosition());
    }
    viewmodel.animationInProgress.set(false);
    mapIdleDetector.enable();
  }

  /**
   * Restores the same flags as onFinish, without the zoom-out.
   */
  @Override
  public void onCancel() {
    viewmodel.animationInProgress.set(false);
    mapIdleDetector.enable();
  }

  /**
   * Starts at a fixed point at zoom 3, the same floor that updateZoomLevel stops at.
   */
  @Override
  public void onMapReady(GoogleMap googleMap) {
    map = googleMap;
    LatLng startLocation = new LatLng(37.09024, -95.712891);
    // Turning on the location layer throws SecurityException without location permission.
    try {
      map.setMyLocationEnabled(true);
    } catch (SecurityException se) {
      // Location permission not granted; the map works without the location layer.
    }
    // The built-in my-location button is hidden.
    map.getUiSettings().setMyLocationButtonEnabled(false);
    map.moveCamera(CameraUpdateFactory
        .newLatLngZoom(startLocation, 3.0F));
    map.setInfoWindowAdapter(mapInfoWindowAdapter.get());
    // Returning true consumes the click, so the map's default of centring and opening an info
    // window does not happen; switchCurrentSelectedMarker handles it instead.
    map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
      @Override
      public boolean onMarkerClick(Marker marker) {
        switchCurrentSelectedMarker(marker, false);
        return true;
      }
    });
    if (permissionController.requestCompleted) {
      eventBus.post(new MainActivityCreatedEvent(this));
    }
    // Passes the map to other subscribers that need it.
    eventBus.post(new MapReadyEvent(map));
  }

  /**
   * Connection state is only logged; each credential call checks isConnected itself.
   */
  @Override
  public void onConnected(Bundle bundle) {
    EventsLoggingController.logInfo("onConnected");
  }

  @Override
  public void onConnectionSuspended(int i) {
    EventsLoggingController.logInfo("onConnectionSuspended:" + i);
  }

  /**
   * A failure with a resolution shows the system dialog under REQUEST_CODE_GOOGLE_API_CLIENT, and
   * onActivityResult reconnects on success. If the dialog can't be sent, it reconnects at once.
   */
  @Override public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    if (connectionResult.hasResolution()) {
      try {
        // Show the dialog by calling startResolutionForResult(),
        // and check the result in onActivityResult().
        connectionResult.startResolutionForResult(this, Constants.REQUEST_CODE_GOOGLE_API_CLIENT);
      } catch (IntentSender.SendIntentException e) {
        // Try connecting again.
        credentialsApiClient.connect();
      }
    } else {
      EventsLoggingController.logInfo("Unable to connect to google api account!");
    }
  }

  /**
   * When Smart Lock is off or the client is not connected, only the local copy is forgotten.
   * Otherwise the API deletes the stored credential, and the local copy is cleared only if that
   * succeeds.
   */
  private void deleteCredential() {
    if (!DeviceContext.isSmartLockEnabled ||
        credentialsApiClient == null ||
        !credentialsApiClient.isConnected()) {
      DeviceContext.credential = null;
      return;
    }
    if (DeviceContext.credential != null) {
      Auth.CredentialsApi.delete(credentialsApiClient, DeviceContext.credential)
          .setResultCallback(
              new ResultCallback<Status>() {
                @Override
                public void onResult(Status status) {
                  if (status.isSuccess()) {
                    DeviceContext.credential = null;
                  } else {
                    EventsLoggingController.logInfo("Credential Delete: NOT OK");
                  }
                }
              });
    }
  }

  /**
   * Forgets the local credential and tells the credentials API to stop signing in automatically.
   */
  private void disableAutoSignIn() {
    DeviceContext.credential = null;
    Auth.CredentialsApi.disableAutoSignIn(credentialsApiClient);
  }

  /**
   * With Smart Lock disabled, this returns before posting AppStartedEvent. Otherwise it asks for
   * password credentials or Google and Facebook accounts. A success records the credential, and
   * RESOLUTION_REQUIRED opens a chooser under REQUEST_CODE_RC_READ.
   */
  private void requestCredentials() {
    if (!DeviceContext.isSmartLockEnabled) {
      return;
    }
    CredentialRequest request = new CredentialRequest.Builder()
        .setPasswordLoginSupported(true)
        .setAccountTypes(IdentityProviders.GOOGLE, IdentityProviders.FACEBOOK)
        .build();
    Auth.CredentialsApi.request(credentialsApiClient, request).setResultCallback(
        new ResultCallback<CredentialRequestResult>() {
          @Override
          public void onResult(CredentialRequestResult credentialRequestResult) {
            Status status = credentialRequestResult.getStatus();
            if (status.isSuccess()) {
              processRetrievedCredential(credentialRequestResult.getCredential(), false);
            } else {
              if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
                resolveResult(status, Constants.REQUEST_CODE_RC_READ);
              } else if (status.getStatusCode() == CommonStatusCodes.SIGN_IN_REQUIRED){
                // no saved credentials
              } else {
                EventsLoggingController.logInfo("Unexpected status code: " + status.getStatusCode());
              }
            }
            // AppStartedEvent is posted for every status except RESOLUTION_REQUIRED; in that case
            // onActivityResult posts it after the chooser closes.
            if (status.getStatusCode() != CommonStatusCodes.RESOLUTION_REQUIRED) {
              // Posted even if the user does not have any saved credentials.
              eventBus.post(new AppStartedEvent());
            }
          }
        });
  }

  /**
   * Does nothing if a credential is already held. An empty authType gives a username and password
   * credential; googleidtoken uses the stored Google account; facebook uses the current user's
   * email. Any other type, or a missing Google account, saves nothing.
   */
  private void storeCredentials(String username, String password, String authType) {

    if (DeviceContext.credential != null){
      return;
    }

    Credential credential = null;
    if(TextUtils.isEmpty(authType)){
      credential = new Credential.Builder(username)
          .setPassword(password)
          .build();
    } else if(authType.equals("googleidtoken")) {
      GoogleSignInAccount googleSignInAccount = DeviceContext.googleSignInAccount;
      if(googleSignInAccount != null) {
        credential = new Credential.Builder(googleSignInAccount.getEmail())
            .setAccountType(IdentityProviders.GOOGLE)
            .setName(googleSignInAccount.getDisplayName())
            .setProfilePictureUri(googleSignInAccount.getPhotoUrl())
            .build();
      }
    } else if(authType.equals("facebook")) {
      credential = new Credential.Builder(userModel.getCurrentUser()
          .getEmail())
          .setAccountType(IdentityProviders.FACEBOOK)
          .build();
    }
    // The credential is recorded locally and the pending flag cleared before saving; a failed save
    // clears DeviceContext.credential again.
    if(credential != null) {
      DeviceContext.credential = credential;
      DeviceContext.credentialSavePending = false;
      storeCredentials(credential);
    }
  }

  /**
   * When Smart Lock is off or the client is disconnected it returns, leaving the local copy set. A
   * failed save with a resolution opens a dialog under REQUEST_CODE_RC_SAVE. Without a resolution,
   * the credential is forgotten and Smart Lock is switched off in the static DeviceContext.
   */
  private void storeCredentials(Credential credential) {
    if (!DeviceContext.isSmartLockEnabled ||
        credentialsApiClient == null ||
        !credentialsApiClient.isConnected()) {
      return;
    }
    final String id = credential.getId();
    Auth.CredentialsApi.save(credentialsApiClient, credential).setResultCallback(
        new ResultCallback<Status>() {
          @Override
          public void onResult(@NonNull Status status) {
            if (status.isSuccess()) {
              EventsLoggingController.logInfo("Credential Saved directly! " + id);
            } else {
              if (status.hasResolution()) {
                resolveResult(status, Constants.REQUEST_CODE_RC_SAVE);
              } else {
                DeviceContext.credential = null;
                DeviceContext.isSmartLockEnabled = false;
              }
            }
          }
        }
    );
  }

  /**
   * Starts at most one resolution at a time. The flag is set only after the dialog has actually
   * started, so a failed send leaves later attempts possible.
   */
  private void resolveResult(Status status, int requestCode) {
    if (isApiClientResolving) {
      EventsLoggingController.logInfo("resolveResult: already resolving.");
      return;
    }
    EventsLoggingController.logInfo("Resolving: " + status);
    if (status.hasResolution()) {
      EventsLoggingController.logInfo("STATUS: RESOLVING");
      try {
        status.startResolutionForResult(this, requestCode);
        isApiClientResolving = true;
      } catch (IntentSender.SendIntentException e) {
        EventsLoggingController.logInfo("STATUS: Failed to send resolution." + e.getMessage());
      }
    } else {
      EventsLoggingController.logInfo("STATUS: FAIL");
    }
  }

  /**
   * Records the credential only when isStored is false; chooser results from the hint request are
   * passed as true and dropped.
   */
  private void processRetrievedCredential(Credential credential, boolean isStored) {
    if(!isStored){
      DeviceContext.credential = credential;
    }
  }

  /**
   * Clears the processing flag that onLocationSearchSucceeded set. The camera moves to the search
   * point for non-additional or new searches; datetime searches keep the camera. Any results event
   * deferred meanwhile is then reposted, so onLocationSearchSucceeded applies it.
   */
  @Subscribe
  public void onAllLocationMarkerDisplayed(final AllLocationMarkersDisplayedEvent event) {
    viewmodel.processingSearchResults.set(false);
    if ((!event.clientSearchState.isAdditionalSearch || event.clientSearchState.isNewSearch)
        && !event.clientSearchState.isDatetimeSearch) {
      animateMap(MapAnimationType.afterSearch);
    }
    if (viewmodel.pendingLocationSearchSucceededEvent != null) {
      eventBus.post(viewmodel.pendingLocationSearchSucceededEvent);
      viewmodel.pendingLocationSearchSucceededEvent = null;
    }
  }

  /**
   * Being sticky, the event is delivered even if it was posted before this activity registered. A
   * failed login or sign-up deletes the saved credential 500 ms later. The sticky event is removed
   * so later starts don't delete it again.
   */
  @Subscribe(sticky = true)
  public void onUserRequestFailed(UserRequestFailedEvent event) {
    dismissProgress();
    if (event.requestOptions.requestType == UserRequestType.login ||
        event.requestOptions.requestType == UserRequestType.signUp) {
      delayedRun(new Runnable() {
        @Override public void run() {
          deleteCredential();
        }
      }, 500);
    }
    eventBus.removeStickyEvent(event);
  }

  /**
   * Sticky, so a login that finished while this activity was not registered is still handled; the
   * event is removed at the end. After login or sign-up, a pending reservation is resumed by
   * pressing reserve. Otherwise the drawer page chosen before signing in is opened. The
   * credentials are saved 500 ms later.
   */
  @Subscribe(sticky = true)
  public void onUserRequestSucceeded(final UserRequestSucceededEvent userRequestSucceededEvent) {
    dismissProgress();
    final String menuStr = viewmodel.fragment.get();
    if (userRequestSucceededEvent.requestOptions.requestType == UserRequestType.login ||
        userRequestSucceededEvent.requestOptions.requestType == UserRequestType.signUp){
      if (viewmodel.reservationRequestPending) {
        viewmodel.reservationRequestPending = false;
        viewmodel.reserveButton.onClick(null);
      }  else {
        if (!TextUtils.isEmpty(menuStr) &&
            !menuStr.equals(getString(R.string.nav_item_search)) &&
            !viewmodel.isFragmentMode.get()
            ) {
          runOnUIThread(new Runnable() {
            @Override
            public void run() {
              startPageFragment(menuStr);
            }
          });
        }
      }
      delayedRun(new Runnable() {
        @Override
        public void run() {
          storeCredentials(userRequestSucceededEvent.requestOptions.username,
              userRequestSucceededEvent.requestOptions.password,
              userRequestSucceededEvent.requestOptions.authType
          );
        }
      }, 500);
    }
    eventBus.removeStickyEvent(userRequestSucceededEvent);
  }

  /**
   * Closes any page fragment and, 500 ms later, turns off automatic sign-in. The sticky event is
   * removed so it runs once.
   */
  @Subscribe(sticky = true)
  public void onCurrentUserLogoutSucceeded(CurrentUserLogoutSucceededEvent event){
    this.clearFragmentAsync(true);
    delayedRun(new Runnable(){
      @Override public void run() {
        disableAutoSignIn();
      }
    }, 500);
    eventBus.removeStickyEvent(event);
  }

  /**
   * Opens the filter only when no page fragment is shown and the drawer is closed.
   */
  @Subscribe
  public void onDatetimeBarClicked(DatetimeBarClickedEvent event) {
    if (!viewmodel.isFragmentMode.get() && !viewmodel.isDrawerOpen.get()) {
      startSearchFilterFragment();
    }
  }

  /**
   * A range change closes an open filter; it does not open a closed one.
   */
  @Subscribe
  public void onDatetimeRangeChangeRequested(DatetimeRangeChangeRequestedEvent event) {
    if (viewmodel.isSearchFilterMode.get()) {
      toggleSearchFilterView();
    }
  }

  /**
   * Closes an open filter before switching to event mode.
   */
  @Subscribe
  public void onEventViewRequested(EventViewRequestedEvent event) {
    if (viewmodel.isSearchFilterMode.get()) {
      toggleSearchFilterView();
    }
    viewmodel.isEventMode.set(true);
  }

  /**
   * Redraws the marker with the new favourite state for add and delete requests; other request
   * types are ignored.
   */
  @Subscribe
  public void onFavoriteLocationUpdateRequested(FavoriteLocationDataRequestStartedEvent event){
    if(event.options.type == FavoriteLocationsDataRequestType.add) {
      updateFavoriteLocationMarker(event.options.locationId, true);
    } else if (event.options.type == FavoriteLocationsDataRequestType.delete) {
      updateFavoriteLocationMarker(event.options.locationId, false);
    }
  }

  /**
   * Priority 1 puts this subscriber ahead of default-priority subscribers of the same event in the
   * same thread mode.
   */
  @Subscribe(priority = 1)
  public void onFcmMessageReceived(FcmMessageReceivedEvent event) {
    notificationController.processFcmMessage(event, this);
  }

  /**
   * The viewer data is posted sticky after the viewer is started, so the new activity still
   * receives it when it registers. The data is the current location's images, the tapped image and
   * the address.
   */
  @Subscribe
  public void onLocationImageClicked(LocationImageClickedEvent event) {
    Intent intent = new Intent(this, ImageViewerActivity.class);
    startWithSharedTransition(intent, event.view, resourceString(R.string.shared_name_image));
    Location location = viewmodel.getCurrentLocation().location;
    ImageViewerActivityViewmodel activityViewmodel =
        new ImageViewerActivityViewmodel(location.getImages(), event.image,
            location.getDisplayAddress());
    eventBus.postSticky(
        new ActivityDataEvent(ImageViewerActivity.class.getName(), activityViewmodel));
  }

  /**
   * Non-additional searches show a progress dialog, or the bar indicator for datetime searches. An
   * additional search that is not new sets additionalSearchInProgress, which stops onMapCameraIdle
   * from starting another.
   */
  @Subscribe
  public void onLocationSearchStarted(LocationSearchStartedEvent event) {
    if (!event.clientSearchState.isAdditionalSearch) {
      if (!event.clientSearchState.isDatetimeSearch) {
        showProgress(resourceString(R.string.message_search_parking));
      } else {
        viewmodel.bar.isDatetimeSearchInProgress.set(true);
      }
    } else if (!event.clientSearchState.isNewSearch){
      viewmodel.additionalSearchInProgress.set(true);
    }
  }

  /**
   * Results that arrive before the map is ready are dropped. While earlier results are still being
   * drawn, the event is kept in the single pending slot, and a later one overwrites it. A new
   * additional search is also deferred when the last applied search was not new.
   * onAllLocationMarkerDisplayed reposts the deferred event.
   */
  @Subscribe
  public void onLocationSearchSucceeded(
      LocationSearchSucceededEvent pendingLocationSearchSucceededEvent) {
    preprocessSearchDone();
    lock.lock();
    if (map != null) {
      if (pendingLocationSearchSucceededEvent.locationSearchResults.getSuccess()) {
        if (viewmodel.processingSearchResults.get()) {
          viewmodel.pendingLocationSearchSucceededEvent = pendingLocationSearchSucceededEvent;
          lock.unlock();
          return;
        }
        boolean newSearchSubmitted =
            (pendingLocationSearchSucceededEvent.clientSearchState.isNewSearch &&
                pendingLocationSearchSucceededEvent.clientSearchState.isAdditionalSearch) &&
                !viewmodel.isNewSearch;
        if (newSearchSubmitted) {
          viewmodel.pendingLocationSearchSucceededEvent = pendingLocationSearchSucceededEvent;
          lock.unlock();
          return;
        }
        locationSearchModel.setCurrentLocationSearchResults(
            pendingLocationSearchSucceededEvent.locationSearchResults);
        viewmodel.isNewSearch = pendingLocationSearchSucceededEvent.clientSearchState.isNewSearch;
        viewmodel.processingSearchResults.set(true);
        // Only non-additional results replace the current search, venue and bar texts; additional
        // results keep them.
        if (!pendingLocationSearchSucceededEvent.clientSearchState.isAdditionalSearch) {
          locationSearchModel
              .setVenue(((SearchResults) locationSearchModel.getCurrentLocationSearchResults().getData())
                  .getVenue());
          locationSearchModel
              .setCurrentSearch(((SearchResults) locationSearchModel.getCurrentLocationSearchResults().getData())
                  .getSearch());
          viewmodel.currentSearchString.set(locationSearchModel.getSearchDisplayString());
          viewmodel.bar.currentDatetimeString.set(locationSearchModel.getSearchDatetimeString());
          viewmodel.bar.eventSelectionText.set(locationSearchModel.getEventSelectionText());
          viewmodel.bar.venue.set(locationSearchModel.getVenue());
        }
        // The viewmodel, then the map, then the markers: prepareMapWithSearchResults reads
        // currentLocations as prepared by the viewmodel.
        viewmodel.prepareSearchResult(pendingLocationSearchSucceededEvent.clientSearchState);
        prepareMapWithSearchResults(pendingLocationSearchSucceededEvent.clientSearchState);
        showLocationSearchResults(pendingLocationSearchSucceededEvent.clientSearchState);
      } else {
        // A failed result shows its message only for non-additional searches, so background
        // searches from camera moves stay silent.
        if (!pendingLocationSearchSucceededEvent.clientSearchState.isAdditionalSearch) {
          showAlert(resourceString(R.string.dialog_title_search),
              pendingLocationSearchSucceededEvent.locationSearchResults.getMessage(),
              resourceString(R.string.dialog_button_ok), null);
        }
      }
    }
    lock.unlock();
  }

  /**
   * Errors from additional searches are not shown; progress is still cleared.
   */
  @Subscribe
  public void onLocationSearchFailed(LocationSearchFailedEvent event) {
    preprocessSearchDone();
    if (!event.clientSearchState.isAdditionalSearch) showBasicError(event.message);
  }

  /**
   * Selects the location's marker by id, then toggles single-location view.
   */
  @Subscribe
  public void onLocationSelectedEvent(LocationSelectedEvent event) {
    Marker marker = currentMarkers.get(event.location.getId());
    switchCurrentSelectedMarker(marker, false);
    toggleSingleLocationView();
  }

  /**
   * Starts an additional search centred on the camera target only when no results are being drawn,
   * no animation is running and no additional search is in progress.
   */
  @Subscribe
  public void onMapCameraIdle(MapCameraIdleEvent event) {
    if (!viewmodel.processingSearchResults.get() && !viewmodel.animationInProgress.get() &&
        !viewmodel.additionalSearchInProgress.get()) {
      LatLng markerLocation = map.getCameraPosition().target;
      ClientSearchState clientSearchState = new ClientSearchState();
      clientSearchState.isAdditionalSearch = true;
      locationSearchModel.setSearchCenter(markerLocation, clientSearchState);
    }
  }

  /**
   * Selecting the page already shown does nothing. Search returns to the map. A signed-in user, or
   * anyone choosing help, gets the page. Otherwise sign-in starts, and viewmodel.fragment keeps
   * the choice so onUserRequestSucceeded can open it after login. The pending reservation flag is
   * cleared so that login doesn't resume a reservation instead.
   */
  @Subscribe
  public void onMenuItemSelected(MenuItemSelectedEvent event) {
    drawerLayout.closeDrawers();
    if (viewmodel.isFragmentMode.get() && viewmodel.fragment.get() != null) {
      if (event.menuItem.description.equals(viewmodel.fragment.get())) {
        return;
      }
    }
    viewmodel.fragment.set(event.menuItem.description);
    this.clearFragment(false);
    viewmodel.isSingleLocationMode.set(false);
    if(viewmodel.fragment.get().equals(getString(R.string.nav_item_search))){
      viewmodel.isFragmentMode.set(false);
      if(!viewmodel.isDrawerOpen.get()) viewmodel.reserveButton.enabled = true;
    } else if (userModel.getCurrentUser() != null ||
        viewmodel.fragment.get().equals(getString(R.string.nav_item_help))){
      startPageFragment(viewmodel.fragment.get());
    } else {
      viewmodel.reservationRequestPending = false;
      if (viewmodel.isFragmentMode.get()) {
        viewmodel.isFragmentMode.set(false);
      }
      Intent intent = new Intent(this, SignInUpActivity.class);
      intent.putExtra("key_is_change_password_mode", false);
      startActivityWithCustomTransition(intent);
    }
  }

  /**
   * Sticky, so a notification that arrived at launch is still handled; removing it keeps it from
   * running again.
   */
  @Subscribe (sticky = true)
  public void onNotificationMessageReceivedAtLaunch(NotificationMessageReceivedAtLaunchEvent event) {
    notificationController.performNotificationAction(event.message, this);
    eventBus.removeStickyEvent(event);
  }

  /**
   * Each notification in the list is processed in order; a null or empty list does nothing.
   */
  @Subscribe (sticky = true)
  public void onNotificationRequestSucceeded(NotificationRequestSucceededEvent event) {
    List<PushNotificationMessage> notifications = event.notificationList;
    if(notifications != null && notifications.size() > 0) {
      for(PushNotificationMessage notification: notifications) {
        notificationController.processNotificationMessage(notification, this);
      }
    }
    eventBus.removeStickyEvent(event);
  }

  /**
   * Only when no user is signed in: the flag makes onUserRequestSucceeded press reserve again
   * after sign-in.
   */
  @Subscribe
  public void onReservationRequestPending(ReservationRequestPendingEvent event) {
    if (userModel.getCurrentUser() == null) {
      viewmodel.reservationRequestPending = true;
      startActivityWithCustomTransition(
          new Intent(this, SignInUpActivity.class));
    }
  }

  /**
   * Only create requests are handled. The first returned reservation is added to the upcoming list
   * and a refresh is requested. An alert then shows the server message, or a default message when
   * that is empty. Its OK action opens the reservation details by confirmation number.
   */
  @Subscribe
  public void onReservationRequestSucceeded(final ReservationRequestSucceededEvent reservationRequestSucceededEvent) {
    if (reservationRequestSucceededEvent.requestType == ReservationRequestStartedEvent.ReservationRequestType.create){
      userModel.getUpcomingReservations().add(reservationRequestSucceededEvent.reservations.get(0));
      userController.getReservations(ReservationRequestStartedEvent.ReservationRequestType.upcoming);
      String alertMessage = TextUtils.isEmpty(reservationRequestSucceededEvent.message) ?
          getString(R.string.message_reservation_success) :
          reservationRequestSucceededEvent.message;
      final MainActivity context = this;
      Runnable okAction = new Runnable() {
        @Override
        public void run() {
          Intent intent = new Intent(context, ReservationDetailActivity.class);
          intent.putExtra("key_reservation_confirmation",
              reservationRequestSucceededEvent.reservations.get(0).getConfirmation());
          context.startActivityWithCustomTransition(intent);
        }
      };
      showAlert(resourceString(R.string.label_success), alertMessage,
          resourceString(R.string.dialog_button_ok), okAction);
    }
  }

  /**
   * Posted by switchCurrentSelectedMarker after the new selected marker is stored, so
   * currentSelectedLocationMarker is set here.
   */
  @Subscribe
  public void onSelectedMarkerDisplayed(SelectedMarkerDisplayedEvent event) {
    currentSelectedLocationMarker.showInfoWindow();
    animateMap(MapAnimationType.afterMarkerClick);
  }

  /**
   * Only a walkthrough with at least one slide is stored in the application. The open alert is
   * dismissed, and the walkthrough activity starts 50 ms later.
   */
  @Subscribe
  public void onWalkThroughRequestSucceeded(WalkthroughRequestSucceededEvent event) {
    if(event.walkthrough != null && event.walkthrough.getSlides().size() > 0 ) {
      RalveNorApplication.walkthrough = event.walkthrough;
      dismissAlertInternal();
      final MainActivity self = this;
      final Intent intent = new Intent(self, WalkThroughActivity.class);
      delayedRun(new Runnable() {
        @Override
        public void run() {
          self.startActivityWithCustomTransition(intent);
        }
      }, 50);
    }
  }

  /**
   * Camera moves that animateMap can run, each with its own target and duration.
   */
  private enum MapAnimationType {
    afterSearch, afterMarkerClick
  }
}
