/*
 * Runs the checkout screen for one location: it builds the rows of the purchase summary, works out
 * the amount owed and sends a reservation through the user controller. The constructor computes
 * the price without the booking fee, builds the rows with refreshPurchaseItems and then totals
 * them with refreshTotalPurchasePrice. That order matters, because the total reads the
 * purchaseItems list and the creditItem field that the refresh fills in. Static binding adapters
 * link layout views to this instance, and a ripple-finished tap leads to onClickPurchase and then
 * reserve. reserve then asks for a payment method, hands off to Google Pay, collects Braintree
 * device data first, or creates the reservation directly. The selectedPayment, isGooglePaySelected
 * and creditItem fields are shared across these steps and decide which of those paths runs.
 */
package com.ralvenor.mobile.viewmodels;

import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.andexert.library.RippleView;
import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.AddUpdateCreditCardActivity;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.activities.PaymentBaseActivity;
import com.ralvenor.mobile.activities.PurchaseActivity;
import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.controllers.LocationSearchModel;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.databinding.ViewPurchaseItemBinding;
import com.ralvenor.mobile.utilities.DatetimeUtility;
import com.ralvenor.mobile.utilities.FormatterHelpers;
import com.ralvenor.mobile.widgets.SimpleValueDialog;
import com.ralvenor.www.apiclient.formatters.CreditCardGetResult;
import com.ralvenor.www.apiclient.formatters.Location;
import com.ralvenor.www.apiclient.formatters.PromotionGetResult;
import com.ralvenor.www.apiclient.formatters.TransactionPostRequest;
import com.ralvenor.www.apiclient.formatters.Upsell;
import com.ralvenor.www.apiclient.formatters.Vehicle;
import com.ralvenor.www.shared.Utilities.StringUtility;
import com.ralvenor.www.shared.adapters.ListBindingAdapter;
import com.ralvenor.www.shared.application.Constants;
import com.ralvenor.www.shared.viewmodels.SimpleTextRowViewmodel;
import com.squareup.phrase.Phrase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * context, app, eventBus, paymentContext and animateViewVisibility are used here but not declared
 * here, so they come from PaymentBaseViewmodel.
 */
public class PurchaseViewmodel extends PaymentBaseViewmodel {
    private UserModel userModel;
    public ObservableField<Vehicle> vehicle = new ObservableField<>(null);
    private LocationSearchModel locationSearchModel;
    public LocationViewmodel locationVm;
    private List<PurchaseItemViewmodel> purchaseItems;
    /**
     * Stays null until getPaymentItem picks a card or another caller sets it; reserve treats a
     * null value with Google Pay unselected as a reason to ask for payment.
     */
    public CreditCardGetResult selectedPayment;
    /**
     * Holds only non-credit promotions; getPromotionItem and getBaseReservationTransaction both
     * read it, so it has to be set before items are rebuilt or a request is made.
     */
    private PromotionGetResult validatedPromotion;
    /**
     * The amount after credits are taken off; getBaseReservationTransaction sends it as the
     * expected amount, so it is only correct after refreshTotalPurchasePrice has run.
     */
    public double totalPurchasePrice;
    /**
     * Full location price plus selected upsells minus the promotion, before credits; it caps the
     * amount the credit row can take.
     */
    private double totalPurchasePriceWithoutCredit;
    /**
     * Set to true when reserve or showAddPayment sends the user off to supply a payment method;
     * this class never clears it.
     */
    public boolean paymentRequestPending;
    /**
     * Points at the credit row inside purchaseItems, or null when the user has no credit balance;
     * it is reset on every rebuild.
     */
    private PurchaseItemViewmodel creditItem;
    private ScrollView scrollView;
    private View scrollReference;

    public String eventText;
    /**
     * The location price with the convenience fee taken out when that fee is shown as its own row,
     * so the price and fee rows do not count the fee twice.
     */
    private double priceExcludingFee;

