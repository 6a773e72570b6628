/*
 * A model's name and its list of years, filled by Gson and returned as stored.
 */
package com.ralvenor.www.apiclient.formatters;

import java.util.List;

public class VehicleModel {
    private String name;
    private List<Integer> years;

    public String getName() {
        return name;
    }

    public List<Integer> getYears() {
        return years;
    }
}
