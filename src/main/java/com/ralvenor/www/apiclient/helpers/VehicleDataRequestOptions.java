/*
 * Pairs a VehicleDataRequestType with optional vehicle fields; the boxed Integers stay null unless
 * set.
 */
package com.ralvenor.www.apiclient.helpers;

public class VehicleDataRequestOptions {
    public VehicleDataRequestType type;
    public String make;
    public String model;
    public Integer year;
    public Integer id;
    public Integer vehicleTypeId;
}
