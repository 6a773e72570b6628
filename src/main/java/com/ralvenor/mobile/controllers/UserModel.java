/*
 * Holds the signed-in user's profile, reservations, favorite locations and vehicles in memory and
 * mirrors them to a local store through ILocalStoreController under fixed string keys. Each read
 * or write of that store is skipped unless PermissionController grants WRITE_EXTERNAL_STORAGE. The
 * reservation setters borrow detail from the copies already held, copy refunded upcoming items
 * into the past list, sort by start time and cache a trimmed copy. restoreFromCache reloads
 * everything, and ensureUser calls it when no user is held in memory.
 */
package com.ralvenor.mobile.controllers;

import android.Manifest;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralvenor.mobile.controllers.interfaces.ILocalStoreController;
import com.ralvenor.mobile.utilities.DatetimeUtility;
import com.ralvenor.mobile.utilities.FormatterHelpers;
import com.ralvenor.www.apiclient.formatters.CreditCardGetResult;
import com.ralvenor.www.apiclient.formatters.FavoriteLocation;
import com.ralvenor.www.apiclient.formatters.TransactionGetResult;
import com.ralvenor.www.apiclient.formatters.UserGetResult;
import com.ralvenor.www.apiclient.formatters.Vehicle;
import com.ralvenor.www.shared.application.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

public class UserModel
{
    /**
     * Null until setCurrentUser or restoreFromCache supplies a user; only getCreditCardByToken
     * reloads it on demand.
     */
    private UserGetResult currentUser;
    /**
     * Both reservation lists become null after clearReservations, or after restoreFromCache when
     * the store has no entry, so readers null-check them.
     */
    private List<TransactionGetResult> pastReservations = new ArrayList<TransactionGetResult>();
    private List<TransactionGetResult> upcomingReservations = new ArrayList<TransactionGetResult>();
    private List<FavoriteLocation> favoriteLocations = new ArrayList<FavoriteLocation>();
    private List<Vehicle> vehicles = new ArrayList<>();
    private EventBus eventBus;
    private Gson gson;
    private PermissionController permissionController;
    private ILocalStoreController localStoreController;

    public UserModel(Gson gson, EventBus eventBus, PermissionController permissionController, ILocalStoreController localStoreController) {
        this.eventBus = eventBus;
        this.gson = gson;
        this.permissionController = permissionController;
        this.localStoreController = localStoreController;
    }

    /**
     * Returns the first card of the current user whose token equals the argument, or null when
     * there is no user, no card list or no match. The token must be non-null because equals is
     * called on it.
     */
    public CreditCardGetResult getCreditCardByToken(String token) {
        if (ensureUser()) {
            List<CreditCardGetResult> creditCards = currentUser.getCreditCards();
            if (creditCards != null) {
                for (CreditCardGetResult cc : creditCards) {
                    if (token.equals(cc.getToken()))
                        return cc;
                }
            }
        }

        return null;
    }

    /**
     * Falls back to the local store once when no user is in memory, and reports false if that
     * leaves it null, for example when permission is denied or nothing was cached.
     */
    private boolean ensureUser() {
        if (currentUser == null) {
            restoreFromCache();
            if (currentUser == null)
                return false;
        }

        return true;
    }

    public UserGetResult getCurrentUser() {
        return currentUser;
    }

    /**
     * Persists immediately, so passing null also overwrites the stored user with null.
     */
    public void setCurrentUser(UserGetResult user) {
        currentUser = user;
        save();
     }

    /**
     * True when any card is a PayPal account.
     */
    public  boolean isPaypalLoaded(){
        // Unlike getCreditCardByToken, this check does not reload from the store, so it returns
        // false until a user is set or restored.
        if( currentUser != null && currentUser.getCreditCards() != null)
            for(CreditCardGetResult card : currentUser.getCreditCards()){
                if( card.getPaymentType() == Constants.PAYMENT_TYPE_PAYPAL)
                    return true;
            }
        return false;
    }

    /**
     * True when any card is a Venmo account.
     */
    public  boolean isVenmoLoaded(){
        if( currentUser != null && currentUser.getCreditCards() != null)
            for(CreditCardGetResult card : currentUser.getCreditCards()){
                if( card.getPaymentType() == Constants.PAYMENT_TYPE_VENMO)
                    return true;
            }
        return false;
    }

    /**
     * Only changes memory; the new entry reaches the store on the next saveFavoriteLocations,
     * setFavoriteLocations or deleteFavoriteLocations that saves.
     */
    public void addFavoriteLocation(FavoriteLocation favoriteLocation){
        favoriteLocations.add(favoriteLocation);
    }