    //Google Pay
    private boolean isGooglePayReady = false;
    public ObservableField<Boolean> isPaymentSelectionMode = new ObservableField<>(false);
    /**
     * This class only ever sets it to true, in getPaymentItem and refreshGooglePayPaymentItem, and
     * once true it sends reserve down the Google Pay path.
     */
    public boolean isGooglePaySelected = false;

    private UserController userController;

    public ObservableField<String> locationPrice = new ObservableField<>();
    public ObservableField<Boolean> purchaseInProgress = new ObservableField<>(false);
    public ObservableField<Boolean> purchaseComplete = new ObservableField<>(false);
    public ObservableField<String> purchaseText = new ObservableField<>();
    public ObservableField<String> totalPurchasePriceText = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<SimpleTextRowViewmodel> vehicleVm = new ObservableField<>(null);

    private SimpleValueDialog promotionPopup;

    /**
     * The argument order does not matter here, but the body does: the location viewmodel has to
     * exist before the price, the rows and the title can be read from it.
     */
    public PurchaseViewmodel(Location loc, UserModel userModel, UserController userController, LocationSearchModel locationSearchModel, RalveNorBaseActivity baseActivity) {
        super(baseActivity);

        this.userModel = userModel;
        this.userController = userController;
        this.locationSearchModel = locationSearchModel;
        FavoriteLocationSwitchViewmodel vm = new FavoriteLocationSwitchViewmodel(loc, userController, userModel, this.context);
        this.locationVm = new LocationViewmodel(loc, true, false, vm, this.context);
        this.title.set(this.locationVm.location.getDisplayName());

        Locale locale = FormatterHelpers.getLocationLocale(loc);

        // When the fee is shown, a price of 20 with a fee of 2 is displayed as 18, and the fee
        // gets its own row; when the fee is hidden, the whole price is shown.
        this.priceExcludingFee = (loc.getShowConvenienceFee() ? (loc.getPrice() - loc.getConvenienceFee()) :  loc.getPrice());

        this.locationPrice.set(StringUtility.getCurrencyString(this.priceExcludingFee, locale));

        // The rows are built before the total because refreshTotalPurchasePrice loops over
        // purchaseItems and reads creditItem, both of which are set here.
        refreshPurchaseItems();
        refreshTotalPurchasePrice();

        // eventText stays null when no search model is given, but other methods such as
        // getDuration and getBaseReservationTransaction still read the search model without a
        // check.
        if (locationSearchModel != null) {
            eventText = this.locationSearchModel.getEventSelectionText();
        }

        // set active default vehicle
        Vehicle activeVehicle = userModel.getVehicles().size() > 0 ? userModel.getVehicles().get(0) : null;
        // The first vehicle is the fallback and the first one flagged as default replaces it; with
        // no vehicles, refreshVehicle gets null and shows the add-vehicle prompt.
        for (Vehicle v : userModel.getVehicles()) {
            if (v.getIsDefault()) {
                activeVehicle = v;
                break;
            }
        }
        refreshVehicle(activeVehicle);

    }

    /**
     * Monthly locations show the start of the location's date range in the "MMM d, YYYY" pattern;
     * other locations join four arrive parts as "p0 p1, p2 p3". Any exception, such as a missing
     * range or fewer than four parts, falls back to the location's preformatted start.
     */
    public String getStart() {
        try {
            if(locationVm.location.getIsMonthly()){

                return FormatterHelpers.getLocationDateTimeRange(locationVm.location).first.toString("MMM d, YYYY");

            }
            else{
                List<String> shortVals = this.locationVm.location.getArriveParts();
                return shortVals.get(0) + " " + shortVals.get(1) + ", " + shortVals.get(2) + " " + shortVals.get(3);
            }

        } catch (Exception ex) {
            return locationVm.location.getStartDateAndTimeFormatted();
        }
    }

    /**
     * Joins the four depart parts in the same "p0 p1, p2 p3" shape as getStart; any failure falls
     * back to the location's preformatted end text.
     */
    public String getEnd() {
        try {
            List<String> shortVals = this.locationVm.location.getDepartParts();
            return shortVals.get(0) + " " + shortVals.get(1) + ", " + shortVals.get(2) + " " + shortVals.get(3);
        } catch (Exception ex) {
            return locationVm.location.getEndDateAndTimeFormatted();
        }
    }

