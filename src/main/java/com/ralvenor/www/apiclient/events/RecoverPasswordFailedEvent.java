/*
 * Failure event for password recovery; it holds its own message string rather than extending
 * FailedEventBase.
 */
package com.ralvenor.www.apiclient.events;

public class RecoverPasswordFailedEvent {

    public final String message;

    public RecoverPasswordFailedEvent(String message) {
        this.message = message;
    }
}
