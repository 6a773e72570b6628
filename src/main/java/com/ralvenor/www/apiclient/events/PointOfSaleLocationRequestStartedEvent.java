/*
 * Empty event marking the start of a point of sale location request.
 */
package com.ralvenor.www.apiclient.events;

public class PointOfSaleLocationRequestStartedEvent {

    public PointOfSaleLocationRequestStartedEvent() {}

}
