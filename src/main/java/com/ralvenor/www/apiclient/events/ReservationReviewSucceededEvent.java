/*
 * Reservation review success event carrying the returned review; its message is stored by the same
 * base class the failure events use.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.formatters.TransactionReview;

public class ReservationReviewSucceededEvent extends FailedEventBase
{
    public final TransactionReview transactionReview;

    public ReservationReviewSucceededEvent(TransactionReview result, String message)
    {
        super(message);
        this.transactionReview = result;
    }
}
