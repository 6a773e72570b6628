/*
 * Vehicle data failure event pairing the error message, kept by the base class, with the options
 * of the failed request.
 */
package com.ralvenor.www.apiclient.events;

import com.ralvenor.www.apiclient.helpers.VehicleDataRequestOptions;

public class VehicleDataRequestFailedEvent extends FailedEventBase
{
    public final VehicleDataRequestOptions options;

    public VehicleDataRequestFailedEvent(VehicleDataRequestOptions options, String errorMessage)
    {
        super(errorMessage);
        this.options = options;
    }
}
