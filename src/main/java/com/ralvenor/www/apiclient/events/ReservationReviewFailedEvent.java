/*
 * Reservation review failure event; carries only the error message held by the base class.
 */
package com.ralvenor.www.apiclient.events;

public class ReservationReviewFailedEvent extends FailedEventBase
{
    public ReservationReviewFailedEvent(String errorMessage)
    {
        super(errorMessage);
    }
}
