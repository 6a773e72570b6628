package com.ralvenor.www.apiclient.formatters;

/**
 * The option chosen for a free entry at a point of sale. It only rides along in
 * PointOfSaleFreeEntryRequestedEvent; no member is read.
 */
public class NoPaymentOption {
}
