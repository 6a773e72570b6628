package com.ralvenor.www.apiclient.formatters;

/**
 * Adds a card nonce and a per-action unique id to the base action. Both stay null until set.
 */
public class PointOfSaleActionPost extends PointOfSaleActionBase {
    private String creditCardNonce;
    private String uniqueId;  //  Unique value, generated once (UUID works fine), can be used for Reporting

    public String getCreditCardNonce() {
        return creditCardNonce;
    }

    public void setCreditCardNonce(String creditCardNonce) {
        this.creditCardNonce = creditCardNonce;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
