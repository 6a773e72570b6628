/*
 * Names the four user operations that UserRequestOptions.requestType can hold.
 */
package com.ralvenor.www.apiclient.helpers;

public enum UserRequestType {
    login,
    signUp,
    update,
    changePassword
}
