package com.ralvenor.www.apiclient.formatters;

import java.util.List;

/**
 * A make with its models. The list is returned as stored, so callers may sort it in place.
 */
public class VehicleMake {
    private String name;
    private List<VehicleModel> models;

    public String getName() {
        return name;
    }

    public List<VehicleModel> getModels() {
        return models;
    }
}
