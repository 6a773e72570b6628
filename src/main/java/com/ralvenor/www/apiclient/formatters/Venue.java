package com.ralvenor.www.apiclient.formatters;

import java.util.List;

/**
 * A venue found by a search, with its events. events is null when the answer has none.
 */
public class Venue {
    private String name;
    private List<Event> events;

    public String getName() {
        return name;
    }

    public List<Event> getEvents() {
        return events;
    }
}
