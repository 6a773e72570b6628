/*
 * Event marking the start of a credit card request, tagged with that request's
 * CreditCardRequestType.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.helpers.CreditCardRequestType;

public class CreditCardRequestStartedEvent {

    public final CreditCardRequestType requestType;

    public CreditCardRequestStartedEvent (CreditCardRequestType requestType) {
        this.requestType = requestType;
    }
}
