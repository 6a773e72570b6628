package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.formatters.PromotionGetResult;

public class ValidatePromotionSucceededEvent
{
    // Used to inform App of a completed event.  Provides the object
    // returned from the API request; promotionGetResult from RalveNor backend.
    //
    public final PromotionGetResult promotionGetResult;

    /**
     * Unlike the failed event, this one has no message and no echo of the submitted code.
     */
    public ValidatePromotionSucceededEvent(PromotionGetResult promotionGetResult)
    {
        this.promotionGetResult = promotionGetResult;
    }
}
