/*
 * Carries no data; its type alone signals password recovery has started.
 */
package com.ralvenor.www.apiclient.events;

public class RecoverPasswordStartedEvent
{
}
