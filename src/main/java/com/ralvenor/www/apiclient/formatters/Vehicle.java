/*
 * Extends VehicleRequest with an id and create and update date strings. It also builds a one-line
 * description whose shape depends on the vehicle type's requirements code. getDescription reads
 * the type, year, make, model, sub type and free-text type through inherited accessors, and
 * returns an empty string for any code it does not handle.
 */
package com.ralvenor.www.apiclient.formatters;

import android.text.TextUtils;

public class Vehicle extends VehicleRequest {
    /**
     * Primitive int, so it reads 0 until set.
     */
    private int id;

    private String createDate;
    private String updateDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Calls getVehicleType().getRequirements() before any branch, so a null vehicle type or a null
     * requirements value fails with NullPointerException. The Integer is unboxed for each ==
     * comparison.
     */
    public String getDescription() {

        StringBuilder description = new StringBuilder();

        // year, make and model
        if (getVehicleType().getRequirements() == VehicleType.VEHICLE_BASE_TYPE_REQUIREMENT_MAKE_MODEL_YEAR_COLOR) {
            // Example: year 2019, make A, model B gives "2019 A B". Make and model each add a
            // leading space, so with no year the text starts with a space, as in " A B".
            if (getYear() != null && !TextUtils.isEmpty(getYear().toString()))
                description.append(getYear().toString());
            if (!TextUtils.isEmpty(getMake())) {
                description.append(" ");
                description.append(getMake());
            }

            if (!TextUtils.isEmpty(getModel())) {
                description.append(" ");
                description.append(getModel());
            }
        }
        // type name followed by the sub type name
        else if ((getVehicleType()).getRequirements() == VehicleType.VEHICLE_BASE_TYPE_REQUIREMENT_SUBTYPE) {
            // The type name and separator are appended even when the sub type is null, so a type
            // named Bus with no sub type gives "Bus - ".
            description.append((getVehicleType()).getName());
            description.append(" - ");
            if (getSubType() != null)
                description.append((getSubType()).getName());
        }
        else if ((getVehicleType()).getRequirements() == VehicleType.VEHICLE_BASE_TYPE_REQUIREMENT_FREE_TEXT_DESCRIPTION) {
            // In the free-text case the other-type text is the whole description.
            description.append(getVehicleOtherType());
        }
        // Code NONE (0), which is the VehicleType default, matches no branch and yields an empty
        // string.
        return description.toString();
    }
}
