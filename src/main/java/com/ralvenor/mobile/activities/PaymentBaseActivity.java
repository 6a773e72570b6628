/*
 * Wraps a Braintree client for payment screens. It builds a BraintreeFragment from a client token
 * and exposes PayPal, Venmo, Google Pay and device-data calls on that fragment. It turns the
 * fragment's nonce, cancel and error callbacks into EventBus events, so subscribers react without
 * holding Braintree listeners. The fragment is created in onStart when a token is available, or
 * later when an app-settings or login event supplies one. The same four listener objects built in
 * onCreate are added on start or on creation and removed on stop.
 */
package com.ralvenor.mobile.activities;

import android.os.Bundle;
import android.text.TextUtils;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.DataCollector;
import com.braintreepayments.api.GooglePayment;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.Venmo;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.BraintreeResponseListener;
import com.braintreepayments.api.interfaces.ConfigurationListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.Configuration;
import com.braintreepayments.api.models.GooglePaymentRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.google.android.gms.wallet.TransactionInfo;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.utilities.FormatterHelpers;
import com.ralvenor.www.apiclient.events.MobileAppSettingsRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.UserRequestSucceededEvent;
import com.ralvenor.www.apiclient.formatters.Location;
import com.ralvenor.www.apiclient.helpers.UserRequestType;
import com.ralvenor.www.shared.events.BraintreeCancelEvent;
import com.ralvenor.www.shared.events.BraintreeErrorOccurredEvent;
import com.ralvenor.www.shared.events.BraintreePaymentNonceCreatedEvent;

