/*
 * Promotion lookup result: public fields for discount details, validity with a reason, terms, an
 * updated user and a conditional credit, on top of CreditPostRequest.
 */
package com.ralvenor.www.apiclient.formatters;

public class PromotionGetResult extends CreditPostRequest {
    public double amount;
    public String discountName;
    public String discountDescription;
    public double discount;
    public PromotionTerms termsAndConditions;
    public int promotionType;
    public boolean isValid;
    public String invalidReason;
    public boolean isFirstTimeUserOnly;
    public UserGetResult updatedUser;
    public double conditionalCreditAmount;
}