    /**
     * Matches on getLocationId, while deleteFavoriteLocations matches on getId.
     */
    public FavoriteLocation getFavoriteLocation(int id)
    {
        for(FavoriteLocation location : favoriteLocations)
            if(location.getLocationId() == id)
                return location;

        return null;
    }

    public boolean isFavorite(int id)
    {
        if (getFavoriteLocation(id) != null)
            return true;

        return false;
    }

    public List<FavoriteLocation> getFavoriteLocations(){ return favoriteLocations;}

    /**
     * Builds a fresh list with past items first, then upcoming. A refunded upcoming reservation
     * that was copied into the past list appears in both parts.
     */
    public List<TransactionGetResult> getAllReservations(){
        List<TransactionGetResult> temp = new ArrayList<TransactionGetResult>();

        if (getPastReservations() != null)
            temp.addAll(getPastReservations());
        if (getUpcomingReservations() != null)
            temp.addAll(getUpcomingReservations());

        return temp;
    }

    public List<TransactionGetResult> getPastReservations() {
        return pastReservations;
    }

    public Vehicle getVehicle(int id)
    {
        for (Vehicle vehicle : vehicles) {
            if (vehicle.getId() == id) {
                return vehicle;
            }
        }

        return null;
    }

    public List<Vehicle> getVehicles() {
        return vehicles;
    }

    /**
     * Before adopting the new list, each incoming reservation that lacks arrive parts takes arrive
     * parts, depart parts and location from the held copy with the same confirmation. Sorting and
     * the refunded-item additions then change the caller's list in place, because that list object
     * itself is kept. Ascending sort followed by reverse leaves it newest first: starts at 7:00,
     * 9:00, 8:00 become 9:00, 8:00, 7:00.
     */
    public void setPastReservations(List<TransactionGetResult> pastReservations) {

        // This must run before the reassignment below, while this.pastReservations still holds the
        // old items to copy detail from.
        if (pastReservations != null) for (TransactionGetResult tgr : pastReservations) {
            reservationRefreshDetail(tgr, this.pastReservations);
        }

        this.pastReservations = pastReservations;

        if (this.pastReservations == null)
            this.pastReservations = new ArrayList<TransactionGetResult>();

        // Refunded upcoming reservations are carried over by confirmation, so one already in the
        // new past list is not added twice.
        if (upcomingReservations != null)
            for (TransactionGetResult tgr : upcomingReservations) {
                if (tgr.getIsRefunded() && !reservationExists(tgr, this.pastReservations)) {
                    this.pastReservations.add(tgr);
                }
            }

        sortReservations(this.pastReservations);
        Collections.reverse(this.pastReservations);

        saveReservations(false, this.pastReservations);
    }

    public List<TransactionGetResult> getUpcomingReservations() {
        return upcomingReservations;
    }

    /**
     * Same detail merge as setPastReservations, but the upcoming list stays in ascending start
     * order so the soonest comes first.
     */
    public void setUpcomingReservations(List<TransactionGetResult> upcomingReservations) {

        if (upcomingReservations != null) for (TransactionGetResult tgr : upcomingReservations) {
            reservationRefreshDetail(tgr, this.upcomingReservations);
        }

        this.upcomingReservations = upcomingReservations;

        sortReservations(this.upcomingReservations);

        // The past list is recreated if clearReservations left it null, so refunded items have a
        // place to go.
        if (pastReservations == null)
            pastReservations = new ArrayList<TransactionGetResult>();
        if (this.upcomingReservations != null) {
            for (TransactionGetResult tgr : this.upcomingReservations)
                if (tgr.getIsRefunded() && !reservationExists(tgr, pastReservations)) {
                    pastReservations.add(tgr);
                }

            // Re-sorts the past list after additions, in ascending order.
            sortReservations(pastReservations);
        }

        saveReservations(true, this.upcomingReservations);
    }

    /**
     * Replaces the matching reservation, by confirmation, in the in-memory list that holds it,
     * checking upcoming first, and in the matching cached list, where it is appended if the cache
     * lacks it. When neither in-memory list contains it, nothing is written.
     */
    public void cacheReservation(TransactionGetResult transactionGetResult){
        if (permissionController.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            List<TransactionGetResult> cacheUpcomingReservations = localStoreController.get("key_upcoming_reservations", new ArrayList<TransactionGetResult>());
            List<TransactionGetResult> cachePastReservations = localStoreController.get("key_past_reservations", new ArrayList<TransactionGetResult>());

            if (upcomingReservations != null && reservationExists(transactionGetResult, upcomingReservations)) {
                reservationReplace(transactionGetResult, upcomingReservations);
                reservationReplace(transactionGetResult, cacheUpcomingReservations);
                localStoreController.put("key_upcoming_reservations", cacheUpcomingReservations);
            }else if (pastReservations != null && reservationExists(transactionGetResult, pastReservations)) {
                reservationReplace(transactionGetResult, pastReservations);
                reservationReplace(transactionGetResult, cachePastReservations);
                localStoreController.put("key_past_reservations", cachePastReservations);
            }
        }
    }

