/*
 * Carries a user update: the BaseUser fields plus a password and the SMS notification flag. Both
 * added fields are boxed and read null until set.
 */
package com.ralvenor.www.apiclient.formatters;

public class UserPutRequest extends BaseUser {
    private String password;
    private Boolean receiveSmsNotifications;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Boolean getReceiveSmsNotifications() {
        return receiveSmsNotifications;
    }

    public void setReceiveSmsNotifications(Boolean receiveSmsNotifications) {
        this.receiveSmsNotifications = receiveSmsNotifications;
    }
}
