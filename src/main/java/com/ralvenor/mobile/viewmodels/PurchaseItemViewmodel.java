/*
 * Models one line of a purchase summary: an upsell, promotion, credit, payment, fee or plain
 * display amount. setAmount stores the value and builds amountText as a signed currency string in
 * the locale of the parent's location, while the observable fields feed the row's layout. Tapping
 * the row opens the parent's payment view, and toggling the checkbox flips isSelected and asks the
 * parent PurchaseViewmodel to recompute the total. The static adapters pick the card icon and the
 * amount's text color from bound attributes.
 */
package com.ralvenor.mobile.viewmodels;

import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.utilities.FormatterHelpers;
import com.ralvenor.mobile.utilities.ImageAssetsUtility;
import com.ralvenor.www.shared.Utilities.StringUtility;
import com.squareup.picasso.Picasso;

import java.util.Locale;

public class PurchaseItemViewmodel extends RalveNorBaseViewmodel {

    public String description;
    private UserModel userModel;
    public PurchaseItemType itemType;
    public int upsellId;
    private double amount;
    public ObservableField<String> amountText = new ObservableField<>("");
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);
    /**
     * -1 means no payment method; cardIcon then shows the add-payment image.
     */
    public ObservableField<Integer> paymentType = new ObservableField<>(-1);
    public ObservableField<String> title = new ObservableField<>("");
    private PurchaseViewmodel purchaseViewmodel;

    public enum PurchaseItemType {

        upsell,
        promotion,
        credits,
        payment,
        fee,
        display
    }

    public PurchaseItemViewmodel(PurchaseViewmodel purchaseVm, UserModel userModel,
                                 RalveNorBaseActivity launchContext){
        super(launchContext);

        this.purchaseViewmodel = purchaseVm;
        this.userModel = userModel;
    }

    @Bindable
    public double getAmount() {

        return this.amount;
    }

    /**
     * itemType must be set before calling this because the sign depends on it, and the parent's
     * locationVm must be non-null to get the locale.
     */
    public void setAmount(double amount) {

        this.amount = amount;
        Locale locationLocale = FormatterHelpers.getLocationLocale(this.purchaseViewmodel.locationVm.location);
        // Upsell and fee get a plus prefix and every other type a minus, e.g. a 5.00 promotion
        // reads as "- " followed by the formatted 5.00.
        String formattedPrice = ((this.itemType == PurchaseItemType.upsell) || (this.itemType == PurchaseItemType.fee))? "+ " : "- ";
        formattedPrice += StringUtility.getCurrencyString(this.amount, locationLocale);

        // Display rows drop the sign and show only the formatted amount.
        if (this.itemType == PurchaseItemType.display) {

            formattedPrice = StringUtility.getCurrencyString(this.amount, locationLocale);
        }
        this.amountText.set(formattedPrice);
        notifyPropertyChanged(BR.amount);
    }

    public void onClick(View view) {

        this.purchaseViewmodel.showPaymentView();
    }

    public void onClickCheckBox(View view) {

        // Payment and promotion rows cannot be toggled, so the total is left untouched for them.
        if ((this.itemType == PurchaseItemType.payment) || (this.itemType == PurchaseItemType.promotion)) {

            return;
        }

        this.isSelected.set(!this.isSelected.get());
        this.purchaseViewmodel.refreshTotalPurchasePrice();
    }

    public void onClickHelp(View view) {

        this.context.showAlert(this.title.get(), this.description, this.context.resourceString(R.string.dialog_button_ok), null);
    }

    @BindingAdapter(value = "bind:cardIcon")
    public static void cardIcon(View view, int paymentType) {

        ImageView iv = (ImageView)view;

        int imageResource = (paymentType == -1) ? R.mipmap.payment_add : ImageAssetsUtility.getPaymentIcon(paymentType);

        Picasso.with(view.getContext()).load(imageResource).into(iv);
    }

    @BindingAdapter(value = {"bind:textColor","bind:typeColor"})
    public static void amountTextColor(View view, Boolean isSelected, PurchaseItemType itemType) {

        TextView tv = (TextView)view;
        // isSelected is unboxed, so a null value throws; promotion amounts stay black whether
        // selected or not.
        if ((isSelected) || (itemType == PurchaseItemType.promotion)) {

            tv.setTextColor(view.getContext().getResources().getColor(R.color.black));
        }
        else {

            tv.setTextColor(view.getContext().getResources().getColor(R.color.grey_darker));
        }
    }

}
