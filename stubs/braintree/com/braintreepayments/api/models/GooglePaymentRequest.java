// Stand-in for the Braintree SDK's GooglePaymentRequest (billing stand-in: Google Pay is never
// ready here, so nothing reads the request).
package com.braintreepayments.api.models;

import com.google.android.gms.wallet.TransactionInfo;

public class GooglePaymentRequest {
    public GooglePaymentRequest transactionInfo(TransactionInfo transactionInfo) {
        return this;
    }
}
