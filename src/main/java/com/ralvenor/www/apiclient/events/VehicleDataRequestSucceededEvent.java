/*
 * Delivers vehicle data results: the constructor sets only the request options and message,
 * leaving every list and the single vehicle null. Callers assign whichever result fields fit the
 * request after construction, so handlers should check for null rather than assume a field is
 * filled. Unlike options, these fields are not final.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.formatters.IconItem;
import com.ralvenor.www.apiclient.formatters.Vehicle;
import com.ralvenor.www.apiclient.formatters.VehicleColor;
import com.ralvenor.www.apiclient.formatters.VehicleMake;
import com.ralvenor.www.apiclient.formatters.VehicleModel;
import com.ralvenor.www.apiclient.formatters.VehicleType;
import com.ralvenor.www.apiclient.helpers.VehicleDataRequestOptions;

import java.util.List;

public class VehicleDataRequestSucceededEvent extends FailedEventBase
{
    public final VehicleDataRequestOptions options;
    public List<IconItem> subTypes;
    public List<VehicleColor> colors;
    public List<VehicleType> vehicleTypes;
    public List<VehicleMake> makes;
    public List<VehicleModel> models;
    public List<Integer> years;
    public Vehicle vehicle;
    public List<Vehicle> vehicles;

    public VehicleDataRequestSucceededEvent(VehicleDataRequestOptions options, String message)
    {
        super(message);
        this.options = options;
    }
}