    /**
     * Monthly locations show the renews-until-cancelled message; otherwise the duration comes from
     * the location's own date range, or from the search model's start and end when that range is
     * null. The result is prefixed with the duration label.
     */
    public String getDuration() {
        String durString;
        if(locationVm.location.getIsMonthly()){
            durString = this.context.getString(R.string.message_monthly_renews_until_cancelled);
        } else {
            Pair<LocalDateTime,LocalDateTime> dateTimeRange = FormatterHelpers.getLocationDateTimeRange(this.locationVm.location);

            if (dateTimeRange != null){
                LocalDateTime startDate = dateTimeRange.first;
                LocalDateTime endDate = dateTimeRange.second;

                durString = DatetimeUtility.getDurationString(DatetimeUtility.toDateTimeLenient(startDate),
                        DatetimeUtility.toDateTimeLenient(endDate));
            }
            else{
                durString = DatetimeUtility.getDurationString(this.locationSearchModel.getStartDate(), this.locationSearchModel.getEndDate());
            }

        }
        return this.context.getString(R.string.label_duration) + " " + durString;
    }

    @Bindable
    public boolean getIsGooglePayReady() {
        return this.isGooglePayReady;
    }

    /**
     * The existing payment row is updated before the change is announced, so a view bound to
     * either value sees both in the same state.
     */
    public void setIsGooglePayReady(boolean googlePayReady) {
        this.isGooglePayReady = googlePayReady;
        refreshGooglePayPaymentItem();
        notifyPropertyChanged(BR.isGooglePayReady);
    }

    @Bindable
    public List<PurchaseItemViewmodel> getPurchaseItems() {
        return purchaseItems;
    }

    /**
     * Replaces the whole list and notifies the binding, which rebuilds every row view through the
     * purchaseItems adapter.
     */
    public void setPurchaseItems(List<PurchaseItemViewmodel> purchasingItems) {
        this.purchaseItems = purchasingItems;
        notifyPropertyChanged(BR.purchaseItems);
    }

    @Bindable
    public PromotionGetResult getValidatedPromotion() {
        return this.validatedPromotion;
    }

    /**
     * Compared by reference, so passing the stored result again does nothing. Null clears the
     * promotion applied before. A credit promotion is not stored as validatedPromotion; only other
     * types rebuild the items and total.
     */
    public void setValidatedPromotion(PromotionGetResult promotionGetResult) {
        // The check is by reference, so passing the same result object twice does nothing, while
        // an equal but separate object is handled again.
        if (promotionGetResult != this.validatedPromotion) {
            if (promotionGetResult == null) {
                this.validatedPromotion = null;
                refreshPurchaseItems();
                refreshTotalPurchasePrice();
                notifyPropertyChanged(BR.validatedPromotion);
            // promotion type 1 is a credit promotion, claimed into the user's balance
            } else if( promotionGetResult.promotionType == 1 ){
                // A credit promotion is not stored or shown as a row here; the progress message
                // stays up while the user controller claims the code, and the outcome is handled
                // outside this class.
                this.context.showProgress(this.context.getString(R.string.message_applying_credits));
                this.userController.claimCreditPromotion(promotionGetResult.code);

            } else {
                this.validatedPromotion = promotionGetResult;
                refreshPurchaseItems();
                refreshTotalPurchasePrice();
                Locale locale = FormatterHelpers.getLocationLocale(this.locationVm.location);
                // The discount amount is formatted in the location's currency and put into the
                // message's "a" placeholder.
                String formattedString = Phrase.from(this.context.getString(R.string.message_discount_applied)).put("a", StringUtility.getCurrencyString(this.validatedPromotion.discount, locale)).format().toString();
                this.context.showBasicMessage(formattedString);
                notifyPropertyChanged(BR.validatedPromotion);
            }
        }
    }

