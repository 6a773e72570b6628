/*
 * Failure event for a credit card request, carrying the message and the CreditCardRequestType that
 * failed, so subscribers can match the failure to its request.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.helpers.CreditCardRequestType;

public class CreditCardRequestFailedEvent extends FailedEventBase {

    public final CreditCardRequestType requestType;

    public CreditCardRequestFailedEvent(String message, CreditCardRequestType requestType) {
        super(message);
        this.requestType = requestType;
    }
}
