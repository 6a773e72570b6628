/*
 * Runs the checkout screen for one location taken from the current search results and drives the
 * purchase through event-bus callbacks. onCreate finds the location, builds the PurchaseViewmodel
 * that the layout binds to, and asks for the user's credit balance. The handlers below then update
 * that viewmodel as API results arrive. A saved card reserves through the viewmodel. With Google
 * Pay, a Braintree nonce is added as a card, and its success event creates the reservation
 * directly. The static DeviceContext.currentSelectedVehicleId carries the vehicle choice back from
 * the vehicle screens to onResume.
 */
package com.ralvenor.mobile.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.AppAnalyticsController;
import com.ralvenor.mobile.controllers.LocationSearchModel;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.databinding.ActivityPurchaseBinding;
import com.ralvenor.mobile.events.PaymentMethodSelectedEvent;
import com.ralvenor.mobile.events.PaymentRequestCanceledEvent;
import com.ralvenor.mobile.events.SimpleValueCollectedEvent;
import com.ralvenor.mobile.fragments.PaymentsFragment;
import com.ralvenor.mobile.utilities.FormatterHelpers;
import com.ralvenor.mobile.viewmodels.PurchaseItemViewmodel;
import com.ralvenor.mobile.viewmodels.PurchaseViewmodel;
import com.ralvenor.www.apiclient.events.ClaimCreditPromotionFailedEvent;
import com.ralvenor.www.apiclient.events.ClaimCreditPromotionSucceededEvent;
import com.ralvenor.www.apiclient.events.CreditBalanceLoadFailedEvent;
import com.ralvenor.www.apiclient.events.CreditBalanceLoadedEvent;
import com.ralvenor.www.apiclient.events.CreditCardRequestFailedEvent;
import com.ralvenor.www.apiclient.events.CreditCardRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.ReservationRequestFailedEvent;
import com.ralvenor.www.apiclient.events.ReservationRequestStartedEvent;
import com.ralvenor.www.apiclient.events.ReservationRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.ValidatePromotionFailedEvent;
import com.ralvenor.www.apiclient.events.ValidatePromotionStartedEvent;
import com.ralvenor.www.apiclient.events.ValidatePromotionSucceededEvent;
import com.ralvenor.www.apiclient.formatters.CreditCardGetResult;
import com.ralvenor.www.apiclient.formatters.CreditCardPostRequest;
import com.ralvenor.www.apiclient.formatters.Location;
import com.ralvenor.www.apiclient.formatters.PromotionPostRequest;
import com.ralvenor.www.apiclient.formatters.TransactionPostRequest;
import com.ralvenor.www.apiclient.formatters.Vehicle;
import com.ralvenor.www.apiclient.helpers.CreditCardRequestType;
import com.ralvenor.www.shared.Utilities.StringUtility;
import com.ralvenor.www.shared.events.BraintreeCancelEvent;
import com.ralvenor.www.shared.events.BraintreePaymentNonceCreatedEvent;
import com.ralvenor.www.shared.events.SimpleTextRowClickedEvent;
import com.squareup.phrase.Phrase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PurchaseActivity extends PaymentBaseActivity {
    private static String TAG = "PurchaseActivity";
    /**
     * The injected fields are filled by injectDependency through the purchase component, which
     * must happen before onCreate reads locationSearchModel.
     */
    @Inject
    LocationSearchModel locationSearchModel;
    @Inject
    UserModel userModel;
    @Inject
    UserController userController;
    private ActivityPurchaseBinding binding;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Stays null until onCreate finds the location. Every handler and click listener dereferences
     * it without a check.
     */
    private PurchaseViewmodel viewmodel;
    /**
     * Built on the first call to showPaymentSelectionFragment and then reused; after that, showing
     * or hiding it only flips isPaymentSelectionMode.
     */
    private PaymentsFragment paymentSelectionFragment;

    @Override
    public void onBackPressed() {
        // While the payment list is showing, back only closes the list and keeps the user on the
        // checkout screen.
        if(viewmodel.isPaymentSelectionMode.get()){
            viewmodel.isPaymentSelectionMode.set(false);
        }else{
            backWithCustomTransaction();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //set the bindings
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase);
        // Runs after setContentView because ButterKnife.bind needs the inflated toolbar view. It
        // also runs before the location lookup, which reads the injected locationSearchModel.
        injectDependency();
        //clear the selected vehicle id in case there is one present
        DeviceContext.currentSelectedVehicleId = 0;
        if (viewmodel == null) {
            // A missing extra yields 0, which matches a location only if one has id 0.
            int locationId = getIntent().getIntExtra("key_purchase_location_id", 0);
            //get the location from the list of search results
            Location location = null;
            // If any level of the search results is null, location stays null and the screen
            // closes with a toast.
            if (locationSearchModel.getCurrentLocationSearchResults() != null && locationSearchModel.getCurrentLocationSearchResults().getData() != null && locationSearchModel.getCurrentLocationSearchResults().getData().getLocations() != null) {
                for (Location loc : locationSearchModel.getCurrentLocationSearchResults().getData().getLocations()) {
                    if (loc.getId() == locationId) {
                        location = loc;
                        break;
                    }
                }
            }
            if (location != null) {
                //log the event for purchase start Event
                AppAnalyticsController.logStartCheckoutEvent(location, null);
                viewmodel = new PurchaseViewmodel(location, userModel, userController, locationSearchModel, this);
                binding.setVm(viewmodel);
                binding.executePendingBindings();
            } else {
                showToast(getString(R.string.message_unable_location));
                // finish() does not return from onCreate, so the toolbar setup and credit balance
                // request below still run.
                finish();
            }
        }
        //set the toolbar
        setSupportActionBar(toolbar);
        // setSupportActionBar on the line above is what makes getSupportActionBar non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        //obtain the credit balance of the current user
        userController.getCreditBalance();

        //loading our buttons in
        findViewById(R.id.purchasePrivacyPolicyButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewmodel.onClickPrivacyPolicy(v);
            }
        });

        findViewById(R.id.purchaseTermsAndConditionsButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewmodel.onClickTermsOfService(v);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        int id = item.getItemId();
        if (id == android.R.id.home) {
            if(viewmodel.isPaymentSelectionMode.get()){
                viewmodel.isPaymentSelectionMode.set(false);
            }else{
                finishWithCustomTransaction();
            }
            handled = true;
        }
        // Only the home/up item is consumed; every other item falls through to the base class.
        return handled ? true : super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The result arrives asynchronously and is stored on the viewmodel.
        // showPaymentSelectionFragment copies it into the fragment only when it first builds the
        // fragment.
        isGooglePayReady(new PaymentBaseActivity.GooglePayIsReadyResultCallback() {
            @Override
            public void onResult(boolean isGooglePayReady) {
                viewmodel.setIsGooglePayReady(isGooglePayReady);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 0 means no vehicle screen reported back, -1 means the user cleared the vehicle, and any
        // other value is a vehicle id. For example, 42 selects the user's vehicle with id 42. An
        // id that matches none leaves vehicle null, so refreshVehicle(null) runs. The value is not
        // reset here, so every resume applies it again.
        if (DeviceContext.currentSelectedVehicleId != 0) {
            Vehicle vehicle = null;
            int selectedVehicleId = DeviceContext.currentSelectedVehicleId;
            //if the user did not select a vehicle, clear the vehicle
            if (DeviceContext.currentSelectedVehicleId == -1) {
                viewmodel.refreshVehicle(null);
            } else {
                //look up the selected vehicle among the user's vehicles
                for (Vehicle v : userModel.getVehicles()) {
                    if (v.getId() == selectedVehicleId) {
                        vehicle = v;
                        break;
                    }
                }
                //call the view model to set up the vehicle
                viewmodel.refreshVehicle(vehicle);
            }
        }
    }

    @Override
    public void injectDependency() {
        ButterKnife.bind(this);
        ((RalveNorApplication) getApplication()).createPurchaseComponent(this).inject(this);
    }

    @Override
    public void clearIocComponents() {
        ((RalveNorApplication) getApplication()).releasePurchaseComponent();
    }

    /**
     * Acts only once the payment fragment has been built. It hides the list and restores the
     * location name as the title that showPaymentSelectionFragment replaced.
     */
    private void clearFragment() {
        if (paymentSelectionFragment != null) {
            viewmodel.isPaymentSelectionMode.set(false);
            viewmodel.title.set(viewmodel.locationVm.location.getDisplayName());
        }
    }

    /**
     * The Google Pay flag and the selected card token are copied into the fragment only when it is
     * first created. Later calls just switch selection mode on and set the title.
     */
    public void showPaymentSelectionFragment() {
        if (paymentSelectionFragment == null) {
            paymentSelectionFragment = new PaymentsFragment();
            paymentSelectionFragment.isGooglePayReady = viewmodel.getIsGooglePayReady();
            //this mode indicates we are not viewing the fragment for entering or deleting a credit card
            paymentSelectionFragment.isSelectionMode = true;
            //set the select id
            if (viewmodel.selectedPayment != null) {
                paymentSelectionFragment.selectedCardToken = viewmodel.selectedPayment.getToken();
            }
            // The fragment goes into the payment_selection_fragment container under the tag
            // "payment_selection".
            getSupportFragmentManager().beginTransaction().replace(R.id.payment_selection_fragment, paymentSelectionFragment, "payment_selection").commit();
        }
        viewmodel.isPaymentSelectionMode.set(true);
        viewmodel.title.set(getString(R.string.message_select_payment));
    }

    @Subscribe
    public void onBraintreeCanceled(BraintreeCancelEvent event) {
        // Cancelling the Braintree flow clears purchaseInProgress, so later nonce or card events
        // no longer continue a purchase.
        viewmodel.purchaseInProgress.set(false);
    }

    @Subscribe
    public void onClaimCreditPromotionSucceeded(ClaimCreditPromotionSucceededEvent event) {
        dismissProgress();
        // Reloading the balance leads to onUserCreditBalanceLoaded, which recomputes the items and
        // the total with the new credit.
        userController.getCreditBalance();
        Locale locale = FormatterHelpers.getLocationLocale(viewmodel.locationVm.location);

        // The "a" placeholder in the message is replaced by the claimed amount, formatted as
        // currency in the locale of the location.
        showBasicMessage(Phrase.from(getString(R.string.message_credit_applied))
                .put("a", StringUtility.getCurrencyString(event.creditGetResult.amount, locale))
                .format().toString());
    }

    @Subscribe
    public void onClaimCreditPromotionFailed(ClaimCreditPromotionFailedEvent event) {
        dismissProgress();
        showBasicError(event.message);
    }

    @Subscribe
    public void onCreditCardRequestFailed(CreditCardRequestFailedEvent event) {
        // Only failures of add requests affect checkout; failures of other card request types are
        // ignored here.
        if (event.requestType == CreditCardRequestType.add) {
            viewmodel.purchaseInProgress.set(false);
            //leave the payment selection mode
            viewmodel.isPaymentSelectionMode.set(false);
            viewmodel.paymentRequestPending = false;
            showBasicError(event.message);
        }
    }

    /**
     * Sticky, so a card result posted while this activity was not registered is still delivered
     * when it registers again. Removing the event at the end stops it being delivered a second
     * time.
     */
    @Subscribe(sticky = true)
    public void onCreditCardRequestSucceeded(CreditCardRequestSucceededEvent event) {
        // While the payment list is open, the event is not acted on, but it is still removed at
        // the end.
        if (!viewmodel.isPaymentSelectionMode.get()) {
            // This is the card-entry path: it runs only after the viewmodel marked a payment
            // request pending and the request was an add.
            if (viewmodel.paymentRequestPending && event.requestType == CreditCardRequestType.add) {
                //remove the pending state
                viewmodel.paymentRequestPending = false;
                //if the user does not have any credit cards apart from this one, save the credit card
                if (userModel.getCurrentUser().getCreditCards() == null || userModel.getCurrentUser().getCreditCards().size() == 0) {
                    List<CreditCardGetResult> cards = new ArrayList<>();
                    cards.add(event.creditCard);
                    userModel.getCurrentUser().setCreditCards(cards);

                    viewmodel.selectedPayment = event.creditCard;
                    viewmodel.getPurchaseItems().set(0, viewmodel.getPaymentItem());
                    viewmodel.setPurchaseItems(viewmodel.getPurchaseItems());
                    //remove the sticky event since we have consumed it.
                    eventBus.removeStickyEvent(event);
                    if (viewmodel.purchaseInProgress.get()) {
                        showProgress(getString(R.string.message_reserving_parking));
                        viewmodel.reserve();
                    }
                }
            } else {
                //this is the case when the payment is being made using google pay
                //the payment is automatically selected and the reservation can take place
                if (viewmodel.purchaseInProgress.get() && viewmodel.isGooglePaySelected && event.requestType == CreditCardRequestType.add) {
                    TransactionPostRequest transaction = viewmodel.getBaseReservationTransaction();
                    transaction.setMaskedCardInfo(event.creditCard.getMaskedNumber());
                    transaction.setPaymentMethodToken(event.creditCard.getToken());
                    userController.createReservation(transaction);
                }
            }
        }
        eventBus.removeStickyEvent(event);
    }

    @Subscribe(sticky = true)
    public void onPaymentRequestCanceled(PaymentRequestCanceledEvent event) {
        //when the user cancels the creation of a payment fragment, revert the pending state
        viewmodel.paymentRequestPending = false;
        viewmodel.purchaseInProgress.set(false);
        //consume the event to prevent responding
        eventBus.removeStickyEvent(event);
    }

    @Subscribe
    public void onPaymentMethodSelected(PaymentMethodSelectedEvent event) {
        //hide the fragment when we select a card
        viewmodel.isPaymentSelectionMode.set(false);
        // A non-empty token picks the user's card with that token, and an empty token clears the
        // selection. If no card matches, the previous selection stays. A non-empty token assumes
        // the user's card list is not null.
        viewmodel.isGooglePaySelected = event.isGooglePay;
        if (!TextUtils.isEmpty(event.token)) {
            for (CreditCardGetResult creditCard : userModel.getCurrentUser().getCreditCards()) {
                if (event.token.equals(creditCard.getToken())) {
                    viewmodel.selectedPayment = creditCard;
                    break;
                }
            }
        } else {
            viewmodel.selectedPayment = null;
        }
        //lastly, change the view model state and notify the observers
        viewmodel.title.set(viewmodel.locationVm.location.getDisplayName());
        // Index 0 is the payment row; it is rebuilt so the newly selected method shows.
        viewmodel.getPurchaseItems().set(0, viewmodel.getPaymentItem());
        viewmodel.setPurchaseItems(viewmodel.getPurchaseItems());
    }

    @Subscribe
    public void onPaymentNonceLoaded(BraintreePaymentNonceCreatedEvent event) {
        // The nonce is used only while a purchase is running. The added card comes back through
        // onCreditCardRequestSucceeded, whose Google Pay branch makes the reservation.
        if (viewmodel.purchaseInProgress.get()) {
            CreditCardPostRequest creditCard = new CreditCardPostRequest();
            creditCard.nonce = event.paymentMethodNonce.getNonce();
            creditCard.setIsGoogleWallet(true);
            userController.addCreditCard(creditCard);
        }
    }

    @Subscribe
    public void onPromotionCodeCollected(SimpleValueCollectedEvent event) {
        // The collector must equal the viewmodel's simple class name, so values collected for
        // other screens are ignored.
        if (viewmodel.getClass().getSimpleName().equals(event.collector)) {
            PromotionPostRequest promotion = new PromotionPostRequest();
            promotion.code = event.valueText;
            // Missing data is sent as 0: no search event gives idEvent 0, and no selected payment
            // gives paymentPromoId 0. parkingOption follows the monthly flag of the search.
            promotion.idEvent = locationSearchModel.getSeoEvent() != null ? locationSearchModel.getSeoEvent().getId() : 0;
            promotion.parkingOption = locationSearchModel.getIsMonthly() ? "monthly" : "hourly";
            promotion.idLocation = viewmodel.locationVm.location.getId();
            promotion.paymentPromoId = viewmodel.selectedPayment != null ? viewmodel.selectedPayment.getPaymentPromoId() : 0;

            // Only purchase rows that are upsells and currently selected contribute their
            // upsellId.
            List<Integer> upsellIds = new ArrayList<>();
            for (PurchaseItemViewmodel purchaseItem : viewmodel.getPurchaseItems()) {
                if (purchaseItem.isSelected.get() && purchaseItem.itemType == PurchaseItemViewmodel.PurchaseItemType.upsell) {
                    upsellIds.add(purchaseItem.upsellId);
                }
            }
            promotion.upsellIds = upsellIds;

            // The dates are sent as full weekday, full month name, two-digit day and four-digit
            // year. The times below are 12-hour clock with seconds and an AM/PM marker. Both come
            // from the search's start and end.
            DateTimeFormatter fmt = DateTimeFormat.forPattern("EEEE, MMMM dd, yyyy");
            promotion.startDate = fmt.print(locationSearchModel.getStartDate());
            promotion.endDate = fmt.print(locationSearchModel.getEndDate());

            DateTimeFormatter timeFormat = DateTimeFormat.forPattern("hh:mm:ss a");
            promotion.startTime = timeFormat.print(locationSearchModel.getStartDate());
            promotion.endTime = timeFormat.print(locationSearchModel.getEndDate());
            userController.validatePromotion(promotion);
        }
    }

    @Subscribe
    public void onReservationRequestFailed(ReservationRequestFailedEvent event) {
        dismissProgress();
        // Only failures of create requests belong to this screen. They are logged to analytics as
        // an unsuccessful purchase with the current payment type, and purchaseInProgress is
        // cleared so the user can try again.
        if (event.requestType == ReservationRequestStartedEvent.ReservationRequestType.create) {
            //log the event for purchase failed Event
            AppAnalyticsController.logPurchaseEvent(viewmodel.locationVm.location,StringUtility.getPaymentType(viewmodel.getPaymentItem().paymentType.get()), false, null);
            viewmodel.purchaseInProgress.set(false);
            showBasicError(event.message);
        }
    }

    @Subscribe
    public void onReservationRequestStarted(ReservationRequestStartedEvent event) {
        if (event.requestType == ReservationRequestStartedEvent.ReservationRequestType.create) {
            showProgress(getString(R.string.message_reserving_parking));
        }
    }

    @Subscribe
    public void onReservationRequestSucceeded(ReservationRequestSucceededEvent reservationRequestSucceededEvent) {
        // Only a create request finishes checkout. Other reservation request types, including the
        // upcoming reload started below, are ignored.
        if (reservationRequestSucceededEvent.requestType == ReservationRequestStartedEvent.ReservationRequestType.create) {
            //log the event for purchase success Event
            AppAnalyticsController.logPurchaseEvent(viewmodel.locationVm.location,StringUtility.getPaymentType(viewmodel.getPaymentItem().paymentType.get()), true, null);
            dismissProgress();
            viewmodel.purchaseComplete.set(true);
            //add this reservation to the user upcoming reservation list.
            if (userModel.getUpcomingReservations() == null) {
                userModel.setUpcomingReservations(new ArrayList<>());
            }
            // The first returned reservation is added to the local list at once. The reload of
            // upcoming reservations that follows brings that list in line with the server.
            userModel.getUpcomingReservations().add(reservationRequestSucceededEvent.reservations.get(0));
            //get the reservation list of upcoming again to sync the current state.
            userController.getReservations(ReservationRequestStartedEvent.ReservationRequestType.upcoming);
            //get the message
            String message = TextUtils.isEmpty(reservationRequestSucceededEvent.message) ? getString(R.string.message_reservation_success) : reservationRequestSucceededEvent.message;
            // Inside the Runnable, this refers to the Runnable, so the activity is captured here
            // for the Intent.
            PurchaseActivity context = this;
            showAlert(resourceString(R.string.label_success), message, resourceString(R.string.dialog_button_ok), new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, ReservationDetailActivity.class);
                    // When the dialog is confirmed, the reservation detail screen opens in a new
                    // task with the confirmation code, and checkout finishes.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                    intent.putExtra("key_reservation_confirmation", reservationRequestSucceededEvent.reservations.get(0).getConfirmation());
                    startActivityWithCustomTransition(intent);
                    finish();
                }
            });
        }
    }

    @Subscribe
    public void onVehicleClicked(SimpleTextRowClickedEvent event) {
        // With no vehicles, the add-vehicle screen opens in purchase mode. Otherwise the vehicle
        // list opens with one vehicle preselected.
        if (userModel.getVehicles().size() == 0) {
            Intent intent = new Intent(this, AddUpdateVehicleActivity.class);
            intent.putExtra("key_is_purchase_mode", true);
            startActivityWithCustomTransition(intent);
        } else {
            Intent intent = new Intent(this, VehiclesActivity.class);
            //flag purchase mode and vehicle selection mode for the vehicles screen
            intent.putExtra("key_is_purchase_mode", true);
            intent.putExtra("key_is_vehicle_selection_mode", true);
            // The preselected vehicle is the current vehicle if set, else the one marked default,
            // else the first. For example, [id 5, id 9 default] gives 9. The list is non-empty in
            // this branch, so v is never null at the putExtra.
            if (viewmodel.vehicle.get() == null) {
                //look for the default vehicle
                Vehicle v = null;
                if (userModel.getVehicles().size() > 0) {
                    //set the first vehicle as the default
                    v = userModel.getVehicles().get(0);
                }
                for (Vehicle vehicle : userModel.getVehicles()) {
                    //set the default vehicle if is found
                    if (vehicle.getIsDefault()) {
                        v = vehicle;
                        break;
                    }
                }
                intent.putExtra("vehicle_id", v.getId());
            } else {
                intent.putExtra("vehicle_id", viewmodel.vehicle.get().getId());
            }
            startActivityWithCustomTransition(intent);
        }
    }

    @Subscribe
    public void onUserCreditBalanceLoaded(CreditBalanceLoadedEvent creditBalanceLoadedEvent) {
        //refresh the purchase items and total price once the credit balance is loaded
        viewmodel.refreshPurchaseItems();
        viewmodel.refreshTotalPurchasePrice();
    }

    @Subscribe
    public void onUserCreditBalanceRequestFailed(CreditBalanceLoadFailedEvent creditBalanceLoadFailedEvent) {
        showBasicError(creditBalanceLoadFailedEvent.message);
    }

    @Subscribe
    public void onValidatePromotionFailed(ValidatePromotionFailedEvent event) {
        dismissProgress();
        showBasicError(event.message);
    }

    @Subscribe
    public void onValidatePromotionStarted(ValidatePromotionStartedEvent event) {
        showProgress(getString(R.string.message_applying_promo_code));
    }

    @Subscribe
    public void onValidatePromotionSucceeded(ValidatePromotionSucceededEvent event) {
        dismissProgress();
        // A valid result is stored on the viewmodel. An invalid one shows its reason, and null is
        // passed to setValidatedPromotion.
        if (event.promotionGetResult.isValid) {
            viewmodel.setValidatedPromotion(event.promotionGetResult);
        } else {
            showBasicError(event.promotionGetResult.invalidReason);
            viewmodel.setValidatedPromotion(null);
        }
    }
}
