/*
 * Cancellation request pairing a free-text reason with a TransactionRefundType; both are null
 * until set, and the reason is stored without any check.
 */
package com.ralvenor.www.apiclient.formatters;

import com.ralvenor.www.apiclient.helpers.TransactionRefundType;

public class TransactionCancel
{
    private String reason;
    private TransactionRefundType refundType;

    public TransactionCancel() {

    }

    public String getReason() {
        return reason;
    }

    public void setReason(String value) {
        this.reason = value;
    }

    public TransactionRefundType getRefundType() {
        return refundType;
    }

    public void setRefundType(TransactionRefundType value) {
        this.refundType = value;
    }
}
