/*
 * Base class holding a message string; both failure and success events extend it.
 */
package com.ralvenor.www.apiclient.events;

public class FailedEventBase {

    public final String message;
    public FailedEventBase(String message) {
        this.message = message;
    }
}
