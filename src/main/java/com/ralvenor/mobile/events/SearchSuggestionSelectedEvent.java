/*
 * Wraps the chosen Prediction from the shared models in one final field set once.
 */
package com.ralvenor.mobile.events;

import com.ralvenor.www.shared.models.Prediction;

public class SearchSuggestionSelectedEvent {
    public final Prediction prediction;

    public SearchSuggestionSelectedEvent(Prediction prediction) {
        this.prediction = prediction;
    }
}
