/*
 * Adds nothing to VehicleRequest, giving a separate type with the same fields.
 */
package com.ralvenor.www.apiclient.formatters;

public class VehicleUpdateRequest extends VehicleRequest {

}
