/*
 * Adds no members; it carries only the device fields inherited from MobileDeviceBase.
 */
package com.ralvenor.www.apiclient.formatters;

public class MobileDevicePostRequest extends MobileDeviceBase {
}
