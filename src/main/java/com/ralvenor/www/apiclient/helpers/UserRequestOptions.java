/*
 * Groups credentials, an auth type and a UserRequestType into one mutable options object.
 */
package com.ralvenor.www.apiclient.helpers;

public class UserRequestOptions {
    public boolean suppressMessage;
    public String username;
    public String password;
    public String authType;
    public UserRequestType requestType;
}
