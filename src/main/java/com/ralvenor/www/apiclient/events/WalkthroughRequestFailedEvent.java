/*
 * Walkthrough request failure event; carries only the message, stored by the base class.
 */
package com.ralvenor.www.apiclient.events;

public class WalkthroughRequestFailedEvent extends FailedEventBase
{
    public WalkthroughRequestFailedEvent(String message)
    {
        super(message);
    }
}
