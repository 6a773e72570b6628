/*
 * Holds the user's current search selection and builds SearchOptions from it. The selection covers
 * query text or coordinates, Google place id, the daily date range or monthly start, the selected
 * event, the venue and the search center. Most setters first copy the selected fields into the
 * old* snapshot, change the state, then post LocationSearchModelUpdatedEvent carrying the caller's
 * ClientSearchState, which the controller turns into an API search. If the API then reports
 * failure, or success with getSuccess false, priority-1 subscribers restore the snapshot, so the
 * selection goes back to the values before the last change.
 */
package com.ralvenor.mobile.controllers;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.events.LocationSearchModelUpdatedEvent;
import com.ralvenor.mobile.utilities.DatetimeUtility;
import com.ralvenor.www.apiclient.events.LocationSearchFailedEvent;
import com.ralvenor.www.apiclient.events.LocationSearchSucceededEvent;
import com.ralvenor.www.apiclient.formatters.ApiResponse;
import com.ralvenor.www.apiclient.formatters.Event;
import com.ralvenor.www.apiclient.formatters.Search;
import com.ralvenor.www.apiclient.formatters.SearchResults;
import com.ralvenor.www.apiclient.formatters.Venue;
import com.ralvenor.www.apiclient.helpers.ClientSearchState;
import com.ralvenor.www.apiclient.helpers.SearchOptions;
import com.ralvenor.www.shared.models.Prediction;
import com.squareup.phrase.Phrase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

public class LocationSearchModel
{
	// region Members

	private EventBus eventBus;
	/**
	 * Used only to load the text for the monthly date label.
	 */
	private Context context;

	// Current Search (What user has selected)

	private DateTime endDate;
	/**
	 * Monthly searches send only this start date and no end date.
	 */
	private DateTime monthlyStartDate;
	private DateTime startDate;
	/**
	 * newLocationReset clears this, so it holds a value only after a suggestion is chosen through
	 * update(Prediction, ...).
	 */
	private String googlePlaceId;
	private String search;
	private Event seoEvent;
	private Integer seoPageId;

	// Client only
	private boolean isMonthly;
	/**
	 * Assigned from outside this class and read only to build the display string.
	 */
	private Search currentSearch;
	private Venue venue;
	/**
	 * A "lat,long" string. getSearchOptions sends it only for additional searches, or for new
	 * datetime searches.
	 */
	private String searchCenter;

	// Old Values
	private DateTime oldEndDate;
	/**
	 * Snapshot taken by backupCurrentSearch. isMonthly, venue, currentSearch and searchCenter are
	 * not part of it, so a rollback leaves those as they were last set.
	 */
	private DateTime oldMonthlyStartDate;
	private DateTime oldStartDate;
	private String oldGooglePlaceId;
	private String oldSearch;
	private Event oldSeoEvent;
	private Integer oldSeoPageId;

	private ApiResponse<SearchResults> currentLocationSearchResults;

	// endregion

	// region Initialization

	public LocationSearchModel(EventBus eventBus, Context context)
	{
		this.context = context;
		this.eventBus = eventBus;
		// Registration lets the search failure and success handlers below roll the selection back.
		this.eventBus.register(this);

		// Sets the start, monthly start and end dates, so getSearchOptions can compare them with
		// now before any date has been chosen.
		Initialize();
	}

	public static DateTime getSearchEndDefault(DateTime searchStart)
	{
		// Default range is three hours, so a start of 18:00 gives an end of 21:00.
		return searchStart.plusMinutes(3 * 60);
	}

	public static DateTime getSearchStartDefault()
	{
		// Uses the current time rounded by DatetimeUtility.round as the default start.
		return DatetimeUtility.round(DatetimeUtility.now());
	}

	public void Initialize()
	{
		resetTime();
	}
	// endregion

	// region Methods

	public String getEventSelectionText()
	{
		// The event description is shown only while a venue is selected, and is empty when no
		// event is set.
		if (getVenue() != null)
		{
			return seoEvent == null ? "" : seoEvent.getDescription();
		}
		return "";
	}

