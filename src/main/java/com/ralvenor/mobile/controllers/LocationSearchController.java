/*
 * Turns user and app events from the EventBus into changes on LocationSearchModel, each tagged
 * with a ClientSearchState whose flags describe the kind of search. Each model change posts
 * LocationSearchModelUpdatedEvent. This controller receives that event in
 * onLocationSearchModelUpdated and passes the flags to doSearch, which asks the model for
 * SearchOptions and sends them to the API client. Typed input and chosen suggestions are also
 * stored as a recent-search history of at most five entries in the local store. The history is
 * only kept while write-storage permission is granted.
 */
package com.ralvenor.mobile.controllers;

import android.Manifest;
import android.location.Location;

import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.interfaces.ILocalStoreController;
import com.ralvenor.mobile.events.DatetimeRangeChangeRequestedEvent;
import com.ralvenor.mobile.events.EventSearchDismissedEvent;
import com.ralvenor.mobile.events.EventSelectedEvent;
import com.ralvenor.mobile.events.LocationSearchInputTriggeredEvent;
import com.ralvenor.mobile.events.LocationSearchModelUpdatedEvent;
import com.ralvenor.mobile.events.MainActivityCreatedEvent;
import com.ralvenor.mobile.events.MyLocationClickedEvent;
import com.ralvenor.mobile.events.SearchSuggestionSelectedEvent;
import com.ralvenor.www.apiclient.RalveNorApiClient;
import com.ralvenor.www.apiclient.RalveNorApiClientFactory;
import com.ralvenor.www.apiclient.helpers.ClientSearchState;
import com.ralvenor.www.apiclient.helpers.SearchOptions;
import com.ralvenor.www.shared.controllers.RalveNorBaseController;
import com.ralvenor.www.shared.models.Prediction;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The purpose of the LocationSearchController is to manage search behavior. Methods in this class trigger appropriate
 * API client calls based on the status of the LocationSearchModel.
 */
public class LocationSearchController extends RalveNorBaseController
{
	/**
	 * Store key for the recent-search list, which updateRecentSearch reads and rewrites as a
	 * whole.
	 */
	private static final String STORAGEKEY_SEARCHHISTORY = "key_search_history";

	private DeviceContext deviceContext;
	private LocationSearchModel locationSearchModel;
	private PermissionController permissionController;
	private ILocalStoreController localStoreController;
	private RalveNorApplication application;

	/**
	 * Built once by the factory in the constructor, and used for every search this controller
	 * sends.
	 */
	private RalveNorApiClient ralveNorApiClient;
	private EventBus eventBus;

	public LocationSearchController(
		LocationSearchModel locationSearchModel
		   , EventBus eventBus
		   , RalveNorApiClientFactory ralveNorApiClientFactory
		   , DeviceContext deviceContext
		   , PermissionController permissionController
		   , RalveNorApplication androidApplication
		   , ILocalStoreController localStoreController)
	{
		this.eventBus = eventBus;
		// Registering lets the @Subscribe handlers below receive events, including the model's
		// update events that lead to doSearch.
		eventBus.register(this);
		ralveNorApiClient = ralveNorApiClientFactory.create();
		this.locationSearchModel = locationSearchModel;
		this.deviceContext = deviceContext;
		this.permissionController = permissionController;
		this.application = androidApplication;
		this.localStoreController = localStoreController;
	}

	// region @Subscription

	@Subscribe
	public void onDatetimeRangeChangeRequested(DatetimeRangeChangeRequestedEvent datetimeRangeChangeRequestedEvent)
	{
		// These flags mark a new datetime search, and isMonthly makes the model store only the
		// monthly start date instead of the start and end pair.
		ClientSearchState clientSearchState = new ClientSearchState();
		clientSearchState.isDatetimeSearch = true;
		clientSearchState.isNewSearch = true;
		clientSearchState.isMonthly = datetimeRangeChangeRequestedEvent.isMonthly;
		// update posts LocationSearchModelUpdatedEvent, so onLocationSearchModelUpdated runs
		// doSearch with these same flags.
		locationSearchModel.update(datetimeRangeChangeRequestedEvent.startDate, datetimeRangeChangeRequestedEvent.endDate, clientSearchState);

		clientSearchState = new ClientSearchState();
		clientSearchState.isAdditionalSearch = true;
		clientSearchState.isNewSearch = true;
		clientSearchState.isDatetimeSearch = true;
		clientSearchState.isMonthly = datetimeRangeChangeRequestedEvent.isMonthly;
	}

