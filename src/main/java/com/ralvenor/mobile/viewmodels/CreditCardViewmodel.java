/*
 * Backs either one payment-method row (add row, Google Pay row, header row or selectable card) or
 * the add/update card form. Text watchers and editor listeners copy typed input into the public
 * form fields, and expiry month and year come from picker dialogs. onClickAddUpdate then either
 * tokenizes a new card through Braintree or sends an update through the user controller. Selection
 * works through the event bus: onClickCheckBox posts a PaymentMethodSelectedEvent, and each row's
 * selectionStateUpdate decides from that event whether it is selected. Binding adapters store view
 * references that the focus listener and dialogs later use, so the layout must bind them first.
 */
package com.ralvenor.mobile.viewmodels;

import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.andexert.library.RippleView;
import com.braintreepayments.api.Card;
import com.braintreepayments.api.models.CardBuilder;
import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.AddUpdateCreditCardActivity;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.events.PaymentMethodSelectedEvent;
import com.ralvenor.mobile.utilities.ImageAssetsUtility;
import com.ralvenor.www.apiclient.formatters.CreditCardGetResult;
import com.ralvenor.www.apiclient.formatters.CreditCardPutRequest;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class CreditCardViewmodel extends PaymentBaseViewmodel {
    public CreditCardGetResult card;

    /**
     * Set by the setInputReference adapter and passed to ScrollTo as the reference point whenever
     * a form field gains focus.
     */
    private View inputReferenceView;
    public boolean isHeaderMode;
    public boolean isSelectionMode;
    /**
     * Guided-entry switch. While true, finishing the card number opens the month picker, picking a
     * month opens the year picker, and picking a year focuses textAfterExpFields.
     */
    private boolean isInputFlow = false;
    /**
     * Field that receives focus and the keyboard after a year is picked during the guided flow;
     * set by the afterExpFields adapter.
     */
    private EditText textAfterExpFields;
    /**
     * Keeps at most one picker open, because expPopup dismisses any previous dialog before showing
     * a new one.
     */
    private MaterialDialog materialDialog;
    private UserController userController;
    /**
     * The three in-progress flags are combined by getIsBusy, and each of their setters notifies
     * BR.isBusy.
     */
    private boolean isCreateCardInProgress = false;
    private boolean isDeleteCardInProgress = false;
    private boolean isUpdateCardInProgress = false;
    /**
     * Sent as makeDefault on update; seeded from the card in the constructor.
     */
    private boolean isDefault = false;
    private ScrollView inputScrollView;

    /**
     * Month is stored as two digits, for example "03". Together with expYear it forms the
     * "month/year" expiration string.
     */
    public ObservableField<String> expMonth = new ObservableField<>();
    public ObservableField<String> expYear = new ObservableField<>();

    public String title;
    public String addUpdateText;
    public boolean isAddRow = false;
    public boolean isGooglePay = false;
    public ObservableField<Boolean> isGooglePayReady = new ObservableField<>(true);
    public boolean isRequestCanceled = true;
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);

    // form
    public String description;
    /**
     * Form fields are overwritten on every keystroke by the watchers below. For an existing card
     * the constructor seeds the name and postal code but not the number or CVV.
     */
    public String cardNumber;
    public String exp;
    public String postalCode;
    public String cardholderName;
    public String cVV;

    public ObservableField<Boolean> isPaypalReady = new ObservableField<>(false);
    public boolean isPaypalLoaded;

    public ObservableField<Boolean> isVenmoReady = new ObservableField<>(false);
    public boolean isVenmoLoaded;

    @Bindable
    public boolean getIsBusy() {
        // True while any of the create, update or delete operations is running, for example update
        // in progress with the others false.
        boolean isBusy = getIsCreateCardInProgress() || getIsUpdateCardInProgress() || getIsDeleteCardInProgress();
        return isBusy;
    }

    /**
     * Only false is acted on: it clears all three flags at once. Passing true does nothing, so
     * busy is turned on only through the specific in-progress setters.
     */
    public void setIsBusy(boolean value) {
        if (!value) {
            isCreateCardInProgress = false;
            isDeleteCardInProgress = false;
            isUpdateCardInProgress = false;
            notifyPropertyChanged(BR.isBusy);
        }
    }

    @Bindable
    public boolean getIsDefault() {
        return isDefault;
    }

    /**
     * Notifies bindings, unlike onClickDefaultCheckBox, which flips the field directly.
     */
    public void setIsDefault(boolean value) {
        isDefault = value;
        notifyPropertyChanged(BR.isDefault);
    }

    public boolean getIsCreateCardInProgress() {
        return isCreateCardInProgress;
    }

    public void setIsCreateCardInProgress(boolean value) {
        isCreateCardInProgress = value;
        notifyPropertyChanged(BR.isBusy);
    }

    public boolean getIsDeleteCardInProgress() {
        return isDeleteCardInProgress;
    }

    public void setIsDeleteCardInProgress(boolean value) {
        isDeleteCardInProgress = value;
        notifyPropertyChanged(BR.isBusy);
    }

    public boolean getIsUpdateCardInProgress() {
        return isUpdateCardInProgress;
    }

    public void setIsUpdateCardInProgress(boolean value) {
        isUpdateCardInProgress = value;
        notifyPropertyChanged(BR.isBusy);
    }

    /**
     * Selection mode behaves like a tap on the checkbox. Header mode opens the add/update
     * activity, passing the card token, or an empty token when there is no card.
     */
    public void onClick(View v) {
        if (isSelectionMode) {
            onClickCheckBox(v);
        } else if (context != null && isHeaderMode) {
            Intent intent = new Intent(context, AddUpdateCreditCardActivity.class);
            String token = "";
            if (card != null) {
                token = card.getToken();
            }
            intent.putExtra("key_payment_token", token);
            context.startActivityWithCustomTransition(intent);
        }
    }

    /**
     * With no card, the add path requires all six inputs to be non-empty and otherwise shows an
     * error. With a card, the update path sends the form without that check. Either way, the
     * in-progress flag set here stays on until something calls the matching setter or
     * setIsBusy(false), since neither call returns a result in this method.
     */
    public void onClickAddUpdate(View v) {
        if (card == null) {
            // add card
            if (TextUtils.isEmpty(cardholderName) ||
                    TextUtils.isEmpty(cardNumber) ||
                    TextUtils.isEmpty(postalCode) ||
                    TextUtils.isEmpty(cVV) ||
                    TextUtils.isEmpty(expMonth.get()) ||
                    TextUtils.isEmpty(expYear.get())) {
                context.showBasicError(context.getString(R.string.message_all_fields_required));
            } else {
                // In-progress is set before tokenizing, and it is reset here when the
                // Braintree fragment is missing.
                setIsCreateCardInProgress(true);
                // add to braintree
                CardBuilder cardBuilder = new CardBuilder()
                        .cardNumber(cardNumber)
                        .cardholderName(cardholderName)
                        .expirationDate(expMonth.get() + "/" + expYear.get())
                        .postalCode(postalCode)
                        .cvv(cVV);

                if (paymentContext != null && paymentContext.braintreeFragment != null) {
                    // The tokenize call returns nothing here, so the create flag stays set until
                    // it is cleared from outside this method.
                    Card.tokenize(paymentContext.braintreeFragment, cardBuilder);
                } else {
                    setIsCreateCardInProgress(false);
                    context.showBasicError(context.getString(R.string.message_not_able_to_add_credit_card));
                }
            }
        } else {
            // update card
            setIsUpdateCardInProgress(true);
            CreditCardPutRequest request = new CreditCardPutRequest();
            request.setBillingPostal(postalCode);
            request.cVV = cVV;
            request.setCardholderName(cardholderName);
            request.setExpirationDate(expMonth.get() + "/" + expYear.get());
            request.makeDefault = isDefault;
            // Identifies the card by its token and sends the whole form; CVV and postal code are
            // whatever the watchers last captured.
            userController.updateCreditCard(request, card.getToken());
        }
    }

    /**
     * Marks this row selected immediately and broadcasts the choice. Other rows clear themselves
     * when selectionStateUpdate receives the same event. The token is null for a row without a
     * card, such as the Google Pay row.
     */
    public void onClickCheckBox(View v) {
        isSelected.set(true);
        eventBus.post(new PaymentMethodSelectedEvent(card != null ? card.getToken() : null, isGooglePay));
    }

    public void onClickDefaultCheckBox(View v) {
        // Flips the field without notifying BR.isDefault; the value is read later by
        // onClickAddUpdate as makeDefault.
        isDefault = !isDefault;
    }

    /**
     * Requires a card, because its token identifies what to delete.
     */
    public void onClickDelete(View v) {
        setIsDeleteCardInProgress(true);
        userController.deleteCreditCard(card.getToken());
    }

    public void onClickExpMonth(View v) {
        // A direct tap picks only the month, so the flow flag is cleared to stop the year picker
        // from chaining after it.
        isInputFlow = false;
        expPopup(true);
    }

    public void onClickExpYear(View v) {
        isInputFlow = false;
        expPopup(false);
    }

    public void onClickPaypal(View v) {
        // Requires paymentContext from the base class to be set.
        paymentContext.authorizePaypal();
    }

    public void onClickVenmo(View v) {
        paymentContext.authorizeVenmo();
    }

    /**
     * Each watcher copies the full current text on every change, so the form field always mirrors
     * what is on screen.
     */
    public TextWatcher cardNumberWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                cardNumber = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }

    public TextWatcher cardholderNameWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                cardholderName = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }

    public TextWatcher cvvWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                cVV = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }

    public TextWatcher postalCodeWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                postalCode = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }

    /**
     * On focus, scrolls the field into view relative to inputReferenceView inside inputScrollView.
     * The view must be an EditText with a hint, since the hint is read and compared.
     */
    public View.OnFocusChangeListener fieldFocusChange() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    context.ScrollTo(view, inputReferenceView, inputScrollView);

                    // Focusing the cardholder name field starts the guided input flow
                    String tag = ((EditText) view).getHint().toString();
                    // The match is on the hint text, so the cardholder-name field must use exactly
                    // the label_cardholder_name string as its hint.
                    if (tag.equals(view.getContext().getString(R.string.label_cardholder_name))) {
                        isInputFlow = true;
                    }
                }
            }
        };
    }

    public TextView.OnEditorActionListener cardNumberTextEditorActionListener() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Done, Go and Next are always consumed, even outside the guided flow; other
                // actions return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (isInputFlow) {
                        context.hideKeyboard(view);
                        // Hides the keyboard first so the month dialog is not covered.
                        expPopup(true);
                    }
                    return true;
                }
                return false;
            }
        };
    }

    public TextView.OnEditorActionListener cvvTextEditorActionListener() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_NEXT) {
                    // Finishing the CVV submits the form, so it takes the same add or update path
                    // as the button.
                    onClickAddUpdate(view);
                    return true;

                }
                return false;
            }
        };
    }

    @BindingAdapter("bind:afterExpFields")
    public static void setAfterExpFields(View view, CreditCardViewmodel viewmodel) {
        // The view must be an EditText; the reference is kept for the guided flow after the year
        // pick.
        viewmodel.textAfterExpFields = (EditText) view;
    }

    @BindingAdapter("setBottomMargin")
    public static void setBottomMargin(View button, CreditCardViewmodel viewmodel) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) button.getLayoutParams();

        // The cast applies before the multiply, so a dimension of 42.5 px becomes 42 and then 84.
        // The parent must be a LinearLayout for the layout-params cast to work.
        int newMargin = (int) viewmodel.context.getResources().getDimension(R.dimen.activity_vertical_margin) * 2;
        lp.bottomMargin = newMargin;
    }

    @BindingAdapter("bind:cardIcon")
    public static void cardIcon(View view, int paymentTypeId) {
        ImageView imageView = (ImageView) view;

        // A type id of -1 shows the add icon; any other id is mapped to its payment icon.
        int resId = paymentTypeId == -1 ? R.mipmap.payment_add : ImageAssetsUtility.getPaymentIcon(paymentTypeId);
        Picasso.with(view.getContext())
                .load(resId)
                .into(imageView);
    }

    @BindingAdapter("bind:rippleOnClickDelete")
    public static void bindRippleClickDelete(View view, final CreditCardViewmodel vm) {
        RippleView rippleView = (RippleView) view;
        // The action runs when the ripple animation completes, not on the raw tap; the other
        // ripple adapters below follow the same pattern.
        rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                vm.onClickDelete(rippleView);
            }
        });
    }

    @BindingAdapter("bind:rippleOnClickAddUpdate")
    public static void bindRippleClickAddUpdate(View view, final CreditCardViewmodel vm) {
        RippleView rippleView = (RippleView) view;
        rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                vm.onClickAddUpdate(rippleView);
            }
        });
    }

    @BindingAdapter("bind:rippleOnClickPaypal")
    public static void bindRippleClickPaypal(View view, final CreditCardViewmodel vm) {
        RippleView rippleView = (RippleView) view;
        rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                vm.onClickPaypal(rippleView);
            }
        });
    }

    @BindingAdapter("bind:rippleOnClickVenmo")
    public static void bindRippleClickVenmo(View view, final CreditCardViewmodel vm) {
        RippleView rippleView = (RippleView) view;
        rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                vm.onClickVenmo(rippleView);
            }
        });
    }

    @BindingAdapter("setInputReference")
    public static void setInputReference(View view, CreditCardViewmodel viewmodel) {
        viewmodel.inputReferenceView = view;
    }

    @BindingAdapter("setInputScrollView")
    public static void setInputScrollView(View view, CreditCardViewmodel viewmodel) {
        // The view must be a ScrollView; it is passed to ScrollTo in the focus listener.
        viewmodel.inputScrollView = (ScrollView) view;
    }

    public CreditCardViewmodel(
            CreditCardGetResult card,
            boolean isAddRow,
            boolean isGooglePay,
            boolean isHeaderMode,
            boolean isSelectionMode,
            boolean isSelected,
            UserController userController,
            RalveNorBaseActivity context) {
        super(context);
        this.userController = userController;
        this.card = card;
        this.isAddRow = isAddRow;
        this.isHeaderMode = isHeaderMode;
        this.isSelectionMode = isSelectionMode;
        this.isSelected.set(isSelected);
        this.isGooglePay = isGooglePay;

        // Branch order matters: an add row wins over Google Pay, and Google Pay wins over the card
        // checks. Only the last two branches set up the add or edit form.
        if (isAddRow) {
            this.description = context.getString(R.string.message_add_payment_method);
        } else if (isGooglePay) {
            this.description = context.getString(R.string.label_pay_with_google);
        } else if (card == null) {
            this.addUpdateText = context.getString(R.string.label_add);
            this.title = context.getString(R.string.message_add_payment_method);
        } else {
            this.addUpdateText = context.getString(R.string.label_update);
            this.title = context.getString(R.string.message_edit_payment);
            this.description = card.getDisplayText();
            // For payment type 8 the name gets a leading '@', and the check on the first character
            // keeps it from being added twice.
            if (card.getPaymentType() == 8 && card.getCardholderName().charAt(0) != '@') {
                card.setCardholderName("@" + card.getCardholderName());
            }
            // Null when the card has no expiration date, otherwise prefixed, as in "Exp " plus the
            // stored date.
            this.exp = TextUtils.isEmpty(card.getExpirationDate()) ? null : "Exp " + card.getExpirationDate();
            this.expMonth.set(card.getExpirationMonth());
            this.expYear.set(card.getExpirationYear());
            this.postalCode = card.getBillingPostal();
            // A missing default flag counts as not default.
            this.isDefault = card.getIsDefault() != null ? card.getIsDefault() : false;
            this.cardholderName = card.getCardholderName();
        }
    }

    private void expPopup(boolean isMonth) {
        // Clearing the old dialog first means chained pickers never stack on each other.
        if (materialDialog != null) {
            materialDialog.dismiss();
            materialDialog = null;
        }

        MaterialDialog.Builder builder;
        if (isMonth) {
            int selected = card == null ? 0 : Integer.parseInt(expMonth.get());

            builder = new MaterialDialog.Builder(context)
                    .title(R.string.message_select_month)
                    .titleGravity(GravityEnum.CENTER)
                    .items(R.array.months)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            // The list index starts at 0, so 1 is added, a zero is prefixed and
                            // the last two characters are kept. Index 2 gives "03", and index 11
                            // gives "012", which becomes "12".
                            String result = "0" + Integer.toString(which + 1);
                            expMonth.set(result.substring(Math.max(result.length() - 2, 0)));
                            if (isInputFlow) {
                                // During the guided flow the year picker follows the month
                                // straight away.
                                expPopup(false);
                            }
                        }
                    });
        } else {
            int thisYear = DateTime.now().getYear();
            List<String> years = new ArrayList<>();
            // Offers eight years, from the current year through seven years ahead.
            for (int i = thisYear; i <= thisYear + 7; i++) {
                years.add(Integer.toString(i));
            }

            int selected = card == null ? 0 : Integer.parseInt(expYear.get());

            builder = new MaterialDialog.Builder(context)
                    .title(R.string.message_select_year)
                    .titleGravity(GravityEnum.CENTER)
                    .items(years)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            // Stores the year exactly as listed, that is, the chosen list item's
                            // text.
                            expYear.set(text.toString());
                            if (isInputFlow && textAfterExpFields != null) {
                                // Focus and keyboard are posted with a 50 ms delay, so they run
                                // after this selection callback returns rather than inside it.
                                textAfterExpFields.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        textAfterExpFields.requestFocus();
                                        context.showKeyboard(textAfterExpFields);
                                    }
                                }, 50);
                            }
                        }
                    });
        }

        // The reference is kept so the next expPopup call can dismiss this dialog.
        materialDialog = builder
                .itemsGravity(GravityEnum.CENTER)
                .contentColorRes(R.color.orange)
                .show();
    }

    public void selectionStateUpdate(PaymentMethodSelectedEvent event) {
        // A card row is selected only when its token equals the event's token. A row with no card
        // or no token never matches this way.
        boolean selected = (this.card != null && this.card.getToken() != null && this.card.getToken().equals(event.token));
        // The Google Pay row is selected by a Google Pay event, even though that event's token is
        // null when no card is attached.
        if (event.isGooglePay && isGooglePay) {
            selected = true;
        }

        isSelected.set(selected);
    }
}
