package com.ralvenor.www.apiclient.formatters;

/**
 * An event at a venue. The dates are ISO-8601 strings; the search window of the event runs from
 * searchStartDate to searchEndDate.
 */
public class Event {
    private Integer id;
    private String description;
    private String date;
    private String searchStartDate;
    private String searchEndDate;

    public Integer getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public String getSearchStartDate() {
        return searchStartDate;
    }

    public String getSearchEndDate() {
        return searchEndDate;
    }
}
