/*
 * User request failure event pairing the error message with the request options, so a handler can
 * tell which user request failed.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.helpers.UserRequestOptions;

public class UserRequestFailedEvent
{
    public final UserRequestOptions requestOptions;
    public final String message;

    public UserRequestFailedEvent(String message, UserRequestOptions requestOptions)
    {
        this.message = message;
        this.requestOptions = requestOptions;
    }
}
