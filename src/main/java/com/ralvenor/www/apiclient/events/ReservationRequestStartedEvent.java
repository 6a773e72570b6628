/*
 * Announces that a reservation request has begun, recording its kind so the matching failed or
 * succeeded event can carry the same tag.
 */
package com.ralvenor.www.apiclient.events;

public class ReservationRequestStartedEvent
{
    // Used to inform App of a started event.
    //
    public final ReservationRequestType requestType;

    public ReservationRequestStartedEvent(ReservationRequestType requestType)
    {
        this.requestType = requestType;
    }

    public enum ReservationRequestType
    {
        create,
        all,
        upcoming,
        past,
        get,
        cancel,
        newVehicleDescription

    }
}
