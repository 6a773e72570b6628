/*
 * Data-free event whose type alone marks promotion validation as started.
 */
package com.ralvenor.www.apiclient.events;

public class ValidatePromotionStartedEvent
{
}
