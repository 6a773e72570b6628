/*
 * Shows the current user's saved credit cards and credit balance, and keeps both in step with
 * results that arrive on the event bus. Dependencies are injected on attach. onCreateView then
 * builds the viewmodel from the flags and token set on the fragment beforehand, binds the refresh
 * layout and registers for events. Card and balance requests go out through the user controller,
 * and their outcomes return as events that update the viewmodel or show messages through the host
 * activity. The current user's card list in the user model is the shared store: a successful load
 * writes it, and both places that set cards on the viewmodel read from it.
 */
package com.ralvenor.mobile.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.databinding.FragmentPaymentsBinding;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaymentsFragment extends RalveNorBaseFragment {

    //<editor-fold desc="Fields">
    public boolean isSelectionMode = false;
    public boolean isGooglePayReady = false;
    /**
     * Starts empty and is overwritten with the token of each PaymentMethodSelectedEvent.
     */
    public String selectedCardToken = "";
    @Inject
    EventBus eventBus;
    @Inject
    UserModel userModel;
    @Inject
    UserController userController;
    /**
     * Null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.pull_to_refresh)
    MaterialRefreshLayout refreshLayout;
    private FragmentPaymentsBinding binding;
    private PaymentsFragmentViewmodel vm;
    /**
     * Host activity, cast in onCreateView; the cast throws ClassCastException if the host is not a
     * RalveNorBaseActivity.
     */
    private RalveNorBaseActivity context;

    //</editor-fold>

    //<editor-fold desc="Lifecycle">
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Injection must come before register in onCreateView, because eventBus stays null until
        // the component fills it.
        injectDependency(null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        eventBus.unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must be assigned before setupBinding, because the viewmodel constructor receives it.
        context = (RalveNorBaseActivity) getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payments, container, false);
        setupBinding();
        // Binding runs after inflation so refreshLayout is set before the listener is attached
        // below.
        ButterKnife.bind(this, binding.getRoot());

        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull asks for both balance and cards; their results come back as events, and
                // the card events end the refresh animation.
                userController.getCreditBalance();
                userController.getCreditCards();
            }
        });
        // Load cards after the transition animation has finished
        context.delayedRun(new Runnable() {
            @Override
            public void run() {
                // Shows the cards already held in the user model instead of requesting them; only
                // the balance is fetched from the server here.
                vm.setCards(userModel.getCurrentUser().getCreditCards());
                userController.getCreditBalance();
            }
        }, getResources().getInteger(R.integer.transition_animation_duration));

        // Registered once the view and viewmodel exist, because a sticky event is delivered at
        // once. Paired with unregister in onDestroyView.
        eventBus.register(this);

        return binding.getRoot();
    }

    //</editor-fold>

    //<editor-fold desc="IOC Lifecycle">

    @Override
    public void clearIocComponents() {

    }

    @Override
    public void injectDependency(View view) {
        ((RalveNorApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
    }

    //</editor-fold>

    //<editor-fold desc="Databinding">
    private void setupBinding() {
        vm = new PaymentsFragmentViewmodel(userController, userModel, isSelectionMode, selectedCardToken, isGooglePayReady, context);
        binding.setVm(vm);
        // Applies the new viewmodel to the layout at once, so the root returned by onCreateView
        // already shows its values.
        binding.executePendingBindings();
    }
    //</editor-fold>

    //<editor-fold desc="Events">
    @Subscribe
    public void onCreditBalanceLoaded(CreditBalanceLoadedEvent event) {
        // The balance is formatted with Locale.US whatever the device locale is.
        vm.setCreditBalance(StringUtility.getCurrencyString(event.creditBalance, Locale.US));
    }

    @Subscribe
    public void onCreditCardRequestFailed(CreditCardRequestFailedEvent event) {
        // Every failure ends the refresh animation, but only a failed load (get) shows an error;
        // add, update and delete failures end quietly here.
        refreshLayout.finishRefresh();
        if (event.requestType == CreditCardRequestType.get) {
            context.showBasicError(event.message);
        }
    }

    /**
     * Sticky, so a success posted before this fragment registers is still delivered as soon as
     * onCreateView calls register, for example one posted while another screen was showing.
     */
    @Subscribe(sticky = true)
    public void onCreditCardRequestSucceeded(CreditCardRequestSucceededEvent event) {

        refreshLayout.finishRefresh();
        if (event.requestType == CreditCardRequestType.get) {
            // The model is updated first and the viewmodel is fed from it, so both hold the same
            // list.
            userModel.getCurrentUser().setCreditCards(event.creditCards);
            vm.setCards(userModel.getCurrentUser().getCreditCards());
        } else {
            if (event.requestType == CreditCardRequestType.add) {
                context.showBasicMessage(context.getString(R.string.message_new_payment_method_added));

            } else if (event.requestType == CreditCardRequestType.update) {
                context.showBasicMessage(context.getString(R.string.message_payment_method_updated));
            } else if (event.requestType == CreditCardRequestType.delete) {
                context.showBasicMessage(context.getString(R.string.message_payment_method_deleted));
            }

            // After an add, update or delete the list is reloaded; if that reload reports success
            // with type get, the branch above stores and shows the new list.
            userController.getCreditCards();
        }
        // Without this the same sticky event would be delivered again on the next register,
        // repeating the message and the reload.
        eventBus.removeStickyEvent(event);
    }

    @Subscribe
    public void onPaymentMethodSelected(PaymentMethodSelectedEvent event) {
        // The token is stored, and the event is passed to each card viewmodel so each one updates
        // its own selection state. The loop is skipped while no cards have been set, for example
        // before the delayed load has run.
        selectedCardToken = event.token;
        List<CreditCardViewmodel> cards = vm.getCards();
        if (cards != null) {
            for (CreditCardViewmodel cardVm : cards) {
                cardVm.selectionStateUpdate(event);
            }
        }
    }
    //</editor-fold>

}
