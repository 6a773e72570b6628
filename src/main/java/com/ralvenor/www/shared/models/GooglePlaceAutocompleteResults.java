package com.ralvenor.www.shared.models;

import java.util.List;

/**
 * The answer of the place autocomplete service. predictions is null when the answer has none.
 */
public class GooglePlaceAutocompleteResults {
    private List<Prediction> predictions;

    public List<Prediction> getPredictions() {
        return predictions;
    }
}
