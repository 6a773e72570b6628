/*
 * Turns each RalveNorApi endpoint into a void method whose result arrives later as an EventBus
 * event. A request method builds a Retrofit Call from its arguments plus API_PUBLIC_KEY and
 * DEVICE_ID, usually posts a started event, and enqueues the Call. The anonymous callback checks
 * the HTTP status and, for most endpoints, the body's success flag, then posts one succeeded or
 * failed event. Context such as a request type or options object is held in final locals so the
 * later callback can echo it back. Some results are posted sticky, and location search runs
 * through the inner SearchCallWithState class.
 */
package com.ralvenor.www.apiclient;

import com.ralvenor.www.apiclient.events.BraintreeClientTokenReceivedEvent;
import com.ralvenor.www.apiclient.events.ClaimCreditPromotionFailedEvent;
import com.ralvenor.www.apiclient.events.ClaimCreditPromotionStartedEvent;
import com.ralvenor.www.apiclient.events.ClaimCreditPromotionSucceededEvent;
import com.ralvenor.www.apiclient.events.CreditBalanceLoadFailedEvent;
import com.ralvenor.www.apiclient.events.CreditBalanceLoadedEvent;
import com.ralvenor.www.apiclient.events.CreditBalanceRequestedEvent;
import com.ralvenor.www.apiclient.events.CreditCardRequestFailedEvent;
import com.ralvenor.www.apiclient.events.CreditCardRequestStartedEvent;
import com.ralvenor.www.apiclient.events.CreditCardRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.FavoriteLocationDataRequestFailedEvent;
import com.ralvenor.www.apiclient.events.FavoriteLocationDataRequestStartedEvent;
import com.ralvenor.www.apiclient.events.FavoriteLocationDataRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.LocationSearchFailedEvent;
import com.ralvenor.www.apiclient.events.LocationSearchStartedEvent;
import com.ralvenor.www.apiclient.events.LocationSearchSucceededEvent;
import com.ralvenor.www.apiclient.events.MobileAppSettingsRequestFailedEvent;
import com.ralvenor.www.apiclient.events.MobileAppSettingsRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.NotificationRequestFailedEvent;
import com.ralvenor.www.apiclient.events.NotificationRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.PointOfSaleActionPostFailedEvent;
import com.ralvenor.www.apiclient.events.PointOfSaleActionPostStartedEvent;
import com.ralvenor.www.apiclient.events.PointOfSaleActionPostSucceededEvent;
import com.ralvenor.www.apiclient.events.PointOfSaleDashboardRequestFailedEvent;
import com.ralvenor.www.apiclient.events.PointOfSaleDashboardRequestStartedEvent;
import com.ralvenor.www.apiclient.events.PointOfSaleDashboardRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.PointOfSaleLocationRequestFailedEvent;
import com.ralvenor.www.apiclient.events.PointOfSaleLocationRequestStartedEvent;
import com.ralvenor.www.apiclient.events.PointOfSaleLocationRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.RecoverPasswordFailedEvent;
import com.ralvenor.www.apiclient.events.RecoverPasswordStartedEvent;
import com.ralvenor.www.apiclient.events.RecoverPasswordSucceededEvent;
import com.ralvenor.www.apiclient.events.ReservationRequestFailedEvent;
import com.ralvenor.www.apiclient.events.ReservationRequestStartedEvent;
import com.ralvenor.www.apiclient.events.ReservationRequestStartedEvent.ReservationRequestType;
import com.ralvenor.www.apiclient.events.ReservationRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.ReservationReviewFailedEvent;
import com.ralvenor.www.apiclient.events.ReservationReviewSubmittedEvent;
import com.ralvenor.www.apiclient.events.ReservationReviewSucceededEvent;
import com.ralvenor.www.apiclient.events.SyncDeviceInfoSucceeded;
import com.ralvenor.www.apiclient.events.UserRequestFailedEvent;
import com.ralvenor.www.apiclient.events.UserRequestStartedEvent;
import com.ralvenor.www.apiclient.events.UserRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.ValidatePromotionFailedEvent;
import com.ralvenor.www.apiclient.events.ValidatePromotionStartedEvent;
import com.ralvenor.www.apiclient.events.ValidatePromotionSucceededEvent;
import com.ralvenor.www.apiclient.events.VehicleDataRequestFailedEvent;
import com.ralvenor.www.apiclient.events.VehicleDataRequestStartedEvent;
import com.ralvenor.www.apiclient.events.VehicleDataRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.WalkthroughRequestFailedEvent;
import com.ralvenor.www.apiclient.events.WalkthroughRequestSucceededEvent;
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
import com.ralvenor.www.apiclient.helpers.CreditCardRequestType;
import com.ralvenor.www.apiclient.helpers.FavoriteLocationRequestOptions;
import com.ralvenor.www.apiclient.helpers.FavoriteLocationsDataRequestType;
import com.ralvenor.www.apiclient.helpers.PointOfSaleDashboardOptions;
import com.ralvenor.www.apiclient.helpers.SearchOptions;
import com.ralvenor.www.apiclient.helpers.TransactionRefundType;
import com.ralvenor.www.apiclient.helpers.UserRequestOptions;
import com.ralvenor.www.apiclient.helpers.UserRequestType;
import com.ralvenor.www.apiclient.helpers.VehicleDataRequestOptions;
import com.ralvenor.www.apiclient.helpers.VehicleDataRequestType;
import com.ralvenor.www.apiclient.interfaces.RalveNorApi;
import com.squareup.phrase.ListPhrase;
import com.squareup.phrase.Phrase;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Thin wrapper over RalveNorApi that returns nothing to its callers. Every outcome is reported
 * as an EventBus event instead. Most methods post a started event, then exactly one succeeded or
 * failed event of the matching kind, so subscribers track requests by event class and by the
 * options or type each event carries.
 */
public class RalveNorApiClient {

    /**
     * The only output channel. The request methods return nothing, so every started, succeeded and
     * failed event produced here goes through this bus, and a caller learns about a request only
     * by subscribing to the matching event classes.
     */
    private EventBus eventBus;
    /**
     * Supplies a new Retrofit Call for each request. The request methods here enqueue that Call
     * once, asynchronously, and never execute it on the calling thread, so none of them block.
     */
    private RalveNorApi ralveNorApi;
    /**
     * Sent with every call, together with API_PUBLIC_KEY, as the last two arguments of each
     * RalveNorApi method.
     */
    private final String DEVICE_ID;
    /**
     * Set at declaration rather than in the constructor, so every instance sends the same key
     * whatever device id it was built with. In each RalveNorApi call made here it comes directly
     * before DEVICE_ID.
     */
    private final String API_PUBLIC_KEY = "YOUR_API_PUBLIC_KEY";

    /**
     * Stores the collaborators as given, without checks. A null bus or API shows up only as a
     * NullPointerException when a request method first uses it. The deviceId is sent unchanged
     * with every call this instance makes.
     */
    public RalveNorApiClient(EventBus eventBus, RalveNorApi ralveNorApi, String deviceId) {
        this.eventBus = eventBus;
        this.ralveNorApi = ralveNorApi;
        DEVICE_ID = deviceId;
    }

    /**
     * Builds a server-relative path, not a full URL, by filling both Phrase placeholders. For
     * userId 42 and confirmation number ABC123 the result is
     * /api/v2/users/42/transactions/ABC123/pdf. It is static and makes no network call, so it
     * needs no client instance and posts no event.
     */
    public static String getTransactionPdfUrl(int userId, String confirmationNumber) {
        return Phrase.from("/api/v2/users/{id}/transactions/{confirmation}/pdf")
            .put("id", userId)
            .put("confirmation", confirmationNumber).format().toString();
    }

