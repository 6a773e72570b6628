/*
 * Mutable bean describing one point-of-sale action: the entrance and parking option it applies to,
 * scanned data with how it was captured, and the quantity and price. Every field is a boxed type,
 * so each reads null until set.
 */
package com.ralvenor.www.apiclient.formatters;

public class PointOfSaleActionBase {
    /**
     * Null until set; unboxing it into an int while null throws NullPointerException.
     */
    private Integer type; // Entrance / Exit
    private Integer idEntrance;
    private Integer idParkingOption;
    private String scanData;
    private Integer quantity;
    /**
     * Held as a Double, so binary floating-point rounding applies, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private Double price;
    /**
     * The numeric codes in these comments are not checked here; any Integer, including null, is
     * stored as given.
     */
    private Integer scanOptionId; // Code = 1 / RF = 2
    private Integer barcodeType;  // Code128 = 1 / Code39 = 2
    private Integer rfCardType;   // PandaPass = 1 / Reloadable = 2 / Non Reloadable = 3

    public PointOfSaleActionBase() {
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getIdEntrance() {
        return idEntrance;
    }

    public void setIdEntrance(Integer idEntrance) {
        this.idEntrance = idEntrance;
    }

    public Integer getIdParkingOption() {
        return idParkingOption;
    }

    public void setIdParkingOption(Integer idParkingOption) {
        this.idParkingOption = idParkingOption;
    }

    public String getScanData() {
        return scanData;
    }

    public void setScanData(String scanData) {
        this.scanData = scanData;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getScanOptionId() {
        return scanOptionId;
    }

    public void setScanOptionId(Integer scanOptionId) {
        this.scanOptionId = scanOptionId;
    }

    public Integer getBarcodeType() {
        return barcodeType;
    }

    public void setBarcodeType(Integer barcodeType) {
        this.barcodeType = barcodeType;
    }

    public Integer getRfCardType() {
        return rfCardType;
    }

    public void setRfCardType(Integer rfCardType) {
        this.rfCardType = rfCardType;
    }
}
