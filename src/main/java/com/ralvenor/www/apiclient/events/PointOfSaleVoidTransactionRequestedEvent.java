/*
 * Empty event requesting that a point of sale transaction be voided.
 */
package com.ralvenor.www.apiclient.events;

public class PointOfSaleVoidTransactionRequestedEvent {

    public PointOfSaleVoidTransactionRequestedEvent() {}
}
