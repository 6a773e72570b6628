/*
 * Success event for a credit card request, tagged with its CreditCardRequestType. It has fields
 * for both a single card and a list of cards. The constructor stores both as given, without
 * checking either, so subscribers should read the field that fits the request type.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.formatters.CreditCardGetResult;
import com.ralvenor.www.apiclient.helpers.CreditCardRequestType;

import java.util.List;

public class CreditCardRequestSucceededEvent {

    public final CreditCardGetResult creditCard;
    public final List<CreditCardGetResult> creditCards;
    public final CreditCardRequestType requestType;

    public CreditCardRequestSucceededEvent(CreditCardGetResult creditCard, List<CreditCardGetResult> creditCards, CreditCardRequestType requestType) {
        this.creditCard = creditCard;
        this.creditCards = creditCards;
        this.requestType = requestType;
    }
}
