package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.formatters.TransactionGetResult;

import java.util.List;

public class ReservationRequestSucceededEvent extends FailedEventBase
{
    // Used to inform App of a completed event.  Provides a success
    // message and the following responses: reservation model
    // in the RalveNor backend.
    //
    public final TransactionGetResult reservation; // reservation GET result
    public final List<TransactionGetResult> reservations;   // list of reservations that were requested
    public final ReservationRequestStartedEvent.ReservationRequestType requestType;

    /**
     * Both reservation and reservations are stored as given, with no check that either is set;
     * requestType lets a listener tell which request produced the event.
     */
    public ReservationRequestSucceededEvent(TransactionGetResult reservation, List<TransactionGetResult> reservations, ReservationRequestStartedEvent.ReservationRequestType requestType, String message)
    {
        super(message);
        this.requestType = requestType;
        this.reservation = reservation;
        this.reservations = reservations;
    }
}
