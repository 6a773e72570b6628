/*
 * Carries a loaded credit balance, as a double, to subscribers.
 */
package com.ralvenor.www.apiclient.events;

public class CreditBalanceLoadedEvent {

    public final double creditBalance;

    public CreditBalanceLoadedEvent(double creditBalance) {
        this.creditBalance = creditBalance;
    }
}
