/*
 * Empty event asking a subscriber to load the credit balance.
 */
package com.ralvenor.www.apiclient.events;

public class CreditBalanceRequestedEvent {

    public CreditBalanceRequestedEvent () {}
}
