/*
 * Failure event for claiming a credit promotion, carrying the error message and the promo code
 * that was tried.
 */
package com.ralvenor.www.apiclient.events;

public class ClaimCreditPromotionFailedEvent extends FailedEventBase {

    public final String promoCode;

    public ClaimCreditPromotionFailedEvent(String message, String promoCode) {
        super(message);
        this.promoCode = promoCode;
    }
}
