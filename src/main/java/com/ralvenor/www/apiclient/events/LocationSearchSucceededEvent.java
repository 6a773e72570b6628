/*
 * Success event for a location search. It carries the SearchResults wrapped in an ApiResponse
 * together with the ClientSearchState, so a subscriber can relate the results to the search that
 * produced them.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.formatters.ApiResponse;
import com.ralvenor.www.apiclient.formatters.SearchResults;
import com.ralvenor.www.apiclient.helpers.ClientSearchState;

public class LocationSearchSucceededEvent {

    public final ApiResponse<SearchResults> locationSearchResults;
    public final ClientSearchState clientSearchState;

    public LocationSearchSucceededEvent(ApiResponse<SearchResults> locationSearchResults, ClientSearchState clientSearchState) {
        this.locationSearchResults = locationSearchResults;
        this.clientSearchState = clientSearchState;
    }
}
