// Stand-in for the analytics kit's AddToCartEvent (not served here): a predefined "addToCart" event.
package com.crashlytics.android.answers;

import java.math.BigDecimal;
import java.util.Currency;

public class AddToCartEvent extends PredefinedEvent<AddToCartEvent> {
    @Override
    public String getName() {
        return "addToCart";
    }

    public AddToCartEvent putItemName(String itemName) {
        return putPredefined("itemName", itemName);
    }

    public AddToCartEvent putItemId(String itemId) {
        return putPredefined("itemId", itemId);
    }

    /**
     * Keeps the BigDecimal price as given, unlike Answers, which stores it converted to micros as
     * a long.
     */
    public AddToCartEvent putItemPrice(BigDecimal itemPrice) {
        return putPredefined("itemPrice", itemPrice);
    }

    public AddToCartEvent putCurrency(Currency currency) {
        return putPredefined("currency", currency);
    }
}
