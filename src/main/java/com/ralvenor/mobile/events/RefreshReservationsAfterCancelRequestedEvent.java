/*
 * Carries no data; an instance signals by its type alone.
 */
package com.ralvenor.mobile.events;

public class RefreshReservationsAfterCancelRequestedEvent { }
