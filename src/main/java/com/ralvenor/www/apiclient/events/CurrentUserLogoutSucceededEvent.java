/*
 * Empty event signaling that logging out the current user succeeded.
 */
package com.ralvenor.www.apiclient.events;

public class CurrentUserLogoutSucceededEvent {

    public CurrentUserLogoutSucceededEvent () {}
}
