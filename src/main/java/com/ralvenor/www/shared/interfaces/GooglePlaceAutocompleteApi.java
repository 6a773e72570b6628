package com.ralvenor.www.shared.interfaces;

import com.ralvenor.www.shared.models.GooglePlaceAutocompleteResults;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The place autocomplete web service. The path is relative, so the base URL must end with
 * ".../place/autocomplete/". Null queries are left out of the request.
 */
public interface GooglePlaceAutocompleteApi {

    @GET("json")
    Call<GooglePlaceAutocompleteResults> Predictions(@Query("input") String input,
                                                     @Query("sensor") String sensor,
                                                     @Query("radius") String radius,
                                                     @Query("location") String location,
                                                     @Query("language") String language,
                                                     @Query("key") String key);
}
