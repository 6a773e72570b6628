/*
 * Narrows the launching activity for payment screens: when it is a PaymentBaseActivity, subclasses
 * can reach it through paymentContext.
 */
package com.ralvenor.mobile.viewmodels;

import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.activities.PaymentBaseActivity;

public class PaymentBaseViewmodel extends RalveNorBaseViewmodel {

    /**
     * Stays null when the launch activity is any other type.
     */
    protected PaymentBaseActivity paymentContext;

    public PaymentBaseViewmodel (RalveNorBaseActivity launchContext) {

        super(launchContext);

        if (launchContext instanceof PaymentBaseActivity) {

            this.paymentContext = (PaymentBaseActivity)launchContext;
        }
    }
}