	public String getSearchDatetimeString()
	{
		String datetimeString = "";

		if (!isMonthly)
		{
			datetimeString = DatetimeUtility.getFormattedDates(startDate, endDate, false);
		}
		else
		{
			// The monthly label is the resource text, a space, then the monthly start date in the
			// given pattern.
			datetimeString = context.getString(R.string.message_monthly_starting_on) + " " + monthlyStartDate.toString("MM/d/YY");
		}

		return datetimeString;
	}

	public String getSearchDisplayString()
	{
		String searchDisplayString = "";

		if (currentSearch != null)
		{
			String addressString = "";
			// Non-null parts are joined with a trailing space after each part but the postal code.
			// For example, address1 "1 Main", a null city, state "OH" and postal "43215" give "1
			// Main OH 43215".
			addressString += currentSearch.getAddress1() == null ? "" : currentSearch.getAddress1() + " ";
			addressString += currentSearch.getCity() == null ? "" : currentSearch.getCity() + " ";
			addressString += currentSearch.getState() == null ? "" : currentSearch.getState() + " ";
			addressString += currentSearch.getPostal() == null ? "" : currentSearch.getPostal();

			searchDisplayString = addressString;

			// Falls back to the raw query text when all address parts are null.
			if (TextUtils.isEmpty(searchDisplayString))
			{
				searchDisplayString = currentSearch.getQuery();
			}
		}

		// A selected venue's name replaces any address or query text.
		if (venue != null)
		{
			searchDisplayString = venue.getName();
		}

		return searchDisplayString;
	}

	public void resetTime()
	{
		startDate = LocationSearchModel.getSearchStartDefault();
		// Resets both the daily and the monthly start, and derives the end date from the new daily
		// start.
		monthlyStartDate = LocationSearchModel.getSearchStartDefault();
		endDate = LocationSearchModel.getSearchEndDefault(startDate);
	}

	public SearchOptions getSearchOptions(ClientSearchState clientSearchState)
	{
		SearchOptions searchOptions = new SearchOptions();

		// If this is neither an additional nor an event search, make sure search date is not in the past.
		if (!clientSearchState.isAdditionalSearch && !clientSearchState.isEventSearch)
		{
			DateTime now = DatetimeUtility.now();
			if (!isMonthly)
			{
				// Only a past start moves the range forward, and the end changes only if it is
				// also past. For example, with a 09:00–17:00 range at 10:10, the start becomes the
				// rounded current time and the end stays 17:00. If the end were 10:00, it would
				// become the new start plus 180 minutes. These writes change the model itself, not
				// just the options.
				if (startDate.isBefore(now))
				{
					startDate = DatetimeUtility.round(DatetimeUtility.now());
					if (endDate.isBefore(now))
					{
						endDate = startDate.plusMinutes(180);
					}
				}
			}
			else
			{
				if (monthlyStartDate.isBefore(now))
				{
					monthlyStartDate = DatetimeUtility.round(DatetimeUtility.now());
				}
			}
		}

		searchOptions.clientSearchState = clientSearchState;

		// Monthly searches send no end date and ask for monthly results only.
		if (isMonthly)
		{
			searchOptions.startDate = monthlyStartDate;
			searchOptions.includeDaily = false;
			searchOptions.includeEvents = false;
			searchOptions.includeMonthly = true;
		}
		else
		{
			searchOptions.startDate = startDate;
			searchOptions.endDate = endDate;
		}

		// With no event selected, the event id is sent as null.
		searchOptions.idEvent = (seoEvent == null) ? null : seoEvent.getId();
		searchOptions.idSeo = seoPageId;
		searchOptions.search = search;
		searchOptions.googlePlacesId = googlePlaceId;

		if (!clientSearchState.isAdditionalSearch)
		{
			searchOptions.miles = null;
			searchOptions.searchCenter = null;
			// For a non-additional search, the center goes out only with a new datetime search, so
			// a date change keeps the current area. A location search depends on search and
			// googlePlacesId alone.
			if (clientSearchState.isDatetimeSearch && clientSearchState.isNewSearch)
			{
				searchOptions.searchCenter = searchCenter;
			}
		}
		else
		{
			searchOptions.miles = null;
			searchOptions.searchCenter = searchCenter;
		}

		// The flag is set to false only when an event was just dismissed, or when a venue is
		// selected with no event. Otherwise it is left as SearchOptions sets it.
		if (clientSearchState.isEventDismissed || (getVenue() != null && seoEvent == null))
		{
			searchOptions.excludeLocationsIfEventsExist = false;
		}

		return searchOptions;
	}

