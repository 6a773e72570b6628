/*
 * Event marking the start of a point of sale dashboard request, carrying the
 * PointOfSaleDashboardOptions it uses.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.helpers.PointOfSaleDashboardOptions;

public class PointOfSaleDashboardRequestStartedEvent {

    public final PointOfSaleDashboardOptions options;

    public PointOfSaleDashboardRequestStartedEvent(PointOfSaleDashboardOptions options) {
        this.options = options;
    }
}
