/*
 * Starts the signed-in user's account work against a REST API client and writes the results back
 * into app state. Public methods send asynchronous requests keyed by the current user's id from
 * UserModel. The @Subscribe handlers receive the matching success events from the EventBus and
 * update UserModel, the DeviceContext statics, RalveNorApplication.appSettings and the local
 * store. The apiClient field is rebuilt by the factory whenever credentials change: at login,
 * signup, logout, password change and federated login. At app start the cache is restored, the
 * user is logged in again from saved credentials, the device is synced and vehicle lookup data is
 * loaded; a successful login then loads reservations, favorites and vehicles.
 */
package com.ralvenor.mobile.controllers;

import android.Manifest;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.interfaces.ILocalStoreController;
import com.ralvenor.mobile.events.AppStartedEvent;
import com.ralvenor.mobile.events.FcmTokenRefreshedEvent;
import com.ralvenor.www.apiclient.RalveNorApiClient;
import com.ralvenor.www.apiclient.RalveNorApiClientFactory;
import com.ralvenor.www.apiclient.events.CreditBalanceLoadedEvent;
import com.ralvenor.www.apiclient.events.CurrentUserLogoutSucceededEvent;
import com.ralvenor.www.apiclient.events.FavoriteLocationDataRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.MobileAppSettingsRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.ReservationRequestStartedEvent;
import com.ralvenor.www.apiclient.events.ReservationRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.SyncDeviceInfoSucceeded;
import com.ralvenor.www.apiclient.events.UserRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.VehicleDataRequestSucceededEvent;
import com.ralvenor.www.apiclient.formatters.CreditCardPostRequest;
import com.ralvenor.www.apiclient.formatters.CreditCardPutRequest;
import com.ralvenor.www.apiclient.formatters.FavoriteLocation;
import com.ralvenor.www.apiclient.formatters.MobileDevicePostRequest;
import com.ralvenor.www.apiclient.formatters.PromotionPostRequest;
import com.ralvenor.www.apiclient.formatters.TransactionGetResult;
import com.ralvenor.www.apiclient.formatters.TransactionPostRequest;
import com.ralvenor.www.apiclient.formatters.TransactionReviewRequest;
import com.ralvenor.www.apiclient.formatters.UserGetResult;
import com.ralvenor.www.apiclient.formatters.UserPostRequest;
import com.ralvenor.www.apiclient.formatters.UserPutRequest;
import com.ralvenor.www.apiclient.formatters.VehicleColor;
import com.ralvenor.www.apiclient.formatters.VehicleMake;
import com.ralvenor.www.apiclient.formatters.VehicleModel;
import com.ralvenor.www.apiclient.formatters.VehicleRequest;
import com.ralvenor.www.apiclient.formatters.VehicleType;
import com.ralvenor.www.apiclient.helpers.FavoriteLocationsDataRequestType;
import com.ralvenor.www.apiclient.helpers.TransactionRefundType;
import com.ralvenor.www.apiclient.helpers.UserRequestType;
import com.ralvenor.www.apiclient.helpers.VehicleDataRequestType;
import com.ralvenor.www.shared.controllers.RalveNorBaseController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserController extends RalveNorBaseController
{

    //region Constructor and Dependencies

    private EventBus eventBus;
    /**
     * The source of the current user; a null current user means nobody is signed in, and most
     * request methods read the user id from here at call time.
     */
    private UserModel userModel;
    private DeviceContext deviceContext;
    private RalveNorApiClientFactory ralveNorApiClientFactory;
    /**
     * Reassigned rather than changed in place each time credentials change; every request method
     * reads this field when called, so it uses whichever client was built last.
     */
    private RalveNorApiClient apiClient;
    private PermissionController permissionController;
    private ILocalStoreController localStoreController;

    public UserController(EventBus eventBus, UserModel userModel, DeviceContext deviceContext, RalveNorApiClientFactory ralveNorApiClientFactory, PermissionController permissionController, ILocalStoreController localStoreController)
    {
        this.eventBus = eventBus;
        this.userModel = userModel;
        this.deviceContext = deviceContext;
        this.ralveNorApiClientFactory = ralveNorApiClientFactory;
        // Begins with the client from create() with no arguments; login, signup, refreshUser and
        // the user-success handler replace it later.
        apiClient = this.ralveNorApiClientFactory.create();
        this.permissionController = permissionController;
        this.localStoreController = localStoreController;

        // Registration comes after every field is assigned, so a handler called during
        // registration never sees a null dependency; because onUserRequestSucceeded is a sticky
        // subscriber, EventBus can deliver an already posted sticky UserRequestSucceededEvent at
        // this point.
        this.eventBus.register(this);
    }

    //endregion

    //region Credit Cards

    public void getCreditCards()
    {
        // The credit-card methods have no signed-in check, so getCurrentUser() must be non-null
        // when they are called; otherwise the getId() call throws before any request is made.
        this.apiClient.getCreditCards(userModel.getCurrentUser().getId());
    }

    public void addCreditCard(CreditCardPostRequest creditCard)
    {
        this.apiClient.addCreditCard(creditCard, userModel.getCurrentUser().getId());
    }

    public void deleteCreditCard(String creditCardId)
    {
        this.apiClient.deleteCreditCard(userModel.getCurrentUser().getId(), creditCardId);
    }

    public void updateCreditCard(CreditCardPutRequest creditCard, String id)
    {
        this.apiClient.updateCreditCard(creditCard, userModel.getCurrentUser().getId(), id);
    }

    //endregion

    //region Credit Balance

    /**
     * Starts request for users account credit balance.
     */
    public void getCreditBalance()
    {
        // When nobody is signed in, the method returns without a request, so no
        // CreditBalanceLoadedEvent follows either.
        if (userModel == null || userModel.getCurrentUser() == null)
            return;

        apiClient.getCreditBalance(userModel.getCurrentUser().getId());
    }

    //endregion

    //region Favorite Locations

    /**
     * Starts request to add a favorite location.
     *
     * @param locationId - Location ID to add to user's favorites
     */
    public void addFavoriteLocation(int locationId)
    {
        if (userModel == null || userModel.getCurrentUser() == null)
            return;

        apiClient.addFavoriteLocation(userModel.getCurrentUser().getId(), locationId);
    }

    /**
     * Starts request to delete favorite location.
     *
     * @param locationId - Location ID to remove from user's favorites
     */
    public void deleteFavoriteLocation(int locationId)
    {
        if (userModel == null || userModel.getCurrentUser() == null)
            return;

        // The favorite's own record id is different from the location id, and it is looked up only
        // in the locally held favorites; a favorite that getFavoriteLocations has not loaded yet
        // is silently not deleted.
        FavoriteLocation location = userModel.getFavoriteLocation(locationId);
        if (location == null)
            return;

        // Sends the favorite record id together with the location id; the delete result comes back
        // through onFavoriteLocationDataRequestSucceeded, which reloads the full list.
        apiClient.deleteFavoriteLocation(userModel.getCurrentUser().getId(), location.getId(), locationId);
    }

    /**
     * Starts request for favorite location for a location.
     *
     * @param locationId - Location ID to retrieve favorite for
     */
    public void getFavoriteLocation(int locationId)
    {
        if (userModel == null || userModel.getCurrentUser() == null)
            return;

        apiClient.getFavoriteLocation(userModel.getCurrentUser().getId(), locationId);
    }

    /**
     * Starts request to get all favorite locations.
     */
    public void getFavoriteLocations()
    {
        if (userModel == null || userModel.getCurrentUser() == null)
            return;

        apiClient.getFavoriteLocations(userModel.getCurrentUser().getId());
    }

    //endregion

    //region Login / Logout

    /**
     * Starts request to login current user.
     *
     * @param username                 - Users username (email address)
     * @param password                 - Users password
     * @param authType                 - Authentication type to use
     * @param notifyGlobalEventHandler - TRUE to notify event handler, or FALSE to not notify
     */
    public void login(String username, String password, String authType, boolean notifyGlobalEventHandler)
    {
        //update api client with new credential
        apiClient = ralveNorApiClientFactory.create(username, password);

        // The success event for this request is handled by onUserRequestSucceeded, which saves the
        // credentials, sets the current user and, for a login, loads the user's reservations,
        // favorites and vehicles.
        apiClient.getCurrentUser(true, username, password, authType, notifyGlobalEventHandler);
    }

    /**
     * Logs out the current user.
     */
    public void logout()
    {
        //remove local variables
        userModel.setCurrentUser(null);
        // These run after the current user is set to null, so the guarded request methods already
        // do nothing while the lists are being emptied.
        userModel.clearReservations();
        userModel.clearVehicles();
        userModel.clearFavoriteLocations();

        //update client instance
        apiClient = ralveNorApiClientFactory.create();

        //update stored credentials
        if (permissionController.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        {
            // Stored values are blanked, not removed; refreshUser uses TextUtils.isEmpty, so blank
            // values count as missing and no automatic login happens at the next start. Without
            // storage permission the stored values stay as they were.
            localStoreController.put("key_username", "");
            localStoreController.put("key_password", "");
            localStoreController.put("key_auth_type", "");
            // After this block, the device sync runs through the new client with no credentials,
            // using false so that no settings reload follows. The logout event is posted sticky,
            // so subscribers that register later still receive it.
            localStoreController.put("key_last_reservation_notify_date", "");
        }

        //update the api with new device info
        syncDeviceInfo(false);

        //raise logout event
        eventBus.postSticky(new CurrentUserLogoutSucceededEvent());
    }

    //endregion

    //region Password Reset

    /**
     * Starts request to have a Password Recovery Email sent to address specified.
     * @param email - Email address to send recovery information to
     */
    public void recoverPassword(String email)
    {
        // Needs no signed-in user and uses whatever client is current, which is the one with no
        // credentials after a logout.
        apiClient.recoverPassword(email);
    }

    //endregion

    //region Signup and Update

    /**
     * Starts request to register a new user.
     *
     * @param postRequest - New user post request
     * @param username    - Users username (email address)
     * @param password    - Users password
     */
    public void signup(UserPostRequest postRequest, String username, String password)
    {
        //update api client with new credential
        apiClient = ralveNorApiClientFactory.create(username, password);

        // The client gets the new credentials before the account exists. On success,
        // onUserRequestSucceeded saves them just as for a login but does not load reservations,
        // favorites or vehicles, because that step checks for login only.
        apiClient.createNewUser(postRequest, username, password);
    }

    /**
     * Update current users password.
     *
     * @param newPassword - New password to update
     */
    public void updatePassword(String newPassword)
    {
        //create new UserPutRequest
        UserPutRequest putRequest = new UserPutRequest();

        //get current user information
        UserGetResult currentUser = userModel.getCurrentUser();

        //fill another fields as needed by the server
        putRequest.setReceiveSmsNotifications(currentUser.getReceiveSmsNotifications());
        // The current user must be loaded; its existing profile fields are copied so that the
        // update carries them alongside the new password.
        putRequest.setPhone(currentUser.getPhone());
        putRequest.setFirstName(currentUser.getFirstName());
        putRequest.setLastName(currentUser.getLastName());
        putRequest.setEmail(currentUser.getEmail());
        // The new password goes both into the request body and as a separate argument. The
        // changePassword branch of onUserRequestSucceeded then saves it and rebuilds the client
        // with it.
        putRequest.setPassword(newPassword);

        //create tasks to update user
        apiClient.updateCurrentUser(putRequest, currentUser.getId(), newPassword, true);
    }

    /**
     * Logs the user in again with locally stored or saved device credentials.
     */
    public void refreshUser()
    {
        // Credentials come from one of two sources: the local store, used only with storage
        // permission and when DeviceContext.credential is null, or that credential itself. If
        // permission is missing and no credential exists, all three stay null and no login is
        // tried.
        String username = null, password = null, authType = null;

        //first check if credentials were saved to SD card
        if (permissionController.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && DeviceContext.credential == null)
        {
            //retrieve local settings
            username = (String) localStoreController.get("key_username");
            password = (String) localStoreController.get("key_password");
            authType = (String) localStoreController.get("key_auth_type");
        }
        else if (DeviceContext.credential != null)
        {
            // The account type decides how username, password and auth type are taken from the
            // credential.
            String accountType = DeviceContext.credential.getAccountType();

            // An empty account type means a plain id and password, and authType stays null, later
            // becoming "".
            if (TextUtils.isEmpty(accountType))
            {
                // Allow non-federated IDs to be used for login
                username = DeviceContext.credential.getId();
                password = DeviceContext.credential.getPassword();
            }
            else if (accountType.equals("https://accounts.google.com"))
            {
                // A credential of this type with no ID tokens leaves username and password null,
                // so the emptiness check below skips the login.
                if (!DeviceContext.credential.getIdTokens().isEmpty())
                {
                    // Use the credential's ID token only if it still has one
                    password = DeviceContext.credential.getIdTokens().get(0).getIdToken();
                    // The first ID token is sent as the password, with this auth type and a fixed
                    // username constant rather than the account id.
                    authType = "googleidtoken";
                    username = "YOUR_GOOGLE_PROJECT_ID";
                }
            }
            else if (accountType.equals("https://www.facebook.com"))
            {
                // This branch also uses a fixed username constant, with the credential's password
                // and the facebook auth type.
                username = "placeholder";
                password = DeviceContext.credential.getPassword();
                authType = "facebook";
            }
        }

        if (authType == null)
        {
            // Defaulting to "" lets the equals calls below and in onUserRequestSucceeded run
            // without a null check.
            authType = "";
        }

        //if we have all required credentials then login
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password))
        {
            // A login is tried only when both username and password are non-empty; for example,
            // blanked stored values after a logout fail here.
            if ((authType.equals("facebook") || authType.equals("googleidtoken")))
            {
                // Federated types use the user that onAppStarted restored through
                // restoreFromCache, when there is one; on a first run there is none, and this step
                // is skipped.
                if (userModel.getCurrentUser() != null)
                {
                    apiClient = ralveNorApiClientFactory.create(userModel.getCurrentUser().getEmail(), userModel.getCurrentUser().getApiPassword());
                }
            }

            // Passes true so that the global event handler is notified of the result.
            login(username, password, authType, true);
        }
    }

    /**
     * Starts request to update current user information.
     *
     * @param putRequest - User Put Request
     */
    public void updateUser(UserPutRequest putRequest)
    {
        // Requires a signed-in user; an empty password and false are passed, so this update does
        // not change the stored password.
        apiClient.updateCurrentUser(putRequest, userModel.getCurrentUser().getId(), "", false);
    }

    //endregion

    //region Credit Promotion

    public void claimCreditPromotion(String promotionCode)
    {
        // Both promotion calls require a signed-in user, because the user id is read without a
        // guard.
        apiClient.claimCreditPromotionCode(promotionCode, userModel.getCurrentUser().getId());
    }

    public void validatePromotion(PromotionPostRequest post)
    {
        apiClient.validatePromotionCode(post, userModel.getCurrentUser().getId());
    }

    //endregion

    //region Reservation

    public void cacheUpcomingReservation()
    {
        // Uses the upcoming list already in the model; when called from the login handler, this is
        // the cached or earlier list, because the upcoming request sent just before has not
        // answered yet.
        if (userModel.getCurrentUser() == null || userModel.getUpcomingReservations() == null)
            return;

        // Requests are spread out: the first runs after 1000 ms and each next one 3000 ms later,
        // so the delays are 1000, 4000, …, 28000. After the tenth, delay becomes 31000, which is
        // over 30000 and stops the loop, so at most ten reservations are fetched.
        int delay = 1000;
        for (final TransactionGetResult reservation : userModel.getUpcomingReservations())
        {
            // Copied into a final local so that each runnable fetches the confirmation from its
            // own iteration.
            final String confirmation = reservation.getConfirmation();
            RalveNorApplication.delayedRun(new Runnable()
            {
                @Override
                public void run()
                {
                    // Checked again when the runnable fires, because a logout during the wait sets
                    // the current user to null.
                    if (userModel == null || userModel.getCurrentUser() == null)
                        return;

                    EventsLoggingController.logInfo("Cache reservation: " + confirmation);
                    // Each single-reservation result is stored by the get branch of
                    // onReservationRequestSucceeded through cacheReservation.
                    apiClient.getReservation(userModel.getCurrentUser().getId(), confirmation);
                }
            }, delay);

            delay += 3000;

            if (delay > 30000)
            {
                break;
            }
        }
    }

    /**
     * Starts request to create a new reservation.
     *
     * @param transactionPostRequest - Transaction post request to create reservation
     */
    public void createReservation(TransactionPostRequest transactionPostRequest)
    {
        // Requires a signed-in user, because the id is read without a guard.
        apiClient.createReservation(transactionPostRequest, userModel.getCurrentUser().getId());
    }

    public void getReservation(String confirmationCode)
    {
        if (userModel.getCurrentUser() == null)
            return;

        apiClient.getReservation(userModel.getCurrentUser().getId(), confirmationCode);
    }

    public String getReservationPdfUrl(String confirmationCode)
    {
        // Returns an empty string rather than null when nobody is signed in, so callers must treat
        // "" as no URL.
        if (userModel.getCurrentUser() == null)
            return "";

        // Builds an absolute address by joining the factory's base URL with the relative path from
        // the static helper.
        return ralveNorApiClientFactory.getBaseUrl() + RalveNorApiClient.getTransactionPdfUrl(userModel.getCurrentUser().getId(), confirmationCode);
    }

    public void postReservationReview(String confirmation, TransactionReviewRequest reviewRequest)
    {
        if (userModel.getCurrentUser() == null)
            return;

        // Like getReservation, this silently does nothing when nobody is signed in.
        apiClient.postReservationReview(userModel.getCurrentUser().getId(), confirmation, reviewRequest);
    }

    public void refundReservation(String confirmation, TransactionRefundType refundType)
    {
        // Unlike its neighbours, this has no signed-in check, so a current user must exist.
        apiClient.refundReservation(userModel.getCurrentUser().getId(), confirmation, refundType);
    }

    //endregion

    //region Device Info

    public void updateVehicleDescription(String description, int id)
    {
        // Requires a signed-in user; the user id is read without a guard.
        apiClient.updateVehicleDescription(userModel.getCurrentUser().getId(), description, id);
    }

    /**
     * Starts request to get a list of transactions.
     *
     * @param reservationRequestType - Type of reservation request (past or upcoming)
     */
    public void getReservations(ReservationRequestStartedEvent.ReservationRequestType reservationRequestType)
    {
        if (userModel == null || userModel.getCurrentUser() == null)
            return;

        // The list that comes back is stored as upcoming or past by onReservationRequestSucceeded,
        // depending on the same request type.
        apiClient.getReservations(userModel.getCurrentUser().getId(), reservationRequestType);
    }

    public void syncDeviceInfo(boolean isAppStart)
    {
        // The same registration id is logged and then sent below as notificationRegistrationId.
        EventsLoggingController.logInfo("Firebase ID:" + deviceContext.getFCMServerRegistrationId());
        MobileDevicePostRequest postRequest = new MobileDevicePostRequest();
        postRequest.deviceVersionNumber = deviceContext.getDeviceOsVersion();
        postRequest.notificationRegistrationId = deviceContext.getFCMServerRegistrationId();
        postRequest.notificationProjectId = deviceContext.getGoogleAndroidProjectId();
        postRequest.name = deviceContext.getDeviceName();
        postRequest.model = deviceContext.getDeviceModel();
        // The integer version code is sent as text; for example, 42 becomes "42".
        postRequest.buildNumber = Integer.toString(deviceContext.getAppVersionCode());
        postRequest.versionNumber = deviceContext.getAppVersionName();
        postRequest.localeIdentifier = deviceContext.getLocale();

        // isAppStart is passed along and comes back on SyncDeviceInfoSucceeded; only true makes
        // onSyncDeviceSucceeded load settings and notifications.
        apiClient.syncDeviceInfo(postRequest, isAppStart);
    }

    /**
     * Starts request for mobile app settings.
     */
    public void getAppSettings()
    {
        // The result is stored in the static RalveNorApplication.appSettings by
        // onMobileAppSettingsRequestSucceeded.
        apiClient.getMobileAppSettings();
    }

    public void getNotifications()
    {
        apiClient.getNotifications(false, false);
    }

    //endregion

    //region Walkthrough

    public void getWalkthrough()
    {
        apiClient.getWalkthrough();
    }

    //endregion

    //region Vehicles

    /**
     * Starts request to get vehicle color information.
     */
    public void getVehicleColors()
    {
        // Lookup results for colors, makes and types are handled in the background branch of
        // onVehicleDataRequestSucceeded, which fills the DeviceContext lookup fields.
        apiClient.getVehicleColors();
    }

    /**
     * Starts requests to get vehicle make information.
     */
    public void getVehicleMakes()
    {
        apiClient.getVehicleMakers();
    }

    /**
     * Starts request to get vehicle types.
     */
    public void getVehicleTypes()
    {
        apiClient.getVehicleTypes();
    }

    public void getVehicleSubTypes(int vehicleTypeId)
    {
        // Called once per vehicle type by the vehicle-type handler; each result is stored in
        // DeviceContext.vehicleSubTypes under that type id.
        apiClient.getVehicleSubTypes(vehicleTypeId);
    }

    /**
     * Starts request to add vehicle information.
     *
     * @param vehicleRequest - Vehicle to add
     */
    public void addVehicle(VehicleRequest vehicleRequest)
    {
        // The vehicle methods return silently when nobody is signed in; their results update the
        // model's vehicle list in onVehicleDataRequestSucceeded.
        if (userModel.getCurrentUser() == null)
            return;

        apiClient.addVehicle(userModel.getCurrentUser().getId(), vehicleRequest);
    }

    /**
     * Starts request to delete user's vehicle.
     *
     * @param vehicleId - Vehicle ID to delete
     */
    public void deleteVehicle(int vehicleId)
    {
        if (userModel.getCurrentUser() == null)
            return;

        apiClient.deleteVehicle(userModel.getCurrentUser().getId(), vehicleId);
    }

    /**
     * Starts request to get vehicle information.
     *
     * @param vehicleId - Current user's vehicle identifier
     */
    public void getVehicle(int vehicleId)
    {
        if (userModel.getCurrentUser() == null)
            return;

        apiClient.getVehicle(userModel.getCurrentUser().getId(), vehicleId);
    }

    /**
     * Starts request to get user's vehicles.
     */
    public void getVehicles()
    {
        if (userModel.getCurrentUser() == null)
            return;

        apiClient.getVehicles(userModel.getCurrentUser().getId());
    }

    /**
     * Starts request to update user's vehicle.
     *
     * @param vehicleId      - Vehicle ID to update
     * @param updatedVehicle - Updated vehicle information
     */
    public void updateVehicle(int vehicleId, VehicleRequest updatedVehicle)
    {
        if (userModel.getCurrentUser() == null)
            return;

        apiClient.updateVehicle(userModel.getCurrentUser().getId(), vehicleId, updatedVehicle);
    }

    //endregion

    //region Event Handlers

    /**
     * Event Handler for AppStartedEvent global event.
     *
     * @param appStartedEvent - Application started event
     */
    @Subscribe
    public void onAppStarted(AppStartedEvent appStartedEvent)
    {
        // The cache is restored first, so that refreshUser can use a cached current user for
        // federated logins and the model's lists are filled before any network result arrives.
        userModel.restoreFromCache();
        refreshUser();

        // true marks this sync as the app-start one, so its success also loads app settings and
        // notifications.
        syncDeviceInfo(true);

        // Lookup data is loaded whether or not anyone is signed in; the vehicle-types result goes
        // on to request each type's sub types.
        getVehicleTypes();
        getVehicleMakes();
        getVehicleColors();
    }

    /**
     * Priority 1 makes EventBus run this before priority-0 subscribers on the same thread mode, so
     * the model holds the new balance when they run.
     */
    @Subscribe(priority = 1)
    public void onCreditBalanceLoaded(CreditBalanceLoadedEvent creditBalanceLoadedEvent)
    {
        if (userModel == null || userModel.getCurrentUser() == null)
            return;

        // A balance that arrives after logout is dropped, because the guard above returns.
        userModel.getCurrentUser().setCreditBalance(creditBalanceLoadedEvent.creditBalance);
    }

    /**
     * Event Handler for FavoriteLocationDataRequestSucceededEvent event.
     *
     * @param favoriteLocationDataRequestSucceededEvent - Favorite location data request succeeded event
     */
    @Subscribe(priority = 1)
    public void onFavoriteLocationDataRequestSucceeded(FavoriteLocationDataRequestSucceededEvent favoriteLocationDataRequestSucceededEvent)
    {
        // Only retrieveAll writes the list. Add and delete fetch the full list again rather than
        // changing it locally, so the model follows the server after every change. Any other type
        // is ignored.
        if (favoriteLocationDataRequestSucceededEvent.options.type == FavoriteLocationsDataRequestType.retrieveAll)
        {
            userModel.setFavoriteLocations(favoriteLocationDataRequestSucceededEvent.locations);
        }
        else if (favoriteLocationDataRequestSucceededEvent.options.type == FavoriteLocationsDataRequestType.add)
        {
            getFavoriteLocations();
        }
        else if (favoriteLocationDataRequestSucceededEvent.options.type == FavoriteLocationsDataRequestType.delete)
        {
            getFavoriteLocations();
        }
    }

    @Subscribe
    public void onFCMTokenRefreshed(FcmTokenRefreshedEvent refreshEvent)
    {
        // false keeps a token refresh from loading app settings and notifications again.
        syncDeviceInfo(false);
    }

    @Subscribe(priority = 1)
    public void onMobileAppSettingsRequestSucceeded(MobileAppSettingsRequestSucceededEvent mobileAppSettingsRequestSucceededEvent)
    {
        // Stored in a static field shared by the whole app, replacing any earlier settings.
        RalveNorApplication.appSettings = mobileAppSettingsRequestSucceededEvent.mobileAppSettings;
    }

    /**
     * Event Handler for ReservationRequestSucceededEvent event.
     *
     * @param reservationRequestSucceededEvent - Reservation request succeeded event data (used to update local store)
     */
    @Subscribe(priority = 1)
    public void onReservationRequestSucceeded(ReservationRequestSucceededEvent reservationRequestSucceededEvent)
    {
        // upcoming and past replace whole lists, get caches one reservation, and any other type
        // changes nothing.
        if (reservationRequestSucceededEvent.requestType == ReservationRequestStartedEvent.ReservationRequestType.upcoming)
        {
            userModel.setUpcomingReservations(reservationRequestSucceededEvent.reservations);
        }
        else if (reservationRequestSucceededEvent.requestType == ReservationRequestStartedEvent.ReservationRequestType.past)
        {
            userModel.setPastReservations(reservationRequestSucceededEvent.reservations);
        }
        else if (reservationRequestSucceededEvent.requestType == ReservationRequestStartedEvent.ReservationRequestType.get)
        {
            userModel.cacheReservation(reservationRequestSucceededEvent.reservation);
        }
    }

    @Subscribe
    public void onSyncDeviceSucceeded(SyncDeviceInfoSucceeded syncDeviceInfoSucceeded)
    {
        // Only the sync sent by onAppStarted carries true, so settings and notifications are
        // loaded once per start, not after each login or token refresh.
        if (syncDeviceInfoSucceeded.isAppStart)
        {
            getAppSettings();
            getNotifications();
        }
    }

    /**
     * Event Handler for UserRequestSucceededEvent event.
     *
     * @param userRequestSucceededEvent - User request event data
     */

    @Subscribe(priority = 1, sticky = true)
    public void onUserRequestSucceeded(UserRequestSucceededEvent userRequestSucceededEvent)
    {
        // sticky = true means a sticky event posted before this controller registered is delivered
        // when it registers. login and signUp share this credential-saving branch.
        if (userRequestSucceededEvent.requestOptions.requestType == UserRequestType.login || userRequestSucceededEvent.requestOptions.requestType == UserRequestType.signUp)
        {
            DeviceContext.credentialSavePending = true;

            //only update stored credentials if SDCard permissions were granted
            if (permissionController.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            {
                // The request's username, password and auth type are stored as given, so
                // refreshUser can use them at the next start; without storage permission nothing
                // is stored.
                localStoreController.put("key_username", userRequestSucceededEvent.requestOptions.username);
                localStoreController.put("key_password", userRequestSucceededEvent.requestOptions.password);
                localStoreController.put("key_auth_type", userRequestSucceededEvent.requestOptions.authType);
            }

            // authType must be non-null here; refreshUser always passes at least "". Federated
            // logins switch to a client built from the email and API password the server returned,
            // instead of the token.
            if (userRequestSucceededEvent.requestOptions.authType.equals("facebook") || userRequestSucceededEvent.requestOptions.authType.equals("googleidtoken"))
            {
                apiClient = ralveNorApiClientFactory.create(userRequestSucceededEvent.user.getEmail(), userRequestSucceededEvent.user.getApiPassword());
            }
        }
        else if (userRequestSucceededEvent.requestOptions.requestType == UserRequestType.changePassword)
        {
            // A password change saves the new password when permission allows, and always rebuilds
            // the client with the user's email and that password, so that later requests
            // authenticate.
            if (permissionController.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            {
                localStoreController.put("key_password", userRequestSucceededEvent.requestOptions.password);
            }

            //update client instance
            apiClient = ralveNorApiClientFactory.create(userRequestSucceededEvent.user.getEmail(), userRequestSucceededEvent.requestOptions.password);
        }

        //set the current user variable
        userModel.setCurrentUser(userRequestSucceededEvent.user);

        //sync new device info
        syncDeviceInfo(false);

        // The current user is set before this point on purpose: the calls below read its id, and
        // most of them return at once when it is null. Only login, not signUp, loads these lists.
        if (userRequestSucceededEvent.requestOptions.requestType == UserRequestType.login)
        {
            //if this request was from login request, get transactions and favorite locations
            getReservations(ReservationRequestStartedEvent.ReservationRequestType.upcoming);
            getReservations(ReservationRequestStartedEvent.ReservationRequestType.past);
            cacheUpcomingReservation();
            getFavoriteLocations();
            getVehicles();
        }
    }

    /**
     * Event Handler for VehicleDataRequestSucceededEvent event.
     *
     * @param vehicleDataRequestSucceededEvent - Vehicle data request succeeded event data
     */
    @Subscribe(priority = 1)
    public void onVehicleDataRequestSucceeded(final VehicleDataRequestSucceededEvent vehicleDataRequestSucceededEvent)
    {
        // add appends the returned vehicle to the model's own list, delete removes by the
        // requested id in options, retrieveAll replaces the list and update replaces the matching
        // vehicle.
        if (vehicleDataRequestSucceededEvent.options.type == VehicleDataRequestType.add)
        {
            userModel.getVehicles().add(vehicleDataRequestSucceededEvent.vehicle);
        }
        else if (vehicleDataRequestSucceededEvent.options.type == VehicleDataRequestType.delete)
        {
            userModel.deleteVehicle(vehicleDataRequestSucceededEvent.options.id);
        }
        else if (vehicleDataRequestSucceededEvent.options.type == VehicleDataRequestType.retrieveAll)
        {
            userModel.setVehicles(vehicleDataRequestSucceededEvent.vehicles);
        }
        else if (vehicleDataRequestSucceededEvent.options.type == VehicleDataRequestType.update)
        {
            userModel.replaceVehicle(vehicleDataRequestSucceededEvent.vehicle);
        }
        else
        {
            //store vehicle lookup data in the background
            AsyncTask.execute(new Runnable()
            {
                // Lookup types are handled on an AsyncTask background thread, so the DeviceContext
                // static fields are written off the calling thread.
                @Override
                public void run()
                {
                    if (vehicleDataRequestSucceededEvent.options.type == VehicleDataRequestType.make)
                    {
                        // The field points to the event's own list, and Collections.sort sorts it
                        // in place, so both the field and the event's list end up in the same
                        // order.
                        DeviceContext.vehicleMakeList = vehicleDataRequestSucceededEvent.makes;
                        Collections.sort(DeviceContext.vehicleMakeList, new Comparator<VehicleMake>()
                        {
                            @Override
                            public int compare(VehicleMake make1, VehicleMake make2)
                            {
                                // Names are compared in upper case, so case does not matter; for
                                // example, "audi" sorts before "BMW" because "AUDI" comes before
                                // "BMW".
                                return make1.getName().toUpperCase().compareTo(make2.getName().toUpperCase());
                            }
                        });

                        for (VehicleMake make : vehicleDataRequestSucceededEvent.makes)
                        {
                            // The map is keyed by make name; if two makes share a name, the later
                            // one in sorted order replaces the earlier.
                            DeviceContext.vehicleMakes.put(make.getName(), make);

                            // Each make's model list is sorted in place in the same
                            // case-insensitive way.
                            Collections.sort(make.getModels(), new Comparator<VehicleModel>()
                            {
                                @Override
                                public int compare(VehicleModel model1, VehicleModel model2)
                                {
                                    return model1.getName().toUpperCase().compareTo(model2.getName().toUpperCase());
                                }
                            });
                        }
                    }
                    else if (vehicleDataRequestSucceededEvent.options.type == VehicleDataRequestType.color)
                    {
                        // Colors keep the server's order and are not sorted; in the name-keyed
                        // map, a repeated name keeps the last color.
                        DeviceContext.vehicleColorList = vehicleDataRequestSucceededEvent.colors;

                        for (VehicleColor vehicleColor : vehicleDataRequestSucceededEvent.colors)
                        {
                            DeviceContext.vehicleColors.put(vehicleColor.getName(), vehicleColor);
                        }
                    }
                    else if (vehicleDataRequestSucceededEvent.options.type == VehicleDataRequestType.vehicleType)
                    {
                        DeviceContext.vehicleTypes = vehicleDataRequestSucceededEvent.vehicleTypes;

                        // One sub-type request is sent per type; for example, three types give
                        // three requests, each answered as a subType event.
                        for (VehicleType type : vehicleDataRequestSucceededEvent.vehicleTypes)
                        {
                            getVehicleSubTypes(type.getId());
                        }
                    }
                    else if (vehicleDataRequestSucceededEvent.options.type == VehicleDataRequestType.subType)
                    {
                        if (vehicleDataRequestSucceededEvent.subTypes != null)
                        {
                            // The event's sub-type list is stored under the type id from the
                            // request options.
                            DeviceContext.vehicleSubTypes.put(vehicleDataRequestSucceededEvent.options.vehicleTypeId, vehicleDataRequestSucceededEvent.subTypes);
                        }
                        else
                        {
                            // A null sub-type list is stored as an empty list, so a lookup for a
                            // loaded type id returns a list rather than null.
                            DeviceContext.vehicleSubTypes.put(vehicleDataRequestSucceededEvent.options.vehicleTypeId, new ArrayList<>());
                        }
                    }
                }
            });
        }
    }

    //endregion
}
