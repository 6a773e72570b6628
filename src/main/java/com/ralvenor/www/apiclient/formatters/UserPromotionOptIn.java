/*
 * Pairs a promotion id with its code text, forming one entry of the promotionOptIns list in
 * UserGetResult.
 */
package com.ralvenor.www.apiclient.formatters;

public class UserPromotionOptIn {
    /**
     * Primitive int, so an entry whose id was never set reads 0 rather than null.
     */
    private int paymentPromoId;
    private String promotionCode;

    public int getPaymentPromoId() {
        return paymentPromoId;
    }

    public void setPaymentPromoId(int paymentPromoId) {
        this.paymentPromoId = paymentPromoId;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }
}
