/*
 * Requests place predictions through a Retrofit service and reports the outcome only by posting
 * events on the given EventBus, never through a return value. A successful HTTP response posts a
 * returned event carrying the parsed body. A non-success status, a transport failure, or an
 * exception thrown while enqueuing the call each post a failed event with a message.
 */
package com.ralvenor.www.shared;

import com.ralvenor.www.shared.events.GooglePlaceAutocompleteFailedEvent;
import com.ralvenor.www.shared.events.GooglePlaceAutocompleteReturnedEvent;
import com.ralvenor.www.shared.interfaces.GooglePlaceAutocompleteApi;
import com.ralvenor.www.shared.models.GooglePlaceAutocompleteResults;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GooglePlaceAutocompleteApiClient {

    private EventBus eventBus;
    private GooglePlaceAutocompleteApi googlePlaceAutocompleteApi;
    private final String apiKey;

    public GooglePlaceAutocompleteApiClient(EventBus eventBus, GooglePlaceAutocompleteApi apiService, String apiKey) {
        this.eventBus = eventBus;
        this.apiKey = apiKey;
        this.googlePlaceAutocompleteApi = apiService;
    }

    public void getPredictionsFromInput(String input, String radius, String location, String language) {
        // The key given to the constructor is added to every request, and the literal "false"
        // always fills the second parameter.
        Call<GooglePlaceAutocompleteResults> resultsCall = this.googlePlaceAutocompleteApi.Predictions(input, "false", radius, location, language, this.apiKey);
        try
        {
            resultsCall.enqueue(new Callback<GooglePlaceAutocompleteResults>() {
                @Override
                public void onResponse(Call<GooglePlaceAutocompleteResults> call, Response<GooglePlaceAutocompleteResults> response) {
                    // isSuccess separates a response that arrived with an unsuccessful status,
                    // reported with its status message, from onFailure, which passes on the
                    // exception's message; that message may be null.
                    if (response.isSuccess()) {
                        eventBus.post(new GooglePlaceAutocompleteReturnedEvent(response.body()));
                    } else {
                        eventBus.post(new GooglePlaceAutocompleteFailedEvent(response.message()));
                    }
                }

                @Override
                public void onFailure(Call<GooglePlaceAutocompleteResults> call, Throwable t) {
                    eventBus.post(new GooglePlaceAutocompleteFailedEvent(t.getMessage()));

                }
            });
        } catch (Exception ex)
        {
            eventBus.post(new GooglePlaceAutocompleteFailedEvent(ex.getMessage()));
        }
    }
}
