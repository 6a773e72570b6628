package com.ralvenor.www.apiclient.helpers;

/**
 * There is one constant per credit-card call in RalveNorApi: addCreditCard, deleteCreditCard,
 * getCreditCards and updateCreditCard.
 */
public enum CreditCardRequestType {
    add,
    delete,
    get,
    update
}
