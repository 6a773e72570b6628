/*
 * Wraps the selected Event reference in a final field set once.
 */
package com.ralvenor.mobile.events;

import com.ralvenor.www.apiclient.formatters.Event;

public class EventSelectedEvent {
    public final Event event;

    public EventSelectedEvent(Event event) {
        this.event = event;
    }
}
