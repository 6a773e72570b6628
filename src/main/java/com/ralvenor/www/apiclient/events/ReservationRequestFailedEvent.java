package com.ralvenor.www.apiclient.events;

public class ReservationRequestFailedEvent extends FailedEventBase
{
    // Used to inform App of a completed event.  Provides a failure
    // message and the type of request made to the RalveNor API
    //
    public final ReservationRequestStartedEvent.ReservationRequestType requestType;
    /**
     * Stored as passed with no check, so it may be null; requestType tells listeners which call
     * failed.
     */
    public final String confirmation;

    public ReservationRequestFailedEvent(String message, ReservationRequestStartedEvent.ReservationRequestType type, String confirmation)
    {
        super(message);
        requestType = type;
        this.confirmation = confirmation;
    }
}
