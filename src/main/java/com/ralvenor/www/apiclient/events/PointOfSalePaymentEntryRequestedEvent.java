/*
 * Event requesting a paid point of sale entry, carrying an int payment type, a confirmation string
 * and a credit card nonce. The constructor takes these in the order type, confirmation, nonce,
 * which differs from the field order.
 */
package com.ralvenor.www.apiclient.events;

public class PointOfSalePaymentEntryRequestedEvent {

    public final String confirmation;
    public final int paymentType;
    public final String creditCardNonce;

    public PointOfSalePaymentEntryRequestedEvent(int paymentType, String confirmation, String creditCardNonce) {
        this.paymentType = paymentType;
        this.confirmation = confirmation;
        this.creditCardNonce = creditCardNonce;
    }
}
