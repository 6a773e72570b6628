/*
 * Empty event marking the start of a point of sale action post.
 */
package com.ralvenor.www.apiclient.events;

public class PointOfSaleActionPostStartedEvent {

    public PointOfSaleActionPostStartedEvent() {}

}
