/*
 * Failure event for a point of sale dashboard request, carrying the message and the
 * PointOfSaleDashboardOptions that the request used.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.helpers.PointOfSaleDashboardOptions;

public class PointOfSaleDashboardRequestFailedEvent extends FailedEventBase {

    public final PointOfSaleDashboardOptions options;

    public PointOfSaleDashboardRequestFailedEvent(PointOfSaleDashboardOptions options, String message) {
        super(message);
        this.options = options;
    }
}
