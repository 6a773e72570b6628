package com.ralvenor.www.apiclient.formatters;

/**
 * Body of the recover-password request.
 */
public class LostPasswordFormatter {
    private String email;

    public LostPasswordFormatter(String email) {
        this.email = email;
    }
}