	@Subscribe
	public void onEventSearchDismissed(EventSearchDismissedEvent eventSearchDismissedEvent)
	{
		// isEventDismissed makes getSearchOptions set excludeLocationsIfEventsExist to false for
		// this search.
		ClientSearchState clientSearchState = new ClientSearchState();
		clientSearchState.isLocationSearch = true;
		clientSearchState.isNewSearch = true;
		clientSearchState.isEventDismissed = true;
		// setSeoEvent(null) leaves the dates alone, so without this reset the dismissed event's
		// start and end dates would carry into the next search.
		locationSearchModel.resetTime();
		locationSearchModel.setSeoEvent(null, clientSearchState);

		clientSearchState = new ClientSearchState();
		clientSearchState.isAdditionalSearch = true;
		clientSearchState.isNewSearch = true;
	}

	@Subscribe
	public void onEventSelected(EventSelectedEvent eventSelectedEvent)
	{
		// isEventSearch stops getSearchOptions from moving a past start date up to now, so the
		// event's own dates are sent unchanged.
		ClientSearchState clientSearchState = new ClientSearchState();
		clientSearchState.isLocationSearch = true;
		clientSearchState.isNewSearch = true;
		clientSearchState.isEventSearch = true;
		locationSearchModel.setSeoEvent(eventSelectedEvent.event, clientSearchState);
	}

	@Subscribe
	public void onLocationSearchInputTriggered(LocationSearchInputTriggeredEvent locationSearchInputTriggeredEvent)
	{
		ClientSearchState clientSearchState = new ClientSearchState();
		clientSearchState.isLocationSearch = true;
		clientSearchState.isNewSearch = true;

		// setSearch also clears the place id, venue, selected event and search center, so the text
		// is searched on its own.
		locationSearchModel.setSearch(locationSearchInputTriggeredEvent.inputString, clientSearchState);

		// Typed text is stored with an empty place id, so it only replaces an earlier history
		// entry with the same text and an empty id.
		Prediction prediction = new Prediction();
		prediction.setDescription(locationSearchInputTriggeredEvent.inputString);
		prediction.setPlaceId("");
		updateRecentSearch(prediction);

		clientSearchState = new ClientSearchState();
		clientSearchState.isAdditionalSearch = true;
		clientSearchState.isNewSearch = true;
	}

	@Subscribe
	public void onMainActivityCreated(MainActivityCreatedEvent mainActivityCreatedEvent)
	{
		// When offline nothing is searched, and a pending launch action stays set until a later
		// creation while connected.
		if (deviceContext.getIsConnected())
		{
			// If new address search sent from outside the app
			if (application.launchAction != null)
			{
				// Launch actions of any other type are dropped by the clear below without running
				// a search.
				if (application.launchAction.actionType == RalveNorApplication.LaunchActionType.search)
				{
					// do search
					if (application.launchAction.latLng != null)
					{
						// Coordinates from the launch action take priority over an address.
						startNewCurrentLocationSearch(true, application.launchAction.latLng);
					}
					else if (application.launchAction.address != null)
					{
						// The address is posted as typed input, so it follows the same path as a
						// user search and is added to the history.
						eventBus.post(new LocationSearchInputTriggeredEvent(application.launchAction.address));
					}
				}
				// Cleared so that a later MainActivityCreatedEvent searches the device location
				// instead of repeating the launch search.
				application.launchAction = null;
			}
			else
			{
				// do search
				startNewCurrentLocationSearch(true, mainActivityCreatedEvent.activity.getMyLocation());
			}
		}
	}

