/*
 * Has no fields or constructor; its type alone is the signal.
 */
package com.ralvenor.mobile.events;

public class ReservationRequestPendingEvent {
}
