/*
 * Holds eight public boolean flags as a mutable record, each starting false; SearchOptions carries
 * one in its clientSearchState field, which is null by default.
 */
package com.ralvenor.www.apiclient.helpers;

public class ClientSearchState {
    public boolean isAdditionalSearch     = false;
    public boolean isDatetimeSearch       = false;
    public boolean isEventDismissed       = false;
    public boolean isEventSearch          = false;
    public boolean isLocationSearch       = false;
    public boolean isMainActivityCreated  = false;
    public boolean isMonthly              = false;
    public boolean isNewSearch            = false;
}
