package com.ralvenor.www.shared.events;

/**
 * The user left the Braintree payment flow without choosing a payment method.
 */
public class BraintreeCancelEvent {
}
