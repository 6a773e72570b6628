// Stand-in for the Braintree SDK's CardBuilder (billing stand-in: nothing is ever paid here). Only
// the card number is kept, for the test nonce's description; nothing reads the rest.
package com.braintreepayments.api.models;

public class CardBuilder {
    private String cardNumber;

    public CardBuilder cardNumber(String number) {
        cardNumber = number;
        return this;
    }

    public CardBuilder cardholderName(String cardholderName) {
        return this;
    }

    public CardBuilder expirationDate(String expirationDate) {
        return this;
    }

    public CardBuilder postalCode(String postalCode) {
        return this;
    }

    public CardBuilder cvv(String cvv) {
        return this;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
