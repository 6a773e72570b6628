/*
 * Wraps the input string, stored as given, whether null, empty or not.
 */
package com.ralvenor.mobile.events;

public class LocationSearchInputTriggeredEvent {
    public final String inputString;

    public LocationSearchInputTriggeredEvent(String inputString) {
        this.inputString = inputString;
    }
}
