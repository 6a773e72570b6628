/*
 * Base transaction bean: location, package plan, parking option barcode and description, start and
 * end date-time strings, an external transaction id, and a vehicle id with description. All fields
 * are boxed or String, so each is null until set.
 */
package com.ralvenor.www.apiclient.formatters;

public class TransactionBase {
    private Integer idLocation;
    private Integer idPackagePlan;
    private String code;   //Parking Option Barcode.
    /**
     * Dates are kept as raw strings; nothing here parses them or checks that start precedes end.
     */
    private String endDateAndTime;
    private String startDateAndTime;
    /**
     * Stored as an opaque string; nothing here checks its format.
     */
    private String googleTransactionId;
    private String parkingOption;   //Parking Option description filter.
    private String vehicleDescription;
    private Integer idVehicle;

    public TransactionBase() {
    }

    public Integer getIdLocation() {
        return idLocation;
    }

    public void setIdLocation(Integer idLocation) {
        this.idLocation = idLocation;
    }

    public Integer getIdPackagePlan() {
        return idPackagePlan;
    }

    public void setIdPackagePlan(Integer idPackagePlan) {
        this.idPackagePlan = idPackagePlan;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEndDateAndTime() {
        return endDateAndTime;
    }

    public void setEndDateAndTime(String endDateAndTime) {
        this.endDateAndTime = endDateAndTime;
    }

    public String getGoogleTransactionId() {
        return googleTransactionId;
    }

    public void setGoogleTransactionId(String googleTransactionId) {
        this.googleTransactionId = googleTransactionId;
    }

    public String getParkingOption() {
        return parkingOption;
    }

    public void setParkingOption(String parkingOption) {
        this.parkingOption = parkingOption;
    }

    public String getVehicleDescription() {
        return vehicleDescription;
    }

    public void setVehicleDescription(String vehicleDescription) {
        this.vehicleDescription = vehicleDescription;
    }

    public String getStartDateAndTime() {
        return startDateAndTime;
    }

    public void setStartDateAndTime(String startDateAndTime) {
        this.startDateAndTime = startDateAndTime;
    }

    /**
     * Reads idVehicle, though the accessor is named for vehicle; under JavaBeans naming the
     * property is vehicle, so a bean mapper sees that name.
     */
    public Integer getVehicle() {
        return idVehicle;
    }

    public void setVehicle(Integer idVehicle) {
        this.idVehicle = idVehicle;
    }
}
