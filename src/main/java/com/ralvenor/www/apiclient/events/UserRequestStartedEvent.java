/*
 * Announces that a user request has begun, carrying the options that describe that request.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.helpers.UserRequestOptions;

public class UserRequestStartedEvent
{
    public final UserRequestOptions requestOptions;

    public UserRequestStartedEvent(UserRequestOptions requestOptions)
    {
        this.requestOptions = requestOptions;
    }
}
