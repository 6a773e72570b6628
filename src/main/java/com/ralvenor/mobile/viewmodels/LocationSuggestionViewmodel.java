/*
 * Represents one search suggestion with a title and a body. Tapping it posts a
 * LocationSearchInputTriggeredEvent that carries the body, so the body text is what gets searched.
 */
package com.ralvenor.mobile.viewmodels;

import android.view.View;

import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.events.LocationSearchInputTriggeredEvent;

public class LocationSuggestionViewmodel extends RalveNorBaseViewmodel
{
    public String title;
    public String body;

    public LocationSuggestionViewmodel(RalveNorBaseActivity context)
    {
        super(context);
    }

    @Override
    public void onClick(View view)
    {
        eventBus.post(new LocationSearchInputTriggeredEvent(body));
    }
}
