/*
 * Has no fields; the empty constructor only builds a bare signal object.
 */
package com.ralvenor.mobile.events;

public class UserSignUpRequestedEvent {
    public UserSignUpRequestedEvent() {
    }
}
