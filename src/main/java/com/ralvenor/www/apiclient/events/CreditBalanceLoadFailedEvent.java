/*
 * Failure event for loading the credit balance; it carries only the message.
 */
package com.ralvenor.www.apiclient.events;

public class CreditBalanceLoadFailedEvent extends FailedEventBase {

    public CreditBalanceLoadFailedEvent(String message) {
        super(message);
    }
}
