/*
 * Turns a place prediction into a suggestion row and posts the prediction on the event bus when
 * tapped.
 */
package com.ralvenor.mobile.viewmodels;

import android.view.View;

import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.events.SearchSuggestionSelectedEvent;
import com.ralvenor.www.shared.models.Prediction;

public class GooglePlacePredictionViewmodel extends LocationSuggestionViewmodel {
    public Prediction prediction;

    public GooglePlacePredictionViewmodel(Prediction prediction, RalveNorBaseActivity context) {
        super(context);
        this.prediction = prediction;

        // Splitting with limit -1 keeps empty pieces; "Main St, Springfield, IL" gives title "Main
        // St" and body " Springfield" with its leading space, and later pieces are dropped.
        String descriptionSegments[] = this.prediction.getDescription().split(",",-1);
        this.title = descriptionSegments[0];
        if (descriptionSegments.length > 1) {
            this.body = descriptionSegments[1];
        } else {
            this.body = "";
        }
    }

    @Override
    public void onClick(View view) {
        eventBus.post(new SearchSuggestionSelectedEvent(this.prediction));
    }
}
