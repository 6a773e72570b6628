/*
 * Passes one place autocomplete answer to receivers; its predictions list is null when the answer
 * has none, so receivers must check it.
 */
package com.ralvenor.www.shared.events;

import com.ralvenor.www.shared.models.GooglePlaceAutocompleteResults;

public class GooglePlaceAutocompleteReturnedEvent {
    public final GooglePlaceAutocompleteResults googlePlaceAutocompleteResults;

    public GooglePlaceAutocompleteReturnedEvent(GooglePlaceAutocompleteResults googlePlaceAutocompleteResults) {
        this.googlePlaceAutocompleteResults = googlePlaceAutocompleteResults;
    }
}
