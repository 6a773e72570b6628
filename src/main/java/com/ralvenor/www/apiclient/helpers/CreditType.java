/*
 * Lists nine kinds of credit as enum constants, so reordering them changes their ordinals.
 */
package com.ralvenor.www.apiclient.helpers;

public enum CreditType {
    regular,
    invitationAcceptance,
    inviteFirstTransactionReward,
    transactionRefund,
    groupon,
    promotion,
    giftCard,
    giftCardPurchaseReward,
    locationDiscountConditionalCredit
}
