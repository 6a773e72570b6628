/*
 * Wraps the updated ClientSearchState; the reference is stored directly, so later changes to that
 * object stay visible.
 */
package com.ralvenor.mobile.events;

import com.ralvenor.www.apiclient.helpers.ClientSearchState;

public class LocationSearchModelUpdatedEvent {
    public final ClientSearchState clientSearchState;

    public LocationSearchModelUpdatedEvent(ClientSearchState clientSearchState) {
        this.clientSearchState = clientSearchState;
    }
}