	public void update(DateTime startDate, DateTime endDate, ClientSearchState clientSearchState)
	{
		// The snapshot is taken before the change, so a failed search restores the earlier dates.
		backupCurrentSearch();
		// Switching mode leaves the other mode's dates as they were, so switching back reuses
		// them.
		this.isMonthly = clientSearchState.isMonthly;
		if (clientSearchState.isMonthly)
		{
			this.monthlyStartDate = startDate;
		}
		else
		{
			this.startDate = startDate;
			this.endDate = endDate;
		}
		eventBus.post(new LocationSearchModelUpdatedEvent(clientSearchState));
	}

	public void update(Prediction prediction, ClientSearchState clientSearchState)
	{
		backupCurrentSearch();
		// newLocationReset clears googlePlaceId, so the prediction's place id has to be set after
		// that call, not before it.
		this.search = prediction.getDescription();
		newLocationReset();
		this.googlePlaceId = prediction.getPlaceId();
		eventBus.post(new LocationSearchModelUpdatedEvent(clientSearchState));
	}

	// endregion

	// region Getter / Setters

	public ApiResponse<SearchResults> getCurrentLocationSearchResults()
	{
		return currentLocationSearchResults;
	}

	public void setCurrentLocationSearchResults(ApiResponse<SearchResults> currentLocationSearchResults)
	{
		this.currentLocationSearchResults = currentLocationSearchResults;
	}

	public DateTime getEndDate()
	{
		return endDate;
	}

	public void setEndDate(DateTime endDate, ClientSearchState clientSearchState)
	{
		backupCurrentSearch();
		this.endDate = endDate;
		eventBus.post(new LocationSearchModelUpdatedEvent(clientSearchState));
	}

	public boolean getIsMonthly()
	{
		return isMonthly;
	}

	public void setIsMonthly(boolean isMonthly)
	{
		// No snapshot and no update event, so changing the mode here starts no search.
		this.isMonthly = isMonthly;
	}

	public DateTime getMonthlyStartDate()
	{
		return monthlyStartDate;
	}

	public void setMonthlyStartDate(DateTime monthlyStartDate, ClientSearchState clientSearchState)
	{
		backupCurrentSearch();
		this.monthlyStartDate = monthlyStartDate;
		eventBus.post(new LocationSearchModelUpdatedEvent(clientSearchState));
	}

	public Event getSeoEvent()
	{
		return seoEvent;
	}

	public void setSeoEvent(Event event, ClientSearchState clientSearchState)
	{
		backupCurrentSearch();
		this.seoEvent = event;

		// Event dates are parsed from the event's strings. A null event leaves the current dates
		// as they are.
		if (event != null)
		{
			startDate = DateTime.parse(event.getSearchStartDate());
			endDate = DateTime.parse(event.getSearchEndDate());
		}
		eventBus.post(new LocationSearchModelUpdatedEvent(clientSearchState));
	}

	public String getSearch()
	{
		return search;
	}

	public void setSearch(String search, ClientSearchState clientSearchState)
	{
		backupCurrentSearch();
		this.search = search;
		newLocationReset();
		eventBus.post(new LocationSearchModelUpdatedEvent(clientSearchState));
	}

