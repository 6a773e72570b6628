/*
 * Declares the HTTP endpoints of a versioned REST API for Retrofit, which generates the
 * implementation. Each method returns a Call that does nothing until execute or enqueue runs it,
 * and a Call can run only once, so it must be cloned to retry. Every method sends apiKey and
 * device as query parameters, path arguments fill the braces in the URL, and @Body objects are
 * serialized by the converter the Retrofit instance was built with. Each path starts with a slash,
 * so it resolves against the host root and any path in the base URL is dropped.
 */
package com.ralvenor.www.apiclient.interfaces;

import com.ralvenor.www.apiclient.formatters.ApiResponse;
import com.ralvenor.www.apiclient.formatters.ApiResponseWithNotification;
import com.ralvenor.www.apiclient.formatters.BaseApiResponse;
import com.ralvenor.www.apiclient.formatters.CreditCardGetResult;
import com.ralvenor.www.apiclient.formatters.CreditCardPostRequest;
import com.ralvenor.www.apiclient.formatters.CreditCardPutRequest;
import com.ralvenor.www.apiclient.formatters.CreditGetResult;
import com.ralvenor.www.apiclient.formatters.CreditPostRequest;
import com.ralvenor.www.apiclient.formatters.FavoriteLocation;
import com.ralvenor.www.apiclient.formatters.IconItem;
import com.ralvenor.www.apiclient.formatters.Location;
import com.ralvenor.www.apiclient.formatters.LostPasswordFormatter;
import com.ralvenor.www.apiclient.formatters.MobileAppSettings;
import com.ralvenor.www.apiclient.formatters.MobileDeviceGetResult;
import com.ralvenor.www.apiclient.formatters.MobileDevicePostRequest;
import com.ralvenor.www.apiclient.formatters.PointOfSaleAction;
import com.ralvenor.www.apiclient.formatters.PointOfSaleActionPost;
import com.ralvenor.www.apiclient.formatters.PointOfSaleAttendantUser;
import com.ralvenor.www.apiclient.formatters.PointOfSaleDashboardBreakdown;
import com.ralvenor.www.apiclient.formatters.PointOfSaleUserUpdateRequest;
import com.ralvenor.www.apiclient.formatters.PromotionGetResult;
import com.ralvenor.www.apiclient.formatters.PromotionPostRequest;
import com.ralvenor.www.apiclient.formatters.PushNotificationMessage;
import com.ralvenor.www.apiclient.formatters.SearchResults;
import com.ralvenor.www.apiclient.formatters.TransactionCancel;
import com.ralvenor.www.apiclient.formatters.TransactionGetResult;
import com.ralvenor.www.apiclient.formatters.TransactionPostRequest;
import com.ralvenor.www.apiclient.formatters.TransactionReview;
import com.ralvenor.www.apiclient.formatters.TransactionReviewRequest;
import com.ralvenor.www.apiclient.formatters.UserGetResult;
import com.ralvenor.www.apiclient.formatters.UserPostRequest;
import com.ralvenor.www.apiclient.formatters.UserPutRequest;
import com.ralvenor.www.apiclient.formatters.Vehicle;
import com.ralvenor.www.apiclient.formatters.VehicleColor;
import com.ralvenor.www.apiclient.formatters.VehicleMake;
import com.ralvenor.www.apiclient.formatters.VehicleModel;
import com.ralvenor.www.apiclient.formatters.VehicleRequest;
import com.ralvenor.www.apiclient.formatters.VehicleType;
import com.ralvenor.www.apiclient.formatters.Walkthrough;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RalveNorApi {

    /**
     * Looks up one transaction by user id and confirmation string. Retrofit percent-encodes the
     * confirmation, so a value containing a slash stays a single path segment.
     */
    @GET("/api/v2/users/{id}/transactions/{confirmation}")
    Call<ApiResponse<TransactionGetResult>> getReservation(
            @Path("id") Integer id,
            @Path("confirmation") String confirmation,
            @Query("apiKey") String apiKey,
            @Query("device") String device
    );

    /**
     * The upcoming, past and all calls take the same arguments and each return a list; only the
     * path suffix picks the subset.
     */
    @GET("/api/v2/users/{id}/transactions/upcoming")
    Call<ApiResponse<List<TransactionGetResult>>> getUpcomingReservations(
            @Path("id") Integer id,
            @Query("apiKey") String apiKey,
            @Query("device") String device
    );

    /**
     * Differs from getUpcomingReservations only in the past segment.
     */
    @GET("/api/v2/users/{id}/transactions/past")
    Call<ApiResponse<List<TransactionGetResult>>> getPastReservations(
            @Path("id") Integer id,
            @Query("apiKey") String apiKey,
            @Query("device") String device
    );

    /**
     * Reads the same collection URL that createReservation posts to; only the HTTP method
     * separates listing from creating.
     */
    @GET("/api/v2/users/{id}/transactions")
    Call<ApiResponse<List<TransactionGetResult>>> getAllReservations(
            @Path("id") Integer id,
            @Query("apiKey") String apiKey,
            @Query("device") String device
    );

    /**
     * The TransactionPostRequest travels as the body, and the reply is a list of
     * TransactionGetResult rather than a single item.
     */
    @POST("/api/v2/users/{id}/transactions")
    Call<ApiResponse<List<TransactionGetResult>>> createReservation(
            @Body TransactionPostRequest request,
            @Path("id") Integer id,
            @Query("apiKey") String apiKey,
            @Query("device") String device
    );

    /**
     * A PUT with no body, where the vehicle is named only by the vehicleId query, so a null
     * vehicleId drops that parameter from the URL.
     */
    @PUT("/api/v2/users/{id}/transactions/{confirmation}/vehicle")
    Call<ApiResponse<TransactionGetResult>> updateVehicleDescription(
            @Path("id") Integer id,
            @Path("confirmation") String confirmation,
            @Query("vehicleId") Integer vehicleId,
            @Query("apiKey") String apiKey,
            @Query("device") String device
    );

    /**
     * Posts a TransactionCancel body to the self-refund path of one confirmation and gets a
     * BaseApiResponse wrapped in ApiResponse.
     */
    @POST("/api/v2/users/{id}/transactions/{confirmation}/self-refund")
    Call<ApiResponse<BaseApiResponse>> refundReservation(
            @Body TransactionCancel request,
            @Path("id") Integer id,
            @Path("confirmation") String confirmation,
            @Query("apiKey") String apiKey,
            @Query("device") String device
    );

    /**
     * Wraps the review in ApiResponseWithNotification, unlike the transaction calls above, which
     * use ApiResponse.
     */
    @POST("/api/v2/users/{id}/transactions/{confirmation}/review")
    Call<ApiResponseWithNotification<TransactionReview>> postReservationReview(
            @Body TransactionReviewRequest request,
            @Path("id") Integer id,
            @Path("confirmation") String confirmation,
            @Query("apiKey") String apiKey,
            @Query("device") String device
    );

    /**
     * This path position holds a favoriteId here but a locationId in addFavoriteLocation, so
     * passing the wrong kind of id builds a valid-looking URL for a different resource.
     */
    @GET("/api/v2/users/{id}/favorites/{favoriteId}")
    Call<ApiResponseWithNotification<FavoriteLocation>> getFavoriteLocation(
            @Path("id")         Integer id,
            @Path("favoriteId") Integer favoriteId,
            @Query("apiKey")    String  apiKey,
            @Query("device")    String  device
    );

    /**
     * Lists all favorites for one user id.
     */
    @GET("/api/v2/users/{id}/favorites")
    Call<ApiResponseWithNotification<List<FavoriteLocation>>> getFavoriteLocations(
            @Path("id") Integer id,
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * Adds with a PUT keyed by location, so repeating the call targets the same URL.
     */
    @PUT("/api/v2/users/{id}/favorites/{locationId}")
    Call<ApiResponseWithNotification<FavoriteLocation>> addFavoriteLocation(
            @Path("id")         Integer id,
            @Path("locationId") Integer locationId,
            @Query("apiKey")    String  apiKey,
            @Query("device")    String  device
    );

    /**
     * Deletes by favoriteId, not by the locationId that addFavoriteLocation takes.
     */
    @DELETE("/api/v2/users/{id}/favorites/{favoriteId}")
    Call<ApiResponseWithNotification<FavoriteLocation>> deleteFavoriteLocation(
            @Path("id") Integer id,
            @Path("favoriteId") Integer favoriteId,
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * Takes no user id; the token arrives as a plain String inside ApiResponse.
     */
    @GET("/api/v2/braintree-client-token")
    Call<ApiResponse<String>> getBraintreeClientToken(
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * Lists the cards stored under one user id.
     */
    @GET("/api/v2/users/{id}/credit-cards")
    Call<ApiResponse<List<CreditCardGetResult>>> getCreditCards(
            @Path("id") Integer id,
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * Returns one CreditCardGetResult, while getCreditCards returns a list.
     */
    @POST("/api/v2/users/{id}/credit-cards")
    Call<ApiResponse<CreditCardGetResult>> addCreditCard(
            @Body CreditCardPostRequest request,
            @Path("id") Integer id,
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * Addresses cards by a string token rather than a numeric id, and returns a bare
     * BaseApiResponse that is not wrapped in ApiResponse.
     */
    @DELETE("/api/v2/users/{id}/credit-cards/{token}")
    Call<BaseApiResponse> deleteCreditCard(
            @Path("id") Integer id,
            @Path("token") String token,
            @Query("apiKey") String apiKey,
            @Query("device") String device
    );

    /**
     * PUT to the same token URL that deleteCreditCard uses, with a CreditCardPutRequest body.
     */
    @PUT("/api/v2/users/{id}/credit-cards/{token}")
    Call<ApiResponse<CreditCardGetResult>> updateCreditCard(
            @Body CreditCardPutRequest request,
            @Path("id") Integer id,
            @Path("token") String token,
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * Posts a CreditPostRequest to the credits path and returns one CreditGetResult.
     */
    @POST("/api/v2/users/{id}/credits")
    Call<ApiResponse<CreditGetResult>>claimCreditPromotion(
            @Body CreditPostRequest request,
            @Path("id") Integer id,
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * The balance is a boxed Double, so unboxing it without a null check throws if it is absent.
     */
    @GET("/api/v2/users/{id}/credit-balance")
    Call<ApiResponse<Double>> getCreditBalance(
            @Path("id") Integer id,
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * The trailing slash is kept, so the request goes to exactly /api/v2/devices/.
     */
    @POST("/api/v2/devices/")
    Call<ApiResponse<MobileDeviceGetResult>> syncDeviceInfo(
            @Body MobileDevicePostRequest request,
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * Takes no user id. includeCreditCards is a primitive boolean, so it is always sent as true or
     * false, while a null authType is left out.
     */
    @GET("/api/v2/users/")
    Call<ApiResponse<UserGetResult>> getCurrentUser(
            @Query("includeCreditCards") boolean includeCreditCards,
            @Query("authType") String  authType,
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * Posts to the same /users/ URL that getCurrentUser reads with GET.
     */
    @POST("/api/v2/users/")
    Call<ApiResponse<UserGetResult>> createNewUser(
            @Body UserPostRequest request,
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * Unlike getCurrentUser, this call needs the numeric user id in the path.
     */
    @PUT("/api/v2/users/{id}")
    Call<ApiResponse<UserGetResult>> updateCurrentUser(
            @Body UserPutRequest request,
            @Path("id") Integer id,
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * Posts a PromotionPostRequest to the promotion2 path and returns a PromotionGetResult.
     */
    @POST("/api/v2/users/{id}/promotion2")
    Call<ApiResponse<PromotionGetResult>> validatePromotion(
            @Body PromotionPostRequest request,
            @Path("id") Integer id,
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * Begins a cascade of lookups: models take a make, years take a make and a model, and the
     * narrowed colors take all three in their path.
     */
    @GET("/api/v2/vehicles/makes")
    Call<ApiResponseWithNotification<List<VehicleMake>>> getVehicleMakes(
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * Retrofit percent-encodes the make string, so "Land Rover" is sent as Land%20Rover.
     */
    @GET("/api/v2/vehicles/{make}/models")
    Call<ApiResponseWithNotification<List<VehicleModel>>> getVehicleModels(
            @Path("make") String make,
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * Years come back as plain Integers inside the notification wrapper.
     */
    @GET("/api/v2/vehicles/{make}/{model}/years")
    Call<ApiResponseWithNotification<List<Integer>>> getVehicleModelYears(
            @Path("make") String make,
            @Path("model") String model,
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * Lists vehicle types apart from the make and model cascade.
     */
    @GET("/api/v2/vehicles/types")
    Call<ApiResponseWithNotification<List<VehicleType>>> getVehicleTypes(
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * Takes the numeric vehicle type id in the path and returns subtypes as IconItem values.
     */
    @GET("/api/v2/vehicles/types/{vehicleType}/subtypes")
    Call<ApiResponseWithNotification<List<IconItem>>> getVehicleSubTypes(
            @Path("vehicleType") Integer vehicleType,
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * Takes a primitive int user id, unlike the Integer ids of the transaction and card calls, so
     * a null Integer fails while being unboxed in the caller.
     */
    @GET("/api/v2/users/{id}/vehicles")
    Call<ApiResponseWithNotification<List<Vehicle>>> getVehicles(
            @Path("id") int id,
            @Query("apiKey")    String  apiKey,
            @Query("device")    String  device
    );

    /**
     * This overload lists all colors, while the one below narrows them to one make, model and
     * year.
     */
    @GET("/api/v2/vehicles/colors")
    Call<ApiResponseWithNotification<List<VehicleColor>>> getVehicleColors(
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * Retrofit rejects a null year or other null path value with an IllegalArgumentException while
     * building the request.
     */
    @GET("/api/v2/vehicles/{make}/{model}/{year}/colors")
    Call<ApiResponseWithNotification<List<VehicleColor>>> getVehicleColors(
            @Path("make") String make,
            @Path("model") String model,
            @Path("year") Integer year,
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * Reads one saved vehicle by vehicleId under the user.
     */
    @GET("/api/v2/users/{id}/vehicles/{vehicleId}")
    Call<ApiResponseWithNotification<Vehicle>> getVehicle(
            @Path("id") int id,
            @Path("vehicleId") int vehicleId,
            @Query("apiKey")    String  apiKey,
            @Query("device")    String  device
    );

    /**
     * The body comes second in the parameter list, but Retrofit maps arguments by annotation, so
     * their order does not change the request.
     */
    @POST("/api/v2/users/{id}/vehicles")
    Call<ApiResponseWithNotification<Vehicle>> postVehicle(
            @Path("id") int id,
            @Body VehicleRequest vehicle,
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * Sends a full VehicleRequest with PUT to the vehicle's URL, using the same body type as
     * postVehicle.
     */
    @PUT("/api/v2/users/{id}/vehicles/{vehicleId}")
    Call<ApiResponseWithNotification<Vehicle>> updateVehicle(
            @Path("id") int id,
            @Path("vehicleId") int vehicleId,
            @Body VehicleRequest vehicle,
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * Returns a Vehicle inside ApiResponseWithNotification, even though the call is a delete.
     */
    @DELETE("/api/v2/users/{id}/vehicles/{vehicleId}")
    Call<ApiResponseWithNotification<Vehicle>> deleteVehicle(
            @Path("id") int id,
            @Path("vehicleId") int vehicleId,
            @Query("apiKey")    String  apiKey,
            @Query("device")    String  device
    );

    /**
     * Takes no user id, only a LostPasswordFormatter body, and returns a bare BaseApiResponse.
     */
    @POST("/api/v2/users/recover-password")
    Call<BaseApiResponse> recoverPassword(
            @Body LostPasswordFormatter request,
            @Query("apiKey") String apiKey,
            @Query("device") String device
    );

    /**
     * An app-level read that needs only apiKey and device.
     */
    @GET("/api/v2/apps/walkthrough")
    Call<ApiResponseWithNotification<Walkthrough>> getWalkthrough(
            @Query("apiKey") String apiKey,
            @Query("device") String device
    );

    /**
     * Another app-level read, returning MobileAppSettings.
     */
    @GET("/api/v2/apps/settings")
    Call<ApiResponseWithNotification<MobileAppSettings>> getAppSettings(
            @Query("apiKey") String apiKey,
            @Query("device") String device
    );

    /**
     * This and the next call sit on their own test paths but return the same list type as
     * getNotifications.
     */
    @GET("/api/v2/apps/notifications-test-walkthrough")
    Call<ApiResponseWithNotification<List<PushNotificationMessage>>> getNotificationsTestWalkthrough(
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * The review variant of the test notification list.
     */
    @GET("/api/v2/apps/notifications-test-review")
    Call<ApiResponseWithNotification<List<PushNotificationMessage>>> getNotificationsTestReview(
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * Returns push notification messages as a list inside the notification wrapper.
     */
    @GET("/api/v2/apps/notifications")
    Call<ApiResponseWithNotification<List<PushNotificationMessage>>> getNotifications(
            @Query("apiKey") String  apiKey,
            @Query("device") String  device
    );

    /**
     * Point-of-sale counterpart of getCurrentUser: it takes no id in the path and always sends
     * includeCreditCards, but has no authType.
     */
    @GET("/api/v2/attendants/")
    Call<ApiResponseWithNotification<PointOfSaleAttendantUser>> getAttendantUser(
            @Query("includeCreditCards") boolean includeCreditCards,
            @Query("apiKey") String apiKey,
            @Query("device") String device
    );

    /**
     * Lists the locations tied to one attendant id.
     */
    @GET("/api/v2/attendants/{id}/locations")
    Call<ApiResponseWithNotification<List<Location>>> getPointOfSaleLocations(
            @Path("id") Integer id,
            @Query("apiKey") String apiKey,
            @Query("device") String device
    );

    /**
     * Sends a PointOfSaleUserUpdateRequest body to the attendant's URL with PUT.
     */
    @PUT("/api/v2/attendants/{id}")
    Call<ApiResponseWithNotification<PointOfSaleAttendantUser>> updateAttendantUser(
            @Body PointOfSaleUserUpdateRequest request,
            @Path("id") Integer id,
            @Query("apiKey") String apiKey,
            @Query("device") String device
    );

    /**
     * Each filter is boxed, so fields of PointOfSaleDashboardOptions left null are dropped from
     * the URL. Date is sent as raw text under the capitalised query name Date.
     */
    @GET("/api/v2/attendants/{id}/dashboard-breakdown")
    Call<ApiResponseWithNotification<PointOfSaleDashboardBreakdown>> getDashboardBreakdown(
            @Path("id") Integer id,

            // Dashboard search parameters
            @Query("idLocation") Integer idLocation,
            @Query("idParkingOption") Integer idParkingOption,
            @Query("idInventoryType") Integer idInventoryType,
            @Query("idEntrance") Integer idEntrance,
            @Query("Date") String date,
            @Query("ShowTransactions") Boolean showTransactions,

            @Query("apiKey") String apiKey,
            @Query("device") String device
    );

    /**
     * Posts a PointOfSaleActionPost body to the attendant's actions path.
     */
    @POST("/api/v2/attendants/{id}/actions")
    Call<ApiResponseWithNotification<PointOfSaleAction>> postPointOfSaleAction(
            @Body PointOfSaleActionPost request,
            @Path("id") Integer id,
            @Query("apiKey") String apiKey,
            @Query("device") String device
    );

    /**
     * Voids with a DELETE on the action URL keyed by transactionId and returns a
     * PointOfSaleAction.
     */
    @DELETE("/api/v2/attendants/{id}/actions/{transactionId}")
    Call<ApiResponseWithNotification<PointOfSaleAction>> voidTransaction(
            @Path("id") Integer id,
            @Path("transactionId") Integer transactionId,
            @Query("apiKey") String apiKey,
            @Query("device") String device
    );

    /**
     * Takes 22 search parameters plus apiKey and device. Primitive booleans are always sent, while
     * null strings and boxed numbers are left out. Query names go out exactly as written, so
     * changing the mixed casing (startdate but startTime) changes the URL. The fully qualified
     * retrofit2.Call is the same type as the imported Call.
     */
    @GET("/api/v2/locations/")
    retrofit2.Call<ApiResponse<SearchResults>> Locations(
            @Query("search") String search,
            @Query("searchCenter") String searchCenter,
            @Query("miles") Double miles,
            @Query("startdate") String startdate,
            @Query("startTime") String startTime,
            @Query("enddate") String endDate,
            @Query("endTime") String endTime,
            @Query("monthly") boolean monthly,
            @Query("daily") boolean daily,
            @Query("onlyavailable") boolean onlyavailable,
            @Query("garage") boolean garage,
            @Query("peer") boolean peer,
            @Query("googlePlacesId") String googlePlacesId,
            @Query("idEvent") Integer idEvent,
            @Query("maxresults") Integer maxResults,
            @Query("companies") String companies,
            @Query("idSeo") Integer idSeo,
            @Query("amenities") String amenities,
            @Query("showSoldOut") boolean showSoldOut,
            @Query("includeEvents") boolean includeEvents,
            @Query("excludeLocationsIfEventsExist") boolean excludeLocationsIfEventsExist,
            @Query("expandToDefaultIfEmpty") boolean expandToDefaultIfEmpty,
            @Query("apiKey") String apiKey,
            @Query("device") String device
    );
}
