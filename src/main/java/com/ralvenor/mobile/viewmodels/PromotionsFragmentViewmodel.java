/*
 * Backs the promotions screen: it shows the current user's credit balance formatted as US currency
 * and sends a typed promo code to UserController.claimCreditPromotion. Typed text reaches
 * promoCode through the TextWatcher from promoCodeWatcher. Applying happens either from the
 * keyboard's done or next action via inputDone, or when the ripple bound through
 * bind:rippleOnClickApply completes. Both paths call onClickApply, which reads the latest
 * promoCode.
 */
package com.ralvenor.mobile.viewmodels;

import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.www.shared.Utilities.StringUtility;

import java.util.Locale;

public class PromotionsFragmentViewmodel extends RalveNorBaseViewmodel {

    private UserController userController;
    private UserModel userModel;
    private String creditBalance;
    private String promoCode;

    public PromotionsFragmentViewmodel(UserController userController, UserModel userModel, RalveNorBaseActivity launchContext) {

        super(launchContext);

        this.userController = userController;
        this.userModel = userModel;
        // With no user model or no current user, null is passed to the currency formatter instead
        // of a balance.
        setCreditBalance(StringUtility.getCurrencyString((this.userModel == null || this.userModel.getCurrentUser() == null)? null : this.userModel.getCurrentUser().getCreditBalance(), Locale.US));
    }

    @Bindable
    public String getCreditBalance() {

        return creditBalance;
    }

    public void setCreditBalance(String creditBalance) {

        this.creditBalance = creditBalance;
        notifyPropertyChanged(BR.creditBalance);
    }

    @Bindable
    public String getPromoCode() {

        return promoCode;
    }

    public void setPromoCode(String promoCode) {

        this.promoCode = promoCode;
        notifyPropertyChanged(BR.promoCode);
    }

    public TextWatcher promoCodeWatcher() {

        return new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Writes the field directly rather than through setPromoCode, so typing fires no
                // BR.promoCode notification.
                PromotionsFragmentViewmodel.this.promoCode = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    public TextView.OnEditorActionListener inputDone() {

        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // 6 = IME_ACTION_DONE, 5 = IME_ACTION_NEXT
                switch (actionId) {

                    case 6:
                    case 5:
                        // Returning true marks the action handled; any other action falls through
                        // to false so the view keeps its default behavior.
                        onClickApply(v);
                        return true;
                }

                return false;
            }
        };
    }

    @BindingAdapter(value = {"bind:rippleOnClickApply"})
    public static void bindRippleClickApply(View view, final PromotionsFragmentViewmodel vm) {

        ((RippleView)view).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {

                vm.onClickApply(rippleView);
            }
        });
    }

    public void onClickApply(View view) {

        // Sends promoCode as it stands, which is null if nothing has been typed or set.
        this.userController.claimCreditPromotion(getPromoCode());
    }

    public void onClick(View view) {

        return;
    }
}
