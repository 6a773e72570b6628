/*
 * Carries the fields sent to create a transaction, on top of TransactionBase. These are event and
 * parking type ids, an access code, a payment method token and masked card text, device data, an
 * expected amount, upsell ids and several option flags. Every accessor just stores or returns its
 * field.
 */
package com.ralvenor.www.apiclient.formatters;

import java.util.ArrayList;
import java.util.List;

public class TransactionPostRequest extends TransactionBase {
    private String queryString;
    private String accessCode;
    private Integer eventId;
    /**
     * Flags here are boxed Boolean, so each stays null until set and a caller can tell unset from
     * false. Unboxing a null one into a boolean throws NullPointerException.
     */
    private Boolean isLegacyTransaction;
    private Boolean isVipPass;
    private String maskedCardInfo;
    private Integer parkingTypeId;
    private String paymentMethodToken;
    private Boolean saveCreditsForLater;
    private String deviceData;
    /**
     * Null until set; nothing in this class compares it with any other amount.
     */
    private Double expectedAmount;
    /**
     * Starts empty, so ids can be added through getUpsellIds without calling the setter first. The
     * getter returns this same list, and setUpsellIds replaces it by reference, null included.
     */
    private List<Integer> upsellIds = new ArrayList<>();

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public Integer getEventId() {
        return eventId;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public Boolean getIsLegacyTransaction() {
        return isLegacyTransaction;
    }

    public void setIsLegacyTransaction(Boolean legacyTransaction) {
        isLegacyTransaction = legacyTransaction;
    }

    public Boolean getIsVipPass() {
        return isVipPass;
    }

    public void setIsVipPass(Boolean vipPass) {
        isVipPass = vipPass;
    }

    public String getMaskedCardInfo() {
        return maskedCardInfo;
    }

    public void setMaskedCardInfo(String maskedCardInfo) {
        this.maskedCardInfo = maskedCardInfo;
    }

    public Integer getParkingTypeId() {
        return parkingTypeId;
    }

    public void setParkingTypeId(Integer parkingTypeId) {
        this.parkingTypeId = parkingTypeId;
    }

    public String getPaymentMethodToken() {
        return paymentMethodToken;
    }

    public void setPaymentMethodToken(String paymentMethodToken) {
        this.paymentMethodToken = paymentMethodToken;
    }

    public Boolean getSaveCreditsForLater() {
        return saveCreditsForLater;
    }

    public void setSaveCreditsForLater(Boolean saveCreditsForLater) {
        this.saveCreditsForLater = saveCreditsForLater;
    }

    public String getQueryString() {
        return queryString;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public List<Integer> getUpsellIds() {
        return upsellIds;
    }

    public void setUpsellIds(List<Integer> upsellIds) {
        this.upsellIds = upsellIds;
    }

    public String getDeviceData() {
        return deviceData;
    }

    public void setDeviceData(String deviceData) {
        this.deviceData = deviceData;
    }

    public Double getExpectedAmount() {
        return expectedAmount;
    }

    public void setExpectedAmount(Double expectedAmount) {
        this.expectedAmount = expectedAmount;
    }
}
