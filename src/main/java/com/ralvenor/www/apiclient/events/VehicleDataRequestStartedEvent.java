/*
 * Data-free event whose type alone marks a vehicle data request as started.
 */
package com.ralvenor.www.apiclient.events;

public class VehicleDataRequestStartedEvent
{
}
