/*
 * User update request that adds the current password and an email opt-in flag to the fields
 * inherited from UserPutRequest.
 */
package com.ralvenor.www.apiclient.formatters;

public class PointOfSaleUserUpdateRequest extends UserPutRequest {

    private String currentPassword;
    /**
     * Primitive, so it reads false when never set.
     */
    private boolean receiveEmail;

    public PointOfSaleUserUpdateRequest() {

    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String value) {
        this.currentPassword = value;
    }

    public boolean isReceiveEmail() {
        return receiveEmail;
    }

    public void setReceiveEmail(boolean value) {
        this.receiveEmail = value;
    }
}
