/*
 * Names thirteen vehicle data operations, chosen through VehicleDataRequestOptions.type.
 */
package com.ralvenor.www.apiclient.helpers;

public enum VehicleDataRequestType {
    make,
    model,
    year,
    color,
    country,
    state,
    add,
    update,
    retrieve,
    retrieveAll,
    delete,
    vehicleType,
    subType
}
