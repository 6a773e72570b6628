/*
 * User request success event holding the returned user and the request options, letting handlers
 * match the result to the request they started.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.formatters.UserGetResult;
import com.ralvenor.www.apiclient.helpers.UserRequestOptions;

public class UserRequestSucceededEvent
{
    public final UserGetResult user;
    public final UserRequestOptions requestOptions;

    public UserRequestSucceededEvent(UserGetResult user, UserRequestOptions requestOptions)
    {
        this.user = user;
        this.requestOptions = requestOptions;
    }
}
