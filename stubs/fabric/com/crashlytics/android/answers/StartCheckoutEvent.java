// Stand-in for the analytics kit's StartCheckoutEvent (not served here): a predefined "startCheckout" event.
package com.crashlytics.android.answers;

import java.math.BigDecimal;
import java.util.Currency;

public class StartCheckoutEvent extends PredefinedEvent<StartCheckoutEvent> {
    @Override
    public String getName() {
        return "startCheckout";
    }

    public StartCheckoutEvent putTotalPrice(BigDecimal totalPrice) {
        return putPredefined("totalPrice", totalPrice);
    }

    public StartCheckoutEvent putCurrency(Currency currency) {
        return putPredefined("currency", currency);
    }
}