import java.text.DecimalFormat;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class PaymentBaseActivity extends RalveNorBaseActivity {
    private static String TAG = "PaymentBaseActivity";
    /**
     * Stays null until a non-empty token yields a fragment; every payment call below passes it
     * straight to Braintree, so those calls need it set first.
     */
    public BraintreeFragment braintreeFragment;
    /**
     * The four listeners are kept as fields because removeListener in onStop needs the same
     * instances that were added.
     */
    private PaymentMethodNonceCreatedListener paymentMethodNonceCreatedListener;
    private ConfigurationListener configurationListener;
    private BraintreeCancelListener braintreeCancelListener;
    private BraintreeErrorListener braintreeErrorListener;
    @Inject
    UserModel userModel;

    @Override
    public void injectDependency() {
        // empty method
    }

    @Override
    public void clearIocComponents() {
        // empty method
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built after super.onCreate and before onStart, so they exist by the time
        // registerBraintreeListeners runs.
        paymentMethodNonceCreatedListener = new PaymentMethodNonceCreatedListener() {
            @Override
            public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
                eventBus.post(new BraintreePaymentNonceCreatedEvent(paymentMethodNonce));
            }
        };

        // Forwards the fetched configuration to the overridable onConfigFetched hook.
        configurationListener = new ConfigurationListener() {
            @Override
            public void onConfigurationFetched(Configuration configuration) {
                onConfigFetched(configuration);
            }
        };

        braintreeCancelListener = new BraintreeCancelListener() {
            @Override
            public void onCancel(int requestCode) {
                eventBus.post(new BraintreeCancelEvent());
            }
        };

        braintreeErrorListener = new BraintreeErrorListener() {
            @Override
            public void onError(Exception ex) {
                eventBus.post(new BraintreeErrorOccurredEvent(ex));
            }
        };
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first start the fragment is created, which also registers the listeners; on later
        // starts it already exists and only the listeners removed in onStop are added back.
        if (braintreeFragment == null) {
            initializeBraintree();
        } else {
            registerBraintreeListeners();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // With the listeners removed while stopped, Braintree callbacks post no events for a
        // screen that is not visible.
        unRegisterBraintreeListeners();
    }

    /**
     * No result is returned here; it comes back through the nonce, cancel or error listener as an
     * EventBus event, and the same holds for authorizeVenmo.
     */
    public void authorizePaypal() {
        PayPal.authorizeAccount(braintreeFragment);
    }

    public void authorizeVenmo() {
        Venmo.authorizeAccount(braintreeFragment);
    }

    /**
     * The readiness answer reaches the caller through the callback, asynchronously, not as a
     * return value.
     */
    public void isGooglePayReady(final GooglePayIsReadyResultCallback action){
        GooglePayment.isReadyToPay(braintreeFragment, new BraintreeResponseListener<Boolean>(){
            @Override
            public void onResponse(final Boolean isReadyToPay) {
                action.onResult(isReadyToPay);
            }
        });
    }

    public void startGooglePay(Location parkingLocation, double totalPaymentAmount){
        // With a null location the currency code stays an empty string.
        String currencyCode = "";
        if(parkingLocation != null) {
            currencyCode = FormatterHelpers.getCurrencyForLocation(parkingLocation).getCurrencyCode();
        }
        // Formats the total with at least one integer digit and exactly two decimals, e.g. 5
        // becomes "5.00" and 0.5 becomes "0.50".
        DecimalFormat totalFormat = new DecimalFormat("#0.00");
        GooglePaymentRequest googlePaymentRequest = new GooglePaymentRequest()
                .transactionInfo(TransactionInfo.newBuilder()
                        .setTotalPriceStatus(3)
                        .setTotalPrice(totalFormat.format(totalPaymentAmount))
                        .setCurrencyCode(currencyCode)
                        .build());
        // As with PayPal and Venmo, the outcome arrives through the registered listeners.
        GooglePayment.requestPayment(braintreeFragment, googlePaymentRequest);
    }

    public void collectBraintreeDeviceData(final BraintreeResponseCallback onDeviceDataCollected) {
        DataCollector.collectDeviceData(braintreeFragment, new BraintreeResponseListener<String>() {
            @Override
            public void onResponse(String deviceData) {
                // A null callback is allowed; the collected device data is then dropped.
                if (onDeviceDataCollected != null) {
                    onDeviceDataCollected.onResult(deviceData);
                }
            }
        });
    }

    // can be overriden by child to perform any configuration logic
    public void onConfigFetched(Configuration configuration){

    }

    /**
     * Has no effect while the fragment is null, so it can be called before a token is available.
     */
    private void registerBraintreeListeners(){
        if(braintreeFragment != null){
            braintreeFragment.addListener(paymentMethodNonceCreatedListener);
            braintreeFragment.addListener(configurationListener);
            braintreeFragment.addListener(braintreeCancelListener);
            braintreeFragment.addListener(braintreeErrorListener);
        }
    }

    private void unRegisterBraintreeListeners(){
        if(braintreeFragment != null){
            braintreeFragment.removeListener(paymentMethodNonceCreatedListener);
            braintreeFragment.removeListener(configurationListener);
            braintreeFragment.removeListener(braintreeCancelListener);
            braintreeFragment.removeListener(braintreeErrorListener);
        }
    }

    private void initializeBraintree(){
        try {
            // The token comes from app settings first, then from the current user; if neither is
            // available it stays empty.
            String clientToken = "";
            if(RalveNorApplication.appSettings != null){
                clientToken = RalveNorApplication.appSettings.getClientToken();
            } else if(userModel.getCurrentUser() != null) {
                clientToken = userModel.getCurrentUser().getBraintreeClientToken();
            }
            // An empty token creates no fragment, so the registration below has no effect and the
            // fragment waits for one of the event handlers.
            if(!TextUtils.isEmpty(clientToken)) {
                // If newInstance throws InvalidArgumentException, the exception is caught and the
                // fragment stays null.
                braintreeFragment = BraintreeFragment.newInstance(this, clientToken);
            }
            registerBraintreeListeners();
        } catch (InvalidArgumentException ignored) {

        }
    }

    /**
     * Receives the device data string from collectBraintreeDeviceData.
     */
    public interface BraintreeResponseCallback {
        void onResult(String result);
    }

    /**
     * Receives whether Google Pay can be used, from isGooglePayReady.
     */
    public interface GooglePayIsReadyResultCallback {
        void onResult(boolean result);
    }

    @Subscribe()
    public void onMobileAppSettingsRequestSucceeded(MobileAppSettingsRequestSucceededEvent event){
        // Only fills in a fragment that onStart could not create; an existing fragment is kept,
        // and on InvalidArgumentException the field stays null.
        if(braintreeFragment == null) {
            String clientToken = RalveNorApplication.appSettings.getClientToken();
            try {
                braintreeFragment = BraintreeFragment.newInstance(this, clientToken);
                registerBraintreeListeners();
            } catch (InvalidArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe()
    public void onUserRequestSucceeded(UserRequestSucceededEvent event) {
        // on login, create the fragment with the user's client token
        if(braintreeFragment == null) {
            // Only a login request creates the fragment, using the newly logged-in user's token;
            // other user request types leave it null.
            if (event.requestOptions.requestType == UserRequestType.login) {
                String clientToken = userModel.getCurrentUser().getBraintreeClientToken();
                try {
                    braintreeFragment = BraintreeFragment.newInstance(this, clientToken);
                    registerBraintreeListeners();
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
