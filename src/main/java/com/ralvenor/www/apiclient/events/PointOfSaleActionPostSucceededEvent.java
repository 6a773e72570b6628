/*
 * Success event for posting a point of sale action, carrying the resulting PointOfSaleAction and a
 * message inherited from FailedEventBase.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.formatters.PointOfSaleAction;

public class PointOfSaleActionPostSucceededEvent extends FailedEventBase {

    public final PointOfSaleAction pointOfSaleAction;

    public PointOfSaleActionPostSucceededEvent(PointOfSaleAction pointOfSaleAction, String message) {
        super(message);
        this.pointOfSaleAction = pointOfSaleAction;
    }
}
