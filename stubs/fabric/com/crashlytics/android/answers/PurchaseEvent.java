// Stand-in for the analytics kit's PurchaseEvent (not served here): a predefined "purchase" event.
package com.crashlytics.android.answers;

import java.math.BigDecimal;
import java.util.Currency;

public class PurchaseEvent extends PredefinedEvent<PurchaseEvent> {
    @Override
    public String getName() {
        return "purchase";
    }

    public PurchaseEvent putItemName(String itemName) {
        return putPredefined("itemName", itemName);
    }

    public PurchaseEvent putItemId(String itemId) {
        return putPredefined("itemId", itemId);
    }

    /**
     * Keeps the BigDecimal price as given, unlike Answers, which stores it converted to micros as
     * a long.
     */
    public PurchaseEvent putItemPrice(BigDecimal itemPrice) {
        return putPredefined("itemPrice", itemPrice);
    }

    public PurchaseEvent putCurrency(Currency currency) {
        return putPredefined("currency", currency);
    }

    public PurchaseEvent putSuccess(boolean success) {
        return putPredefined("success", success);
    }
}
