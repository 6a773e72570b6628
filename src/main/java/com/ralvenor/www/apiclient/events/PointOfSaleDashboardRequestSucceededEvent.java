/*
 * Success event for a point of sale dashboard request. It pairs the returned
 * PointOfSaleDashboardBreakdown with the request's PointOfSaleDashboardOptions, so a subscriber
 * can match the result to the started and failed events of the same request.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.formatters.PointOfSaleDashboardBreakdown;
import com.ralvenor.www.apiclient.helpers.PointOfSaleDashboardOptions;

public class PointOfSaleDashboardRequestSucceededEvent {

    public final PointOfSaleDashboardBreakdown dashboardBreakdown;
    public final PointOfSaleDashboardOptions options;

    public PointOfSaleDashboardRequestSucceededEvent(PointOfSaleDashboardBreakdown dashboardBreakdown, PointOfSaleDashboardOptions options) {
        this.dashboardBreakdown = dashboardBreakdown;
        this.options = options;
    }
}