	@Subscribe
	public void onMyLocationClicked(MyLocationClickedEvent myLocationClickedEvent)
	{
		// Passes false so the search state records that this search did not come from activity
		// creation.
		startNewCurrentLocationSearch(false, myLocationClickedEvent.location);
	}

	/**
	 * Event Handler called when the LocationSearchModel is updated
	 */
	@Subscribe
	public void onLocationSearchModelUpdated(LocationSearchModelUpdatedEvent locationSearchModelUpdatedEvent)
	{
		// Every model change ends here, so each setter that posts an update sends exactly one API
		// search with the flags given to that setter.
		doSearch(locationSearchModelUpdatedEvent.clientSearchState);
	}

	@Subscribe
	public void onSearchSuggestionSelected(SearchSuggestionSelectedEvent searchSuggestionSelectedEvent)
	{
		ClientSearchState clientSearchState = new ClientSearchState();
		clientSearchState.isLocationSearch = true;
		clientSearchState.isNewSearch = true;
		locationSearchModel.update(searchSuggestionSelectedEvent.prediction, clientSearchState);
		updateRecentSearch(searchSuggestionSelectedEvent.prediction);

		clientSearchState = new ClientSearchState();
		clientSearchState.isAdditionalSearch = true;
		clientSearchState.isNewSearch = true;
	}

	// endregion

	// region Methods

	private void doSearch(ClientSearchState clientSearchState)
	{
		// getSearchOptions can also move the model's stored dates forward to the current time, not
		// just read them.
		SearchOptions searchOptions = locationSearchModel.getSearchOptions(clientSearchState);

		ralveNorApiClient.search(searchOptions);
	}

	private void startNewCurrentLocationSearch(boolean isMainActivityCreated, Location location)
	{
		// A null location, such as when no fix is available yet, means no model change and no
		// search.
		if (location != null)
		{
			ClientSearchState clientSearchState = new ClientSearchState();
			clientSearchState.isMainActivityCreated = isMainActivityCreated;
			clientSearchState.isLocationSearch = true;
			clientSearchState.isNewSearch = true;

			locationSearchModel.setSearch(location, clientSearchState);

			clientSearchState = new ClientSearchState();
			clientSearchState.isMainActivityCreated = isMainActivityCreated;
			clientSearchState.isAdditionalSearch = true;
			clientSearchState.isNewSearch = true;
		}
	}

	private void updateRecentSearch(Prediction prediction)
	{
		// Without the permission the history is neither read nor written.
		if (permissionController.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
		{
			// An empty list is used when nothing has been stored yet.
			List<Prediction> searchHistory = localStoreController.get(STORAGEKEY_SEARCHHISTORY, new ArrayList<Prediction>());

			// Matches are collected first and removed after the loop, because removing from the
			// list while iterating it would throw ConcurrentModificationException.
			List<Prediction> removeList = new ArrayList<Prediction>();

			for (Prediction oldPrediction : searchHistory)
			{
				// A duplicate needs both the same description and the same place id, so the same
				// text chosen as a suggestion and typed by hand are kept as separate entries.
				if (oldPrediction.getDescription().equals(prediction.getDescription()) && oldPrediction.getPlaceId().equals(prediction.getPlaceId()))
				{
					removeList.add(oldPrediction);
				}
			}

			searchHistory.removeAll(removeList);

			// Newest entry goes to the front, so a repeated search moves from its old place to the
			// top.
			searchHistory.add(0, prediction);

			// Trims to five entries, oldest last. For example, five stored entries plus a new one
			// gives six, and removing index 5 drops the oldest.
			while (searchHistory.size() > 5)
			{
				searchHistory.remove(5);
			}

			localStoreController.put(STORAGEKEY_SEARCHHISTORY, searchHistory);
		}
	}
	// endregion
}