	public void setSearch(Location location, ClientSearchState clientSearchState)
	{
		backupCurrentSearch();
		this.search = convertLocationToString(location);
		newLocationReset();
		eventBus.post(new LocationSearchModelUpdatedEvent(clientSearchState));
	}

	public String getSearchCenter()
	{
		return searchCenter;
	}

	public void setSearchCenter(String searchCenter, ClientSearchState clientSearchState)
	{
		// No snapshot is taken, so a failed search does not roll back a center change.
		this.searchCenter = searchCenter;
		eventBus.post(new LocationSearchModelUpdatedEvent(clientSearchState));
	}

	public void setSearchCenter(Location location, ClientSearchState clientSearchState)
	{
		this.searchCenter = convertLocationToString(location);
		eventBus.post(new LocationSearchModelUpdatedEvent(clientSearchState));
	}

	public void setSearchCenter(LatLng latLng, ClientSearchState clientSearchState)
	{
		this.searchCenter = convertLatLngToString(latLng);
		eventBus.post(new LocationSearchModelUpdatedEvent(clientSearchState));
	}

	public DateTime getStartDate()
	{
		return startDate;
	}

	public void setStartDate(DateTime startDate, ClientSearchState clientSearchState)
	{
		backupCurrentSearch();
		this.startDate = startDate;
		eventBus.post(new LocationSearchModelUpdatedEvent(clientSearchState));
	}

	public Search getCurrentSearch()
	{
		return currentSearch;
	}

	public void setCurrentSearch(Search currentSearch)
	{
		this.currentSearch = currentSearch;
	}

	public Venue getVenue()
	{
		return venue;
	}

	public void setVenue(Venue selectedVenue)
	{
		this.venue = selectedVenue;
	}

	// endregion

	// region Private Methods

	private void backupCurrentSearch()
	{
		oldEndDate = endDate;
		oldMonthlyStartDate = monthlyStartDate;
		oldStartDate = startDate;
		oldGooglePlaceId = googlePlaceId;
		oldSearch = search;
		oldSeoEvent = seoEvent;
		oldSeoPageId = seoPageId;
	}

	private void newLocationReset()
	{
		// Clears everything tied to the previous location: place id, address result, venue,
		// selected event and center.
		googlePlaceId = null;
		setCurrentSearch(null);
		setVenue(null);
		seoEvent = null;
		searchCenter = null;
	}

	private String convertLatLngToString(LatLng center)
	{
		// Builds "latitude,longitude" from Double.toString, so 40.5 and -74.25 give "40.5,-74.25".
		return Phrase.from("{lat},{long}")
			.put("lat", Double.toString(center.latitude))
			.put("long", Double.toString(center.longitude))
			.format().toString();
	}

	private String convertLocationToString(Location location)
	{
		return Phrase.from("{lat},{long}")
			.put("lat", Double.toString(location.getLatitude()))
			.put("long", Double.toString(location.getLongitude()))
			.format().toString();
	}

	private void restorePreviousSearch()
	{
		// Puts back the values saved by the last backupCurrentSearch call. Calling this twice
		// without a new backup restores the same values again.
		endDate = oldEndDate;
		monthlyStartDate = oldMonthlyStartDate;
		startDate = oldStartDate;
		googlePlaceId = oldGooglePlaceId;
		search = oldSearch;
		seoEvent = oldSeoEvent;
		seoPageId = oldSeoPageId;
	}

	// endregion

	// region @Subscribe

	@Subscribe(priority = 1)
	public void onLocationSearchFailed(LocationSearchFailedEvent locationSearchFailedEvent)
	{
		// Priority 1 makes this run before default-priority subscribers of the same event posted
		// on the same thread, so they see the rolled-back selection.
		restorePreviousSearch();
	}

	@Subscribe(priority = 1)
	public void onLocationSearchSucceeded(LocationSearchSucceededEvent locationSearchSucceededEvent)
	{
		// A success event whose response reports no success is handled the same way as a failure.
		if (!locationSearchSucceededEvent.locationSearchResults.getSuccess())
		{
			restorePreviousSearch();
		}
	}

	// endregion
}
