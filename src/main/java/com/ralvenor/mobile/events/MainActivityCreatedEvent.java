/*
 * Carries a reference to a MainActivity instance in a single final field.
 */
package com.ralvenor.mobile.events;

import com.ralvenor.mobile.activities.MainActivity;

public class MainActivityCreatedEvent {
    public final MainActivity activity;

    public MainActivityCreatedEvent(MainActivity activity) {
        this.activity = activity;
    }
}
