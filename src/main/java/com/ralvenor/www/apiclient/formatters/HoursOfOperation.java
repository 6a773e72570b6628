/*
 * Holds one day's opening state and hours, filled by Gson. Every field is a boxed type, so any key
 * missing from the answer reads as null.
 */
package com.ralvenor.www.apiclient.formatters;

/**
 * One day's opening hours. dayOfWeek runs from 0 (Sunday) to 6 (Saturday).
 */
public class HoursOfOperation {
    private Integer dayOfWeek;
    private Boolean isOpen;
    private String timeOfDayOpen;
    private String timeOfDayClose;

    public Integer getDayOfWeek() {
        return dayOfWeek;
    }

    public Boolean getIsOpen() {
        return isOpen;
    }

    public String getTimeOfDayOpen() {
        return timeOfDayOpen;
    }

    public String getTimeOfDayClose() {
        return timeOfDayClose;
    }
}
