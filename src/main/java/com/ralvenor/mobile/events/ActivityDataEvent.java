/*
 * Holds a target name paired with an untyped data object, both fixed at construction.
 */
package com.ralvenor.mobile.events;

public class ActivityDataEvent {
    public final String targetName;
    public final Object data;

    public ActivityDataEvent(String targetName, Object data) {
        this.targetName = targetName;
        this.data = data;
    }
}
