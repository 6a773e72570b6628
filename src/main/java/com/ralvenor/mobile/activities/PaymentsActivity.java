/*
 * Shows the user's saved payment cards and credit balance, optionally as a picker when opened in
 * selection mode. Intent extras set the mode, the Google Pay readiness flag and the preselected
 * card token, and refreshBinding wraps them in a new viewmodel bound to the layout. Loading is
 * requested through UserController, and the results come back as EventBus events whose handlers
 * update the viewmodel and the stored user. Pull-to-refresh reloads both the balance and the
 * cards, and each card request event stops the refresh spinner.
 */
package com.ralvenor.mobile.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.databinding.ActivityPaymentsBinding;
import com.ralvenor.mobile.events.PaymentMethodSelectedEvent;
import com.ralvenor.mobile.viewmodels.CreditCardViewmodel;
import com.ralvenor.mobile.viewmodels.PaymentsFragmentViewmodel;
import com.ralvenor.www.apiclient.events.CreditBalanceLoadedEvent;
import com.ralvenor.www.apiclient.events.CreditCardRequestFailedEvent;
import com.ralvenor.www.apiclient.events.CreditCardRequestSucceededEvent;
import com.ralvenor.www.apiclient.helpers.CreditCardRequestType;
import com.ralvenor.www.shared.Utilities.StringUtility;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class PaymentsActivity extends PaymentBaseActivity {
    private static String TAG = "PaymentsActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pull_to_refresh) MaterialRefreshLayout refreshLayout;
    @Inject
    UserController userController;
    @Inject
    UserModel userModel;
    private ActivityPaymentsBinding binding;
    private PaymentsFragmentViewmodel viewmodel;
    private boolean isSelectionMode = false;
    private boolean isGooglePayReady = false;
    private String selectedCardToken = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before injectDependency, because ButterKnife.bind inside it looks
        // up the toolbar and refresh layout in this content.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payments);
        injectDependency();

        // Missing boolean extras fall back to false; a missing card token makes selectedCardToken
        // null rather than the empty-string default.
        isGooglePayReady = this.getIntent().getBooleanExtra("key_is_android_pay_ready", false);
        isSelectionMode = this.getIntent().getBooleanExtra("key_is_payment_selection_mode", false);
        selectedCardToken = this.getIntent().getStringExtra("key_selected_card_token");

        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Both requests answer asynchronously through the balance and credit-card event
                // handlers below.
                userController.getCreditBalance();
                userController.getCreditCards();
            }
        });
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The binding is rebuilt at once, and the cards and balance are loaded only after the
        // transition animation's duration, by which time viewmodel already points at the new
        // instance.
        delayedRun(new Runnable() {
            @Override
            public void run() {
                viewmodel.setCards(userModel.getCurrentUser().getCreditCards());
                userController.getCreditBalance();
            }
        }, getResources().getInteger(R.integer.transition_animation_duration));
        refreshBinding();
    }

    @Override
    public void onBackPressed() {
        backWithCustomTransaction();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // Only the toolbar's home button is handled here, finishing with the custom transition;
        // other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finishWithCustomTransaction();
                break;
            default:
                result = false;
                break;
        }
        if(result) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void injectDependency() {
        // Binds the views, then builds this activity's Dagger component and injects its fields.
        ButterKnife.bind(this);
        ((RalveNorApplication) getApplication())
                .createPaymentsActivityComponent(this)
                .inject(this);
    }

    /**
     * Releases the component created in injectDependency.
     */
    @Override
    public void clearIocComponents() {
        ((RalveNorApplication) getApplication()).releasePaymentsActivityComponent();
    }

    @Subscribe()
    public void onCreditBalanceLoaded(CreditBalanceLoadedEvent event) {
        // The balance is always formatted as currency with US locale rules.
        viewmodel.setCreditBalance(StringUtility.getCurrencyString(event.creditBalance, Locale.US));
    }

    @Subscribe()
    public void onCreditCardRequestFailed(CreditCardRequestFailedEvent event) {
        // The spinner stops for every failed request type, but only a failed load shows an error.
        refreshLayout.finishRefresh();
        if(event.requestType == CreditCardRequestType.get) {
            showBasicError(event.message);
        }
    }

    /**
     * Being sticky, a result posted before this activity subscribed is still delivered; it is
     * removed at the end so it is not delivered again.
     */
    @Subscribe(sticky = true)
    public void onCreditCardRequestSucceeded(CreditCardRequestSucceededEvent event) {
        refreshLayout.finishRefresh();
        // A load replaces the current user's cards and shows them. An add, update or delete shows
        // its message and then reloads; after a delete, for example, the follow-up load arrives as
        // another event of type get.
        if(event.requestType == CreditCardRequestType.get) {
            userModel.getCurrentUser().setCreditCards(event.creditCards);
            viewmodel.setCards(userModel.getCurrentUser().getCreditCards());
        } else {
            if(event.requestType == CreditCardRequestType.add) {
                showBasicMessage(getString(R.string.message_new_payment_method_added));
            } else if(event.requestType == CreditCardRequestType.update) {
                showBasicMessage(getString(R.string.message_payment_method_updated));
            } else if(event.requestType == CreditCardRequestType.delete) {
                showBasicMessage(getString(R.string.message_payment_method_deleted));
            }
            userController.getCreditCards();
        }
        eventBus.removeStickyEvent(event);
    }

    @Subscribe()
    public void onPaymentMethodSelected(PaymentMethodSelectedEvent event) {
        // Each card viewmodel receives the event and updates its own selection state from it; a
        // null card list is skipped.
        selectedCardToken = event.token;
        List<CreditCardViewmodel> viewmodels = viewmodel.getCards();
        if(viewmodels != null) {
            for (CreditCardViewmodel vm:
                 viewmodels) {
                vm.selectionStateUpdate(event);
            }
        }
    }

    private void refreshBinding(){
        // Each call makes a new viewmodel from the current fields and replaces the one bound to
        // the layout.
        viewmodel = new PaymentsFragmentViewmodel(userController, userModel, isSelectionMode, selectedCardToken, isGooglePayReady, this);
        binding.setVm(viewmodel);
        binding.executePendingBindings();
    }
}
