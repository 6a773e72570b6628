/*
 * Carries a Braintree client token string to event subscribers.
 */
package com.ralvenor.www.apiclient.events;

public class BraintreeClientTokenReceivedEvent {
    public final String token;

    public BraintreeClientTokenReceivedEvent(String token) {
        this.token = token;
    }
}
