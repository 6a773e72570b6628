/*
 * Wraps a single token string, stored unchanged in a final field.
 */
package com.ralvenor.mobile.events;

public class FcmTokenRefreshedEvent {
    public final String token;

    public FcmTokenRefreshedEvent(String token) {
        this.token = token;
    }
}
