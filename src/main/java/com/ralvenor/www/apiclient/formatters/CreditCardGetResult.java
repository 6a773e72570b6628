package com.ralvenor.www.apiclient.formatters;

/**
 * A saved payment method (card, Google Pay, PayPal or Venmo), addressed by its token. The add and
 * update requests extend this class, so these fields also go out in request bodies.
 */
public class CreditCardGetResult {
    private String token;
    private String displayText;
    private String maskedNumber;
    /**
     * 0 Amex, 1 Discover, 2 Google Pay, 3 JCB, 4 Maestro, 5 Mastercard, 6 Visa, 7 unknown,
     * 8 Venmo, 9 PayPal.
     */
    private Integer paymentType;
    private String cardType;
    private String cardholderName;
    /**
     * "MM/YYYY"; the month ("MM") and year ("YYYY") also come on their own.
     */
    private String expirationDate;
    private String expirationMonth;
    private String expirationYear;
    private String billingPostal;
    private Boolean isDefault;
    private Boolean isGoogleWallet;
    private Integer paymentPromoId;

    public String getToken() {
        return token;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getMaskedNumber() {
        return maskedNumber;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public String getBillingPostal() {
        return billingPostal;
    }

    public void setBillingPostal(String billingPostal) {
        this.billingPostal = billingPostal;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public void setIsGoogleWallet(Boolean isGoogleWallet) {
        this.isGoogleWallet = isGoogleWallet;
    }

    public Integer getPaymentPromoId() {
        return paymentPromoId;
    }
}
