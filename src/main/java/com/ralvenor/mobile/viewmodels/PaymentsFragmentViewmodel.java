/*
 * Builds the bindable list of card rows for the payments screen and exposes a credit balance
 * string. setCards turns raw card results into CreditCardViewmodel rows, marks the one matching
 * selectedCardToken, adds a Google Pay row when selection mode is on and Google Pay is ready, and
 * always ends with an add-card row before notifying BR.cards. The static displayCards adapter
 * receives that list through the bind:cards attribute and hands it, with the view_credit_card and
 * view_divider layouts, to a ListBindingAdapter that fills the LinearLayout.
 */
package com.ralvenor.mobile.viewmodels;

import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.databinding.ViewCreditCardBinding;
import com.ralvenor.www.apiclient.formatters.CreditCardGetResult;
import com.ralvenor.www.shared.adapters.ListBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class PaymentsFragmentViewmodel extends RalveNorBaseViewmodel {

    private UserModel userModel;
    private UserController userController;
    private List<CreditCardViewmodel> cards;
    private String creditBalance;

    public boolean isSelectionMode = false;
    public String selectedCardToken = "";
    private boolean isGooglePayReady;

    /**
     * isSelectionMode is unboxed into a primitive field, so a null value throws a
     * NullPointerException here; selectedCardToken replaces the empty default even when null.
     */
    public PaymentsFragmentViewmodel(UserController userController,
                                     UserModel userModel,
                                     Boolean isSelectionMode,
                                     String selectedCardToken,
                                     boolean isGooglePayReady,
                                     RalveNorBaseActivity launchContext) {

        super(launchContext);

        this.userController = userController;
        this.userModel = userModel;
        this.isSelectionMode = isSelectionMode;
        this.selectedCardToken = selectedCardToken;
        this.isGooglePayReady = isGooglePayReady;
    }

    @Bindable
    public List<CreditCardViewmodel> getCards() {

        return cards;
    }

    /**
     * Setter to load the given cards into a list of CreditCardViewmodels
     * @param creditCards
     */
    public void setCards(List<CreditCardGetResult> creditCards) {

        // Rebuilds the list from scratch on each call, so earlier rows are dropped rather than
        // merged; a null input still yields the trailing add-card row.
        List<CreditCardViewmodel> cardVms = new ArrayList<>();

        if (creditCards != null)
        {
            for (CreditCardGetResult card: creditCards)
            {
                // The selected flag is true only for the card whose token equals
                // selectedCardToken, e.g. with tokens A and B and selection B just the second row
                // is marked; a card with a null token throws here.
                CreditCardViewmodel cvm = new CreditCardViewmodel(card, false, false, true, this.isSelectionMode, card.getToken().equals(this.selectedCardToken), this.userController,this.context);
                cardVms.add(cvm);
            }
        }

        // If selection mode, then add google pay item
        if (this.isSelectionMode && this.isGooglePayReady) {

           CreditCardGetResult gpay = new CreditCardGetResult();
            gpay.setCardType(this.context.getString(R.string.label_pay_with_google));
            gpay.setPaymentType(2);
            // This row counts as selected when selectedCardToken is null or empty, so having no
            // card token makes Google Pay the chosen method.
            CreditCardViewmodel googlePayPreference = new CreditCardViewmodel(gpay, false, true, true, this.isSelectionMode, TextUtils.isEmpty(selectedCardToken), this.userController,this.context);

            cardVms.add(googlePayPreference);
        }

        // Always add an Add payment card row
        CreditCardViewmodel addVm = new CreditCardViewmodel(null, true, false, true, false, false, this.userController,this.context);
        addVm.isAddRow = true;
        cardVms.add(addVm);

        this.cards = cardVms;
        notifyPropertyChanged(BR.cards);
    }

    @Bindable
    public String getCreditBalance() {

        return creditBalance;
    }

    public void setCreditBalance(String creditBalance) {

        this.creditBalance = creditBalance;
        notifyPropertyChanged(BR.creditBalance);
    }

    @BindingAdapter(value = {"bind:cards"})
    public static void displayCards(View view, List<CreditCardViewmodel> cards) {

        LinearLayout parent = (LinearLayout)view;
        new ListBindingAdapter<ViewCreditCardBinding, CreditCardViewmodel>(R.layout.view_credit_card, R.layout.view_divider, cards, parent){

            @Override
            protected void updateBinding(ViewCreditCardBinding binding, CreditCardViewmodel creditCardVm) {

                binding.setVm(creditCardVm);
            }
        }.bind();
    }
}
