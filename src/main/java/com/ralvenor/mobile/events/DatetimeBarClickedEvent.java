/*
 * Has no fields or constructor logic; only its type carries meaning.
 */
package com.ralvenor.mobile.events;

public class DatetimeBarClickedEvent { }
