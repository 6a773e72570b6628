package com.ralvenor.www.apiclient.events;

public class ValidatePromotionFailedEvent extends FailedEventBase
{
    // Used to inform App of a completed event.  Provides a failure
    // message and the promotion code used in the request
    //
    public final String code;

    /**
     * Arguments go message first, then code; both are strings, so swapping them still compiles.
     */
    public ValidatePromotionFailedEvent(String message, String code)
    {
        super(message);
        this.code = code;
    }
}
