/*
 * Lets the user apply a promo code and shows their credit balance. It registers with the event bus
 * in onAttach and unregisters in onDetach, so it receives events for as long as it is attached.
 * onCreateView builds the viewmodel and requests the balance. Claim events open and close a
 * progress dialog on the host activity. A successful claim clears the entered code, reports the
 * credited amount and reloads the balance.
 */
package com.ralvenor.mobile.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.databinding.FragmentPromotionsBinding;
import com.ralvenor.mobile.viewmodels.PromotionsFragmentViewmodel;
import com.ralvenor.www.apiclient.events.ClaimCreditPromotionFailedEvent;
import com.ralvenor.www.apiclient.events.ClaimCreditPromotionStartedEvent;
import com.ralvenor.www.apiclient.events.ClaimCreditPromotionSucceededEvent;
import com.ralvenor.www.apiclient.events.CreditBalanceLoadedEvent;
import com.ralvenor.www.shared.Utilities.StringUtility;
import com.squareup.phrase.Phrase;

import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PromotionsFragment extends RalveNorBaseFragment {

    //<editor-fold desc="Fields">
    @Inject
    EventBus eventBus;
    @Inject
    UserModel userModel;
    @Inject
    UserController userController;

    private FragmentPromotionsBinding binding;
    private PromotionsFragmentViewmodel vm;
    private RalveNorBaseActivity context;
    //</editor-fold>

    //<editor-fold desc="Lifecycle">
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Injection has to come first: eventBus is null until the component fills it, and register
        // on the next line would fail.
        injectDependency(null);
        eventBus.register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the register in onAttach.
        eventBus.unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before setupBinding, because the viewmodel constructor receives it.
        context = (RalveNorBaseActivity) getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promotions, container, false);
        setupBinding();
        // The balance comes back as a CreditBalanceLoadedEvent, handled by onCreditBalanceLoaded.
        userController.getCreditBalance();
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
        vm = new PromotionsFragmentViewmodel(userController, userModel,context);

        binding.setVm(vm);
        binding.executePendingBindings();
    }
    //</editor-fold>

    //<editor-fold desc="Events">
    @Subscribe
    public void onClaimCreditPromotionFailed(ClaimCreditPromotionFailedEvent event) {
        // Closes the dialog opened by the started event before the error is shown.
        context.dismissProgress();
        context.showBasicError(event.message);
    }

    @Subscribe
    public void onClaimCreditPromotionStarted(ClaimCreditPromotionStartedEvent event) {
        // Any progress already showing is dismissed before the new one opens.
        context.dismissProgress();
        context.showProgress(context.getString(R.string.message_applying_promo_code));
    }

    @Subscribe
    public void onClaimCreditPromotionSucceeded(ClaimCreditPromotionSucceededEvent event) {
        context.dismissProgress();
        // Empties the entered code so the field is blank after a successful claim.
        vm.setPromoCode("");

        CharSequence messageTemplate = context.getString(R.string.template_promo_applied);
        // Phrase replaces the key a in the template with the credited amount. The amount goes
        // through Double.valueOf and is then formatted as US currency. Phrase throws if the
        // template has no key a or has other keys that are left unfilled.
        String formatted = Phrase.from(messageTemplate)
                .put("a", StringUtility.getCurrencyString(Double.valueOf(event.creditGetResult.amount), Locale.US))
                .format().toString();
        context.showBasicMessage(formatted);

        // The claim changed the balance, so it is requested again; the result arrives through
        // onCreditBalanceLoaded.
        userController.getCreditBalance();
    }

    @Subscribe
    public void onCreditBalanceLoaded(CreditBalanceLoadedEvent event) {
        // Same Locale.US formatting as on the payments screen, whatever the device locale is.
        vm.setCreditBalance(StringUtility.getCurrencyString(event.creditBalance, Locale.US));
    }
    //</editor-fold>
}
