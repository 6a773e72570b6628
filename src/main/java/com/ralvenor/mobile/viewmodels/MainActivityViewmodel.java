/*
 * Holds the main search screen's state as observable fields that layouts bind to. Click, focus,
 * text and editor handlers switch between search-input, event and map/list modes, and static
 * binding adapters turn the fields into RecyclerView adapters. The constructor loads saved search
 * history (only with write-storage permission), favorites, drawer menus and the reserve button,
 * then registers with the event bus so the subscribed handlers start receiving events. Typed text
 * goes to the autocomplete client, and its predictions come back through the bus into
 * searchSuggestions. prepareSearchResult reads the model's current search results and publishes
 * them as currentLocations and the selected location.
 */
package com.ralvenor.mobile.viewmodels;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.MainActivity;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.controllers.LocationSearchModel;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.databinding.ViewEventHeaderBinding;
import com.ralvenor.mobile.databinding.ViewGooglePlacePredictionItemBinding;
import com.ralvenor.mobile.databinding.ViewLocationItemBinding;
import com.ralvenor.mobile.databinding.ViewLocationSuggestionItemBinding;
import com.ralvenor.mobile.databinding.ViewMenuItemBinding;
import com.ralvenor.mobile.events.EventSearchDismissedEvent;
import com.ralvenor.mobile.events.EventSelectedEvent;
import com.ralvenor.mobile.events.LocationSearchInputTriggeredEvent;
import com.ralvenor.mobile.events.MyLocationClickedEvent;
import com.ralvenor.mobile.events.SearchSuggestionSelectedEvent;
import com.ralvenor.mobile.utilities.ImageAssetsUtility;
import com.ralvenor.www.apiclient.events.FavoriteLocationDataRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.LocationSearchSucceededEvent;
import com.ralvenor.www.apiclient.formatters.Event;
import com.ralvenor.www.apiclient.formatters.FavoriteLocation;
import com.ralvenor.www.apiclient.formatters.Location;
import com.ralvenor.www.apiclient.formatters.SearchResults;
import com.ralvenor.www.apiclient.formatters.Venue;
import com.ralvenor.www.apiclient.helpers.ClientSearchState;
import com.ralvenor.www.apiclient.helpers.FavoriteLocationsDataRequestType;
import com.ralvenor.www.shared.GooglePlaceAutocompleteApiClient;
import com.ralvenor.www.shared.adapters.RecyclerBindingAdapter;
import com.ralvenor.www.shared.adapters.helpers.DividerItemDecoration;
import com.ralvenor.www.shared.events.GooglePlaceAutocompleteReturnedEvent;
import com.ralvenor.www.shared.models.Prediction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivityViewmodel extends LocationDetailAndSearchViewmodel {
    /** member attributes */
    public ObservableField<Boolean> additionalSearchInProgress = new ObservableField<>(false);
    public ObservableField<Boolean> animationInProgress = new ObservableField<>(false);
    public ObservableField<String> currentSearchInputDisplay = new ObservableField<>();
    /**
     * Locations keyed by id, filled by prepareSearchResult; set to null when a search returns no
     * locations, which bindLocationList then shows as an empty list.
     */
    public ObservableField<Map<Integer, Location>> currentLocations = new ObservableField<>(); //Map<location.id, location>
    public ObservableField<String> currentSearchString = new ObservableField<>("");
    public ObservableField<List<FavoriteLocation>> favoriteLocations = new ObservableField<>();
    /**
     * Field initializers run after super(context) returns, so the context set by the base
     * constructor is already available here.
     */
    public ObservableField<String> fragment = new ObservableField<>(context.getString(R.string.nav_item_search));
    public ObservableField<Boolean> isDrawerOpen = new ObservableField<>(false);
    public ObservableField<Boolean> isEventMode = new ObservableField<>(false);
    public ObservableField<Boolean> isFragmentMode = new ObservableField<>(false);
    public ObservableField<Boolean> isMapMode = new ObservableField<>(true);
    public ObservableField<Boolean> isSearchFilterMode = new ObservableField<>(false);
    public ObservableField<Boolean> isSearchInputEmpty = new ObservableField<>(true);
    public ObservableField<Boolean> isSearchInputMode = new ObservableField<>(false);
    /**
     * Pairs of icon resource id and label, added in the constructor in the order of the
     * nav_drawer_labels array.
     */
    public List<Pair<Integer, String>> menus = new ArrayList<>();
    public ObservableField<Boolean> processingSearchResults = new ObservableField<>(false);
    public ObservableField<List<Prediction>> searchSuggestions = new ObservableField<>();
    public ObservableField<String> searchFilterTitle = new ObservableField<>("");
    /**
     * Raw text mirrored by the text watcher; cleared after a submit, a suggestion selection or a
     * my-location tap.
     */
    public String currentSearchInput = "";
    public boolean isNewSearch = false;
    public boolean reservationRequestPending = false;
    public LocationSearchSucceededEvent pendingLocationSearchSucceededEvent;
    private EventBus eventBus;
    private GooglePlaceAutocompleteApiClient googlePlaceAutocompleteApiClient;
    private UserController userController;
    private UserModel userModel;
    private LocationSearchModel locationSearchModel;

    /** constructor */
    public MainActivityViewmodel(LocationSearchModel locationSearchModel, UserModel userModel, UserController userController, GooglePlaceAutocompleteApiClient googlePlaceAutocompleteApiClient, EventBus eventBus, RalveNorBaseActivity context) {
        super(context);
        this.userModel = userModel;
        this.userController = userController;
        this.locationSearchModel = locationSearchModel;
        this.eventBus = eventBus;
        this.googlePlaceAutocompleteApiClient = googlePlaceAutocompleteApiClient;

        //child viewmodels
        bar = new DatetimeEventBarViewmodel(locationSearchModel, context);

        //initialize augmented state
        if(context.permissionController.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            // Without the permission, suggestions start as an empty list rather than null, so the
            // bound prediction list always has something to iterate.
            searchSuggestions.set((List<Prediction>) context.localStoreController.get("key_search_history", new ArrayList<Prediction>()));
        }
        else {
            searchSuggestions.set(new ArrayList<>());
        }

        favoriteLocations.set(userModel.getFavoriteLocations());
        for(String label : context.getResources().getStringArray(R.array.nav_drawer_labels)) {
            // Each drawer label gets its icon resource from ImageAssetsUtility; the label also
            // serves as the menu item's description in bindMenus.
            menus.add(new Pair(ImageAssetsUtility.getMenuIcon(label, context), label));
        }

        //initialize reserve button state
        reserveButton = new ReserveButtonViewmodel(getCurrentLocation() != null ? getCurrentLocation().location.getId() : 0, this.userModel, this.context);

        // The reserve button, built just above, uses the id of the current location, or 0 when no
        // location is selected yet.
        searchFilterTitle.set(context.getString(R.string.label_search_filters));

        //register to listen for events
        this.eventBus.register(this);
    }

    /** btn on-click handlers */
    public void onClickCancel(View v) {
        // Leaving input mode hides the search EditText through the searchInputVisibility adapter.
        isSearchInputMode.set(false);
    }

    public void onClickMyLocation(View v) {
        // When offline, the no-network overlay is shown and no event is posted. The posted event
        // also reaches this instance's onMyLocationClicked, which leaves input mode.
        if(app.deviceContext.getIsConnected()) {
            eventBus.post(new MyLocationClickedEvent(context.getMyLocation()));
        } else {
            context.showNoNetworkOverlay();
        }
    }

    /** views on-click handlers */
    public void onClickSearchText(View view) {
        if(app.deviceContext.getIsConnected()) {
            // While an event view is open, taps on the search text do not enter input mode.
            if(!isEventMode.get()) {
                isSearchInputMode.set(true);
            }
        }
        else {
            context.showNoNetworkOverlay();
        }
    }

    /** global viewmodel (UI) manipulators */
    public void onClickMapListToggle(View view) {
        // The toggle is ignored while an animation or result processing is running, so the mode
        // cannot flip in the middle of a transition.
        if(!animationInProgress.get() && !processingSearchResults.get()) {
            isMapMode.set(!isMapMode.get());
        }
    }

    /** widget property definitions */
    public View.OnFocusChangeListener getSearchInputFocusListener() {
        // Shows the keyboard when the view gains focus and hides it when focus is lost; nothing
        // happens if the context is null.
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(context != null) {
                    if(hasFocus) {
                        context.showKeyboard(v);
                    } else {
                        context.hideKeyboard(v);
                    }
                }
            }
        };
    }

    public TextWatcher getSearchTextWatcher() {
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change updates currentSearchInput before the empty check, so the
                // editor action listener always sees the latest text.
                currentSearchInput = s.toString();

                // Empty text restores the saved history as suggestions. Without storage
                // permission, the previous suggestions stay in place.
                if(TextUtils.isEmpty(currentSearchInput)) {
                    isSearchInputEmpty.set(true);

                    //replace search suggestions
                    if(context.permissionController.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        List<Prediction> history = context.localStoreController.get("key_search_history", new ArrayList<Prediction>());
                        searchSuggestions.set(history);
                    }
                }
                else {
                    // Each non-empty change sends an autocomplete request. The results arrive
                    // later through onGooglePlaceAutocompleteReturned, which replaces
                    // searchSuggestions.
                    googlePlaceAutocompleteApiClient.getPredictionsFromInput(currentSearchInput, null, null, null);
                    isSearchInputEmpty.set(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    public TextView.OnEditorActionListener getSearchTextEditorActionListener() {
        // TextView.OnEditorActionListener to listen for keyboard search button
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Search, Done, Go and Next keyboard actions all count as a submit.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                            || actionId == EditorInfo.IME_ACTION_GO
                            || actionId == EditorInfo.IME_ACTION_NEXT) {
                        // Empty input still consumes the action but posts nothing and stays in
                        // input mode.
                        if(!TextUtils.isEmpty(currentSearchInput)) {
                            isSearchInputMode.set(false);
                            // This instance also receives the posted event in its
                            // LocationSearchInputTriggeredEvent handler, which repeats the reset
                            // and notifies the display field.
                            eventBus.post(new LocationSearchInputTriggeredEvent(currentSearchInput));
                            currentSearchInput = "";
                            // Clearing the view fires the text watcher with empty text, which sets
                            // isSearchInputEmpty and restores the history suggestions.
                            v.setText("");
                        }
                        return true;
                }
                // Any other action returns false, so the TextView's default handling still runs.
                return false;
            }
        };
    }

    /** widget binding adapter definitions */
    @BindingAdapter(value = {"bind:events"})
    public static void showEventList(View view, Venue venue) {
        // A new list and adapter are built on every bind. With a venue holding 3 events, the
        // adapter gets 4 items: a header viewmodel at index 0, then the events in order. A null
        // venue or null event list gives an empty adapter.
        List<EventViewmodel> eventViewmodels = new ArrayList<>();
        RecyclerView recyclerView = (RecyclerView) view;

        // The layout manager and dividers are created only on the first bind and reused afterwards.
        if(recyclerView.getLayoutManager() == null) {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(view.getContext());
            recyclerView.setLayoutManager(layoutManager);

            //add inter-item dividers
            recyclerView.addItemDecoration(new DividerItemDecoration(view.getContext(), R.drawable.divider));
        }

        //prep and add view-models (with a leading header item) to the recyclerview's adapter
        if(venue != null && venue.getEvents() != null) {
            for(Event event : venue.getEvents()) {
                eventViewmodels.add(new EventViewmodel(event, false));
            }
            eventViewmodels.add(0, new EventViewmodel(null, true));
        }
        // Both the header and the event viewmodels are bound through the view_event_header layout;
        // the header is the one built with a null event and true.
        recyclerView.setAdapter(new RecyclerBindingAdapter<ViewEventHeaderBinding, EventViewmodel>(R.layout.view_event_header, eventViewmodels) {
            @Override
            protected void updateBinding(ViewEventHeaderBinding binding, EventViewmodel vm) {
                binding.setVm(vm);
            }
        });
    }

    @BindingAdapter(value = {"bind:eventListVisibility"})
    public static void animateEventListVisibility(View view, boolean visible) {
        animateViewVisibility(view, visible);
    }

    @BindingAdapter(value = {"bind:locationListVisibility"})
    public static void animateLocationListVisibility(View view, boolean visible) {
        // The flag is negated, so binding true here hides the location list while the event list
        // becomes visible.
        animateViewVisibility(view, !visible);
    }

    @BindingAdapter(value = {"bind:locations", "bind:vm"})
    public static void bindLocationList(View view, Map<Integer, Location> _locations, MainActivityViewmodel vm) {
        // A null map is treated as empty, which clears the list rather than failing.
        Map<Integer, Location> locations = _locations == null ? new HashMap<>() : _locations;
        RecyclerView recyclerView = (RecyclerView) view;

        //set layout manager
        if(recyclerView.getLayoutManager() == null) {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(view.getContext());
            recyclerView.setLayoutManager(layoutManager);

            //add recyclerview item decoration
            recyclerView.addItemDecoration(new DividerItemDecoration(view.getContext(), R.drawable.divider));
        }

        //prep and add view-models
        List<LocationViewmodel> locationViewmodels = new ArrayList<>();
        for(Location location : locations.values()) {
            // Each location row gets its own favorite switch, which uses the main viewmodel's user
            // controller, user model and context.
            FavoriteLocationSwitchViewmodel favoriteLocationSwitchVm = new FavoriteLocationSwitchViewmodel(location, vm.userController, vm.userModel, vm.context);
            locationViewmodels.add(new LocationViewmodel(location, false, false, favoriteLocationSwitchVm, null));
        }

        //sort and add view-models to the recyclerview's adapter
        Collections.sort(locationViewmodels, new Comparator<LocationViewmodel>() {
            @Override
            public int compare(LocationViewmodel vm1, LocationViewmodel vm2) {
                if(vm1.location.getDistance() > vm2.location.getDistance()) {
                    return 1;
                } else if(vm1.location.getDistance() < vm2.location.getDistance()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        recyclerView.setAdapter(new RecyclerBindingAdapter<ViewLocationItemBinding, LocationViewmodel>(R.layout.view_location_item, locationViewmodels) {
            @Override
            protected void updateBinding(ViewLocationItemBinding binding, LocationViewmodel vm) {
                binding.setVm(vm);
            }
        });
    }

    @BindingAdapter(value = {"bind:menus"})
    public static void bindMenus(View view, List<Pair<Integer, String>> _menus) {
        RecyclerView recyclerView = (RecyclerView) view;

        //set layout manager
        if(recyclerView.getLayoutManager() == null) {
            // Unlike the other lists, the menu list gets no divider decoration.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(view.getContext());
            recyclerView.setLayoutManager(layoutManager);
        }

        //prep and add view-models to the recyclerview's adapter
        List<MenuItemViewmodel> menuVms = new ArrayList<>();
        for(Pair<Integer, String> menu : _menus) {
            // The label (second) becomes the item description, and the icon resource (first)
            // becomes its image.
            menuVms.add(new MenuItemViewmodel(menu.second, menu.first));
        }

        recyclerView.setAdapter(new RecyclerBindingAdapter<ViewMenuItemBinding, MenuItemViewmodel>(R.layout.view_menu_item, menuVms) {
            @Override
            protected void updateBinding(ViewMenuItemBinding binding, MenuItemViewmodel vm) {
                binding.setVm(vm);
            }
        });
    }

    @BindingAdapter(value = {"bind:favLocations", "bind:mainVm"})
    public static void bindFavoriteLocationList(View view, List<FavoriteLocation> favLocations, MainActivityViewmodel mainVm) {
        // A null favorites list is treated as empty.
        List<FavoriteLocation> includedFavLocations = favLocations == null ? new ArrayList<>() : favLocations;
        RecyclerView recyclerView = (RecyclerView) view;

        //set layout manager & add item dividers
        if(recyclerView.getLayoutManager() == null) {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(view.getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new DividerItemDecoration(view.getContext(), R.drawable.divider));
        }

        //prep and add view-models to the recyclerview's adapter
        List<LocationSuggestionViewmodel> locationSuggestionViewmodels = new ArrayList<>();
        for(FavoriteLocation favLocation : includedFavLocations) {
            LocationSuggestionViewmodel vm = new LocationSuggestionViewmodel(mainVm.context);

            // A favorite without a location still adds a row, but its title and body are never
            // set.
            if(favLocation.getLocation() != null) {
                vm.title = favLocation.getLocation().getDisplayName();
                // The body joins the display address and the city line with a comma. For example,
                // "100 Elm St" and "Springfield, IL 62701" give "100 Elm St, Springfield, IL
                // 62701".
                vm.body = favLocation.getLocation().getDisplayAddress() + ", " + favLocation.getLocation().getCityStateAndPostal();
            }
            locationSuggestionViewmodels.add(vm);
        }

        recyclerView.setAdapter(new RecyclerBindingAdapter<ViewLocationSuggestionItemBinding, LocationSuggestionViewmodel>(R.layout.view_location_suggestion_item, locationSuggestionViewmodels) {
            @Override
            protected void updateBinding(ViewLocationSuggestionItemBinding binding, LocationSuggestionViewmodel vm) {
                binding.setVm(vm);
            }
        });
    }

    @BindingAdapter(value = {"bind:predictions", "bind:mainVm"})
    public static void bindPredictionList(View view, List<Prediction> _predictions, MainActivityViewmodel mainVm) {
        // A null prediction list is treated as empty, and each prediction gets one viewmodel in
        // the given order.
        List<Prediction> predictions = _predictions == null ? new ArrayList<>() : _predictions;
        RecyclerView recyclerView = (RecyclerView) view;

        //set layout manager & add item dividers
        if(recyclerView.getLayoutManager() == null) {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(view.getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new DividerItemDecoration(view.getContext(), R.drawable.divider));
        }

        //add view-models to the recyclerview's adapter
        List<GooglePlacePredictionViewmodel> googlePlacePredictionViewmodels = new ArrayList<>();
        for(Prediction prediction : predictions) {
            GooglePlacePredictionViewmodel vm = new GooglePlacePredictionViewmodel(prediction, mainVm.context);
            googlePlacePredictionViewmodels.add(vm);
        }

        recyclerView.setAdapter(new RecyclerBindingAdapter<ViewGooglePlacePredictionItemBinding, GooglePlacePredictionViewmodel>(R.layout.view_google_place_prediction_item, googlePlacePredictionViewmodels) {
            @Override
            protected void updateBinding(ViewGooglePlacePredictionItemBinding binding, GooglePlacePredictionViewmodel vm) {
                binding.setVm(vm);
            }
        });
    }

    @BindingAdapter(value = {"bind:resetLocationScroll"})
    public static void bindResetLocationScroll(View view, boolean state) {
        // The list scrolls to the top only when the flag is true, and only once a layout manager
        // has been attached by an earlier list bind.
        if(state) {
            RecyclerView recyclerView = (RecyclerView) view;
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    @BindingAdapter(value = {"bind:paddingContext"})
    public static void setMapPadding(View view, final MainActivityViewmodel vm) {
        // The viewmodel's context is cast to MainActivity. Each call adds a layout-change listener
        // that recomputes the map padding with false whenever the view is laid out again.
        MainActivity mainActivity = (MainActivity) vm.context;
        if(mainActivity != null) {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    mainActivity.setMapPadding(view, false);
                }
            });
        }
    }

    @BindingAdapter(value = {"bind:zeroPadding", "bind:paddingResetContext"})
    public static void setMapPadding(View view, LocationViewmodel nullLocationVm, MainActivityViewmodel vm) {
        // This overload sets the padding with true only when the bound location viewmodel is null,
        // for example after prepareSearchResult clears the selection on an empty search.
        MainActivity mainActivity = (MainActivity) vm.context;
        if(mainActivity != null && nullLocationVm == null) {
            mainActivity.setMapPadding(view, true);
        }
    }

    @BindingAdapter("bind:searchInputVisibility")
    public static void updateSearchInputVisibility(View view, boolean visible) {
        // Hiding uses INVISIBLE, so the field keeps its place in the layout. Showing requests
        // focus, which lets a focus listener such as getSearchInputFocusListener's raise the
        // keyboard.
        EditText editText = (EditText) view;
        if (visible) {
            editText.setVisibility(View.VISIBLE);
            editText.requestFocus();
        } else {
            editText.setVisibility(View.INVISIBLE);
        }
    }

    /** specialized utility methods (e.g., helpers) */
    public void prepareSearchResult(ClientSearchState searchState) {
        // The results data is cast to SearchResults; when it has zero locations, the else branch
        // clears both the selection and the list.
        List<Location> locations = ((SearchResults) locationSearchModel.getCurrentLocationSearchResults().getData()).getLocations();
        int numLocations = locations.size();
        Location deferredSelectionLocation = null;

        //search complete!
        if(numLocations > 0) {
            //init & cache location collection; the last suggested location is selected
            Map<Integer, Location> cachedLocations = new HashMap<>();
            // Locations are keyed by id, so a duplicate id keeps the later entry. Each suggested
            // location overwrites deferredSelectionLocation, so the last suggested one in list
            // order wins. If none is suggested, it stays null.
            for(Location location : locations) {
                cachedLocations.put(location.getId(), location);
                if(location.getIsSuggested()) {
                    deferredSelectionLocation = location;
                }
            }

            //notify field observer(s)
            currentLocations.set(cachedLocations);

            //init location detail (unless already initialized by user action)
            if(getCurrentLocation() == null || !cachedLocations.containsKey(getCurrentLocation().location.getId())) {
                // The selection is replaced only when there is none or its id is missing from the
                // new results. For example, a selected id 7 that is still in the results keeps the
                // user's choice. The replacement may wrap a null location if nothing was
                // suggested.
                FavoriteLocationSwitchViewmodel favoriteLocationSwitchVm = new FavoriteLocationSwitchViewmodel(deferredSelectionLocation, userController, userModel, context);
                LocationViewmodel vm = new LocationViewmodel(deferredSelectionLocation, false, true, favoriteLocationSwitchVm, null);
                setCurrentLocation(vm, true);
            }

            //update datetime eventbar
            bar.currentDatetimeString.set(locationSearchModel.getSearchDatetimeString());
        }
        else {
            //clear screen state
            setCurrentLocation(null, true);
            // Clearing to null rather than an empty map lets bindLocationList treat the list as
            // empty.
            currentLocations.set(null);
        }
    }

    /** eventbus listeners */
    @Subscribe
    public void onEventSearchDismissed(EventSearchDismissedEvent event) {
        // Dismissing the event search and selecting an event both leave event mode.
        isEventMode.set(false);
    }

    @Subscribe
    public void onEventSelected(EventSelectedEvent event) {
        isEventMode.set(false);
    }

    @Subscribe
    public void onFavoriteLocationDataRequestSucceeded(FavoriteLocationDataRequestSucceededEvent event) {
        // Only retrieveAll results refresh the favorites from the user model; other request types
        // are ignored here.
        if(event.options.type == FavoriteLocationsDataRequestType.retrieveAll) {
            favoriteLocations.set(userModel.getFavoriteLocations());
        }
    }

    @Subscribe
    public void onGooglePlaceAutocompleteReturned(GooglePlaceAutocompleteReturnedEvent event) {
        // Predictions from each autocomplete response replace the current suggestions, including
        // saved history.
        searchSuggestions.set(event.googlePlaceAutocompleteResults.getPredictions()); //search input state changed!
    }

    @Subscribe
    public void onMyLocationClicked(MyLocationClickedEvent event) {
        // notifyChange makes views bound to currentSearchInputDisplay re-read it even though its
        // value did not change. The reset runs only if input mode was on.
        if(isSearchInputMode.get()) {
            isSearchInputMode.set(false);
            currentSearchInput = "";
            currentSearchInputDisplay.notifyChange();
        }
    }

    @Subscribe
    public void onSearchSuggestionSelected(SearchSuggestionSelectedEvent event) {
        // Selecting a suggestion leaves input mode and clears the typed text, like a my-location
        // tap.
        isSearchInputMode.set(false);
        currentSearchInput = "";
        currentSearchInputDisplay.notifyChange();
    }

    @Subscribe
    public void onSearchSuggestionSelected(LocationSearchInputTriggeredEvent event) {
        // This overload handles text submitted from the keyboard with the same reset.
        isSearchInputMode.set(false);
        currentSearchInput = "";
        currentSearchInputDisplay.notifyChange();
    }
}
