/*
 * Gives each refund kind a fixed int code from 0 to 2, returned by getValue.
 */
package com.ralvenor.www.apiclient.helpers;

public enum TransactionRefundType {
    creditCard(0),
    pandaCredits(1),
    creditCardAndCredits(2);

    private int value;

    TransactionRefundType(final int value){
        this.value = value;
    }

    public int getValue(){
        return this.value;
    }
}