    public void clearFavoriteLocations()
    {
        favoriteLocations = new ArrayList<>();
        saveFavoriteLocations();
    }

    /**
     * Sets both lists to null rather than empty and leaves the stored copies untouched.
     */
    public void clearReservations() {
        upcomingReservations = null;
        pastReservations = null;
    }

    public void clearVehicles()
    {
        vehicles = new ArrayList<>();
        saveVehicles();
    }

    /**
     * Compares confirmation strings with equals called on each list item, so every item in the
     * list needs a non-null confirmation.
     */
    private boolean reservationExists(TransactionGetResult transactionGetResult, List<TransactionGetResult> reservationList) {
        for (TransactionGetResult tr : reservationList) {
            if (tr.getConfirmation().equals(transactionGetResult.getConfirmation())) {
                return true;
            }
        }

        return false;
    }

    /**
     * A reservation counts as fully loaded once its arrive parts are present.
     */
    private boolean reservationFullyLoaded(TransactionGetResult transactionGetResult){
        return transactionGetResult.getArriveParts() != null;
    }

    /**
     * Scans the whole list without stopping at the first match, and copies the three detail fields
     * only when the incoming reservation lacks them and the held one has them.
     */
    private void reservationRefreshDetail(TransactionGetResult transactionGetResult, List<TransactionGetResult> reservationList){
        if(reservationList==null || reservationList.size() <=0  ) return;

        for (int i = 0; i < reservationList.size(); i++) {
            if (reservationList.get(i).getConfirmation().equals(transactionGetResult.getConfirmation())) {
                TransactionGetResult existingReservation = reservationList.get(i);
                if(!reservationFullyLoaded(transactionGetResult) && reservationFullyLoaded(existingReservation)) {
                    transactionGetResult.setArriveParts(existingReservation.getArriveParts());
                    transactionGetResult.setDepartParts(existingReservation.getDepartParts());
                    transactionGetResult.setLocation(existingReservation.getLocation());
                }
            }
        }
    }

    /**
     * Overwrites the first item with the same confirmation, or appends when there is none, so the
     * list keeps one entry per confirmation it already had.
     */
    private void reservationReplace(TransactionGetResult transactionGetResult, List<TransactionGetResult> reservationList)
    {
        boolean found = false;
        for (int i = 0; i < reservationList.size(); i++) {
            if (reservationList.get(i).getConfirmation().equals(transactionGetResult.getConfirmation())) {
                reservationList.set(i,transactionGetResult);
                found = true;
                break;
            }
        }
        if(!found){
            reservationList.add(transactionGetResult);
        }
    }

    /**
     * Missing reservation keys yield null lists, while missing vehicle and favorite keys yield
     * empty lists. Past reservations are reversed so they come newest first, matching
     * setPastReservations.
     */
    public void restoreFromCache() {
        if (permissionController.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            try {
                currentUser =  localStoreController.get("key_current_user", null);
                upcomingReservations =  localStoreController.get("key_upcoming_reservations", null);
                sortReservations(upcomingReservations);
                pastReservations =  localStoreController.get("key_past_reservations", null);
                sortReservations(pastReservations);
                if (pastReservations != null)
                    Collections.reverse(pastReservations);
                vehicles = localStoreController.get("key_vehicles", new ArrayList<Vehicle>());
                favoriteLocations = localStoreController.get("key_favorite_locations", new ArrayList<FavoriteLocation>());
            }catch (Exception ex) {
                // On any failure the stored user is cleared; fields already assigned before the
                // failure keep their loaded values.
                localStoreController.put("key_current_user", null);
            }
        }
    }

