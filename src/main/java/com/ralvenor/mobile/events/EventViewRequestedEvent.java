/*
 * Carries no data; its type alone forms the message.
 */
package com.ralvenor.mobile.events;

public class EventViewRequestedEvent { }
