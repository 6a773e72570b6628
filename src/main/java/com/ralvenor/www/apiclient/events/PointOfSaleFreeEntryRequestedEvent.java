/*
 * Event requesting a free point of sale entry, carrying the chosen NoPaymentOption.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.formatters.NoPaymentOption;

public class PointOfSaleFreeEntryRequestedEvent {

    public final NoPaymentOption noPaymentOption;

    public PointOfSaleFreeEntryRequestedEvent(NoPaymentOption noPaymentOption) {
        this.noPaymentOption = noPaymentOption;
    }
}
