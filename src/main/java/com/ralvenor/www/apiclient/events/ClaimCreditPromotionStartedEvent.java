/*
 * Empty marker event signaling that a credit promotion claim started.
 */
package com.ralvenor.www.apiclient.events;

public class ClaimCreditPromotionStartedEvent {

    public ClaimCreditPromotionStartedEvent () {}
}
