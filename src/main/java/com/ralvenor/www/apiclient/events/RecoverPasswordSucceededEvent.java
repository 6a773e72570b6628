package com.ralvenor.www.apiclient.events;

public class RecoverPasswordSucceededEvent
{
    // Used to inform App of a completed event.  Provides the message
    // returned for the password recovery request.

    public final String message;

    /**
     * The message is stored as given, and a null is not rejected.
     */
    public RecoverPasswordSucceededEvent(String message)
    {
        this.message = message;
    }
}
