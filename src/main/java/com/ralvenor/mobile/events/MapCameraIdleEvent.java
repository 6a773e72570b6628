/*
 * Carries no data; the type of the instance alone forms the message.
 */
package com.ralvenor.mobile.events;

public class MapCameraIdleEvent {
    public MapCameraIdleEvent() {
    }
}