    /**
     * Loads the user's saved cards. Success is posted sticky with the list in the second slot of
     * CreditCardRequestSucceededEvent. Every failure path posts a plain
     * CreditCardRequestFailedEvent tagged get, so subscribers must check the type to tell it from
     * an add, update or delete failure.
     */
    public void getCreditCards(int userId) {

        // The Call is built outside the try block and before the started event. An exception
        // thrown while creating it therefore reaches the caller, and no event of either kind is
        // posted.
        Call<ApiResponse<List<CreditCardGetResult>>> request =
            ralveNorApi.getCreditCards(userId, API_PUBLIC_KEY, DEVICE_ID);

        // Posted before enqueue is called, so it goes onto the bus ahead of any outcome event for
        // this request. Subscribers can use it to show progress and then clear it on the matching
        // succeeded or failed event.
        eventBus.post(new CreditCardRequestStartedEvent(CreditCardRequestType.get));

        // The try covers only the enqueue call itself. onResponse and onFailure run later, after
        // enqueue has returned, so exceptions thrown inside them are not caught by this block.
        try {
            request.enqueue(new Callback<ApiResponse<List<CreditCardGetResult>>>() {
                @Override
                public void onResponse(Call<ApiResponse<List<CreditCardGetResult>>> call, Response<ApiResponse<List<CreditCardGetResult>>> response) {
                    // First check: in Retrofit 2, isSuccess is true only for HTTP 2xx statuses. A
                    // 2xx reply can still report success false in its body, and the inner check
                    // turns that into a failure too.
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            // Sticky: EventBus keeps this event and hands it to subscribers that
                            // register later, until another event of the same class replaces it or
                            // it is removed. The failures below are posted plainly and reach only
                            // subscribers registered at that moment.
                            eventBus.postSticky(new CreditCardRequestSucceededEvent(null, response.body().getData(), CreditCardRequestType.get));
                        } else {
                            // A 2xx reply whose body reports success false. The server's own
                            // message from the body is forwarded, not the HTTP reason phrase.
                            eventBus.post(new CreditCardRequestFailedEvent(response.body().getMessage(), CreditCardRequestType.get));
                        }
                    } else {
                        // Non-2xx status. The text comes from the HTTP status line, for example
                        // Not Found for a 404, not from the body.
                        eventBus.post(new CreditCardRequestFailedEvent(response.message(), CreditCardRequestType.get));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<List<CreditCardGetResult>>> call, Throwable t) {
                    // Transport-level failure, such as no connection or a reply the converter
                    // could not parse. getMessage on the throwable can be null, so subscribers
                    // should not rely on a non-null message.
                    eventBus.post(new CreditCardRequestFailedEvent(t.getMessage(), CreditCardRequestType.get));
                }
            });
        } catch (Exception e) {
            // Reached only if enqueue throws synchronously. It is tagged get like the other
            // failures, so all four failure routes look the same to subscribers.
            eventBus.post(new CreditCardRequestFailedEvent(e.getMessage(), CreditCardRequestType.get));
        }
    }

    /**
     * Adds a card. The new card comes back as a single CreditCardGetResult in the first slot of
     * the succeeded event, with the list slot null, which is the reverse of getCreditCards.
     */
    public void addCreditCard(CreditCardPostRequest payload, int userId) {

        Call<ApiResponse<CreditCardGetResult>> request =
            ralveNorApi.addCreditCard(payload, userId, API_PUBLIC_KEY, DEVICE_ID);

        // Tagged add here and in each outcome event. That tag is how subscribers pair this start
        // with its result, because the events carry no card id.
        eventBus.post(new CreditCardRequestStartedEvent(CreditCardRequestType.add));

        try {
            request.enqueue(new Callback<ApiResponse<CreditCardGetResult>>() {
                @Override
                public void onResponse(Call<ApiResponse<CreditCardGetResult>> call, Response<ApiResponse<CreditCardGetResult>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            eventBus.postSticky(new CreditCardRequestSucceededEvent(response.body().getData(), null, CreditCardRequestType.add));
                        } else {
                            eventBus.post(new CreditCardRequestFailedEvent(response.body().getMessage(), CreditCardRequestType.add));
                        }
                    } else {
                        eventBus.post(new CreditCardRequestFailedEvent(response.message(), CreditCardRequestType.add));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<CreditCardGetResult>> call, Throwable t) {
                    // onFailure also receives replies the converter cannot parse, so a malformed
                    // card response surfaces as an add failure carrying the converter's message.
                    eventBus.post(new CreditCardRequestFailedEvent(t.getMessage(), CreditCardRequestType.add));
                }
            });
        } catch (Exception e) {
            eventBus.post(new CreditCardRequestFailedEvent(e.getMessage(), CreditCardRequestType.add));
        }
    }

    /**
     * Same flow as addCreditCard, but cardId selects the card on the server and every event is
     * tagged update.
     */
    public void updateCreditCard(CreditCardPutRequest payload, int userId, String cardId) {

        Call<ApiResponse<CreditCardGetResult>> request =
            ralveNorApi.updateCreditCard(payload, userId, cardId, API_PUBLIC_KEY, DEVICE_ID);

        eventBus.post(new CreditCardRequestStartedEvent(CreditCardRequestType.update));

        try {
            request.enqueue(new Callback<ApiResponse<CreditCardGetResult>>() {
                @Override
                public void onResponse(Call<ApiResponse<CreditCardGetResult>> call, Response<ApiResponse<CreditCardGetResult>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            // The updated card replaces any sticky event left by an earlier card
                            // request. EventBus keeps one sticky event per class, and all four
                            // card methods post the same class.
                            eventBus.postSticky(new CreditCardRequestSucceededEvent(response.body().getData(), null, CreditCardRequestType.update));
                        } else {
                            eventBus.post(new CreditCardRequestFailedEvent(response.body().getMessage(), CreditCardRequestType.update));
                        }
                    } else {
                        eventBus.post(new CreditCardRequestFailedEvent(response.message(), CreditCardRequestType.update));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<CreditCardGetResult>> call, Throwable t) {
                    eventBus.post(new CreditCardRequestFailedEvent(t.getMessage(), CreditCardRequestType.update));
                }
            });
        } catch (Exception e) {
            eventBus.post(new CreditCardRequestFailedEvent(e.getMessage(), CreditCardRequestType.update));
        }
    }

    /**
     * Deletes a card. The reply is a BaseApiResponse with no data, so success is reported as a
     * sticky event with both data slots null.
     */
    public void deleteCreditCard(int userId, String cardId) {

        Call<BaseApiResponse> request =
            ralveNorApi.deleteCreditCard(userId, cardId, API_PUBLIC_KEY, DEVICE_ID);

        // Tagged delete. The success event carries no card id, so subscribers that remove the card
        // locally must remember which id they asked to delete.
        eventBus.post(new CreditCardRequestStartedEvent(CreditCardRequestType.delete));

        try {
            request.enqueue(new Callback<BaseApiResponse>() {
                @Override
                public void onResponse(Call<BaseApiResponse> call, Response<BaseApiResponse> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            // Sticky with no data, so a subscriber that registers later still sees
                            // that the last card request was a successful delete.
                            eventBus.postSticky(new CreditCardRequestSucceededEvent(null, null, CreditCardRequestType.delete));
                        } else {
                            eventBus.post(new CreditCardRequestFailedEvent(response.body().getMessage(), CreditCardRequestType.delete));
                        }
                    } else {
                        eventBus.post(new CreditCardRequestFailedEvent(response.message(), CreditCardRequestType.delete));
                    }
                }

                @Override
                public void onFailure(Call<BaseApiResponse> call, Throwable t) {
                    eventBus.post(new CreditCardRequestFailedEvent(t.getMessage(), CreditCardRequestType.delete));
                }
            });
        } catch (Exception e) {
            eventBus.post(new CreditCardRequestFailedEvent(e.getMessage(), CreditCardRequestType.delete));
        }
    }

    /**
     * Signs up a new account. Username and password are not sent by this method. They only ride
     * along in the options so that subscribers of the user events can read them.
     */
    public void createNewUser(UserPostRequest payload, String username, String password) {

        Call<ApiResponse<UserGetResult>> request =
            ralveNorApi.createNewUser(payload, API_PUBLIC_KEY, DEVICE_ID);

        // Built once and captured by the callback, so the started, succeeded and failed events all
        // carry this same object.
        final UserRequestOptions requestOptions = new UserRequestOptions();
        requestOptions.requestType = UserRequestType.signUp;
        requestOptions.username = username;
        requestOptions.password = password;
        // authType is set to an empty string here, whereas getCurrentUser copies the caller's
        // value.
        requestOptions.authType = "";
        requestOptions.suppressMessage = false;

        // The start is posted plainly, while every outcome below is sticky.
        eventBus.post(new UserRequestStartedEvent(requestOptions));

        try {
            request.enqueue(new Callback<ApiResponse<UserGetResult>>() {
                @Override
                public void onResponse(Call<ApiResponse<UserGetResult>> call, Response<ApiResponse<UserGetResult>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            // For these user requests both success and failure are sticky. A
                            // subscriber that registers after the reply still sees the last
                            // result, even a failed one.
                            eventBus.postSticky(new UserRequestSucceededEvent(response.body().getData(), requestOptions));
                        } else {
                            // A rejected sign-up stays on the bus as a sticky event until another
                            // UserRequestFailedEvent replaces it or it is removed.
                            eventBus.postSticky(new UserRequestFailedEvent(response.body().getMessage(), requestOptions));
                        }
                    } else {
                        eventBus.postSticky(new UserRequestFailedEvent(response.message(), requestOptions));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<UserGetResult>> call, Throwable t) {
                    eventBus.postSticky(new UserRequestFailedEvent(t.getMessage(), requestOptions));
                }
            });
        } catch (Exception e) {
            eventBus.postSticky(new UserRequestFailedEvent(e.getMessage(), requestOptions));
        }
    }

    /**
     * Fetches the user's credit balance as a Double. No type or options travel with these events,
     * so subscribers cannot tell overlapping balance requests apart.
     */
    public void getCreditBalance(int userId) {

        Call<ApiResponse<Double>> request =
            ralveNorApi.getCreditBalance(userId, API_PUBLIC_KEY, DEVICE_ID);

        eventBus.post(new CreditBalanceRequestedEvent());

        try {
            request.enqueue(new Callback<ApiResponse<Double>>() {
                @Override
                public void onResponse(Call<ApiResponse<Double>> call, Response<ApiResponse<Double>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            // The boxed Double from the body is unboxed with doubleValue, so the
                            // loaded event carries a primitive double.
                            eventBus.post(new CreditBalanceLoadedEvent(response.body().getData().doubleValue()));
                        } else {
                            eventBus.post(new CreditBalanceLoadFailedEvent(response.body().getMessage()));
                        }
                    } else {
                        eventBus.post(new CreditBalanceLoadFailedEvent(response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<Double>> call, Throwable t) {
                    eventBus.post(new CreditBalanceLoadFailedEvent(t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new CreditBalanceLoadFailedEvent(e.getMessage()));
        }
    }

    /**
     * Logs in. Only rememberUser and authType are passed to RalveNorApi here. Username and
     * password are copied into the options for subscribers and are not sent with this call.
     */
    public void getCurrentUser(boolean rememberUser, String username, String password, String authType, boolean suppressMessage) {

        Call<ApiResponse<UserGetResult>> request =
            ralveNorApi.getCurrentUser(rememberUser, authType, API_PUBLIC_KEY, DEVICE_ID);

        final UserRequestOptions requestOptions = new UserRequestOptions();
        // The login type sets this apart from the sign-up, update and change-password requests
        // that share the UserRequest event classes.
        requestOptions.requestType = UserRequestType.login;
        requestOptions.username = username;
        requestOptions.password = password;
        requestOptions.authType = authType;
        // suppressMessage is passed through untouched for subscribers; nothing in this class reads
        // it.
        requestOptions.suppressMessage = suppressMessage;

        // Posted plainly before enqueue, with the same options object that the outcome events will
        // carry.
        eventBus.post(new UserRequestStartedEvent(requestOptions));

        try {
            request.enqueue(new Callback<ApiResponse<UserGetResult>>() {
                @Override
                public void onResponse(Call<ApiResponse<UserGetResult>> call, Response<ApiResponse<UserGetResult>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            // Sticky, so subscribers registered after the reply can still read the
                            // returned user from the bus.
                            eventBus.postSticky(new UserRequestSucceededEvent(response.body().getData(), requestOptions));
                        } else {
                            eventBus.postSticky(new UserRequestFailedEvent(response.body().getMessage(), requestOptions));
                        }
                    } else {
                        eventBus.postSticky(new UserRequestFailedEvent(response.message(), requestOptions));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<UserGetResult>> call, Throwable t) {
                    eventBus.postSticky(new UserRequestFailedEvent(t.getMessage(), requestOptions));
                }
            });
        } catch (Exception e) {
            eventBus.postSticky(new UserRequestFailedEvent(e.getMessage(), requestOptions));
        }
    }

    /**
     * Updates the signed-in user's profile. The username in the options is taken from the
     * payload's email, so it reflects the value being submitted rather than the one on record.
     */
    public void updateCurrentUser(UserPutRequest payload, Integer userId, String password, boolean changePassword) {

        Call<ApiResponse<UserGetResult>> request =
            ralveNorApi.updateCurrentUser(payload, userId, API_PUBLIC_KEY, DEVICE_ID);

        final UserRequestOptions requestOptions = new UserRequestOptions();
        // One method covers two request types. When changePassword is true every event is tagged
        // changePassword; otherwise it is tagged update.
        requestOptions.requestType = changePassword ? UserRequestType.changePassword : UserRequestType.update;
        requestOptions.username = payload.getEmail();
        requestOptions.password = password;
        // authType is not assigned here, unlike in createNewUser and getCurrentUser.
        requestOptions.suppressMessage = false;

        eventBus.post(new UserRequestStartedEvent(requestOptions));

        try {
            request.enqueue(new Callback<ApiResponse<UserGetResult>>() {
                @Override
                public void onResponse(Call<ApiResponse<UserGetResult>> call, Response<ApiResponse<UserGetResult>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            eventBus.postSticky(new UserRequestSucceededEvent(response.body().getData(), requestOptions));
                        } else {
                            eventBus.postSticky(new UserRequestFailedEvent(response.body().getMessage(), requestOptions));
                        }
                    } else {
                        eventBus.postSticky(new UserRequestFailedEvent(response.message(), requestOptions));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<UserGetResult>> call, Throwable t) {
                    eventBus.postSticky(new UserRequestFailedEvent(t.getMessage(), requestOptions));
                }
            });
        } catch (Exception e) {
            eventBus.postSticky(new UserRequestFailedEvent(e.getMessage(), requestOptions));
        }
    }

    /**
     * Requests password recovery for the given email, wrapped in a LostPasswordFormatter before
     * the Call is built.
     */
    public void recoverPassword(String email) {
        LostPasswordFormatter payload = new LostPasswordFormatter(email);

        Call<BaseApiResponse> request = ralveNorApi.recoverPassword(payload, API_PUBLIC_KEY, DEVICE_ID);

        // These events carry no request details, only messages.
        eventBus.post(new RecoverPasswordStartedEvent());

        try {
            request.enqueue(new Callback<BaseApiResponse>() {
                @Override
                public void onResponse(Call<BaseApiResponse> call, Response<BaseApiResponse> response) {
                    if (response.isSuccess()) {
                        // Unlike most methods here, the body's success flag is not checked. Any
                        // 2xx reply counts as success, and the body's message is forwarded as it
                        // is.
                        eventBus.post(new RecoverPasswordSucceededEvent(response.body().getMessage()));
                    } else {
                        eventBus.post(new RecoverPasswordFailedEvent(response.message()));
                    }
                }

                @Override
                public void onFailure(Call<BaseApiResponse> call, Throwable t) {
                    eventBus.post(new RecoverPasswordFailedEvent(t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new RecoverPasswordFailedEvent(e.getMessage()));
        }
    }

    /**
     * Starts a location search. A null argument is replaced by a new SearchOptions, so the started
     * event and the request both use whatever values that class starts with.
     */
    public void search(SearchOptions searchOptions) {
        if (searchOptions == null) {
            searchOptions = new SearchOptions();
        }

        // The client search state is echoed in every search event, so subscribers can match each
        // result to the search that produced it.
        eventBus.post(new LocationSearchStartedEvent(searchOptions.clientSearchState));

        // The object is created only for its side effect. Its constructor builds and enqueues the
        // request, and the reference is not kept.
        new SearchCallWithState(searchOptions);
    }

    /**
     * Claims a credit promotion code for the user. The code goes into a CreditPostRequest built
     * here. It is repeated in every failed event but not in the succeeded one.
     */
    public void claimCreditPromotionCode(String code, int userId) {

        CreditPostRequest payload = new CreditPostRequest();
        // Only the code field is set on the payload.
        payload.code = code;

        Call<ApiResponse<CreditGetResult>> request =
                ralveNorApi.claimCreditPromotion(payload, userId, API_PUBLIC_KEY, DEVICE_ID);

        eventBus.post(new ClaimCreditPromotionStartedEvent());

        try {
            request.enqueue(new Callback<ApiResponse<CreditGetResult>>() {
                @Override
                public void onResponse(Call<ApiResponse<CreditGetResult>> call, Response<ApiResponse<CreditGetResult>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            eventBus.post(new ClaimCreditPromotionSucceededEvent(response.body().getData()));
                        } else {
                            // A rejected code is reported together with the server's message, so
                            // subscribers know which code failed.
                            eventBus.post(new ClaimCreditPromotionFailedEvent(response.body().getMessage(), code));
                        }
                    } else {
                        eventBus.post(new ClaimCreditPromotionFailedEvent(response.message(), code));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<CreditGetResult>> call, Throwable t) {
                    eventBus.post(new ClaimCreditPromotionFailedEvent(t.getMessage(), code));
                }
            });
        } catch (Exception e) {
            eventBus.post(new ClaimCreditPromotionFailedEvent(e.getMessage(), code));
        }
    }

    /**
     * Sends a promotion request for validation. Failed events read promotionPostRequest.code when
     * the callback runs, so a caller that changes that field after this call changes the code that
     * gets reported.
     */
    public void validatePromotionCode(final PromotionPostRequest promotionPostRequest, int userId) {

        Call<ApiResponse<PromotionGetResult>> request =
                ralveNorApi.validatePromotion(promotionPostRequest, userId, API_PUBLIC_KEY, DEVICE_ID);

        eventBus.post(new ValidatePromotionStartedEvent());

        try {
            request.enqueue(new Callback<ApiResponse<PromotionGetResult>>() {
                @Override
                public void onResponse(Call<ApiResponse<PromotionGetResult>> call, Response<ApiResponse<PromotionGetResult>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            eventBus.post(new ValidatePromotionSucceededEvent(response.body().getData()));
                        } else {
                            eventBus.post(new ValidatePromotionFailedEvent(response.body().getMessage(), promotionPostRequest.code));
                        }
                    } else {
                        eventBus.post(new ValidatePromotionFailedEvent(response.message(), promotionPostRequest.code));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<PromotionGetResult>> call, Throwable t) {
                    eventBus.post(new ValidatePromotionFailedEvent(t.getMessage(), promotionPostRequest.code));
                }
            });
        } catch (Exception e) {
            eventBus.post(new ValidatePromotionFailedEvent(e.getMessage(), promotionPostRequest.code));
        }
    }

    /**
     * Creates a reservation. The server returns a list of transactions, so success fills the list
     * slot of ReservationRequestSucceededEvent and leaves the single slot null.
     */
    public void createReservation(TransactionPostRequest payload, int userId) {

        Call<ApiResponse<List<TransactionGetResult>>> request =
            ralveNorApi.createReservation(payload, userId, API_PUBLIC_KEY, DEVICE_ID);

        // Kept in a local final so the anonymous callback can capture it; every event of this call
        // carries the create type.
        final ReservationRequestType requestType = ReservationRequestType.create;

        eventBus.post(new ReservationRequestStartedEvent(requestType));

        try {
            request.enqueue(new Callback<ApiResponse<List<TransactionGetResult>>>() {
                @Override
                public void onResponse(Call<ApiResponse<List<TransactionGetResult>>> call, Response<ApiResponse<List<TransactionGetResult>>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            // The body's message is forwarded on success as well, alongside the
                            // data.
                            eventBus.post(new ReservationRequestSucceededEvent(null, response.body().getData(), requestType, response.body().getMessage()));
                        } else {
                            // The failure events of this method carry an empty string where other
                            // reservation methods carry the confirmation number.
                            eventBus.post(new ReservationRequestFailedEvent(response.body().getMessage(), requestType, ""));
                        }
                    } else {
                        eventBus.post(new ReservationRequestFailedEvent(response.message(), requestType, ""));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<List<TransactionGetResult>>> call, Throwable t) {
                    eventBus.post(new ReservationRequestFailedEvent(t.getMessage(), requestType, ""));
                }
            });
        } catch (Exception e) {
            eventBus.post(new ReservationRequestFailedEvent(e.getMessage(), requestType, ""));
        }
    }

    /**
     * Loads reservations for one of three views. all, upcoming and past each map to a separate
     * RalveNorApi call with the same reply type.
     */
    public void getReservations(int userId, final ReservationRequestType requestType) {
        // Stays null for other request types; enqueue then fails and is reported below
        Call request = null;

        if (requestType == ReservationRequestType.all) {
            request = ralveNorApi.getAllReservations(userId, API_PUBLIC_KEY, DEVICE_ID);
        } else if (requestType == ReservationRequestType.upcoming) {
            request = ralveNorApi.getUpcomingReservations(userId, API_PUBLIC_KEY, DEVICE_ID);
        } else if (requestType == ReservationRequestType.past) {
            request = ralveNorApi.getPastReservations(userId, API_PUBLIC_KEY, DEVICE_ID);
        }

        // Posted for any request type, including one that matches none of the three branches
        // above.
        eventBus.post(new ReservationRequestStartedEvent(requestType));

        try {
            // request is declared as a raw Call, so the compiler does not check this callback's
            // type against the chosen endpoint. Each of the three endpoints must keep returning
            // ApiResponse with a TransactionGetResult list.
            request.enqueue(new Callback<ApiResponse<List<TransactionGetResult>>>() {
                @Override
                public void onResponse(Call<ApiResponse<List<TransactionGetResult>>> call, Response<ApiResponse<List<TransactionGetResult>>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            // The list from whichever endpoint was chosen goes into the list slot,
                            // tagged with the type the caller passed.
                            eventBus.post(new ReservationRequestSucceededEvent(null, response.body().getData(), requestType, response.body().getMessage()));
                        } else {
                            eventBus.post(new ReservationRequestFailedEvent(response.body().getMessage(), requestType, ""));
                        }
                    } else {
                        eventBus.post(new ReservationRequestFailedEvent(response.message(), requestType, ""));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<List<TransactionGetResult>>> call, Throwable t) {
                    eventBus.post(new ReservationRequestFailedEvent(t.getMessage(), requestType, ""));
                }
            });
        } catch (Exception e) {
            eventBus.post(new ReservationRequestFailedEvent(e.getMessage(), requestType, ""));
        }
    }

    /**
     * Loads a single reservation by confirmation number. Failures echo the confirmation number so
     * subscribers know which lookup failed.
     */
    public void getReservation(int userId, final String confirmationNumber) {

        Call<ApiResponse<TransactionGetResult>> request =
            ralveNorApi.getReservation(userId, confirmationNumber, API_PUBLIC_KEY, DEVICE_ID);

        final ReservationRequestType requestType = ReservationRequestType.get;

        eventBus.post(new ReservationRequestStartedEvent(requestType));

        try {
            request.enqueue(new Callback<ApiResponse<TransactionGetResult>>() {
                @Override
                public void onResponse(Call<ApiResponse<TransactionGetResult>> call, Response<ApiResponse<TransactionGetResult>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            // The single result goes into the first slot and the list slot stays
                            // null.
                            eventBus.post(new ReservationRequestSucceededEvent(response.body().getData(), null, requestType, response.body().getMessage()));
                        } else {
                            eventBus.post(new ReservationRequestFailedEvent(response.body().getMessage(), requestType, confirmationNumber));
                        }
                    } else {
                        eventBus.post(new ReservationRequestFailedEvent(response.message(), requestType, confirmationNumber));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<TransactionGetResult>> call, Throwable t) {
                    eventBus.post(new ReservationRequestFailedEvent(t.getMessage(), requestType, confirmationNumber));
                }
            });
        } catch (Exception e) {
            eventBus.post(new ReservationRequestFailedEvent(e.getMessage(), requestType, confirmationNumber));
        }
    }

    /**
     * Posts a review for the reservation with the given confirmation number. The review events
     * carry no confirmation number, only data or messages.
     */
    public void postReservationReview(int userId, String confirmationNumber, TransactionReviewRequest payload) {

        Call<ApiResponseWithNotification<TransactionReview>> request =
            ralveNorApi.postReservationReview(payload, userId, confirmationNumber, API_PUBLIC_KEY, DEVICE_ID);

        // Serves as the start signal for a review. It is posted before enqueue, as the started
        // events are elsewhere.
        eventBus.post(new ReservationReviewSubmittedEvent());

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<TransactionReview>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<TransactionReview>> call, Response<ApiResponseWithNotification<TransactionReview>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            // The success event carries the review data plus the body's message.
                            eventBus.post(new ReservationReviewSucceededEvent(response.body().getData(), response.body().getMessage()));
                        } else {
                            eventBus.post(new ReservationReviewFailedEvent(response.body().getMessage()));
                        }
                    } else {
                        eventBus.post(new ReservationReviewFailedEvent(response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<TransactionReview>> call, Throwable t) {
                    eventBus.post(new ReservationReviewFailedEvent(t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new ReservationReviewFailedEvent(e.getMessage()));
        }
    }

    /**
     * Sends descriptionId as the new vehicle description for the reservation. It reports through
     * the reservation events tagged newVehicleDescription, with the updated transaction in the
     * single slot.
     */
    public void updateVehicleDescription(int userId, String confirmationNumber, int descriptionId) {

        Call<ApiResponse<TransactionGetResult>> request =
                ralveNorApi.updateVehicleDescription(userId, confirmationNumber, descriptionId, API_PUBLIC_KEY, DEVICE_ID);

        final ReservationRequestType requestType = ReservationRequestType.newVehicleDescription;

        eventBus.post(new ReservationRequestStartedEvent(requestType));

        try {
            request.enqueue(new Callback<ApiResponse<TransactionGetResult>>() {
                @Override
                public void onResponse(Call<ApiResponse<TransactionGetResult>> call, Response<ApiResponse<TransactionGetResult>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            eventBus.post(new ReservationRequestSucceededEvent(response.body().getData(), null, requestType, response.body().getMessage()));
                        } else {
                            eventBus.post(new ReservationRequestFailedEvent(response.body().getMessage(), requestType, confirmationNumber));
                        }
                    } else {
                        eventBus.post(new ReservationRequestFailedEvent(response.message(), requestType, confirmationNumber));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<TransactionGetResult>> call, Throwable t) {
                    eventBus.post(new ReservationRequestFailedEvent(t.getMessage(), requestType, confirmationNumber));
                }
            });
        } catch (Exception e) {
            eventBus.post(new ReservationRequestFailedEvent(e.getMessage(), requestType, confirmationNumber));
        }
    }

    /**
     * Refunds a reservation with the given TransactionRefundType, carried in a TransactionCancel
     * payload. Its events are tagged cancel, not refund.
     */
    public void refundReservation(int userId, String confirmationNumber, TransactionRefundType refundType) {

        TransactionCancel payload = new TransactionCancel();
        // refundType is the only field set on the cancel payload.
        payload.setRefundType(refundType);

        Call<ApiResponse<BaseApiResponse>> request =
            ralveNorApi.refundReservation(payload, userId, confirmationNumber, API_PUBLIC_KEY, DEVICE_ID);

        final ReservationRequestType requestType = ReservationRequestType.cancel;

        eventBus.post(new ReservationRequestStartedEvent(requestType));

        try {
            request.enqueue(new Callback<ApiResponse<BaseApiResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<BaseApiResponse>> call, Response<ApiResponse<BaseApiResponse>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            // Success carries no transaction data, only the body's message, so
                            // both data slots are null.
                            eventBus.post(new ReservationRequestSucceededEvent(null, null, requestType, response.body().getMessage()));
                        } else {
                            eventBus.post(new ReservationRequestFailedEvent(response.body().getMessage(), requestType, confirmationNumber));
                        }
                    } else {
                        eventBus.post(new ReservationRequestFailedEvent(response.message(), requestType, confirmationNumber));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<BaseApiResponse>> call, Throwable t) {
                    eventBus.post(new ReservationRequestFailedEvent(t.getMessage(), requestType, confirmationNumber));
                }
            });
        } catch (Exception e) {
            eventBus.post(new ReservationRequestFailedEvent(e.getMessage(), requestType, confirmationNumber));
        }
    }

    /**
     * Sends device details to the server. Only success is reported. No started event is posted,
     * and a false success flag, a non-2xx status, a transport failure or an enqueue exception each
     * post nothing.
     */
    public void syncDeviceInfo(MobileDevicePostRequest payload, final boolean isAppStart) {

        Call<ApiResponse<MobileDeviceGetResult>> request =
            ralveNorApi.syncDeviceInfo(payload, API_PUBLIC_KEY, DEVICE_ID);

        try {
            request.enqueue(new Callback<ApiResponse<MobileDeviceGetResult>>() {
                @Override
                public void onResponse(Call<ApiResponse<MobileDeviceGetResult>> call, Response<ApiResponse<MobileDeviceGetResult>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            // isAppStart is echoed so subscribers can tell a sync made at app
                            // start from a later one.
                            eventBus.post(new SyncDeviceInfoSucceeded(response.body().getData(), isAppStart));
                        }
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<MobileDeviceGetResult>> call, Throwable t) {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Loads app settings. No started event is posted. The HTTP status and the success flag are
     * tested in one condition, so a 2xx reply with success false goes to the failure branch.
     */
    public void getMobileAppSettings() {

        Call<ApiResponseWithNotification<MobileAppSettings>> request =
                ralveNorApi.getAppSettings(API_PUBLIC_KEY, DEVICE_ID);

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<MobileAppSettings>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<MobileAppSettings>> call, Response<ApiResponseWithNotification<MobileAppSettings>> response) {
                    if (response.isSuccess() && response.body().getSuccess()) {
                        eventBus.post(new MobileAppSettingsRequestSucceededEvent(response.body().getData(), response.body().getMessage()));
                    } else {
                        // Both failure cases take their text from response.message, the HTTP
                        // reason phrase, so the body's own message is not forwarded here.
                        eventBus.post(new MobileAppSettingsRequestFailedEvent(response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<MobileAppSettings>> call, Throwable t) {
                    eventBus.post(new MobileAppSettingsRequestFailedEvent(t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new MobileAppSettingsRequestFailedEvent(e.getMessage()));
        }
    }

    /**
     * Loads walkthrough content with the same single-condition check as getMobileAppSettings.
     * Success carries only the data, not the body's message.
     */
    public void getWalkthrough() {

        Call<ApiResponseWithNotification<Walkthrough>> request =
                ralveNorApi.getWalkthrough(API_PUBLIC_KEY, DEVICE_ID);

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<Walkthrough>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<Walkthrough>> call, Response<ApiResponseWithNotification<Walkthrough>> response) {
                    if (response.isSuccess() && response.body().getSuccess()) {
                        eventBus.post(new WalkthroughRequestSucceededEvent(response.body().getData()));
                    } else {
                        eventBus.post(new WalkthroughRequestFailedEvent(response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<Walkthrough>> call, Throwable t) {
                    eventBus.post(new WalkthroughRequestFailedEvent(t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new WalkthroughRequestFailedEvent(e.getMessage()));
        }
    }

    /**
     * Loads notifications. The regular Call is always created first and replaced only when a test
     * flag is set. testReview wins when both flags are true, so true and true uses the test-review
     * endpoint.
     */
    public void getNotifications(boolean testReview, boolean testWalkthrough) {

        Call<ApiResponseWithNotification<List<PushNotificationMessage>>> request =
                ralveNorApi.getNotifications(API_PUBLIC_KEY, DEVICE_ID);

        if (testReview) {
            request = ralveNorApi.getNotificationsTestReview(API_PUBLIC_KEY, DEVICE_ID);
        } else if (testWalkthrough) {
            request = ralveNorApi.getNotificationsTestWalkthrough(API_PUBLIC_KEY, DEVICE_ID);
        }

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<List<PushNotificationMessage>>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<List<PushNotificationMessage>>> call, Response<ApiResponseWithNotification<List<PushNotificationMessage>>> response) {
                    if (response.isSuccess() && response.body().getSuccess()) {
                        // Success is sticky, so notifications stay available to subscribers that
                        // register after they arrive. Failures are plain and use the HTTP reason
                        // phrase.
                        eventBus.postSticky(new NotificationRequestSucceededEvent(response.body().getData(), response.body().getMessage()));
                    } else {
                        eventBus.post(new NotificationRequestFailedEvent(response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<List<PushNotificationMessage>>> call, Throwable t) {
                    eventBus.post(new NotificationRequestFailedEvent(t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new NotificationRequestFailedEvent(e.getMessage()));
        }
    }

    /**
     * Fetches a Braintree client token. Only a 2xx reply with success true posts an event; every
     * other outcome posts nothing.
     */
    public void getBraintreeClientToken() {

        Call<ApiResponse<String>> request =
                ralveNorApi.getBraintreeClientToken(API_PUBLIC_KEY, DEVICE_ID);

        try {
            request.enqueue(new Callback<ApiResponse<String>>() {
                @Override
                public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                    if (response.isSuccess() && response.body().getSuccess()) {
                        eventBus.post(new BraintreeClientTokenReceivedEvent(response.body().getData()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<String>> call, Throwable t) {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Logs in a point-of-sale attendant. It reuses the user request events with type login, but
     * posts them plainly rather than sticky, unlike getCurrentUser.
     */
    public void getAttendantUser(String username, String password, Boolean rememberUser) {

        Call<ApiResponseWithNotification<PointOfSaleAttendantUser>> request =
                ralveNorApi.getAttendantUser(rememberUser, API_PUBLIC_KEY, DEVICE_ID);

        final UserRequestOptions requestOptions = new UserRequestOptions();
        requestOptions.requestType = UserRequestType.login;
        requestOptions.username = username;
        // authType and suppressMessage are not assigned here.
        requestOptions.password = password;

        // Posted plainly, as are this method's outcome events.
        eventBus.post(new UserRequestStartedEvent(requestOptions));

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<PointOfSaleAttendantUser>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<PointOfSaleAttendantUser>> call, Response<ApiResponseWithNotification<PointOfSaleAttendantUser>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            eventBus.post(new UserRequestSucceededEvent(response.body().getData(), requestOptions));
                        } else {
                            eventBus.post(new UserRequestFailedEvent(response.body().getMessage(), requestOptions));
                        }
                    } else {
                        eventBus.post(new UserRequestFailedEvent(response.message(), requestOptions));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<PointOfSaleAttendantUser>> call, Throwable t) {
                    eventBus.post(new UserRequestFailedEvent(t.getMessage(), requestOptions));
                }
            });
        } catch (Exception e) {
            eventBus.post(new UserRequestFailedEvent(e.getMessage(), requestOptions));
        }
    }

    /**
     * Updates an attendant account, with the caller choosing the event type. Credentials are
     * copied into the options only for changePassword; for other types this method assigns no
     * username or password.
     */
    public void updateAttendantUser(int userId, PointOfSaleUserUpdateRequest payload, UserRequestType requestType) {

        Call<ApiResponseWithNotification<PointOfSaleAttendantUser>> request =
                ralveNorApi.updateAttendantUser(payload, userId, API_PUBLIC_KEY, DEVICE_ID);

        final UserRequestOptions requestOptions = new UserRequestOptions();
        // The caller's type is used as given, with no check against the kind of update sent.
        requestOptions.requestType = requestType;

        if (requestType == UserRequestType.changePassword) {
            requestOptions.username = payload.getEmail();
            requestOptions.password = payload.getPassword();
        }

        eventBus.post(new UserRequestStartedEvent(requestOptions));

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<PointOfSaleAttendantUser>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<PointOfSaleAttendantUser>> call, Response<ApiResponseWithNotification<PointOfSaleAttendantUser>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            eventBus.post(new UserRequestSucceededEvent(response.body().getData(), requestOptions));
                        } else {
                            eventBus.post(new UserRequestFailedEvent(response.body().getMessage(), requestOptions));
                        }
                    } else {
                        eventBus.post(new UserRequestFailedEvent(response.message(), requestOptions));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<PointOfSaleAttendantUser>> call, Throwable t) {
                    eventBus.post(new UserRequestFailedEvent(t.getMessage(), requestOptions));
                }
            });
        } catch (Exception e) {
            eventBus.post(new UserRequestFailedEvent(e.getMessage(), requestOptions));
        }
    }

    /**
     * Loads point-of-sale locations for the user. These events carry no options, only data or a
     * message.
     */
    public void getPointOfSaleLocations(int userId) {

        Call<ApiResponseWithNotification<List<Location>>> request =
            ralveNorApi.getPointOfSaleLocations(userId, API_PUBLIC_KEY, DEVICE_ID);

        eventBus.post(new PointOfSaleLocationRequestStartedEvent());

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<List<Location>>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<List<Location>>> call, Response<ApiResponseWithNotification<List<Location>>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            eventBus.post(new PointOfSaleLocationRequestSucceededEvent(response.body().getData()));
                        } else {
                            eventBus.post(new PointOfSaleLocationRequestFailedEvent(response.body().getMessage()));
                        }
                    } else {
                        eventBus.post(new PointOfSaleLocationRequestFailedEvent(response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<List<Location>>> call, Throwable t) {
                    eventBus.post(new PointOfSaleLocationRequestFailedEvent(t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new PointOfSaleLocationRequestFailedEvent(e.getMessage()));
        }
    }

    /**
     * Posts a point-of-sale action. The started, succeeded and failed events carry no request
     * details, and voidTransaction uses the same classes, so subscribers cannot tell overlapping
     * action and void requests apart.
     */
    public void postPointOfSaleAction(int userId, PointOfSaleActionPost payload) {

        Call<ApiResponseWithNotification<PointOfSaleAction>> request =
            ralveNorApi.postPointOfSaleAction(payload, userId, API_PUBLIC_KEY, DEVICE_ID);

        eventBus.post(new PointOfSaleActionPostStartedEvent());

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<PointOfSaleAction>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<PointOfSaleAction>> call, Response<ApiResponseWithNotification<PointOfSaleAction>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            eventBus.post(new PointOfSaleActionPostSucceededEvent(response.body().getData(), response.body().getMessage()));
                        } else {
                            eventBus.post(new PointOfSaleActionPostFailedEvent(response.body().getMessage()));
                        }
                    } else {
                        eventBus.post(new PointOfSaleActionPostFailedEvent(response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<PointOfSaleAction>> call, Throwable t) {
                    eventBus.post(new PointOfSaleActionPostFailedEvent(t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new PointOfSaleActionPostFailedEvent(e.getMessage()));
        }
    }

    /**
     * Voids one transaction item, reporting through the point-of-sale action events just as
     * postPointOfSaleAction does.
     */
    public void voidTransaction(int userId, int transactionItemId) {

        Call<ApiResponseWithNotification<PointOfSaleAction>> request =
            ralveNorApi.voidTransaction(userId, transactionItemId, API_PUBLIC_KEY, DEVICE_ID);

        // Same started event class as postPointOfSaleAction.
        eventBus.post(new PointOfSaleActionPostStartedEvent());

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<PointOfSaleAction>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<PointOfSaleAction>> call, Response<ApiResponseWithNotification<PointOfSaleAction>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            // Success carries the resulting action plus the body's message.
                            eventBus.post(new PointOfSaleActionPostSucceededEvent(response.body().getData(), response.body().getMessage()));
                        } else {
                            eventBus.post(new PointOfSaleActionPostFailedEvent(response.body().getMessage()));
                        }
                    } else {
                        eventBus.post(new PointOfSaleActionPostFailedEvent(response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<PointOfSaleAction>> call, Throwable t) {
                    eventBus.post(new PointOfSaleActionPostFailedEvent(t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new PointOfSaleActionPostFailedEvent(e.getMessage()));
        }
    }

    /**
     * Loads a dashboard breakdown filtered by the options' location, parking option, inventory
     * type, entrance, date and showTransactions flag. requestOptions is read before the started
     * event and outside the try, so null throws to the caller and no event is posted.
     */
    public void getDashboardBreakdown(int userId, final PointOfSaleDashboardOptions requestOptions) {
        Call<ApiResponseWithNotification<PointOfSaleDashboardBreakdown>> request = ralveNorApi.getDashboardBreakdown(userId,
            requestOptions.idLocation, requestOptions.idParkingOption, requestOptions.idInventoryType, requestOptions.idEntrance,
            requestOptions.date, requestOptions.showTransactions, API_PUBLIC_KEY, DEVICE_ID);

        // The same options object goes into every dashboard event, so subscribers can match a
        // result to the filters that produced it.
        eventBus.post(new PointOfSaleDashboardRequestStartedEvent(requestOptions));

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<PointOfSaleDashboardBreakdown>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<PointOfSaleDashboardBreakdown>> call, Response<ApiResponseWithNotification<PointOfSaleDashboardBreakdown>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            eventBus.post(new PointOfSaleDashboardRequestSucceededEvent(response.body().getData(), requestOptions));
                        } else {
                            // The failed event takes the options before the message, while the
                            // succeeded event takes the data first.
                            eventBus.post(new PointOfSaleDashboardRequestFailedEvent(requestOptions, response.body().getMessage()));
                        }
                    } else {
                        eventBus.post(new PointOfSaleDashboardRequestFailedEvent(requestOptions, response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<PointOfSaleDashboardBreakdown>> call, Throwable t) {
                    eventBus.post(new PointOfSaleDashboardRequestFailedEvent(requestOptions, t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new PointOfSaleDashboardRequestFailedEvent(requestOptions, e.getMessage()));
        }
    }

    /**
     * Loads vehicle types. The started event is posted before the options exist and carries none,
     * so subscribers learn which vehicle request it was only from the outcome event's options.
     */
    public void getVehicleTypes() {

        Call<ApiResponseWithNotification<List<VehicleType>>> request = ralveNorApi.getVehicleTypes(API_PUBLIC_KEY, DEVICE_ID);

        eventBus.post(new VehicleDataRequestStartedEvent());

        final VehicleDataRequestOptions requestOptions = new VehicleDataRequestOptions();
        requestOptions.type = VehicleDataRequestType.vehicleType;

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<List<VehicleType>>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<List<VehicleType>>> call, Response<ApiResponseWithNotification<List<VehicleType>>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            // The succeeded event has one field per kind of vehicle data. This
                            // method fills only vehicleTypes and leaves the other data fields
                            // untouched.
                            VehicleDataRequestSucceededEvent event = new VehicleDataRequestSucceededEvent(requestOptions, response.body().getMessage());
                            event.vehicleTypes = response.body().getData();
                            eventBus.post(event);
                        } else {
                            eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, response.body().getMessage()));
                        }
                    } else {
                        eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<List<VehicleType>>> call, Throwable t) {
                    eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, e.getMessage()));
        }
    }

    /**
     * Loads the sub-types of one vehicle type. vehicleTypeId is kept in the options so the outcome
     * can be matched to the chosen type.
     */
    public void getVehicleSubTypes(int vehicleTypeId) {

        Call<ApiResponseWithNotification<List<IconItem>>> request = ralveNorApi.getVehicleSubTypes(vehicleTypeId, API_PUBLIC_KEY, DEVICE_ID);

        eventBus.post(new VehicleDataRequestStartedEvent());

        final VehicleDataRequestOptions requestOptions = new VehicleDataRequestOptions();
        requestOptions.type = VehicleDataRequestType.subType;
        requestOptions.vehicleTypeId = vehicleTypeId;

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<List<IconItem>>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<List<IconItem>>> call, Response<ApiResponseWithNotification<List<IconItem>>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            VehicleDataRequestSucceededEvent event = new VehicleDataRequestSucceededEvent(requestOptions, response.body().getMessage());
                            // Sub-types arrive as IconItem entries and go into the subTypes field.
                            event.subTypes = response.body().getData();
                            eventBus.post(event);
                        } else {
                            eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, response.body().getMessage()));
                        }
                    } else {
                        eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<List<IconItem>>> call, Throwable t) {
                    eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, e.getMessage()));
        }
    }

    /**
     * Loads vehicle makes; the list goes into the makes field, tagged make.
     */
    public void getVehicleMakers() {

        Call<ApiResponseWithNotification<List<VehicleMake>>> request = ralveNorApi.getVehicleMakes(API_PUBLIC_KEY, DEVICE_ID);

        eventBus.post(new VehicleDataRequestStartedEvent());

        final VehicleDataRequestOptions requestOptions = new VehicleDataRequestOptions();
        requestOptions.type = VehicleDataRequestType.make;

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<List<VehicleMake>>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<List<VehicleMake>>> call, Response<ApiResponseWithNotification<List<VehicleMake>>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            VehicleDataRequestSucceededEvent event = new VehicleDataRequestSucceededEvent(requestOptions, response.body().getMessage());
                            event.makes = response.body().getData();
                            eventBus.post(event);
                        } else {
                            eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, response.body().getMessage()));
                        }
                    } else {
                        eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<List<VehicleMake>>> call, Throwable t) {
                    eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, e.getMessage()));
        }
    }

    /**
     * Loads the models of a make given by name, not by id. The make name is echoed in the options.
     */
    public void getVehicleModels(String makeName) {

        Call<ApiResponseWithNotification<List<VehicleModel>>> request = ralveNorApi.getVehicleModels(makeName, API_PUBLIC_KEY, DEVICE_ID);

        eventBus.post(new VehicleDataRequestStartedEvent());

        final VehicleDataRequestOptions requestOptions = new VehicleDataRequestOptions();
        requestOptions.type = VehicleDataRequestType.model;
        requestOptions.make = makeName;

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<List<VehicleModel>>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<List<VehicleModel>>> call, Response<ApiResponseWithNotification<List<VehicleModel>>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            VehicleDataRequestSucceededEvent event = new VehicleDataRequestSucceededEvent(requestOptions, response.body().getMessage());
                            event.models = response.body().getData();
                            eventBus.post(event);
                        } else {
                            eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, response.body().getMessage()));
                        }
                    } else {
                        eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<List<VehicleModel>>> call, Throwable t) {
                    eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, e.getMessage()));
        }
    }

    /**
     * Loads the model years for a make and model. The years arrive as plain Integer values in the
     * years field.
     */
    public void getVehicleModelYears(String makeName, String modelName) {

        Call<ApiResponseWithNotification<List<Integer>>> request = ralveNorApi.getVehicleModelYears(makeName, modelName, API_PUBLIC_KEY, DEVICE_ID);

        eventBus.post(new VehicleDataRequestStartedEvent());

        final VehicleDataRequestOptions requestOptions = new VehicleDataRequestOptions();
        requestOptions.type = VehicleDataRequestType.year;
        requestOptions.make = makeName;
        requestOptions.model = modelName;

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<List<Integer>>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<List<Integer>>> call, Response<ApiResponseWithNotification<List<Integer>>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            VehicleDataRequestSucceededEvent event = new VehicleDataRequestSucceededEvent(requestOptions, response.body().getMessage());
                            event.years = response.body().getData();
                            eventBus.post(event);
                        } else {
                            eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, response.body().getMessage()));
                        }
                    } else {
                        eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<List<Integer>>> call, Throwable t) {
                    eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, e.getMessage()));
        }
    }

    /**
     * Unfiltered color list. Its events are tagged color with no make, model or year in the
     * options, which is how subscribers tell it from the filtered overload below.
     */
    public void getVehicleColors() {

        Call<ApiResponseWithNotification<List<VehicleColor>>> request = ralveNorApi.getVehicleColors(API_PUBLIC_KEY, DEVICE_ID);

        eventBus.post(new VehicleDataRequestStartedEvent());

        final VehicleDataRequestOptions requestOptions = new VehicleDataRequestOptions();
        requestOptions.type = VehicleDataRequestType.color;

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<List<VehicleColor>>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<List<VehicleColor>>> call, Response<ApiResponseWithNotification<List<VehicleColor>>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            VehicleDataRequestSucceededEvent event = new VehicleDataRequestSucceededEvent(requestOptions, response.body().getMessage());
                            event.colors = response.body().getData();
                            eventBus.post(event);
                        } else {
                            eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, response.body().getMessage()));
                        }
                    } else {
                        eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<List<VehicleColor>>> call, Throwable t) {
                    eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, e.getMessage()));
        }
    }

    /**
     * Colors for one make, model and year. It shares the color type with the unfiltered overload;
     * only the filled make, model and year fields in the options set the two apart.
     */
    public void getVehicleColors(String makeName, String modelName, Integer modelYear) {

        Call<ApiResponseWithNotification<List<VehicleColor>>> request = ralveNorApi.getVehicleColors(makeName, modelName, modelYear, API_PUBLIC_KEY, DEVICE_ID);

        eventBus.post(new VehicleDataRequestStartedEvent());

        final VehicleDataRequestOptions requestOptions = new VehicleDataRequestOptions();
        requestOptions.type = VehicleDataRequestType.color;
        requestOptions.make = makeName;
        requestOptions.model = modelName;
        // modelYear is boxed, so a null year reaches the options unchanged.
        requestOptions.year = modelYear;

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<List<VehicleColor>>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<List<VehicleColor>>> call, Response<ApiResponseWithNotification<List<VehicleColor>>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            VehicleDataRequestSucceededEvent event = new VehicleDataRequestSucceededEvent(requestOptions, response.body().getMessage());
                            event.colors = response.body().getData();
                            eventBus.post(event);
                        } else {
                            eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, response.body().getMessage()));
                        }
                    } else {
                        eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<List<VehicleColor>>> call, Throwable t) {
                    eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, e.getMessage()));
        }
    }

    /**
     * Adds a vehicle from the payload. The options hold only the add type, so subscribers get the
     * new vehicle from the event's vehicle field.
     */
    public void addVehicle(int userId, VehicleRequest payload) {

        Call<ApiResponseWithNotification<Vehicle>> request = ralveNorApi.postVehicle(userId, payload, API_PUBLIC_KEY, DEVICE_ID);

        eventBus.post(new VehicleDataRequestStartedEvent());

        final VehicleDataRequestOptions requestOptions = new VehicleDataRequestOptions();
        requestOptions.type = VehicleDataRequestType.add;

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<Vehicle>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<Vehicle>> call, Response<ApiResponseWithNotification<Vehicle>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            VehicleDataRequestSucceededEvent event = new VehicleDataRequestSucceededEvent(requestOptions, response.body().getMessage());
                            event.vehicle = response.body().getData();
                            eventBus.post(event);
                        } else {
                            eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, response.body().getMessage()));
                        }
                    } else {
                        eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<Vehicle>> call, Throwable t) {
                    eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, e.getMessage()));
        }
    }

    /**
     * Deletes a vehicle. carId is stored in the options as id so subscribers know which vehicle
     * was removed, and any vehicle data in the reply is passed on in the vehicle field.
     */
    public void deleteVehicle(int userId, int carId) {

        Call<ApiResponseWithNotification<Vehicle>> request = ralveNorApi.deleteVehicle(userId, carId, API_PUBLIC_KEY, DEVICE_ID);

        eventBus.post(new VehicleDataRequestStartedEvent());

        final VehicleDataRequestOptions requestOptions = new VehicleDataRequestOptions();
        requestOptions.type = VehicleDataRequestType.delete;
        requestOptions.id = carId;

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<Vehicle>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<Vehicle>> call, Response<ApiResponseWithNotification<Vehicle>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            VehicleDataRequestSucceededEvent event = new VehicleDataRequestSucceededEvent(requestOptions, response.body().getMessage());
                            event.vehicle = response.body().getData();
                            eventBus.post(event);
                        } else {
                            eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, response.body().getMessage()));
                        }
                     } else {
                        eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, response.message()));
                     }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<Vehicle>> call, Throwable t) {
                    eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, e.getMessage()));
        }
    }

    /**
     * Loads one vehicle. Unlike deleteVehicle, carId is not copied into the options, so the
     * outcome is identified only by the retrieve type and the returned vehicle.
     */
    public void getVehicle(int userId, int carId) {

        Call<ApiResponseWithNotification<Vehicle>> request = ralveNorApi.getVehicle(userId, carId, API_PUBLIC_KEY, DEVICE_ID);

        eventBus.post(new VehicleDataRequestStartedEvent());

        final VehicleDataRequestOptions requestOptions = new VehicleDataRequestOptions();
        requestOptions.type = VehicleDataRequestType.retrieve;

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<Vehicle>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<Vehicle>> call, Response<ApiResponseWithNotification<Vehicle>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            VehicleDataRequestSucceededEvent event = new VehicleDataRequestSucceededEvent(requestOptions, response.body().getMessage());
                            event.vehicle = response.body().getData();
                            eventBus.post(event);
                        } else {
                            eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, response.body().getMessage()));
                        }
                    } else {
                        eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<Vehicle>> call, Throwable t) {
                    eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, e.getMessage()));
        }
    }

    /**
     * Loads all of the user's vehicles into the vehicles field, tagged retrieveAll.
     */
    public void getVehicles(int userId) {

        Call<ApiResponseWithNotification<List<Vehicle>>> request = ralveNorApi.getVehicles(userId, API_PUBLIC_KEY, DEVICE_ID);

        eventBus.post(new VehicleDataRequestStartedEvent());

        final VehicleDataRequestOptions requestOptions = new VehicleDataRequestOptions();
        requestOptions.type = VehicleDataRequestType.retrieveAll;

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<List<Vehicle>>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<List<Vehicle>>> call, Response<ApiResponseWithNotification<List<Vehicle>>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            VehicleDataRequestSucceededEvent event = new VehicleDataRequestSucceededEvent(requestOptions, response.body().getMessage());
                            event.vehicles = response.body().getData();

                            eventBus.post(event);
                        } else {
                            eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, response.body().getMessage()));
                        }
                    } else {
                        eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<List<Vehicle>>> call, Throwable t) {
                    eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, e.getMessage()));
        }
    }

    /**
     * Updates a vehicle and returns it in the vehicle field. As in getVehicle, carId is not kept
     * in the options.
     */
    public void updateVehicle(int userId, int carId, VehicleRequest payload) {

        Call<ApiResponseWithNotification<Vehicle>> request = ralveNorApi.updateVehicle(userId, carId, payload, API_PUBLIC_KEY, DEVICE_ID);

        eventBus.post(new VehicleDataRequestStartedEvent());

        final VehicleDataRequestOptions requestOptions = new VehicleDataRequestOptions();
        requestOptions.type = VehicleDataRequestType.update;

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<Vehicle>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<Vehicle>> call, Response<ApiResponseWithNotification<Vehicle>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            VehicleDataRequestSucceededEvent event = new VehicleDataRequestSucceededEvent(requestOptions, response.body().getMessage());
                            event.vehicle = response.body().getData();
                            eventBus.post(event);
                        } else {
                            eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, response.body().getMessage()));
                        }
                    } else {
                        eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<Vehicle>> call, Throwable t) {
                    eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new VehicleDataRequestFailedEvent(requestOptions, e.getMessage()));
        }
    }

    /**
     * Adds a location to the user's favorites. Unlike the vehicle methods, the options are built
     * before the started event and travel with it, so subscribers can pair start and outcome by
     * type and location id.
     */
    public void addFavoriteLocation(int userId, int locationId) {

        Call<ApiResponseWithNotification<FavoriteLocation>> request = ralveNorApi.addFavoriteLocation(userId, locationId, API_PUBLIC_KEY, DEVICE_ID);

        final FavoriteLocationRequestOptions requestOptions = new FavoriteLocationRequestOptions();
        requestOptions.type = FavoriteLocationsDataRequestType.add;
        requestOptions.locationId = locationId;

        eventBus.post(new FavoriteLocationDataRequestStartedEvent(requestOptions));

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<FavoriteLocation>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<FavoriteLocation>> call, Response<ApiResponseWithNotification<FavoriteLocation>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            FavoriteLocationDataRequestSucceededEvent event = new FavoriteLocationDataRequestSucceededEvent(requestOptions, response.body().getMessage());
                            event.location = response.body().getData();
                            eventBus.post(event);
                        } else {
                            eventBus.post(new FavoriteLocationDataRequestFailedEvent(requestOptions, response.body().getMessage()));
                        }
                    } else {
                        eventBus.post(new FavoriteLocationDataRequestFailedEvent(requestOptions, response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<FavoriteLocation>> call, Throwable t) {
                    eventBus.post(new FavoriteLocationDataRequestFailedEvent(requestOptions, t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new FavoriteLocationDataRequestFailedEvent(requestOptions, e.getMessage()));
        }
    }

    /**
     * Removes a favorite. The server call uses only favoriteId; locationId goes into the options
     * for subscribers.
     */
    public void deleteFavoriteLocation(int userId, int favoriteId, int locationId) {

        final FavoriteLocationRequestOptions requestOptions = new FavoriteLocationRequestOptions();
        requestOptions.type = FavoriteLocationsDataRequestType.delete;
        requestOptions.locationId = locationId;
        requestOptions.favoriteId = favoriteId;

        Call<ApiResponseWithNotification<FavoriteLocation>> request = ralveNorApi.deleteFavoriteLocation(userId, favoriteId, API_PUBLIC_KEY, DEVICE_ID);

        eventBus.post(new FavoriteLocationDataRequestStartedEvent(requestOptions));

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<FavoriteLocation>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<FavoriteLocation>> call, Response<ApiResponseWithNotification<FavoriteLocation>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            FavoriteLocationDataRequestSucceededEvent event = new FavoriteLocationDataRequestSucceededEvent(requestOptions, response.body().getMessage());
                            event.location = response.body().getData();
                            eventBus.post(event);
                        } else {
                            eventBus.post(new FavoriteLocationDataRequestFailedEvent(requestOptions, response.body().getMessage()));
                        }
                    } else {
                        eventBus.post(new FavoriteLocationDataRequestFailedEvent(requestOptions, response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<FavoriteLocation>> call, Throwable t) {
                    eventBus.post(new FavoriteLocationDataRequestFailedEvent(requestOptions, t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new FavoriteLocationDataRequestFailedEvent(requestOptions, e.getMessage()));
        }
    }

    /**
     * Loads one favorite by favoriteId; the result goes into the event's location field.
     */
    public void getFavoriteLocation(int userId, int favoriteId) {

        final FavoriteLocationRequestOptions requestOptions = new FavoriteLocationRequestOptions();
        requestOptions.type = FavoriteLocationsDataRequestType.retrieve;
        requestOptions.favoriteId = favoriteId;

        Call<ApiResponseWithNotification<FavoriteLocation>> request = ralveNorApi.getFavoriteLocation(userId, favoriteId, API_PUBLIC_KEY, DEVICE_ID);

        eventBus.post(new FavoriteLocationDataRequestStartedEvent(requestOptions));

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<FavoriteLocation>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<FavoriteLocation>> call, Response<ApiResponseWithNotification<FavoriteLocation>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            FavoriteLocationDataRequestSucceededEvent event = new FavoriteLocationDataRequestSucceededEvent(requestOptions, response.body().getMessage());
                            event.location = response.body().getData();
                            eventBus.post(event);
                        } else {
                            eventBus.post(new FavoriteLocationDataRequestFailedEvent(requestOptions, response.body().getMessage()));
                        }
                    } else {
                        eventBus.post(new FavoriteLocationDataRequestFailedEvent(requestOptions, response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<FavoriteLocation>> call, Throwable t) {
                    eventBus.post(new FavoriteLocationDataRequestFailedEvent(requestOptions, t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new FavoriteLocationDataRequestFailedEvent(requestOptions, e.getMessage()));
        }
    }

    /**
     * Loads all favorites into the locations field; the options carry only the retrieveAll type.
     */
    public void getFavoriteLocations(int userId) {

        final FavoriteLocationRequestOptions requestOptions = new FavoriteLocationRequestOptions();
        requestOptions.type = FavoriteLocationsDataRequestType.retrieveAll;

        Call<ApiResponseWithNotification<List<FavoriteLocation>>> request = ralveNorApi.getFavoriteLocations(userId, API_PUBLIC_KEY, DEVICE_ID);

        eventBus.post(new FavoriteLocationDataRequestStartedEvent(requestOptions));

        try {
            request.enqueue(new Callback<ApiResponseWithNotification<List<FavoriteLocation>>>() {
                @Override
                public void onResponse(Call<ApiResponseWithNotification<List<FavoriteLocation>>> call, Response<ApiResponseWithNotification<List<FavoriteLocation>>> response) {
                    if (response.isSuccess()) {
                        if (response.body().getSuccess()) {
                            FavoriteLocationDataRequestSucceededEvent event = new FavoriteLocationDataRequestSucceededEvent(requestOptions, response.body().getMessage());
                            event.locations = response.body().getData();
                            eventBus.post(event);
                        } else {
                            eventBus.post(new FavoriteLocationDataRequestFailedEvent(requestOptions, response.body().getMessage()));
                        }
                    } else {
                        eventBus.post(new FavoriteLocationDataRequestFailedEvent(requestOptions, response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResponseWithNotification<List<FavoriteLocation>>> call, Throwable t) {
                    eventBus.post(new FavoriteLocationDataRequestFailedEvent(requestOptions, t.getMessage()));
                }
            });
        } catch (Exception e) {
            eventBus.post(new FavoriteLocationDataRequestFailedEvent(requestOptions, e.getMessage()));
        }
    }

    /**
     * Pairs one search with its options. The final field lets the asynchronous callback report the
     * clientSearchState of the search that started it, even if the caller starts another search
     * before this one finishes.
     */
    protected class SearchCallWithState {

        private final SearchOptions searchOptions;

        /**
         * The constructor does the work, so creating the object is what starts the request; there
         * is no separate start call.
         */
        public SearchCallWithState(SearchOptions searchOptions) {
            this.searchOptions = searchOptions;

            doWork();
        }

        /**
         * Builds the Call from the stored options and enqueues it. It runs once per instance, from
         * the constructor.
         */
        private void doWork() {

            // Converts SearchOptions into query arguments. A null start or end date becomes null
            // for both its date part and its time part, and a start at 14:05 sends 1405 as its
            // time. The companies and amenities lists are joined with commas, so companies 3, 7
            // and 9 become 3,7,9.
            Call<ApiResponse<SearchResults>> request =
                    ralveNorApi.Locations(
                            searchOptions.search,
                            searchOptions.searchCenter,
                            searchOptions.miles,
                            searchOptions.startDate == null ? null : searchOptions.startDate.toString("yyyy-MM-dd"),
                            searchOptions.startDate == null ? null : searchOptions.startDate.toString("HHmm"),
                            searchOptions.endDate == null ? null : searchOptions.endDate.toString("yyyy-MM-dd"),
                            searchOptions.endDate == null ? null : searchOptions.endDate.toString("HHmm"),
                            searchOptions.includeMonthly,
                            searchOptions.includeDaily,
                            searchOptions.onlyAvailable,
                            searchOptions.showGarages,
                            searchOptions.showPrivateLocations,
                            searchOptions.googlePlacesId,
                            searchOptions.idEvent,
                            searchOptions.maxResults,
                            searchOptions.companies == null ? null : ListPhrase.from(",").join(searchOptions.companies).toString(),
                            searchOptions.idSeo,
                            searchOptions.amenities == null ? null : ListPhrase.from(",").join(searchOptions.amenities).toString(),
                            searchOptions.includeSoldOut,
                            searchOptions.includeEvents,
                            searchOptions.excludeLocationsIfEventsExist,
                            searchOptions.expandToDefaultIfEmpty,
                            API_PUBLIC_KEY,
                            DEVICE_ID
                    );

            try {
                request.enqueue(new Callback<ApiResponse<SearchResults>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<SearchResults>> call, Response<ApiResponse<SearchResults>> response) {
                        // Search success depends on the HTTP status only. The whole ApiResponse,
                        // including its success flag and message, is passed on, so subscribers
                        // have to check the flag themselves.
                        if (response.isSuccess()) {
                            ApiResponse<SearchResults> result = response.body();

                            eventBus.post(new LocationSearchSucceededEvent(result, searchOptions.clientSearchState));
                        } else {
                            // Failures carry the same clientSearchState as the started event, so
                            // subscribers can tell which search failed.
                            eventBus.post(new LocationSearchFailedEvent(response.message(), searchOptions.clientSearchState));
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<SearchResults>> call, Throwable t) {
                        eventBus.post(new LocationSearchFailedEvent(t.getMessage(), searchOptions.clientSearchState));
                    }
                });
            } catch (Exception e) {
                // Synchronous enqueue failures are reported like network failures, with the search
                // state attached.
                eventBus.post(new LocationSearchFailedEvent(e.getMessage(), searchOptions.clientSearchState));
            }
        }
    }
}
