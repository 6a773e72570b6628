/*
 * Promotion request extending CreditPostRequest with booking, event and payment-promo fields; its
 * int fields read 0 if never assigned, so zero and unset look the same.
 */
package com.ralvenor.www.apiclient.formatters;

import java.util.List;

public class PromotionPostRequest extends CreditPostRequest {

    public String parkingOption;
    public int idPackagePlan;
    public String email;
    public String startDate;
    public String endDate;
    public String startTime;
    public String endTime;
    public List<Integer> upsellIds;

    // Event Promo
    public int idEvent;
    public int idLocation;
    public int parkingTypeId;

    // Payment promo
    public int paymentPromoId;
}
