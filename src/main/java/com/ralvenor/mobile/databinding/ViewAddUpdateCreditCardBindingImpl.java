/*
 * Binds a CreditCardViewmodel to a twenty-view form for adding or updating a payment card: a
 * scroll view, inputs for cardholder, number, expiry, CVV and postal code, a default checkbox, a
 * card icon, ripple buttons and two optional payment rows. setVm and the onChange methods only set
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * derives values from the view model, and writes only the views whose bits are set. Five
 * observables are watched under local ids 0 to 4: the view model, expMonth, isPaypalReady, expYear
 * and isVenmoReady. Three cached click stubs forward taps to whichever view model was bound last.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.viewmodels.CreditCardViewmodel;
import com.ralvenor.mobile.viewmodels.PurchaseItemViewmodel;
import com.ralvenor.www.apiclient.formatters.CreditCardGetResult;

/**
 * Low dirty bits: 0x1 vm set or fully changed, 0x2 expMonth, 0x4 isPaypalReady, 0x8 expYear, 0x10
 * isVenmoReady, 0x20 isDefault, 0x40 isBusy, 0x80 invalidateAll. Bits above 0x80 are set only on
 * the local copy inside executeBindings, to record which branch each derived value took.
 */
public class ViewAddUpdateCreditCardBindingImpl extends ViewAddUpdateCreditCardBinding  {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no extra id-to-index
     * entries.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Outer form container; its visibility is formVisibility, so it is shown only when the view
     * model holds a card.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView10;
    @NonNull
    private final android.widget.CheckBox mboundView11;
    @NonNull
    private final com.andexert.library.RippleView mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final com.andexert.library.RippleView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final com.andexert.library.RippleView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final com.andexert.library.RippleView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView5;
    /**
     * Card number input, the one field shown only when there is no card.
     */
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView6;
    /**
     * Expiry month field; it is filled from vm.expMonth and opens its choice through a click
     * listener rather than typing.
     */
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView7;
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView8;
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView9;
    // listeners
    private OnClickListenerImpl1 mVmOnClickDefaultCheckBoxAndroidViewViewOnClickListener;
    /**
     * Listener stubs are kept across passes and re-pointed at the current view model rather than
     * rebuilt on each rebind.
     */
    private OnClickListenerImpl2 mVmOnClickExpMonthAndroidViewViewOnClickListener;
    private OnClickListenerImpl mVmOnClickExpYearAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x80
     * before any pass runs. Every access locks this, so flag updates and the snapshot in
     * executeBindings can't interleave.
     */
    private long mDirtyFlags = -1;
    /**
     * Instantiates a new view add update credit card binding impl.
     *
     * @param bindingComponent  the binding component
     * @param root              the root
     */
    public ViewAddUpdateCreditCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the count of tagged views; mapBindings returns them in an array whose index i
        // becomes mboundView{i} in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewAddUpdateCreditCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable ids, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            );
        // Each view is taken from its slot in bindings, and its tag is cleared once the view has
        // been located.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.andexert.library.RippleView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.andexert.library.RippleView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.andexert.library.RippleView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.andexert.library.RippleView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[9];
        this.mboundView9.setTag(null);
        // invalidateAll runs last so the first pass writes every view even before a vm is set;
        // with vm null the texts and listeners come out null.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Invalidate all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough because every mask tested in executeBindings
                // includes 0x80, so a full invalidation runs every branch.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    /**
     * Checks for pending bindings.
     *
     * @return true, if successful
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including field changes that have not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Variable set.
     *
     * @param  variableId index of Variable used in xml
     * @param  variable current variable used
     * @return true, if successful
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.vm so the caller learns the layout has no such
        // variable; a matching value is cast, so an object of another type throws
        // ClassCastException.
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((com.ralvenor.mobile.viewmodels.CreditCardViewmodel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    /**
     * Sets the vm.
     *
     * @param  Vm the new vm
     */
    @Override
    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.CreditCardViewmodel Vm) {
        // Registers Vm under local id 0 so its property notifications arrive in onChangeVm with
        // that id.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 makes the next pass re-read every vm-derived value, not only the observable
            // fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // The lock is released before the rebind is requested, so the scheduled pass sees the new
        // bit.
        super.requestRebind();
    }
    /**
     * Handles a change of an observed field.
     *
     * @param  localFieldId the local field id
     * @param  observable the observable
     * @return true, if successful
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Dispatches on the id under which updateRegistration registered the observable. True asks
        // for a rebind; an unknown id or an unhandled property returns false and nothing is
        // redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.CreditCardViewmodel) observable, fieldId);
            case 1 :
                return onChangeVmExpMonth((android.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 2 :
                return onChangeVmIsPaypalReady((android.databinding.ObservableField<java.lang.Boolean>) observable, fieldId);
            case 3 :
                return onChangeVmExpYear((android.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 4 :
                return onChangeVmIsVenmoReady((android.databinding.ObservableField<java.lang.Boolean>) observable, fieldId);
        }
        return false;
    }
    /**
     * On change vm.
     *
     * @param  vm the vm
     * @return true, if successful
     */
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.CreditCardViewmodel vm, int fieldId) {
        // BR._all means the whole view model changed and reuses 0x1, the setVm bit, so everything
        // is rebuilt. isDefault and isBusy get their own bits, so only the checkbox or the two
        // ripples' enabled state is redone. Other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isDefault) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.isBusy) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * On change vm exp month.
     *
     * @param  vmExpMonth the vm exp month
     * @return true, if successful
     */
    private boolean onChangeVmExpMonth(android.databinding.ObservableField<java.lang.String> vmExpMonth, int fieldId) {
        // An ObservableField reports a new value with BR._all, so that is the only id acted on;
        // 0x2 limits the redraw to the month text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * On change vm is paypal ready.
     *
     * @param  vmIsPaypalReady the vm is paypal ready
     * @return true, if successful
     */
    private boolean onChangeVmIsPaypalReady(android.databinding.ObservableField<java.lang.Boolean> vmIsPaypalReady, int fieldId) {
        // 0x4 feeds the 0x85 mask, which recomputes the isPaypalReady row's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * On change vm exp year.
     *
     * @param  vmExpYear the vm exp year
     * @return true, if successful
     */
    private boolean onChangeVmExpYear(android.databinding.ObservableField<java.lang.String> vmExpYear, int fieldId) {
        // 0x8 limits the redraw to the year text through the 0x89 mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * On change vm is venmo ready.
     *
     * @param  vmIsVenmoReady the vm is venmo ready
     * @return true, if successful
     */
    private boolean onChangeVmIsVenmoReady(android.databinding.ObservableField<java.lang.Boolean> vmIsVenmoReady, int fieldId) {
        // 0x10 feeds the 0x91 mask, which recomputes the isVenmoReady row's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Applies the pending changes of the view model to the views.
     */
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a change arriving while views are written sets fresh
        // bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditCardViewmodel vm = this.mVm;
        Integer vmCardPaymentType = null;
        int expFieldsVisibility = 0;
        String vmDescription;
        String vmCVV;
        String vmAddUpdateText;
        OnClickListenerImpl1 vmOnClickDefaultCheckBoxAndroidViewViewOnClickListener;
        String vmCardholderName;
        boolean hasCard;
        boolean paypalNotLoaded;
        boolean venmoNotLoaded;
        String vmExpYearGet;
        OnClickListenerImpl vmOnClickExpYearAndroidViewViewOnClickListener;
        CreditCardGetResult card;
        OnClickListenerImpl2 vmOnClickExpMonthAndroidViewViewOnClickListener;
        TextView.OnEditorActionListener vmCvvTextEditorActionListenerJavaLangObjectAndroidWidgetTextViewOnEditorActionListener;
        View.OnFocusChangeListener vmFieldFocusChangeAndroidViewViewOnFocusChangeListener;
        boolean vmIsDefault;
        TextWatcher vmPostalCodeWatcherAndroidTextTextWatcher;
        TextWatcher vmCardNumberWatcherAndroidTextTextWatcher;
        TextView.OnEditorActionListener vmCardNumberTextEditorActionListenerJavaLangObjectAndroidWidgetTextViewOnEditorActionListener;
        int formVisibility;
        String vmPostalCode;
        TextWatcher vmCvvWatcherAndroidTextTextWatcher;
        String vmExpMonthGet;
        int cardNumberVisibility;
        String vmCardNumber;
        TextWatcher vmCardholderNameWatcherAndroidTextTextWatcher;
        boolean noCard;
        boolean enabled;

        // With none of the eight external bits set there is nothing to bind; the else branch gives
        // every local a null, false or 0 default, and no write block below matches.
        if ((dirtyFlags & 0xffL) != 0) {

            // Only a new vm or full invalidation re-reads these plain fields and methods, because
            // none of them is observed separately.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (vm != null) {
                        vmFieldFocusChangeAndroidViewViewOnFocusChangeListener = vm.fieldFocusChange();
                        vmDescription = vm.description;
                        vmCVV = vm.cVV;
                        vmAddUpdateText = vm.addUpdateText;

                        // Stubs are created lazily and reused. setValue points a stub at vm and
                        // returns null when vm is null, so the view's click listener is cleared.
                        if (mVmOnClickExpYearAndroidViewViewOnClickListener == null) {
                            mVmOnClickExpYearAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        vmOnClickExpYearAndroidViewViewOnClickListener = mVmOnClickExpYearAndroidViewViewOnClickListener.setValue(vm);
                        if (mVmOnClickDefaultCheckBoxAndroidViewViewOnClickListener == null) {
                            mVmOnClickDefaultCheckBoxAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        vmOnClickDefaultCheckBoxAndroidViewViewOnClickListener = mVmOnClickDefaultCheckBoxAndroidViewViewOnClickListener.setValue(vm);
                        vmCardholderName = vm.cardholderName;
                        vmCardholderNameWatcherAndroidTextTextWatcher = vm.cardholderNameWatcher();
                        vmPostalCodeWatcherAndroidTextTextWatcher = vm.postalCodeWatcher();
                        vmCardNumber = vm.cardNumber;
                        card = vm.card;
                        if (mVmOnClickExpMonthAndroidViewViewOnClickListener == null) {
                            mVmOnClickExpMonthAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        vmOnClickExpMonthAndroidViewViewOnClickListener = mVmOnClickExpMonthAndroidViewViewOnClickListener.setValue(vm);
                        vmCvvTextEditorActionListenerJavaLangObjectAndroidWidgetTextViewOnEditorActionListener = vm.cvvTextEditorActionListener();
                        vmPostalCode = vm.postalCode;
                        vmCvvWatcherAndroidTextTextWatcher = vm.cvvWatcher();
                        vmCardNumberWatcherAndroidTextTextWatcher = vm.cardNumberWatcher();
                        vmCardNumberTextEditorActionListenerJavaLangObjectAndroidWidgetTextViewOnEditorActionListener = vm.cardNumberTextEditorActionListener();
                    } else {
                        vmPostalCode = null;
                        vmCvvWatcherAndroidTextTextWatcher = null;
                        vmDescription = null;
                        vmCardholderName = null;
                        vmCVV = null;
                        vmAddUpdateText = null;
                        vmOnClickExpYearAndroidViewViewOnClickListener = null;
                        vmOnClickDefaultCheckBoxAndroidViewViewOnClickListener = null;
                        vmCardNumber = null;
                        card = null;
                        vmOnClickExpMonthAndroidViewViewOnClickListener = null;
                        vmCvvTextEditorActionListenerJavaLangObjectAndroidWidgetTextViewOnEditorActionListener = null;
                        vmFieldFocusChangeAndroidViewViewOnFocusChangeListener = null;
                        vmCardholderNameWatcherAndroidTextTextWatcher = null;
                        vmPostalCodeWatcherAndroidTextTextWatcher = null;
                        vmCardNumberWatcherAndroidTextTextWatcher = null;
                        vmCardNumberTextEditorActionListenerJavaLangObjectAndroidWidgetTextViewOnEditorActionListener = null;
                    }

                // Card presence drives the layout. With a card, formVisibility is VISIBLE for
                // mboundView1 and mboundView18 and the number field is GONE; with no card it is
                // the reverse. The bits 0x800/0x2000 (card) or 0x400/0x1000 (none) tell later
                // blocks which case held.
                hasCard = card != null;
                noCard = card == null;
                if (hasCard) {
                    dirtyFlags |= 0x800L | 0x2000L;
                } else {
                    dirtyFlags |= 0x400L | 0x1000L;
                }
                if (noCard) {
                    dirtyFlags |= 0x20000L | 0x2000000L;
                } else {
                    dirtyFlags |= 0x10000L | 0x1000000L;
                }
                cardNumberVisibility = noCard ? View.VISIBLE : View.GONE;
                formVisibility = noCard ? View.GONE : View.VISIBLE;
            } else {
                vmPostalCode = null;
                vmCvvWatcherAndroidTextTextWatcher = null;
                vmDescription = null;
                vmCardholderName = null;
                vmCVV = null;
                vmAddUpdateText = null;
                vmOnClickExpYearAndroidViewViewOnClickListener = null;
                vmOnClickDefaultCheckBoxAndroidViewViewOnClickListener = null;
                vmCardNumber = null;
                card = null;
                vmOnClickExpMonthAndroidViewViewOnClickListener = null;
                vmCvvTextEditorActionListenerJavaLangObjectAndroidWidgetTextViewOnEditorActionListener = null;
                vmFieldFocusChangeAndroidViewViewOnFocusChangeListener = null;
                vmCardholderNameWatcherAndroidTextTextWatcher = null;
                vmPostalCodeWatcherAndroidTextTextWatcher = null;
                vmCardNumberWatcherAndroidTextTextWatcher = null;
                vmCardNumberTextEditorActionListenerJavaLangObjectAndroidWidgetTextViewOnEditorActionListener = null;
                // 0 equals View.VISIBLE, but these values are written to views only under 0x81,
                // which is not set on this path.
                cardNumberVisibility = 0;
                hasCard = false;
                noCard = false;
                formVisibility = 0;
            }

            // isPaypalLoaded is a plain field, so it is re-read when vm changes or isPaypalReady
            // fires. 0x80000 records "not loaded", the only case in which isPaypalReady is read
            // below.
            if ((dirtyFlags & 0x85L) != 0) {
                boolean vmIsPaypalLoaded = false;
                if (vm != null) {
                    vmIsPaypalLoaded = vm.isPaypalLoaded;
                }
                paypalNotLoaded = !vmIsPaypalLoaded;
                if (paypalNotLoaded) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            } else {
                paypalNotLoaded = false;
            }

            if ((dirtyFlags & 0x83L) != 0) {
                ObservableField<String> vmExpMonth = null;
                if (vm != null) {
                    vmExpMonth = vm.expMonth;
                }
                // Re-registering id 1 moves the observer to whichever ObservableField vm.expMonth
                // holds now, so replacing that field object is still tracked; a null vm or field
                // leaves the month text null.
                updateRegistration(1, vmExpMonth);
                vmExpMonthGet = vmExpMonth != null ? vmExpMonth.get() : null;
            } else {
                vmExpMonthGet = null;
            }

            if ((dirtyFlags & 0x91L) != 0) {
                // A null vm counts as not loaded, so 0x80000000 is set and isVenmoReady is looked
                // up, though it is found null.
                venmoNotLoaded = vm == null || !vm.isVenmoLoaded;
                if (venmoNotLoaded) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            } else {
                venmoNotLoaded = false;
            }

            if ((dirtyFlags & 0x89L) != 0) {
                ObservableField<String> vmExpYear = null;
                if (vm != null) {
                    vmExpYear = vm.expYear;
                }
                // The same re-registration as the month, under id 3 for the year.
                updateRegistration(3, vmExpYear);
                vmExpYearGet = vmExpYear != null ? vmExpYear.get() : null;
            } else {
                vmExpYearGet = null;
            }

            // The ripples are enabled when vm is null or not busy. For example, isBusy true
            // disables both the add/update and the delete ripple.
            enabled = (dirtyFlags & 0xc1L) != 0 && (vm == null || !vm.getIsBusy());
            // The checkbox is checked only when a vm reports isDefault.
            vmIsDefault = (dirtyFlags & 0xa1L) != 0 && vm != null && vm.getIsDefault();
        } else {
            vmFieldFocusChangeAndroidViewViewOnFocusChangeListener = null;
            vmDescription = null;
            vmCardholderName = null;
            vmCVV = null;
            vmAddUpdateText = null;
            vmCvvTextEditorActionListenerJavaLangObjectAndroidWidgetTextViewOnEditorActionListener = null;
            vmOnClickDefaultCheckBoxAndroidViewViewOnClickListener = null;
            vmCardholderNameWatcherAndroidTextTextWatcher = null;
            vmCardNumber = null;
            vmCvvWatcherAndroidTextTextWatcher = null;
            card = null;
            vmPostalCodeWatcherAndroidTextTextWatcher = null;
            vmOnClickExpYearAndroidViewViewOnClickListener = null;
            vmPostalCode = null;
            vmOnClickExpMonthAndroidViewViewOnClickListener = null;
            vmCardNumberWatcherAndroidTextTextWatcher = null;
            vmCardNumberTextEditorActionListenerJavaLangObjectAndroidWidgetTextViewOnEditorActionListener = null;
            vmExpMonthGet = null;
            vmExpYearGet = null;
            formVisibility = 0;
            cardNumberVisibility = 0;
            hasCard = false;
            noCard = false;
            paypalNotLoaded = false;
            venmoNotLoaded = false;
            enabled = false;
            vmIsDefault = false;
        }

        Boolean vmIsPaypalReadyGet = null;
        Boolean vmIsVenmoReadyGet = null;
        int paymentType = 0;
        boolean paymentTypeIs8 = false;
        // The mask combines paypal-not-loaded (0x80000), venmo-not-loaded (0x80000000) and
        // card-present (0x800, 0x2000). Only then are the ready flags or the card's payment type
        // read.
        if ((dirtyFlags & 0x80082800L) != 0) {
            if ((dirtyFlags & 0x80000L) != 0) {
                ObservableField<Boolean> vmIsPaypalReady = null;
                if (vm != null) {
                    vmIsPaypalReady = vm.isPaypalReady;
                }
                // isPaypalReady is registered under id 2 and read only while paypal is not loaded;
                // otherwise its value stays null, and showPaypalReady is false without reading it.
                updateRegistration(2, vmIsPaypalReady);
                if (vmIsPaypalReady != null) {
                    vmIsPaypalReadyGet = vmIsPaypalReady.get();
                }
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                ObservableField<Boolean> vmIsVenmoReady = null;
                if (vm != null) {
                    vmIsVenmoReady = vm.isVenmoReady;
                }
                // The same for isVenmoReady under id 4, read only while venmo is not loaded.
                updateRegistration(4, vmIsVenmoReady);
                if (vmIsVenmoReady != null) {
                    vmIsVenmoReadyGet = vmIsVenmoReady.get();
                }
            }
            if ((dirtyFlags & 0x2800L) != 0) {
                if (vm != null) {
                    card = vm.card;
                }
                if (card != null) {
                    // getPaymentType gives a boxed Integer, read only when card is non-null.
                    vmCardPaymentType = card.getPaymentType();
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    // safeUnbox turns a null Integer into 0. Type 8 sets 0x20000000; any other
                    // type sets 0x10000000, and the type 9 check below relies on that bit.
                    paymentType = ViewDataBinding.safeUnbox(vmCardPaymentType);
                    paymentTypeIs8 = paymentType == 8;
                    if (paymentTypeIs8) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            }
        }

        // -1 stands for "no card" in the card icon
        int cardIconType = (dirtyFlags & 0x81L) != 0
                ? (hasCard ? ViewDataBinding.safeUnbox(vmCardPaymentType) : -1) : 0;

        // The paypal row is a candidate only when it is not loaded and ready. For example,
        // isPaypalLoaded false with isPaypalReady true gives true and sets 0x200.
        boolean showPaypalReady = false;
        if ((dirtyFlags & 0x85L) != 0) {
            showPaypalReady = paypalNotLoaded ? vmIsPaypalReadyGet.booleanValue() : false;
            if (showPaypalReady) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }

        boolean showVenmoReady = false;
        if ((dirtyFlags & 0x91L) != 0) {
            // The same rule for venmo, recorded in 0x800000 or 0x400000.
            showVenmoReady = venmoNotLoaded ? vmIsVenmoReadyGet.booleanValue() : false;
            if (showVenmoReady) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
        }

        if ((dirtyFlags & 0x800200L) != 0) {
            // A pass triggered only by 0x4 or 0x10 skips the 0x81 block and leaves noCard false,
            // so vm.card is read here. Example: only 0x4 dirty, vm.card null, ready true gives
            // noCard true and a VISIBLE paypal row.
            noCard = (vm != null ? vm.card : card) == null;
            if ((dirtyFlags & 0x81L) != 0) {
                if (noCard) {
                    dirtyFlags |= 0x20000L | 0x2000000L;
                } else {
                    dirtyFlags |= 0x10000L | 0x1000000L;
                }
            }
        }

        // True only for a found card whose type is not 8 (bit 0x10000000) and equals 9.
        boolean paymentType8Or9 = (dirtyFlags & 0x10000000L) != 0 && paymentType == 9;

        int paypalVisibility = 0;
        if ((dirtyFlags & 0x85L) != 0) {
            // A ready row is shown only when no card is present; with a card both rows stay GONE.
            boolean showPaypal = showPaypalReady && noCard;
            if (showPaypal) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
            paypalVisibility = showPaypal ? View.VISIBLE : View.GONE;
        }

        int venmoVisibility = 0;
        if ((dirtyFlags & 0x91L) != 0) {
            boolean showVenmo = showVenmoReady && noCard;
            if (showVenmo) {
                dirtyFlags |= 0x8000000L;
            } else {
                dirtyFlags |= 0x4000000L;
            }
            venmoVisibility = showVenmo ? View.VISIBLE : View.GONE;
        }

        // With a card (0x800), type 8 forces the flag true; without 0x800 it is reset to false.
        if ((dirtyFlags & 0x800L) != 0) {
            if (paymentTypeIs8) {
                paymentType8Or9 = true;
            }
        } else {
            paymentType8Or9 = false;
        }

        // No card forces false. For example, a card of type 9 gives true at the check above, keeps
        // it here, sets 0x8000 and hides mboundView4; type 3 leaves expFieldsVisibility at 0,
        // which is View.VISIBLE.
        if ((dirtyFlags & 0x81L) != 0) {
            if (!hasCard) {
                paymentType8Or9 = false;
            }
            if (paymentType8Or9) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
            // the expiration fields are hidden for payment types 8 and 9
            if (paymentType8Or9) {
                expFieldsVisibility = View.GONE;
            }
        }

        // Vm-derived views are written only when vm changed or everything was invalidated. The
        // static CreditCardViewmodel adapters receive vm itself, possibly null, for ripple clicks,
        // input references and layout adjustments.
        if ((dirtyFlags & 0x81L) != 0) {

                CreditCardViewmodel.setInputScrollView(this.mboundView0, vm);
                this.mboundView1.setVisibility(formVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmCVV);
                com.ralvenor.www.shared.Utilities.ViewUtility.setTextWatcher(this.mboundView10, vmCvvWatcherAndroidTextTextWatcher);
                this.mboundView10.setOnFocusChangeListener(vmFieldFocusChangeAndroidViewViewOnFocusChangeListener);
                this.mboundView10.setOnEditorActionListener(vmCvvTextEditorActionListenerJavaLangObjectAndroidWidgetTextViewOnEditorActionListener);
                this.mboundView11.setOnClickListener(vmOnClickDefaultCheckBoxAndroidViewViewOnClickListener);
                CreditCardViewmodel.bindRippleClickAddUpdate(this.mboundView12, vm);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmAddUpdateText);
                CreditCardViewmodel.bindRippleClickPaypal(this.mboundView15, vm);
                CreditCardViewmodel.bindRippleClickVenmo(this.mboundView17, vm);
                this.mboundView18.setVisibility(formVisibility);
                CreditCardViewmodel.setBottomMargin(this.mboundView18, vm);
                CreditCardViewmodel.bindRippleClickDelete(this.mboundView19, vm);
                // cardIconType is the card's payment type, or -1 when there is no card.
                PurchaseItemViewmodel.cardIcon(this.mboundView2, cardIconType);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDescription);
                // expFieldsVisibility is GONE only for card types 8 and 9 and 0 (visible)
                // otherwise.
                this.mboundView4.setVisibility(expFieldsVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmCardholderName);
                com.ralvenor.www.shared.Utilities.ViewUtility.setTextWatcher(this.mboundView5, vmCardholderNameWatcherAndroidTextTextWatcher);
                this.mboundView5.setOnFocusChangeListener(vmFieldFocusChangeAndroidViewViewOnFocusChangeListener);
                CreditCardViewmodel.setInputReference(this.mboundView5, vm);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmCardNumber);
                // cardNumberVisibility shows the number field only when no card is present.
                this.mboundView6.setVisibility(cardNumberVisibility);
                com.ralvenor.www.shared.Utilities.ViewUtility.setTextWatcher(this.mboundView6, vmCardNumberWatcherAndroidTextTextWatcher);
                this.mboundView6.setOnEditorActionListener(vmCardNumberTextEditorActionListenerJavaLangObjectAndroidWidgetTextViewOnEditorActionListener);
                this.mboundView6.setOnFocusChangeListener(vmFieldFocusChangeAndroidViewViewOnFocusChangeListener);
                this.mboundView7.setOnClickListener(vmOnClickExpMonthAndroidViewViewOnClickListener);
                this.mboundView8.setOnClickListener(vmOnClickExpYearAndroidViewViewOnClickListener);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmPostalCode);
                com.ralvenor.www.shared.Utilities.ViewUtility.setTextWatcher(this.mboundView9, vmPostalCodeWatcherAndroidTextTextWatcher);
                this.mboundView9.setOnFocusChangeListener(vmFieldFocusChangeAndroidViewViewOnFocusChangeListener);
                CreditCardViewmodel.setAfterExpFields(this.mboundView9, vm);
        }
        // The checkbox is redrawn on isDefault alone, without repeating the vm-wide writes.
        if ((dirtyFlags & 0xa1L) != 0) {

                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, vmIsDefault);
        }
        // On isBusy only the enabled state of the add/update and delete ripples changes.
        if ((dirtyFlags & 0xc1L) != 0) {

                this.mboundView12.setEnabled(enabled);
                this.mboundView19.setEnabled(enabled);
        }
        // The paypal row's visibility follows isPaypalReady changes as well as vm changes.
        if ((dirtyFlags & 0x85L) != 0) {

                this.mboundView14.setVisibility(paypalVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {

                this.mboundView16.setVisibility(venmoVisibility);
        }
        // The month text is rewritten only when the month field or the vm changes, so edits
        // elsewhere don't overwrite it.
        if ((dirtyFlags & 0x83L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmExpMonthGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmExpYearGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        /**
         * The view model bound at the last pass; null when none was set.
         */
        private com.ralvenor.mobile.viewmodels.CreditCardViewmodel value;
        public OnClickListenerImpl2 setValue(com.ralvenor.mobile.viewmodels.CreditCardViewmodel value) {
            this.value = value;
            // Returning null for a null value clears the view's listener, so a stub attached to a
            // view always holds a non-null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tap on the expiry month field to the view model.
            this.value.onClickExpMonth(view);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private com.ralvenor.mobile.viewmodels.CreditCardViewmodel value;
        public OnClickListenerImpl1 setValue(com.ralvenor.mobile.viewmodels.CreditCardViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the checkbox tap; the checked state itself is redrawn from isDefault.
            this.value.onClickDefaultCheckBox(view);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.ralvenor.mobile.viewmodels.CreditCardViewmodel value;
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.CreditCardViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tap on the expiry year field to the view model.
            this.value.onClickExpYear(view);
        }
    }
}
