/*
 * Carries sign-up fields on top of BaseUser: a password, an invitation code and three boxed flags
 * for welcome email, email and SMS. Each field has a plain getter and setter.
 */
package com.ralvenor.www.apiclient.formatters;

public class UserPostRequest extends BaseUser {
    private String invitationCodeForSignup;
    /**
     * Boxed flags stay null until set, so an untouched request leaves them unset rather than
     * false.
     */
    private Boolean dontSendWelcomeEmail;
    private String password;
    private Boolean dontReceiveEmail;
    /**
     * Declared separately here, in UserPutRequest and in UserGetResult, each with its own
     * accessors.
     */
    private Boolean receiveSmsNotifications;

    public Boolean getDontReceiveEmail() {
        return dontReceiveEmail;
    }

    public void setDontReceiveEmail(Boolean dontReceiveEmail) {
        this.dontReceiveEmail = dontReceiveEmail;
    }

    public Boolean getDontSendWelcomeEmail() {
        return dontSendWelcomeEmail;
    }

    public void setDontSendWelcomeEmail(Boolean dontSendWelcomeEmail) {
        this.dontSendWelcomeEmail = dontSendWelcomeEmail;
    }

    public String getInvitationCodeForSignup() {
        return invitationCodeForSignup;
    }

    public void setInvitationCodeForSignup(String invitationCodeForSignup) {
        this.invitationCodeForSignup = invitationCodeForSignup;
    }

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
