/*
 * Holds a vehicle as the user edits it and as it is sent in a request body. The chosen type and
 * sub type are kept as objects beside their numeric ids, and nothing here keeps each pair in step,
 * so the ids must be set separately. Every field is boxed, so an unset one stays null. With a
 * default Gson such as the one ServiceGenerator builds, a null field is left out of the body.
 */
package com.ralvenor.www.apiclient.formatters;

/**
 * A vehicle as sent to add or update it. vehicleTypeId and vehicleSubTypeId are filled from the
 * chosen type and sub type just before sending. Vehicle adds id and dates, so they must not be
 * declared here.
 */
public class VehicleRequest {
    /**
     * When set, both this object and vehicleTypeId go into the body. Only the caller derives the
     * id from it.
     */
    private VehicleType vehicleType;
    private Integer vehicleTypeId;
    private IconItem subType;
    private Integer vehicleSubTypeId;
    private String make;
    private String model;
    /**
     * Boxed, so a vehicle with no year chosen sends no year key at all rather than 0.
     */
    private Integer year;
    private String colorName;
    private String colorHex;
    private String licensePlate;
    /**
     * Two-letter state or province code; licenseCountry is "US" or "CA".
     */
    private String licenseState;
    private String licenseCountry;
    private String label;
    /**
     * Boxed, so an unset value stays null and is left out of the body instead of being sent as
     * false.
     */
    private Boolean isDefault;
    private String vehicleOtherType;

    public VehicleType getVehicleType() {
        return vehicleType;
    }

    /**
     * Stores only the object. vehicleTypeId keeps its old value until setVehicleTypeId is called.
     */
    public void setVehicleType(VehicleType vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleTypeId(Integer vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public IconItem getSubType() {
        return subType;
    }

    /**
     * Like setVehicleType, this leaves vehicleSubTypeId untouched.
     */
    public void setSubType(IconItem subType) {
        this.subType = subType;
    }

    public void setVehicleSubTypeId(Integer vehicleSubTypeId) {
        this.vehicleSubTypeId = vehicleSubTypeId;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getColorHex() {
        return colorHex;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getLicenseState() {
        return licenseState;
    }

    public void setLicenseState(String licenseState) {
        this.licenseState = licenseState;
    }

    public String getLicenseCountry() {
        return licenseCountry;
    }

    public void setLicenseCountry(String licenseCountry) {
        this.licenseCountry = licenseCountry;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getVehicleOtherType() {
        return vehicleOtherType;
    }

    public void setVehicleOtherType(String vehicleOtherType) {
        this.vehicleOtherType = vehicleOtherType;
    }
}
