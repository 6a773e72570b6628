/*
 * Data-free event whose type alone marks a reservation review as submitted.
 */
package com.ralvenor.www.apiclient.events;

public class ReservationReviewSubmittedEvent
{
}
