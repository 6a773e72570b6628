/*
 * Names four favorite-location operations, chosen through FavoriteLocationRequestOptions.type.
 */
package com.ralvenor.www.apiclient.helpers;

public enum FavoriteLocationsDataRequestType {
    add,
    retrieve,
    retrieveAll,
    delete
}