    public void save() {
        if (permissionController.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        {
            localStoreController.put("key_current_user", currentUser);
        }
    }

    public void saveFavoriteLocations()
    {
        if (permissionController.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        {
            localStoreController.put("key_favorite_locations", favoriteLocations);
        }
    }

    public void saveVehicles()
    {
        if (permissionController.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        {
            localStoreController.put("key_vehicles", vehicles);
        }
    }

    /**
     * The match is removed after the loop ends, since removing from the list while the for-each
     * loop walks it would throw ConcurrentModificationException. Nothing is saved when no entry
     * has that id.
     */
    public void deleteFavoriteLocations(int id) {

        FavoriteLocation favoriteLocationToDelete = null;
        for (FavoriteLocation favoriteLocation : favoriteLocations) {
            if (favoriteLocation.getId() == id){
                favoriteLocationToDelete = favoriteLocation;
                break;
            }
        }

        if (favoriteLocationToDelete != null){
            favoriteLocations.remove(favoriteLocationToDelete);
            saveFavoriteLocations();
        }
    }

    public void setFavoriteLocations(List<FavoriteLocation> favoriteLocations) {
        this.favoriteLocations = favoriteLocations;
        saveFavoriteLocations();
    }

    public void deleteVehicle(int id) {

        Vehicle vehicleToDelete = null;
        for (Vehicle vehicle : vehicles) {
            if (vehicle.getId() == id) {
                vehicleToDelete = vehicle;
                break;
            }
        }

        if (vehicleToDelete != null){
            vehicles.remove(vehicleToDelete);
            saveVehicles();
        }
    }

    /**
     * Ignores null or non-positive ids, and only replaces an existing vehicle with the same id; an
     * unknown id adds nothing and saves nothing.
     */
    public void replaceVehicle(Vehicle vehicle)
    {
        if (vehicle == null || vehicle.getId() <= 0)
            return;

        for (int i = 0; i < vehicles.size(); i++) {
            if (vehicles.get(i).getId() == vehicle.getId()) {
                vehicles.set(i, vehicle);
                saveVehicles();
                break;
            }
        }
    }

    public void setVehicles(List<Vehicle> vehicles) {
        this.vehicles = vehicles;
        saveVehicles();
    }

    /**
     * Truncates the current time to midnight and compares it with the stored notify date. With no
     * stored value the default is yesterday, so the result is false; a stored value of today or
     * later gives true. Without permission it returns false.
     */
    private boolean isCurrentReservationNotified(){
        if (permissionController.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            DateTime today = DatetimeUtility.now();
            DateTime todayDate = new DateTime(today.getYear(), today.getMonthOfYear(), today.getDayOfMonth(), 0, 0, 0);
            DateTime lastNotifyDate = todayDate.minusDays(1);
            String lastNotifyDateStr = localStoreController.get("key_last_reservation_notify_date", "");
            if (!TextUtils.isEmpty(lastNotifyDateStr)) {
                lastNotifyDate = DateTime.parse(lastNotifyDateStr);
            }
            return !lastNotifyDate.isBefore(todayDate);
        }

        return false;
    }

    /**
     * For example, with cached A, B, C and a new list D, A, E, F, G, H, the first five are D, A,
     * E, F, G. B and C are dropped as absent from the new list, A stays, and D, E, F, G are
     * appended, giving A, D, E, F, G.
     */
    private void saveReservations(boolean isUpcoming, List<TransactionGetResult> newReservationList) {
        if (permissionController.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            List<TransactionGetResult> top5Reservations = new ArrayList<>();
            List<TransactionGetResult> cacheReservations = localStoreController.get(isUpcoming ? "key_upcoming_reservations" : "key_past_reservations", new ArrayList<TransactionGetResult>());

            if (newReservationList != null && newReservationList.size() > 0) {
                // The end index is the smaller of the list size and five; subList returns a view
                // backed by the new list.
                top5Reservations = newReservationList.subList(0, newReservationList.size() < 5 ? newReservationList.size() : 5);
            }

            // Drop cached reservations that are no longer in the new list, then add up to the first five new ones
            List<TransactionGetResult> deleteList = new ArrayList<>();
            for (TransactionGetResult tr : cacheReservations) {
                if (!reservationExists(tr, newReservationList)) {
                    deleteList.add(tr);
                }
            }

            cacheReservations.removeAll(deleteList);

            for (TransactionGetResult tr : top5Reservations) {
                if (!reservationExists(tr, cacheReservations)) {
                    cacheReservations.add(tr);
                }
            }

            localStoreController.put(isUpcoming ? "key_upcoming_reservations" : "key_past_reservations", cacheReservations);
        }
    }

    /**
     * Orders in place by the first value of the range FormatterHelpers returns for each
     * reservation, earliest first; a null list is left alone.
     */
    private void sortReservations(List<TransactionGetResult> reservations){
        if(reservations==null)
            return;

        Collections.sort(reservations, new Comparator<TransactionGetResult>() {
            @Override
            public int compare(TransactionGetResult lhs, TransactionGetResult rhs) {
                LocalDateTime i1 = FormatterHelpers.getReservationDateTimeRange(lhs).first;
                LocalDateTime i2 = FormatterHelpers.getReservationDateTimeRange(rhs).first;
                // Returns 1, -1 or 0 from isAfter and isBefore, so reservations with equal start
                // times compare as equal.
                if(i1.isAfter(i2)){
                    return 1;
                }
                else if(i1.isBefore(i2)){
                    return -1;
                }
                return 0;
            }
        });
    }
}
