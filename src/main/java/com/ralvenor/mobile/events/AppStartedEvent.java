/*
 * Carries no data; receiving an instance of this type is the whole signal.
 */
package com.ralvenor.mobile.events;

public class AppStartedEvent {
    public AppStartedEvent() {
    }
}
