/*
 * Walkthrough success event holding the fetched walkthrough; unlike the failure event it extends
 * no base class.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.formatters.Walkthrough;

public class WalkthroughRequestSucceededEvent
{
    public final Walkthrough walkthrough;

    public WalkthroughRequestSucceededEvent(Walkthrough walkthrough)
    {
        this.walkthrough = walkthrough;
    }
}
