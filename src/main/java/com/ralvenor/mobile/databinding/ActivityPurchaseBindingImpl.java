/*
 * Connects the purchase screen's layout to a PurchaseViewmodel: the constructor casts the views
 * found by mapBindings into fields, setVm stores the view model, and executeBindings copies its
 * values into texts, visibilities, a click handler and two included bindings. Each observable the
 * view model exposes is registered under a local id from 0 to 7, and when one reports a change,
 * onFieldChange sets a matching bit in mDirtyFlags. The next executeBindings pass rereads and
 * rewrites only the views behind the set bits. Bit 0x200 (invalidate all) and bit 0x1 (vm
 * replaced) are part of every mask, so either one refreshes every view. mDirtyFlags is read and
 * written under the instance lock, while the views themselves are written outside it.
 */
package com.ralvenor.mobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;

public class ActivityPurchaseBindingImpl extends ActivityPurchaseBinding  {

    /**
     * Tells mapBindings which child layouts are included in this layout and which slots of the
     * bindings array their bindings occupy.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 26 to 29 of the bindings array, so mapBindings puts those views at
     * fixed indexes for the constructor to read.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 is the size of the bindings array: slots 0 to 23 hold views of this layout, 24 and 25
        // the included bindings, and 26 to 29 the views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(30);
        // The view in slot 4 contains a view_location_header, whose binding lands in slot 24 and
        // becomes mboundView41.
        sIncludes.setIncludes(4, 
            new String[] {"view_location_header"},
            new int[] {24},
            new int[] {com.ralvenor.mobile.R.layout.view_location_header});
        // The view in slot 14 contains a view_simple_text_row, whose binding lands in slot 25 and
        // is kept as mboundView141.
        sIncludes.setIncludes(14, 
            new String[] {"view_simple_text_row"},
            new int[] {25},
            new int[] {com.ralvenor.mobile.R.layout.view_simple_text_row});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvenor.mobile.R.id.container_toolbar, 26);
        sViewsWithIds.put(com.ralvenor.mobile.R.id.toolbar, 27);
        sViewsWithIds.put(com.ralvenor.mobile.R.id.purchaseTermsAndConditionsButton, 28);
        sViewsWithIds.put(com.ralvenor.mobile.R.id.purchasePrivacyPolicyButton, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Binding of the included text row; it receives vm.vehicleVm.get() and runs its own pending
     * updates at the end of executeBindings.
     */
    @Nullable
    private final com.ralvenor.www.shared.databinding.ViewSimpleTextRowBinding mboundView141;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ScrollView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final com.andexert.library.RippleView mboundView21;
    @NonNull
    private final android.widget.Button mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Binding of the included location header; it receives vm.locationVm whenever the 0x221 mask
     * is dirty.
     */
    @Nullable
    private final com.ralvenor.mobile.databinding.ViewLocationHeaderBinding mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView8;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView9;
    // listeners
    private ActivityPurchaseBindingImpl.OnClickListenerImpl mVmOnClickPromotionAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root once and returns the 30-slot array laid out by sIncludes and
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public ActivityPurchaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, matching the ids 0 to 7 used by
        // updateRegistration and onFieldChange; the views in slots 26, 23, 29, 28 and 27 go to
        // fields kept by the base class.
        super(bindingComponent, root, 8
            , (android.support.design.widget.AppBarLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.support.v7.widget.Toolbar) bindings[27]
            );
        // Each cast relies on the slot layout produced by mapBindings; setTag(null) clears the tag
        // the view was located by, now that the view sits in a field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (me.grantland.widget.AutofitTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (me.grantland.widget.AutofitTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        // Included bindings are stored as bindings rather than views and are attached with
        // setContainedBinding instead of having a tag cleared.
        this.mboundView141 = (com.ralvenor.www.shared.databinding.ViewSimpleTextRowBinding) bindings[25];
        setContainedBinding(this.mboundView141);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.andexert.library.RippleView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.Button) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.ralvenor.mobile.databinding.ViewLocationHeaderBinding) bindings[24];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (me.grantland.widget.AutofitTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (me.grantland.widget.AutofitTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.paymentSelectionFragment.setTag(null);
        // Marks root as belonging to this binding.
        setRootTag(root);
        // Starts with the invalidate-all bit set, so the first executeBindings pass fills every
        // view, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR is enough: 0x200 is part of every mask tested in
        // executeBindings, so any earlier bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included bindings are invalidated as well, because their own flags decide what they
        // redraw when executeBindingsOn runs them.
        mboundView41.invalidateAll();
        mboundView141.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or either included binding has a dirty bit; the own flags are
        // checked under the same lock that executeBindings takes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView141.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm belongs to this layout; any other id returns false and leaves the binding
        // unchanged, and an object of another type for BR.vm fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.PurchaseViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.PurchaseViewmodel Vm) {
        // Registers the new view model in slot 0, so its property changes arrive in onFieldChange
        // with local id 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 appears in every executeBindings mask, so a new view model rereads every
            // expression.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, since they are bound separately through
        // executeBindingsOn.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView141.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 vm, 1 vehicleVm, 2 title, 3
        // purchaseText, 4 totalPurchasePriceText, 5 locationVm, 6 the row view model held in
        // vehicleVm, 7 isPaymentSelectionMode. Returning true reports that a bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.PurchaseViewmodel) object, fieldId);
            case 1 :
                return onChangeVmVehicleVm((android.databinding.ObservableField<com.ralvenor.www.shared.viewmodels.SimpleTextRowViewmodel>) object, fieldId);
            case 2 :
                return onChangeVmTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPurchaseText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmTotalPurchasePriceText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmLocationVm((com.ralvenor.mobile.viewmodels.LocationViewmodel) object, fieldId);
            case 6 :
                return onChangeVmVehicleVmGet((com.ralvenor.www.shared.viewmodels.SimpleTextRowViewmodel) object, fieldId);
            case 7 :
                return onChangeVmIsPaymentSelectionMode((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    /**
     * A change to the whole view model sets 0x1 and refreshes everything; a purchaseItems change
     * sets 0x100, which only the 0x301 masks test, so just the purchase item list is rebuilt. Any
     * other property id of the view model is ignored.
     */
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.PurchaseViewmodel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.purchaseItems) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each observable field reacts only to BR._all, the id ObservableField reports when its value
     * is set, and marks its own bit.
     */
    private boolean onChangeVmVehicleVm(android.databinding.ObservableField<com.ralvenor.www.shared.viewmodels.SimpleTextRowViewmodel> VmVehicleVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(android.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPurchaseText(android.databinding.ObservableField<java.lang.String> VmPurchaseText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalPurchasePriceText(android.databinding.ObservableField<java.lang.String> VmTotalPurchasePriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocationVm(com.ralvenor.mobile.viewmodels.LocationViewmodel VmLocationVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 watches the row view model itself; its bit 0x40 is part of the 0x243 mask only, so
     * its changes refresh just the included text row.
     */
    private boolean onChangeVmVehicleVmGet(com.ralvenor.www.shared.viewmodels.SimpleTextRowViewmodel VmVehicleVmGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 is part of the 0x281 mask only, which drives the payment selection container.
     */
    private boolean onChangeVmIsPaymentSelectionMode(android.databinding.ObservableField<java.lang.Boolean> VmIsPaymentSelectionMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step; a change that arrives while views
        // are being written sets fresh bits that remain for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, so a null vm still produces defined values; each value
        // is written to views only under the same mask that computed it.
        java.util.List vmPurchaseItems = null;
        boolean vmEventTextJavaLangStringEmpty = false;
        com.ralvenor.mobile.viewmodels.PurchaseViewmodel vm = mVm;
        java.lang.String vmTitleGet = null;
        android.databinding.ObservableField<java.lang.String> vmTotalPurchasePriceText = null;
        int vmVehicleDetailsNotRequiredViewGONEViewVISIBLE = 0;
        boolean vmVehicleDetailsNotRequired = false;
        com.ralvenor.www.apiclient.formatters.Location vmLocationVmLocation = null;
        int vmIsMonthlyBooleanViewVISIBLEViewGONE = 0;
        int vmLocationVmIsMonthlyBooleanViewGONEViewVISIBLE = 0;
        com.ralvenor.mobile.viewmodels.LocationViewmodel vmLocationVm = null;
        android.databinding.ObservableField<com.ralvenor.www.shared.viewmodels.SimpleTextRowViewmodel> vmVehicleVm1 = null;
        ActivityPurchaseBindingImpl.OnClickListenerImpl vmPurchaseVmOnClickPromotionAndroidViewViewOnClickListener = null;
        java.lang.String vmLocationVmLocationGuarantee = null;
        boolean vmIsPaymentSelectionModeGetBoolean = false;
        java.lang.String vmDuration = null;
        java.lang.String vmPurchaseTextGet = null;
        java.lang.String vmStart = null;
        java.lang.String vmTotalPurchasePriceTextGet = null;
        android.databinding.ObservableField<java.lang.String> vmTitle = null;
        android.databinding.ObservableField<java.lang.String> vmPurchaseText = null;
        boolean vmLocationVmLocationRequiresLicensePlate2 = false;
        java.lang.String vmEventText = null;
        android.databinding.ObservableField<java.lang.Boolean> vmIsPaymentSelectionMode = null;
        java.lang.String vmLocationVmLocationCancellationPolicy = null;
        java.lang.Boolean vmLocationVmLocationRequiresLicensePlate = null;
        java.lang.Boolean vmLocationVmLocationIsMonthly = null;
        java.lang.Boolean vmLocationVmLocationRequiresVehicleDescription = null;
        boolean vmLocationVmLocationRequiresVehicleDescription2 = false;
        com.ralvenor.www.shared.viewmodels.SimpleTextRowViewmodel vmVehicleVmGet1 = null;
        int vmEventTextJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        java.lang.String vmEnd = null;
        boolean vmLocationVmIsMonthlyBoolean = false;

        // 0x243 is 0x200 | 0x40 | 0x2 | 0x1: this block reruns on invalidate all, a new vm, a
        // replaced vehicleVm value or a change inside the row view model.
        if ((dirtyFlags & 0x243L) != 0) {


                if (vm != null) {
                    // read vm.vehicleVm
                    vmVehicleVm1 = vm.vehicleVm;
                }
                // Registered again on every run of this block, so slot 1 follows whichever
                // ObservableField vm currently holds and slot 6 the value inside it.
                updateRegistration(1, vmVehicleVm1);


                if (vmVehicleVm1 != null) {
                    // read vm.vehicleVm.get()
                    vmVehicleVmGet1 = vmVehicleVm1.get();
                }
                updateRegistration(6, vmVehicleVmGet1);
        }
        if ((dirtyFlags & 0x201L) != 0) {


                // With a null vm, every value in this block stays null: the texts are set to null,
                // the event row is hidden and the promotion view gets no click listener.
                if (vm != null) {
                    // read vm.eventText
                    vmEventText = vm.eventText;
                    // read vm::onClickPromotion
                    vmPurchaseVmOnClickPromotionAndroidViewViewOnClickListener = (((mVmOnClickPromotionAndroidViewViewOnClickListener == null) ? (mVmOnClickPromotionAndroidViewViewOnClickListener = new ActivityPurchaseBindingImpl.OnClickListenerImpl()) : mVmOnClickPromotionAndroidViewViewOnClickListener).setValue(vm));
                    vmEnd = vm.getEnd();
                    vmStart = vm.getStart();
                    vmDuration = vm.getDuration();
                }


                // read TextUtils.isEmpty(vm.eventText)
                vmEventTextJavaLangStringEmpty = android.text.TextUtils.isEmpty(vmEventText);
            // Repeats the outer mask test; the bits it adds go only to the local copy of the flags
            // and are never stored back to mDirtyFlags. An empty or null eventText hides
            // mboundView11.
            if((dirtyFlags & 0x201L) != 0) {
                if(vmEventTextJavaLangStringEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read TextUtils.isEmpty(vm.eventText) ? View.GONE : View.VISIBLE
                vmEventTextJavaLangStringEmptyViewGONEViewVISIBLE = ((vmEventTextJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x205L) != 0) {


                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                }
                // Registering slot 2 means a later vm.title.set call reaches onChangeVmTitle,
                // which sets 0x4; since 0x4 is only in the 0x205 mask, just this block and the
                // title text rerun.
                updateRegistration(2, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
        }
        if ((dirtyFlags & 0x209L) != 0) {


                if (vm != null) {
                    // read vm.purchaseText
                    vmPurchaseText = vm.purchaseText;
                }
                updateRegistration(3, vmPurchaseText);


                if (vmPurchaseText != null) {
                    // read vm.purchaseText.get()
                    vmPurchaseTextGet = vmPurchaseText.get();
                }
        }
        if ((dirtyFlags & 0x211L) != 0) {


                if (vm != null) {
                    // read vm.totalPurchasePriceText
                    vmTotalPurchasePriceText = vm.totalPurchasePriceText;
                }
                updateRegistration(4, vmTotalPurchasePriceText);


                if (vmTotalPurchasePriceText != null) {
                    // read vm.totalPurchasePriceText.get()
                    vmTotalPurchasePriceTextGet = vmTotalPurchasePriceText.get();
                }
        }
        // 0x221 covers a new vm or location view model: the monthly state, vehicle requirements,
        // policy texts and the header binding are all recomputed.
        if ((dirtyFlags & 0x221L) != 0) {


                if (vm != null) {
                    // read vm.locationVm
                    vmLocationVm = vm.locationVm;
                }
                updateRegistration(5, vmLocationVm);


                if (vmLocationVm != null) {
                    // read vm.locationVm.location
                    vmLocationVmLocation = vmLocationVm.location;
                }


                if (vmLocationVmLocation != null) {
                    // read vm.locationVm.location.getIsMonthly()
                    vmLocationVmLocationIsMonthly = vmLocationVmLocation.getIsMonthly();
                    // read vm.locationVm.location.getRequiresLicensePlate()
                    vmLocationVmLocationRequiresLicensePlate = vmLocationVmLocation.getRequiresLicensePlate();
                }
                // safeUnbox turns a null Boolean, including one from a missing location, into
                // false, so such a location is shown as non-monthly: mboundView5 GONE and
                // mboundView7 VISIBLE.
                vmLocationVmIsMonthlyBoolean = android.databinding.ViewDataBinding.safeUnbox(vmLocationVmLocationIsMonthly);
            if((dirtyFlags & 0x221L) != 0) {
                if(vmLocationVmIsMonthlyBoolean) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }


                // read vm.locationVm.location.getIsMonthly() ? View.VISIBLE : View.GONE
                vmIsMonthlyBooleanViewVISIBLEViewGONE = ((vmLocationVmIsMonthlyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.locationVm.location.getIsMonthly() ? View.GONE : View.VISIBLE
                vmLocationVmIsMonthlyBooleanViewGONEViewVISIBLE = ((vmLocationVmIsMonthlyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read !vm.locationVm.location.getRequiresLicensePlate()
                vmLocationVmLocationRequiresLicensePlate2 = !android.databinding.ViewDataBinding.safeUnbox(vmLocationVmLocationRequiresLicensePlate);
            // Bit 0x2000 marks that no license plate is required; only then is the vehicle
            // description flag read below.
            if((dirtyFlags & 0x221L) != 0) {
                if(vmLocationVmLocationRequiresLicensePlate2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                if (vmLocationVmLocation != null) {
                    // read vm.locationVm.location.getCancellationPolicy()
                    vmLocationVmLocationCancellationPolicy = vmLocationVmLocation.getCancellationPolicy();
                    // read vm.locationVm.location.getGuarantee()
                    vmLocationVmLocationGuarantee = vmLocationVmLocation.getGuarantee();
                }
        }

        // Reached only after the 0x221 block has set 0x2000. Example: requiresLicensePlate true
        // makes RequiresLicensePlate2 false, this block is skipped, RequiresVehicleDescription2
        // stays false, and the vehicle rows stay VISIBLE without the description flag ever being
        // read.
        if ((dirtyFlags & 0x2000L) != 0) {


                if (vmLocationVmLocation != null) {
                    // read vm.locationVm.location.getRequiresVehicleDescription()
                    vmLocationVmLocationRequiresVehicleDescription = vmLocationVmLocation.getRequiresVehicleDescription();
                }


                // read !vm.locationVm.location.getRequiresVehicleDescription()
                vmLocationVmLocationRequiresVehicleDescription2 = !android.databinding.ViewDataBinding.safeUnbox(vmLocationVmLocationRequiresVehicleDescription);
        }
        // Example with a null location: both flags unbox to false and are negated to true, so
        // vmVehicleDetailsNotRequired is true and mboundView13 and mboundView14 become GONE.
        if ((dirtyFlags & 0x221L) != 0) {

                // vehicle rows are hidden only when neither a license plate nor a vehicle description is required
                vmVehicleDetailsNotRequired = vmLocationVmLocationRequiresLicensePlate2 && vmLocationVmLocationRequiresVehicleDescription2;
            if((dirtyFlags & 0x221L) != 0) {
                if(vmVehicleDetailsNotRequired) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                vmVehicleDetailsNotRequiredViewGONEViewVISIBLE = ((vmVehicleDetailsNotRequired) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The purchase items list is read through a getter rather than observed, so it is reread
        // only on a new vm or a BR.purchaseItems notification (0x100).
        if ((dirtyFlags & 0x301L) != 0) {


                if (vm != null) {
                    // read vm.purchaseItems
                    vmPurchaseItems = vm.getPurchaseItems();
                }
        }
        // A null isPaymentSelectionMode field, or a null value inside it, is treated as false.
        if ((dirtyFlags & 0x281L) != 0) {


                if (vm != null) {
                    // read vm.isPaymentSelectionMode
                    vmIsPaymentSelectionMode = vm.isPaymentSelectionMode;
                }
                updateRegistration(7, vmIsPaymentSelectionMode);


                // read vm.isPaymentSelectionMode.get()
                vmIsPaymentSelectionModeGetBoolean = android.databinding.ViewDataBinding.safeUnbox(((vmIsPaymentSelectionMode != null) ? (vmIsPaymentSelectionMode.get()) : (null)));
        }
        // View writes follow, grouped under the same masks as the reads above, so each view is
        // written only when the values it shows were recomputed in this pass.
        if ((dirtyFlags & 0x205L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleGet);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmDuration);
            this.mboundView11.setVisibility(vmEventTextJavaLangStringEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmEventText);
            this.mboundView18.setOnClickListener(vmPurchaseVmOnClickPromotionAndroidViewViewOnClickListener);
            // These static helpers of PurchaseViewmodel receive the vm itself, which may be null,
            // and rerun on every vm change.
            com.ralvenor.mobile.viewmodels.PurchaseViewmodel.setPurchaseScrollView(this.mboundView2, vm);
            com.ralvenor.mobile.viewmodels.PurchaseViewmodel.bindRippleClickPurchase(this.mboundView21, vm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmStart);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmStart);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmEnd);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.mboundView13.setVisibility(vmVehicleDetailsNotRequiredViewGONEViewVISIBLE);
            this.mboundView14.setVisibility(vmVehicleDetailsNotRequiredViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmLocationVmLocationCancellationPolicy);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, vmLocationVmLocationGuarantee);
            // The header binding gets the location view model here; its views are redrawn by
            // executeBindingsOn at the end of this pass.
            this.mboundView41.setVm(vmLocationVm);
            this.mboundView5.setVisibility(vmIsMonthlyBooleanViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(vmLocationVmIsMonthlyBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x243L) != 0) {

            // The row binding receives the current value of vm.vehicleVm, which is null when vm or
            // the field is null.
            this.mboundView141.setVm(vmVehicleVmGet1);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.ralvenor.mobile.viewmodels.PurchaseViewmodel.setPurchaseItems(this.mboundView16, vmPurchaseItems);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmTotalPurchasePriceTextGet);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, vmPurchaseTextGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // Shows or hides the payment selection container through a static helper, passing
            // false when no view model is present.
            com.ralvenor.mobile.viewmodels.PurchaseViewmodel.bindPaymentVisibility(this.paymentSelectionFragment, vmIsPaymentSelectionModeGetBoolean);
        }
        // Included bindings run their own pending updates last, after receiving their view models
        // earlier in this pass.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView141);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model each click is forwarded to; replaced on every setValue call.
         */
        private com.ralvenor.mobile.viewmodels.PurchaseViewmodel value;
        /**
         * Returns this only for a non-null view model, so a null vm puts no listener on the view.
         */
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.PurchaseViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's onClickPromotion.
            this.value.onClickPromotion(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm
        0x2L: vm.vehicleVm
        0x4L: vm.title
        0x8L: vm.purchaseText
        0x10L: vm.totalPurchasePriceText
        0x20L: vm.locationVm
        0x40L: vm.vehicleVm.get()
        0x80L: vm.isPaymentSelectionMode
        0x100L: vm property 21
        0x200L: invalidate all
    */
}
