package com.ralvenor.www.apiclient.formatters;

/**
 * The bare answer of the API: a success flag and a message. success is a primitive, so an absent
 * flag reads as false.
 */
public class BaseApiResponse {
    private boolean success;
    private String message;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
