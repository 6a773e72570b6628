package com.ralvenor.www.apiclient.formatters;

/**
 * One amenity of a location. value is a code that picks the icon, description the label.
 */
public class Amenity {
    private Integer value;
    private String description;

    public Integer getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }
}
