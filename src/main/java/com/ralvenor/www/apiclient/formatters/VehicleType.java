/*
 * Describes a vehicle type by id and name, plus a requirements code that Vehicle.getDescription
 * uses to pick its description format.
 */
package com.ralvenor.www.apiclient.formatters;

public class VehicleType {
    /**
     * Requirement codes run from 0 to 3; Vehicle.getDescription branches on SUBTYPE,
     * FREE_TEXT_DESCRIPTION and MAKE_MODEL_YEAR_COLOR.
     */
    public static final int VEHICLE_BASE_TYPE_REQUIREMENT_NONE = 0;
    public static final int VEHICLE_BASE_TYPE_REQUIREMENT_SUBTYPE = 1;
    public static final int VEHICLE_BASE_TYPE_REQUIREMENT_FREE_TEXT_DESCRIPTION = 2;
    public static final int VEHICLE_BASE_TYPE_REQUIREMENT_MAKE_MODEL_YEAR_COLOR = 3;

    /**
     * Base-type codes reuse the values 0 to 5 and overlap the requirement codes numerically, so a
     * bare int does not say which set it comes from.
     */
    public static final int VEHICLE_BASE_TYPE_CAR = 0;
    public static final int VEHICLE_BASE_TYPE_RV = 1;
    public static final int VEHICLE_BASE_TYPE_BUS = 2;
    public static final int VEHICLE_BASE_TYPE_LIMO = 3;
    public static final int VEHICLE_BASE_TYPE_OTHER = 4;
    public static final int VEHICLE_BASE_TYPE_MOTORCYCLE = 5;

    private Integer id;
    private String name;
    /**
     * Defaulting to NONE keeps getRequirements non-null until setRequirements is called. Passing
     * null there makes the unboxing in Vehicle.getDescription throw.
     */
    private Integer requirements = VEHICLE_BASE_TYPE_REQUIREMENT_NONE;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getRequirements() {
        return requirements;
    }

    public void setRequirements(Integer requirements) {
        this.requirements = requirements;
    }

}
