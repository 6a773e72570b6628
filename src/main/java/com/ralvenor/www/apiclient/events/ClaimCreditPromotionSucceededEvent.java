/*
 * Success event for a credit promotion claim, carrying the CreditGetResult returned for that claim
 * to subscribers.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.formatters.CreditGetResult;

public class ClaimCreditPromotionSucceededEvent {

    public final CreditGetResult creditGetResult;

    public ClaimCreditPromotionSucceededEvent(CreditGetResult creditGetResult) {
        this.creditGetResult = creditGetResult;
    }
}