    /**
     * Each change rebuilds the LinearLayout's children with the shared list adapter: one
     * view_purchase_item per viewmodel, with view_divider layouts placed between them.
     */
    @BindingAdapter("bind:purchaseItems")
    public static void setPurchaseItems(final View view, List<PurchaseItemViewmodel> values) {
        final LinearLayout layout = (LinearLayout) view;
        ListBindingAdapter<ViewPurchaseItemBinding, PurchaseItemViewmodel> adapter
                = new ListBindingAdapter<ViewPurchaseItemBinding, PurchaseItemViewmodel>(
                R.layout.view_purchase_item,
                R.layout.view_divider,
                values,
                layout) {
            @Override
            protected void updateBinding(ViewPurchaseItemBinding binding, PurchaseItemViewmodel value) {
                binding.setVm(value);
            }
        };
        adapter.bind();
    }

    /**
     * The purchase starts only when the ripple animation completes, not at the moment of touch.
     */
    @BindingAdapter("bind:rippleOnClickPurchase")
    public static void bindRippleClickPurchase(View view, final PurchaseViewmodel vm) {
        RippleView rippleView = (RippleView) view;
        rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                vm.onClickPurchase(rippleView);
            }
        });
    }

    /**
     * Shows or hides the payment panel with the inherited animation whenever
     * isPaymentSelectionMode changes.
     */
    @BindingAdapter("bind:paymentVisibility")
    public static void bindPaymentVisibility(View view, boolean isPaymentSelectionMode){
        animateViewVisibility(view, isPaymentSelectionMode);
    }

    /**
     * Keeps a reference to the bound ScrollView on the viewmodel passed by the binding.
     */
    @BindingAdapter("setPurchaseScrollView")
    public static void setPurchaseScrollView(View view, PurchaseViewmodel PurchaseViewmodel) {
        ScrollView scrollView = (ScrollView) view;
        PurchaseViewmodel.scrollView = scrollView;
    }

    /**
     * Keeps the view bound with setScrollReference as the scroll target reference.
     */
    @BindingAdapter("setScrollReference")
    public static void setSignUpReference(View view, PurchaseViewmodel PurchaseViewmodel) {
        PurchaseViewmodel.scrollReference = view;
    }

    public void onClickPromotion(View v) {
        // The dialog is created on first use and then reused; it gets the event bus and this
        // class's simple name, and the code it collects is not handled in this class.
        if (this.promotionPopup == null) {
            this.promotionPopup = new SimpleValueDialog(this.eventBus, getClass().getSimpleName(), this.context, this.context.getString(R.string.label_enter_promotion_code), this.context.getString(R.string.label_promotion_code));
        }
        this.promotionPopup.show();
    }

    public void onClickPurchase(View v) {
        // Once a purchase has started, further taps only show either the completed message or the
        // in-progress message, so a second reservation is not sent from here.
        if (this.purchaseInProgress.get()) {
            if (this.purchaseComplete.get()) {
                this.context.showBasicAlert(this.context.resourceString(R.string.message_reservation_complete));

            } else {
                this.context.showProgress(this.context.getString(R.string.message_reservation_being_processed));

            }
        } else {
            if (this.app.deviceContext.getIsConnected()) {
                // The vehicle prompts appear only when no vehicle is chosen, the location requires
                // one, and DeviceContext.currentSelectedVehicleId is not -1. With -1 the purchase
                // goes ahead, and getBaseReservationTransaction sends vehicle -1.
                if (this.vehicle.get() == null && this.locationVm.location.getRequiresLicensePlate() && DeviceContext.currentSelectedVehicleId != -1) {
                    this.context.showBasicAlert(this.context.getString(R.string.message_enter_license_plate));
                } else if (this.vehicle.get() == null && this.locationVm.location.getRequiresVehicleDescription() && DeviceContext.currentSelectedVehicleId != -1) {
                    this.context.showBasicAlert(this.context.getString(R.string.message_enter_vehicle_description));
                } else {
                    // With no custom agreement the reservation starts at once; otherwise it starts
                    // only if the user confirms the agreement dialog, and cancel leaves
                    // purchaseInProgress false.
                    if (TextUtils.isEmpty(this.locationVm.location.getCustomAgreement())) {
                        this.purchaseInProgress.set(true);
                        reserve();
                    } else {
                        this.context.showAlert(this.context.getString(R.string.label_purchase_agreement), this.locationVm.location.getCustomAgreement(), this.context.getString(R.string.dialog_button_ok), new Runnable() {
                            public void run() {
                                purchaseInProgress.set(true);
                                reserve();
                            }
                        }, this.context.getString(R.string.dialog_button_cancel));
                    }

                }
            } else {
                this.context.showNoNetworkOverlay();
            }
        }
    }

    /**
     * Returns null when the location does not show its convenience fee, so refreshPurchaseItems
     * leaves the fee row out.
     */
    private PurchaseItemViewmodel getBookingFeeItem() {
        PurchaseItemViewmodel item = null;
        if (this.locationVm.location.getShowConvenienceFee()) {
            item = new PurchaseItemViewmodel(this, this.userModel, this.context);
            item.itemType = PurchaseItemViewmodel.PurchaseItemType.fee;
            item.title.set(this.context.resourceString(R.string.label_booking_fee));
            item.description = this.context.resourceString(R.string.message_booking_fee);
            item.setAmount(this.locationVm.location.getConvenienceFee());
        }
        return item;
    }

    /**
     * Built only for a positive balance and selected by default; its amount stays unset until
     * refreshTotalPurchasePrice caps it against the total.
     */
    private PurchaseItemViewmodel getCreditItem() {
        PurchaseItemViewmodel item = null;
        if (this.userModel.getCurrentUser().getCreditBalance() > 0) {
            item = new PurchaseItemViewmodel(this, this.userModel, this.context);
            item.isSelected.set(true);
            item.itemType = PurchaseItemViewmodel.PurchaseItemType.credits;

            Locale locale = FormatterHelpers.getLocationLocale(this.locationVm.location);
            item.title.set(this.context.getString(R.string.label_credits) + " (" + StringUtility.getCurrencyString(this.userModel.getCurrentUser().getCreditBalance(), locale) + ")");
        }
        return item;
    }

    /**
     * There are three cases. If cards exist and Google Pay is not selected, the row shows the
     * chosen card. If cards are absent or Google Pay is already selected, and Google Pay is ready,
     * the row shows Google Pay. If neither cards nor Google Pay are available, the row asks the
     * user to add a payment method.
     */
    public PurchaseItemViewmodel getPaymentItem() {
        PurchaseItemViewmodel item = new PurchaseItemViewmodel(this, this.userModel, this.context);
        item.itemType = PurchaseItemViewmodel.PurchaseItemType.payment;
        if ((this.userModel.getCurrentUser().getCreditCards() != null && this.userModel.getCurrentUser().getCreditCards().size() != 0) || getIsGooglePayReady()) {
            if(!this.isGooglePaySelected && this.userModel.getCurrentUser().getCreditCards() != null && this.userModel.getCurrentUser().getCreditCards().size() != 0){
                //Card Payment Or No Payment Selected
                if(this.selectedPayment == null) {
                    this.selectedPayment = this.userModel.getCurrentUser().getCreditCards().get(0);

                    for (CreditCardGetResult card : this.userModel.getCurrentUser().getCreditCards()) {
                        if (card.getIsDefault() != null && card.getIsDefault()) {
                            this.selectedPayment = card;
                            break;
                        }
                    }
                }

                item.title.set(this.selectedPayment.getDisplayText());
                item.paymentType.set(this.selectedPayment.getPaymentType());

            } else {
                //Google Pay
                item.title.set(this.context.getString(R.string.label_pay_with_google));
                // Falling into this branch also makes Google Pay the selected method, which
                // changes how reserve behaves.
                item.paymentType.set(2);
                this.isGooglePaySelected = true;
            }
        } else {
            //No Payment Methods Obtained
            item.title.set(this.context.getString(R.string.message_add_payment_method));
        }
        return item;
    }

    private PurchaseItemViewmodel getPriceItem() {
        PurchaseItemViewmodel item = new PurchaseItemViewmodel(this, this.userModel, this.context);
        item.itemType = PurchaseItemViewmodel.PurchaseItemType.display;
        item.title.set(this.context.resourceString(R.string.label_price));
        item.setAmount(this.priceExcludingFee);
        return item;
    }

    /**
     * Finds the payment row in the current list, so refreshPurchaseItems has to have run before
     * this is called.
     */
    public void refreshGooglePayPaymentItem() {
        PurchaseItemViewmodel item = null;
        for (PurchaseItemViewmodel i : this.purchaseItems) {
            if (i.itemType == PurchaseItemViewmodel.PurchaseItemType.payment) {
                item = i;
                break;
            }
        }

        // The row switches to Google Pay only when Google Pay is ready and either it is already
        // selected or the user has no cards; a card that is already shown is left alone.
        if(item != null && this.isGooglePayReady && (this.isGooglePaySelected || this.userModel.getCurrentUser().getCreditCards() == null || this.userModel.getCurrentUser().getCreditCards().size() == 0)) {
            item.title.set(this.context.getString(R.string.label_pay_with_google));
            item.paymentType.set(2);
            this.isGooglePaySelected = true;
        }
    }

    private PurchaseItemViewmodel getPromotionItem() {
        PurchaseItemViewmodel item = null;
        if (this.validatedPromotion != null) {
            item = new PurchaseItemViewmodel(this, this.userModel, this.context);
            // The title falls back to the promotion code when the discount name is empty.
            item.title.set(this.context.getString(R.string.label_promotion) + ": " + (TextUtils.isEmpty(this.validatedPromotion.discountName) ? this.validatedPromotion.code : this.validatedPromotion.discountName));
            item.description = this.validatedPromotion.discountDescription;
            item.itemType = PurchaseItemViewmodel.PurchaseItemType.promotion;
            item.setAmount(this.validatedPromotion.discount);
        }
        return item;
    }

    /**
     * Returns an empty list when the location has no upsells, so the caller can add the result
     * without a null check.
     */
    private List<PurchaseItemViewmodel> getUpsellItems() {
        List<PurchaseItemViewmodel> upsellItems = new ArrayList<>();
        List<Upsell> upsells = this.locationVm.location.getUpsells();
        if (upsells != null) {
            for (Upsell upsell : upsells) {
                PurchaseItemViewmodel item = new PurchaseItemViewmodel(this, this.userModel, this.context);
                item.itemType = PurchaseItemViewmodel.PurchaseItemType.upsell;
                item.title.set(upsell.getName());
                item.description = upsell.getDescription();
                item.setAmount(upsell.getPrice());
                item.upsellId = upsell.getId();
                upsellItems.add(item);
            }
        }
        return upsellItems;
    }

    public TransactionPostRequest getBaseReservationTransaction() {
        TransactionPostRequest reservation = new TransactionPostRequest();
        reservation.setCode((this.validatedPromotion != null) ? this.validatedPromotion.code : "");
        // Credits are saved for later when there is no credit row or the user has deselected it.
        reservation.setSaveCreditsForLater(this.creditItem == null || !this.creditItem.isSelected.get());
        reservation.setIdLocation(this.locationVm.location.getId());
        if (this.locationVm.location.getIsMonthly()) {
            reservation.setParkingOption("monthly");
        } else {
            reservation.setParkingOption("hourly");
        }
        // A chosen vehicle sends its id; with no vehicle, -1 is sent only when
        // DeviceContext.currentSelectedVehicleId is -1, and otherwise no vehicle is set on the
        // request.
        if (this.vehicle != null && this.vehicle.get() != null) {
            reservation.setVehicle(this.vehicle.get().getId());
        } else {
            if (DeviceContext.currentSelectedVehicleId == -1) {
                reservation.setVehicle(-1);
            }
        }

        // The search model's start and end are formatted as month/day/four-digit year with a
        // 12-hour clock, seconds and an AM/PM marker.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("M/d/yyyy hh:mm:ss a");
        reservation.setStartDateAndTime(formatter.print(this.locationSearchModel.getStartDate()));
        reservation.setEndDateAndTime(formatter.print(this.locationSearchModel.getEndDate()));
        // Event id 0 is sent when the search has no event.
        reservation.setEventId((this.locationSearchModel.getSeoEvent() != null) ? this.locationSearchModel.getSeoEvent().getId() : 0);

        List<Integer> selectedUpsellIds = new ArrayList<>();
        // Only upsell rows that are currently selected add their ids to the request.
        for (PurchaseItemViewmodel i : this.purchaseItems) {
            if (i.isSelected.get() && i.itemType == PurchaseItemViewmodel.PurchaseItemType.upsell) {
                selectedUpsellIds.add(i.upsellId);
            }
        }
        reservation.setUpsellIds(selectedUpsellIds);
        reservation.setExpectedAmount(this.totalPurchasePrice);

        return reservation;
    }

    /**
     * The row order is payment, price, fee, upsells, promotion and credits. Every row is a new
     * object, so selections held on the old rows, such as upsell choices or a deselected credit
     * row, are not carried over.
     */
    public void refreshPurchaseItems() {
        this.creditItem = null;
        List<PurchaseItemViewmodel> items = new ArrayList<>();
        items.add(getPaymentItem());

        PurchaseItemViewmodel priceItem = getPriceItem();
        if (priceItem != null) {
            items.add(priceItem);
        }

        PurchaseItemViewmodel bookingFeeItem = getBookingFeeItem();
        if (bookingFeeItem != null) {
            items.add(bookingFeeItem);
        }

        List<PurchaseItemViewmodel> upsellItems = getUpsellItems();
        for (PurchaseItemViewmodel item: upsellItems){
            items.add(item);
        }

        PurchaseItemViewmodel promoItem = getPromotionItem();
        if (promoItem != null) {
            items.add(promoItem);
        }

        PurchaseItemViewmodel creditItem = getCreditItem();
        if (creditItem != null) {
            items.add(creditItem);
            this.creditItem = creditItem;
        }
        setPurchaseItems(items);
    }

    /**
     * Starts from the full location price, which includes any fee, then adds selected upsells and
     * subtracts the promotion row. For example, a price of 20, a selected upsell of 5 and a
     * promotion of 3 give 22.
     */
    public void refreshTotalPurchasePrice() {
        this.totalPurchasePriceWithoutCredit = this.locationVm.location.getPrice();
        for (PurchaseItemViewmodel i : this.purchaseItems) {
            if (i.isSelected.get() && i.itemType == PurchaseItemViewmodel.PurchaseItemType.upsell) {
                this.totalPurchasePriceWithoutCredit += i.getAmount();
            }
            if (i.itemType == PurchaseItemViewmodel.PurchaseItemType.promotion) {
                this.totalPurchasePriceWithoutCredit -= i.getAmount();
            }
        }

        if (this.creditItem != null) {
            // The credit row takes the smaller of that total and the balance. A balance of 30
            // applies 22 and leaves 0 to pay, while a balance of 10 applies 10 and leaves 12.
            double min = Math.min(this.totalPurchasePriceWithoutCredit, this.userModel.getCurrentUser().getCreditBalance());
            this.creditItem.setAmount(min);
        }

        this.totalPurchasePrice = this.totalPurchasePriceWithoutCredit;
        // A deselected credit row still shows its capped amount but is not subtracted from the
        // total.
        if (this.creditItem != null && this.creditItem.isSelected.get()) {
            this.totalPurchasePrice -= this.creditItem.getAmount();
        }

        Locale locale = FormatterHelpers.getLocationLocale(this.locationVm.location);

        this.totalPurchasePriceText.set(StringUtility.getCurrencyString(this.totalPurchasePrice, locale));
        this.purchaseText.set(this.context.resourceString(R.string.label_complete_purchase) + " " + this.totalPurchasePriceText.get());
    }

    /**
     * Null shows an add-vehicle row with no value; otherwise the row carries the vehicle's id as
     * its value and the vehicle's label as its description.
     */
    public void refreshVehicle(Vehicle vehicle) {
        this.vehicle.set(vehicle);
        SimpleTextRowViewmodel vehicleVM;

        if (vehicle != null) {
            vehicleVM = new SimpleTextRowViewmodel(vehicle.getDescription(), false, false, context);
            vehicleVM.value = vehicle.getId();
            vehicleVM.description = vehicle.getLabel();
        } else {
            vehicleVM = new SimpleTextRowViewmodel(this.context.getString(R.string.message_add_vehicle), false, false, context);
        }

        vehicleVM.isSimple = false;

        this.vehicleVm.set(vehicleVM);
    }

    public void reserve() {
        // Payment is requested only when no card and no Google Pay is chosen and something is
        // owed; a total of 0, for example when credits cover everything, goes on without a payment
        // method.
        if (selectedPayment == null && !isGooglePaySelected && this.totalPurchasePrice != 0) {
            this.paymentRequestPending = true;
            showPaymentView();
            return;
        } else if (isGooglePaySelected) {
            // Google Pay takes the location and the current total and finishes the payment flow
            // outside this method, so no request is built here.
            paymentContext.startGooglePay(locationVm.location, totalPurchasePrice);
            return;
        }

        final TransactionPostRequest request = getBaseReservationTransaction();

        if (selectedPayment != null) {
            request.setMaskedCardInfo(selectedPayment.getMaskedNumber());
            request.setPaymentMethodToken(selectedPayment.getToken());
            // payment type 8 needs Braintree device data before the reservation is sent
            if (selectedPayment.getPaymentType() == 8) {
                paymentContext.collectBraintreeDeviceData(new PaymentBaseActivity.BraintreeResponseCallback() {
                    @Override
                    public void onResult(String deviceData) {
                        request.setDeviceData(deviceData);
                        userController.createReservation(request);
                    }
                });
                return;
            }
        }

        this.userController.createReservation(request);
    }

    public void showPaymentView() {
        // With cards, or with Google Pay selected, this opens payment selection; with no cards and
        // Google Pay not ready, it opens the add-card screen. With no cards and Google Pay ready
        // but not selected, it does nothing.
        if ((this.userModel.getCurrentUser().getCreditCards() != null && this.userModel.getCurrentUser().getCreditCards().size() != 0) || getIsGooglePayReady()) {
            if((this.userModel.getCurrentUser().getCreditCards() != null && this.userModel.getCurrentUser().getCreditCards().size() > 0) || this.isGooglePaySelected){
                showSelectPayment();
            }
        } else {
            showAddPayment();
        }
    }

    public void showAddPayment() {
        if (context != null) {
            Intent intent = new Intent(this.context, AddUpdateCreditCardActivity.class);
            // Opens the card screen with an empty payment token, which is the add case rather than
            // an update to an existing card.
            intent.putExtra("key_payment_token", "");
            this.context.startActivityWithCustomTransition(intent);
            this.paymentRequestPending = true;
        }
    }

    public void showSelectPayment(){
        // The context is cast to PurchaseActivity before the null check, so this only works while
        // the viewmodel belongs to that activity.
        PurchaseActivity baseActivity = (PurchaseActivity) this.context;

        if(baseActivity != null){
            baseActivity.showPaymentSelectionFragment();
        }
    }

    public void onClickTermsOfService(View v){
        // Opens the terms of service address from Constants in whichever app handles ACTION_VIEW.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(Constants.RALVENOR_TERMS_OF_SERVICE));
        this.context.startActivity(i);
    }

    public void onClickPrivacyPolicy(View v){
        // Opens the privacy policy address from Constants the same way.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(Constants.RALVENOR_PRIVACY));
        this.context.startActivity(i);
    }
}
