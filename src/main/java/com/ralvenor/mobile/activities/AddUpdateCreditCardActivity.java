/*
 * Runs the screen for adding or editing a stored payment method. It loads the card named by the
 * intent's payment token, wraps it in a view model bound to the layout, and reacts to EventBus
 * events from Braintree and the payment API. A Braintree nonce becomes a post request handed to
 * the user controller, whose started, failed and succeeded events drive the progress dialog, the
 * error dialog and the closing of the screen. The handlers share the view model, so onCreate must
 * build it before events arrive; readiness for Google Pay, Venmo and PayPal arrives later by
 * callback.
 */
package com.ralvenor.mobile.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braintreepayments.api.models.Configuration;
import com.braintreepayments.api.models.PayPalAccountNonce;
import com.braintreepayments.api.models.VenmoAccountNonce;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.databinding.ActivityAddUpdateCreditCardBinding;
import com.ralvenor.mobile.events.PaymentRequestCanceledEvent;
import com.ralvenor.mobile.viewmodels.CreditCardViewmodel;
import com.ralvenor.www.apiclient.events.CreditCardRequestFailedEvent;
import com.ralvenor.www.apiclient.events.CreditCardRequestStartedEvent;
import com.ralvenor.www.apiclient.events.CreditCardRequestSucceededEvent;
import com.ralvenor.www.apiclient.formatters.CreditCardGetResult;
import com.ralvenor.www.apiclient.formatters.CreditCardPostRequest;
import com.ralvenor.www.apiclient.helpers.CreditCardRequestType;
import com.ralvenor.www.shared.events.BraintreeErrorOccurredEvent;
import com.ralvenor.www.shared.events.BraintreePaymentNonceCreatedEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class AddUpdateCreditCardActivity extends PaymentBaseActivity {
    private static String TAG = "AddUpdateCreditCardActivity";
    private ActivityAddUpdateCreditCardBinding binding;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    UserController userController;
    private CreditCardViewmodel vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before injectDependency, because ButterKnife finds the toolbar in
        // this content view.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_add_update_credit_card);
        injectDependency();
        // userModel is only filled by injectDependency, so this lookup has to come after it.
        CreditCardGetResult card = this.userModel.getCreditCardByToken(getIntent().getStringExtra("key_payment_token"));
        this.vm = new CreditCardViewmodel(card, false, false, false, false, false, this.userController, this);
        // Flags are copied onto the view model before setVm so the first binding pass already sees
        // them; executePendingBindings then applies that pass at once instead of on the next
        // frame.
        this.vm.isVenmoLoaded = this.userModel.isVenmoLoaded();
        this.vm.isPaypalLoaded = this.userModel.isPaypalLoaded();
        this.binding.setVm(this.vm);
        this.binding.executePendingBindings();
        // toolbar stays null until ButterKnife.bind runs, so this must follow injectDependency.
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    public void onBackPressed() {
        backWithCustomTransaction();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        boolean eventConsumed = false;
        // Only an item with this id is handled here, by closing the screen; every other item falls
        // through to the superclass.
        if (item.getItemId() == 16908332) {
            finishWithCustomTransaction();
            eventConsumed = true;
        }
        if (eventConsumed) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void onPause() {
        super.onPause();
        // Posts a sticky cancellation only when no existing card was loaded and the view model
        // still flags the request as cancelled. A succeeded request clears that flag first, so
        // closing after success posts nothing.
        if (this.vm.isRequestCanceled && this.vm.card == null) {
            this.eventBus.postSticky(new PaymentRequestCanceledEvent());
        }
    }

    protected void onStart() {
        super.onStart();
        // Asked on every start; the answer arrives asynchronously into the observable, which
        // updates the bound views.
        isGooglePayReady(new GooglePayIsReadyResultCallback() {
            public void onResult(boolean isReady) {
                AddUpdateCreditCardActivity.this.vm.isGooglePayReady.set(isReady);
            }
        });
    }

    /**
     * Binds views first, then builds the screen's component through the application and injects
     * this activity; clearIocComponents releases that same component.
     */
    public void injectDependency() {
        ButterKnife.bind(this);
        ((RalveNorApplication) getApplication()).createAddUpdateCreditCardComponent(this).inject(this);
    }

    public void clearIocComponents() {
        ((RalveNorApplication) getApplication()).releaseAddUpdateCreditCardComponent();
    }

    @Subscribe
    public void onBraintreeErrorOccurred(BraintreeErrorOccurredEvent event) {
        // Errors from Braintree and from the card request unwind the same way: hide progress,
        // clear busy, show the message.
        dismissProgress();
        this.vm.setIsBusy(false);
        showBasicError(event.error.getMessage());
    }

    @Subscribe
    public void onBraintreePaymentNonceCreated(BraintreePaymentNonceCreatedEvent event) {
        // Only the nonce identifies the payment, so card number and CVV are sent empty. Venmo
        // nonces get payment type 8 and PayPal nonces 9; any other nonce keeps the request's
        // default type.
        CreditCardPostRequest postRequest = new CreditCardPostRequest();
        postRequest.nonce = event.paymentMethodNonce.getNonce();
        postRequest.creditCardNumber = "";
        postRequest.cVV = "";
        postRequest.makeDefault = this.vm.getIsDefault();
        if (event.paymentMethodNonce instanceof VenmoAccountNonce) {
            postRequest.setPaymentType(8);
        } else if (event.paymentMethodNonce instanceof PayPalAccountNonce) {
            postRequest.setPaymentType(9);
        }
        this.userController.addCreditCard(postRequest);
    }

    @Subscribe
    public void onCreditCardRequestFailed(CreditCardRequestFailedEvent event) {
        dismissProgress();
        this.vm.setIsBusy(false);
        showBasicError(event.message);
    }

    @Subscribe
    public void onCreditCardRequestStarted(CreditCardRequestStartedEvent event) {
        // Request types other than add, update and delete show no progress dialog.
        if (event.requestType == CreditCardRequestType.add) {
            showProgress(getString(R.string.message_adding_payment_method));
        } else if (event.requestType == CreditCardRequestType.update) {
            showProgress(getString(R.string.message_updating_payment_method));
        } else if (event.requestType == CreditCardRequestType.delete) {
            showProgress(getString(R.string.message_deleting_payment_method));
        }
    }

    /**
     * Being sticky, this handler still receives a success posted before the activity registered.
     * Priority 1 runs it ahead of default-priority subscribers on the same thread mode.
     */
    @Subscribe(priority = 1, sticky = true)
    public void onCreditCardRequestSucceeded(CreditCardRequestSucceededEvent event) {
        this.vm.setIsBusy(false);
        // Clearing the cancellation flag before finishing stops onPause from posting a
        // PaymentRequestCanceledEvent.
        this.vm.isRequestCanceled = false;
        dismissProgress();
        finishWithCustomTransaction();
    }

    public void onConfigFetched(Configuration configuration) {
        super.onConfigFetched(configuration);
        // Readiness comes from the fetched Braintree configuration, after the superclass has
        // handled it.
        this.vm.isVenmoReady.set(configuration.getPayWithVenmo().isEnabled(this));
        this.vm.isPaypalReady.set(configuration.getPayPal().isEnabled());
    }
}
