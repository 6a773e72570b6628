/*
 * Binds a reservation-detail layout to a ReservationItemViewmodel. The constructor pulls 40 views
 * out of the inflated layout. Each change to the view model, or to one of its observable fields,
 * sets a bit in a shared dirty mask and asks for a rebind. executeBindings later takes and clears
 * that mask under the instance lock, reads only the view-model values whose bits are set, and
 * writes text, visibility, click listeners and custom binders to the views that depend on them.
 * Six observed sources share the mask alongside one full-refresh bit, and small cached listener
 * objects forward each tap to the current view model or favorite switch.
 */
package com.ralvenor.mobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.R;

/**
 * Keeps each bound view in a final field named after its slot in the bindings array. Slot 39, the
 * refresh layout, goes to the superclass instead.
 */
public class ViewReservationDetailBindingImpl extends ViewReservationDetailBinding {

    /**
     * Stays null because the layout has no included sub-layouts, so the mapping pass run by the
     * constructor only resolves views inside this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Table from resource id to bindings slot, used by mapBindings for views that are found by id
     * rather than by their binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static initializer and only read after that.
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the refresh layout in slot 39, the last of the 40 slots the public constructor asks
        // for, so it can be passed to the superclass as a typed field.
        sViewsWithIds.put(R.id.pull_to_refresh, 39);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * QR image that goes through the zoom binder, so it is refreshed on zoom-field changes as well
     * as on view-model changes.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the start text; the same start string is also written to mboundView8.
     */
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView10;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView11;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView12;
    /**
     * Card shown only when the location's important-information list has at least one entry; the
     * list itself goes to mboundView14 through a LocationViewmodel binder.
     */
    @NonNull
    private final android.support.v7.widget.CardView mboundView13;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView14;
    /**
     * First favorite icon, visible when isFavorite is true. mboundView16 gets the opposite
     * visibility, and both share one click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Scroll view handed to the view model through setScrollView on each pass that rebinds the
     * view model.
     */
    @NonNull
    private final android.widget.ScrollView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final com.andexert.library.RippleView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.support.v7.widget.CardView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Alert text whose text, click handler and color follow the view model, while its visibility
     * follows only the hasAlert field.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Hours card, hidden when there is no location or the location is open 24/7; the hours
     * themselves go to mboundView31.
     */
    @NonNull
    private final android.support.v7.widget.CardView mboundView30;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final com.andexert.library.RippleView mboundView35;
    /**
     * Refund ripple, shown only while the refundable field holds true; its click behaviour comes
     * from bindRippleClickRefund.
     */
    @NonNull
    private final com.andexert.library.RippleView mboundView36;
    /**
     * Zoom overlay, visible only while qrCodeZoomMode holds true; the zoomable image inside it is
     * mboundView38.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView37;
    @NonNull
    private final android.widget.ImageView mboundView38;
    /**
     * Hidden when the reservation is marked refunded, visible otherwise, including when no
     * reservation is present.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Card shown only for monthly locations. mboundView9 always gets the opposite visibility, so
     * exactly one of the two is visible after a view-model pass.
     */
    @NonNull
    private final android.support.v7.widget.CardView mboundView7;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView8;
    @NonNull
    private final android.support.v7.widget.CardView mboundView9;
    // listeners
    private OnClickListenerImpl mVmOnClickQrCodeAndroidViewViewOnClickListener;
    /**
     * Listener caches: each starts null, is created on the first pass that has a non-null target,
     * and is then reused with its target swapped. The class number suffixes do not follow field
     * order, so match them by the method each onClick calls.
     */
    private OnClickListenerImpl2 mVmOnClickChangeVehicleDescriptionAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnClickLocationDetailAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmOnClickCallAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmOnClickAlertAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmFavLocationSwitchOnClickFavoriteAndroidViewViewOnClickListener;

    /**
     * Asks mapBindings to scan root and fill a 40-slot array, using the static id table for slot
     * 39, then passes that array to the private constructor.
     */
    public ViewReservationDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type this class expects, so a layout whose view at a slot has another
     * type fails here with ClassCastException. The 6 given to the superclass is the number of
     * observed local fields, matching ids 0 to 5 used with updateRegistration and onFieldChange.
     */
    private ViewReservationDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.cjj.MaterialRefreshLayout) bindings[39]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared after its cast, removing the binding marker the mapping pass
        // used to find the view and leaving the tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (me.grantland.widget.AutofitTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (me.grantland.widget.AutofitTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (me.grantland.widget.AutofitTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.support.v7.widget.CardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.support.v7.widget.RecyclerView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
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
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.support.v7.widget.CardView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.support.v7.widget.CardView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.support.v7.widget.RecyclerView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (com.andexert.library.RippleView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (com.andexert.library.RippleView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.RelativeLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.ImageView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.support.v7.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (me.grantland.widget.AutofitTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.support.v7.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings writes every view even if setVm
        // is never called. Texts then end up null and visibilities take their false-value
        // branches.
        invalidateAll();
    }

    /**
     * Assigns the mask instead of ORing into it. This replaces the all-ones initial value before
     * any pass reads it, leaving only 0x40, the full-refresh bit that every mask tested in
     * executeBindings contains.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Only schedules executeBindings, so several invalidations before the next frame collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the full-refresh bit, is still waiting for
            // executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles only the vm variable id; any other id returns false so the caller can tell this
     * layout has no such variable. An object of the wrong type under BR.vm throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.ReservationItemViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.ReservationItemViewmodel Vm) {
        // Moves observer slot 1 from the previous view model to this one, or drops it for null, so
        // later whole-object changes on the view model arrive at onFieldChange as local field 1.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is part of every mask executeBindings tests, so setting a new view model
            // rewrites every bound view.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding object itself, not observers of the view model.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Dispatches by the local field id given at registration: 0 favorite switch, 1 view model, 2
     * qrCodeZoomMode, 3 refundable, 4 hasAlert, 5 isFavorite. A true result makes the superclass
     * request a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFavLocationSwitch((com.ralvenor.mobile.viewmodels.FavoriteLocationSwitchViewmodel) object, fieldId);
            case 1 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.ReservationItemViewmodel) object, fieldId);
            case 2 :
                return onChangeVmQrCodeZoomMode((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmRefundable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmHasAlert((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmFavLocationSwitchIsFavorite((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id a whole-object notifyChange sends. A notifyPropertyChanged
     * for one named property of the switch returns false and leaves the mask unchanged.
     */
    private boolean onChangeVmFavLocationSwitch(com.ralvenor.mobile.viewmodels.FavoriteLocationSwitchViewmodel VmFavLocationSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the view model: only a BR._all notification marks bit 0x2 and so refreshes the
     * whole screen.
     */
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.ReservationItemViewmodel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so each set of qrCodeZoomMode ends here and marks
     * 0x4, which rebinds only the QR image and the zoom overlay.
     */
    private boolean onChangeVmQrCodeZoomMode(android.databinding.ObservableField<java.lang.Boolean> VmQrCodeZoomMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A set of refundable marks 0x8, which under mask 0x4a rewrites only the visibility of
     * mboundView36.
     */
    private boolean onChangeVmRefundable(android.databinding.ObservableField<java.lang.Boolean> VmRefundable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A set of hasAlert marks 0x10, which under mask 0x52 rewrites only the visibility of
     * mboundView3.
     */
    private boolean onChangeVmHasAlert(android.databinding.ObservableField<java.lang.Boolean> VmHasAlert, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A set of isFavorite marks 0x20, which under mask 0x63 rewrites the visibility of both
     * favorite icons but not their listener.
     */
    private boolean onChangeVmFavLocationSwitchIsFavorite(android.databinding.ObservableField<java.lang.Boolean> VmFavLocationSwitchIsFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock. A change that arrives while views are being
        // written sets fresh bits in mDirtyFlags and is handled on the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, so the whole pass works against one view model even if setVm runs on
        // another thread meanwhile.
        com.ralvenor.mobile.viewmodels.ReservationItemViewmodel vm = mVm;
        // Every local starts as null, false or 0, so a value left unread (because its bit is clear
        // or a parent object is null) still has a defined value. Each value is written to a view
        // only under a mask that also makes it be read.
        OnClickListenerImpl vmOnClickQrCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmFavLocationSwitchOnClickFavoriteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmOnClickChangeVehicleDescriptionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmOnClickLocationDetailAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 vmOnClickCallAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 vmOnClickAlertAndroidViewViewOnClickListener = null;
        java.lang.String vmStart = null;
        java.lang.String vmEnd = null;
        java.lang.String vmInfoImageSrc = null;
        java.lang.String vmLocationAddress = null;
        java.lang.String vmPriceText = null;
        java.lang.String vmAlertText = null;
        com.ralvenor.mobile.viewmodels.FavoriteLocationSwitchViewmodel vmFavLocationSwitch = null;
        android.databinding.ObservableField<java.lang.Boolean> vmFavLocationSwitchIsFavorite = null;
        boolean safeUnboxVmFavLocationSwitchIsFavorite = false;
        // Visibility locals hold View.VISIBLE or View.GONE, and View.VISIBLE is 0, so these
        // defaults mean visible.
        int vmFavLocationSwitchIsFavoriteViewVISIBLEViewGONE = 0;
        int vmFavLocationSwitchIsFavoriteViewGONEViewVISIBLE = 0;
        com.ralvenor.www.apiclient.formatters.TransactionGetResult vmReservation = null;
        android.databinding.ObservableField<java.lang.Boolean> vmQrCodeZoomMode = null;
        boolean safeUnboxVmQrCodeZoomMode = false;
        int vmQrCodeZoomModeViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmReservationIsRefunded = null;
        com.ralvenor.www.apiclient.formatters.Event vmReservationEvent = null;
        java.lang.String vmReservationConfirmationDisplayText = null;
        java.lang.String vmReservationParkingTypeDisplayText = null;
        java.lang.Boolean vmReservationCanChangeVehicleDescription = null;
        java.lang.String vmReservationPurchaseDate = null;
        java.lang.String vmReservationVehicleDescription = null;
        java.lang.String vmReservationQrCodeUrl = null;
        com.ralvenor.www.apiclient.formatters.Location vmReservationLocation = null;
        boolean safeUnboxVmReservationIsRefunded = false;
        boolean vmReservationEventIsNull = false;
        boolean safeUnboxVmReservationCanChangeVehicleDescription = false;
        boolean vmReservationVehicleDescriptionIsEmpty = false;
        boolean vmReservationLocationIsNull = false;
        java.lang.String vmEventDescription = null;
        java.lang.String locationDescription = null;
        java.lang.String vmReservationGuarantee = null;
        java.lang.String locationInstructions = null;
        java.lang.String vmReservationCancellationPolicy = null;
        java.lang.Boolean locationIsMonthly = null;
        java.util.List<com.ralvenor.www.apiclient.formatters.ListItem> locationImportantInformation = null;
        boolean safeUnboxLocationIsMonthly = false;
        boolean locationImportantInformationNonNull = false;
        int vmReservationRefundedViewGONEViewVISIBLE = 0;
        int vmReservationEventDescriptionVisibilityViewGONEViewVISIBLE = 0;
        int changeVehicleVisibilityViewVISIBLEViewGONE = 0;
        int vehicleDescriptionViewGONEViewVISIBLE = 0;
        int locationIsMonthlyViewVISIBLEViewGONE = 0;
        int locationIsMonthlyViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.Boolean> vmRefundable = null;
        boolean safeUnboxVmRefundable = false;
        int vmRefundableViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> vmHasAlert = null;
        boolean safeUnboxVmHasAlert = false;
        int vmHasAlertViewVISIBLEViewGONE = 0;
        boolean importantInformationNotEmpty = false;
        boolean safeUnboxLocationIsOpen247 = false;
        int hoursOfOperationViewGONEViewVISIBLE = 0;
        int importantInformationViewVISIBLEViewGONE = 0;

        // 0x7f covers the six source bits and the full-refresh bit. When none is set, the
        // derived-bit checks after this block also stay false, because derived bits exist only in
        // this local copy.
        if ((dirtyFlags & 0x7fL) != 0) {

                // View-model strings and click targets depend only on the view-model bit or a full
                // refresh (0x42 = 0x40 | 0x2). Each listener is created on first use and pointed
                // at the current vm. With a null view model all stay null, so texts are cleared
                // and every such view has its click listener set to null.
                if ((dirtyFlags & 0x42L) != 0 && vm != null) {
                    // read vm.infoImageSrc
                    vmInfoImageSrc = vm.infoImageSrc;
                    // read vm.locationAddress
                    vmLocationAddress = vm.locationAddress;
                    // read vm.priceText
                    vmPriceText = vm.priceText;
                    // read vm::onClickQrCode
                    vmOnClickQrCodeAndroidViewViewOnClickListener = (((mVmOnClickQrCodeAndroidViewViewOnClickListener == null) ? (mVmOnClickQrCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickQrCodeAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onClickChangeVehicleDescription
                    vmOnClickChangeVehicleDescriptionAndroidViewViewOnClickListener = (((mVmOnClickChangeVehicleDescriptionAndroidViewViewOnClickListener == null) ? (mVmOnClickChangeVehicleDescriptionAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnClickChangeVehicleDescriptionAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onClickLocationDetail
                    vmOnClickLocationDetailAndroidViewViewOnClickListener = (((mVmOnClickLocationDetailAndroidViewViewOnClickListener == null) ? (mVmOnClickLocationDetailAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnClickLocationDetailAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.end
                    vmEnd = vm.getEnd();
                    // read vm.start
                    vmStart = vm.getStart();
                    // read vm::onClickCall
                    vmOnClickCallAndroidViewViewOnClickListener = (((mVmOnClickCallAndroidViewViewOnClickListener == null) ? (mVmOnClickCallAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmOnClickCallAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.alertText
                    vmAlertText = vm.alertText;
                    // read vm::onClickAlert
                    vmOnClickAlertAndroidViewViewOnClickListener = (((mVmOnClickAlertAndroidViewViewOnClickListener == null) ? (mVmOnClickAlertAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVmOnClickAlertAndroidViewViewOnClickListener).setValue(vm));
                }

                // 0x63 combines the switch bit, the view-model bit, the isFavorite bit and full
                // refresh; any of them can change which isFavorite field is watched or what it
                // holds.
                if ((dirtyFlags & 0x63L) != 0) {
                        // Reaches the switch through the view model on every such pass, so a
                        // replaced switch is picked up even when only the view-model bit is set.
                        if (vm != null) {
                            // read vm.favLocationSwitch
                            vmFavLocationSwitch = vm.favLocationSwitch;
                        }
                        // Re-points observer slot 0 at the current switch. A null switch
                        // unregisters the slot, so a switch that was replaced stops triggering
                        // rebinds here.
                        updateRegistration(0, vmFavLocationSwitch);

                        // The favorite listener needs only the switch reference, so bit 0x20 is
                        // left out and an isFavorite change does not rebuild or reattach it.
                        if ((dirtyFlags & 0x43L) != 0 && vmFavLocationSwitch != null) {
                            // read vm.favLocationSwitch::onClickFavorite
                            vmFavLocationSwitchOnClickFavoriteAndroidViewViewOnClickListener = (((mVmFavLocationSwitchOnClickFavoriteAndroidViewViewOnClickListener == null) ? (mVmFavLocationSwitchOnClickFavoriteAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmFavLocationSwitchOnClickFavoriteAndroidViewViewOnClickListener).setValue(vmFavLocationSwitch));
                        }
                        if (vmFavLocationSwitch != null) {
                            // read vm.favLocationSwitch.isFavorite
                            vmFavLocationSwitchIsFavorite = vmFavLocationSwitch.isFavorite;
                        }
                        // Slot 5 follows the isFavorite field of whichever switch is current, so
                        // replacing the switch also moves this observer to the new field.
                        updateRegistration(5, vmFavLocationSwitchIsFavorite);

                        // read vm.favLocationSwitch.isFavorite.get()
                        safeUnboxVmFavLocationSwitchIsFavorite = android.databinding.ViewDataBinding.safeUnbox(vmFavLocationSwitchIsFavorite != null ? vmFavLocationSwitchIsFavorite.get() : null);

                        // Example: no switch, or an isFavorite field holding null, unboxes to
                        // false, giving the first favorite icon GONE and the second VISIBLE; a
                        // value of true swaps the pair.
                        if ((dirtyFlags & 0x63L) != 0) {
                            if (safeUnboxVmFavLocationSwitchIsFavorite) {
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x800000L;
                            }
                        }

                        // read vm.favLocationSwitch.isFavorite.get() ? View.VISIBLE : View.GONE
                        vmFavLocationSwitchIsFavoriteViewVISIBLEViewGONE = ((safeUnboxVmFavLocationSwitchIsFavorite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read vm.favLocationSwitch.isFavorite.get() ? View.GONE : View.VISIBLE
                        vmFavLocationSwitchIsFavoriteViewGONEViewVISIBLE = ((safeUnboxVmFavLocationSwitchIsFavorite) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // 0x46 combines the view-model bit, the zoom bit and full refresh. The reservation
                // is read at this level, not only under 0x42, because the QR URL is needed on
                // zoom-only changes as well.
                if ((dirtyFlags & 0x46L) != 0) {
                        if (vm != null) {
                            // read vm.reservation
                            vmReservation = vm.reservation;
                            // read vm.qrCodeZoomMode
                            vmQrCodeZoomMode = vm.qrCodeZoomMode;
                        }
                        // Keeps observer slot 2 on the current view model's zoom field, or clears
                        // the slot when there is no view model or the field is null.
                        updateRegistration(2, vmQrCodeZoomMode);

                        // Reservation details need the view-model bit or full refresh. A zoom-only
                        // pass skips them, and their views are left untouched because those writes
                        // sit under the same 0x42 mask.
                        if ((dirtyFlags & 0x42L) != 0) {
                                // With no reservation every detail below stays null, so the
                                // booleans unbox to false and both event and location count as
                                // absent.
                                if (vmReservation != null) {
                                    // read vm.reservation.isRefunded
                                    vmReservationIsRefunded = vmReservation.getIsRefunded();
                                    // read vm.reservation.event
                                    vmReservationEvent = vmReservation.getEvent();
                                    // read vm.reservation.confirmationDisplayText
                                    vmReservationConfirmationDisplayText = vmReservation.getConfirmationDisplayText();
                                    // read vm.reservation.parkingTypeDisplayText
                                    vmReservationParkingTypeDisplayText = vmReservation.getParkingTypeDisplayText();
                                    // read vm.reservation.canChangeVehicleDescription
                                    vmReservationCanChangeVehicleDescription = vmReservation.getCanChangeVehicleDescription();
                                    // read vm.reservation.purchaseDate
                                    vmReservationPurchaseDate = vmReservation.getPurchaseDate();
                                    // read vm.reservation.vehicleDescription
                                    vmReservationVehicleDescription = vmReservation.getVehicleDescription();
                                    // read vm.reservation.location
                                    vmReservationLocation = vmReservation.getLocation();
                                }

                                // safeUnbox turns a null Boolean into false, so a reservation with
                                // no isRefunded value is treated as not refunded.
                                safeUnboxVmReservationIsRefunded = android.databinding.ViewDataBinding.safeUnbox(vmReservationIsRefunded);
                                // read vm.reservation.event == null
                                vmReservationEventIsNull = (vmReservationEvent) == (null);
                                // A missing canChangeVehicleDescription also unboxes to false,
                                // which hides the change-vehicle control mboundView25.
                                safeUnboxVmReservationCanChangeVehicleDescription = android.databinding.ViewDataBinding.safeUnbox(vmReservationCanChangeVehicleDescription);
                                // read TextUtils.isEmpty(vm.reservation.vehicleDescription)
                                vmReservationVehicleDescriptionIsEmpty = android.text.TextUtils.isEmpty(vmReservationVehicleDescription);
                                // read vm.reservation.location == null
                                vmReservationLocationIsNull = (vmReservationLocation) == (null);

                                // Example: isRefunded true, event null and vehicle description ""
                                // gives mboundView4 GONE, event text mboundView12 GONE and vehicle
                                // card mboundView23 GONE, since TextUtils.isEmpty treats null and
                                // "" alike.
                                if ((dirtyFlags & 0x42L) != 0) {
                                    if (safeUnboxVmReservationIsRefunded) {
                                            dirtyFlags |= 0x1000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x800L;
                                    }
                                }
                                if ((dirtyFlags & 0x42L) != 0) {
                                    if (vmReservationEventIsNull) {
                                            dirtyFlags |= 0x400000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x200000L;
                                    }
                                }
                                if ((dirtyFlags & 0x42L) != 0) {
                                    if (safeUnboxVmReservationCanChangeVehicleDescription) {
                                            dirtyFlags |= 0x4000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x2000000L;
                                    }
                                }
                                if ((dirtyFlags & 0x42L) != 0) {
                                    if (vmReservationVehicleDescriptionIsEmpty) {
                                            dirtyFlags |= 0x400000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x200000000L;
                                    }
                                }
                                if ((dirtyFlags & 0x42L) != 0) {
                                    if (vmReservationLocationIsNull) {
                                            // 0x400 marks an absent location. 0x200 marks a
                                            // present one, and only that bit lets isOpen247 be
                                            // read after the main block.
                                            dirtyFlags |= 0x400L;
                                    }
                                    else {
                                            dirtyFlags |= 0x200L;
                                    }
                                }

                                // The event description is read only when an event exists;
                                // otherwise it stays null and its view is also set to GONE.
                                if (vmReservationEvent != null) {
                                    // read vm.reservation.event.description
                                    vmEventDescription = vmReservationEvent.getDescription();
                                }
                                // With no location, all six location values stay null: their texts
                                // are cleared, isMonthly unboxes to false and the
                                // important-information list counts as absent.
                                if (vmReservationLocation != null) {
                                    // read vm.reservation.location.description
                                    locationDescription = vmReservationLocation.getDescription();
                                    // read vm.reservation.location.guarantee
                                    vmReservationGuarantee = vmReservationLocation.getGuarantee();
                                    // read vm.reservation.location.instructions
                                    locationInstructions = vmReservationLocation.getInstructions();
                                    // read vm.reservation.location.cancellationPolicy
                                    vmReservationCancellationPolicy = vmReservationLocation.getCancellationPolicy();
                                    // read vm.reservation.location.isMonthly
                                    locationIsMonthly = vmReservationLocation.getIsMonthly();
                                    // read vm.reservation.location.importantInformation
                                    locationImportantInformation = vmReservationLocation.getImportantInformation();
                                }

                                // read vm.reservation.isRefunded ? View.GONE : View.VISIBLE
                                vmReservationRefundedViewGONEViewVISIBLE = ((safeUnboxVmReservationIsRefunded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                                // read vm.reservation.event == null ? View.GONE : View.VISIBLE
                                vmReservationEventDescriptionVisibilityViewGONEViewVISIBLE = ((vmReservationEventIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                                // read vm.reservation.canChangeVehicleDescription ? View.VISIBLE : View.GONE
                                changeVehicleVisibilityViewVISIBLEViewGONE = ((safeUnboxVmReservationCanChangeVehicleDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                                // read TextUtils.isEmpty(vm.reservation.vehicleDescription) ? View.GONE : View.VISIBLE
                                vehicleDescriptionViewGONEViewVISIBLE = ((vmReservationVehicleDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                                // Example: isMonthly null or false shows mboundView9 and hides
                                // mboundView7; true does the reverse.
                                safeUnboxLocationIsMonthly = android.databinding.ViewDataBinding.safeUnbox(locationIsMonthly);
                                // read vm.reservation.location.importantInformation != null
                                locationImportantInformationNonNull = (locationImportantInformation) != (null);

                                if ((dirtyFlags & 0x42L) != 0) {
                                    if (safeUnboxLocationIsMonthly) {
                                            dirtyFlags |= 0x100000L;
                                            dirtyFlags |= 0x100000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x80000L;
                                            dirtyFlags |= 0x80000000L;
                                    }
                                }
                                if ((dirtyFlags & 0x42L) != 0) {
                                    if (locationImportantInformationNonNull) {
                                            // Marks a non-null important-information list; only
                                            // with this bit is the list's size read after the main
                                            // block.
                                            dirtyFlags |= 0x4000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x2000L;
                                    }
                                }

                                // read vm.reservation.location.isMonthly ? View.VISIBLE : View.GONE
                                locationIsMonthlyViewVISIBLEViewGONE = ((safeUnboxLocationIsMonthly) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                                // read vm.reservation.location.isMonthly ? View.GONE : View.VISIBLE
                                locationIsMonthlyViewGONEViewVISIBLE = ((safeUnboxLocationIsMonthly) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        }

                        // The QR URL is read on every 0x46 pass because both QR image binders need
                        // it, including on zoom-only changes.
                        if (vmReservation != null) {
                            // read vm.reservation.qrCodeUrl
                            vmReservationQrCodeUrl = vmReservation.getQrCodeUrl();
                        }

                        // read vm.qrCodeZoomMode.get()
                        safeUnboxVmQrCodeZoomMode = android.databinding.ViewDataBinding.safeUnbox(vmQrCodeZoomMode != null ? vmQrCodeZoomMode.get() : null);

                        // Example: qrCodeZoomMode true makes overlay mboundView37 VISIBLE and
                        // passes true to both zoom binders; a null or false value hides the
                        // overlay.
                        if ((dirtyFlags & 0x46L) != 0) {
                            if (safeUnboxVmQrCodeZoomMode) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }

                        // read vm.qrCodeZoomMode.get() ? View.VISIBLE : View.GONE
                        vmQrCodeZoomModeViewVISIBLEViewGONE = ((safeUnboxVmQrCodeZoomMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0x4a combines the view-model bit, the refundable bit and full refresh.
                if ((dirtyFlags & 0x4aL) != 0) {
                        if (vm != null) {
                            // read vm.refundable
                            vmRefundable = vm.refundable;
                        }
                        // Keeps observer slot 3 on the current refundable field, so each set of
                        // that field triggers a refundable-only pass.
                        updateRegistration(3, vmRefundable);

                        // read vm.refundable.get()
                        safeUnboxVmRefundable = android.databinding.ViewDataBinding.safeUnbox(vmRefundable != null ? vmRefundable.get() : null);

                        // Example: refundable null or false hides refund ripple mboundView36; true
                        // shows it.
                        if ((dirtyFlags & 0x4aL) != 0) {
                            if (safeUnboxVmRefundable) {
                                    dirtyFlags |= 0x1000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000L;
                            }
                        }

                        // read vm.refundable.get() ? View.VISIBLE : View.GONE
                        vmRefundableViewVISIBLEViewGONE = ((safeUnboxVmRefundable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0x52 combines the view-model bit, the hasAlert bit and full refresh.
                if ((dirtyFlags & 0x52L) != 0) {
                        if (vm != null) {
                            // read vm.hasAlert
                            vmHasAlert = vm.hasAlert;
                        }
                        // Keeps observer slot 4 on the current hasAlert field, or clears it when
                        // there is none.
                        updateRegistration(4, vmHasAlert);

                        // read vm.hasAlert.get()
                        safeUnboxVmHasAlert = android.databinding.ViewDataBinding.safeUnbox(vmHasAlert != null ? vmHasAlert.get() : null);

                        // Example: hasAlert true shows alert text mboundView3; null or false hides
                        // it even if alertText is set.
                        if ((dirtyFlags & 0x52L) != 0) {
                            if (safeUnboxVmHasAlert) {
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                            }
                        }

                        // read vm.hasAlert.get() ? View.VISIBLE : View.GONE
                        vmHasAlertViewVISIBLEViewGONE = ((safeUnboxVmHasAlert) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Runs only when this pass found a non-null list, since 0x4000 lives only in the local
        // copy. Example: an empty list has size 0, so the flag stays false and card mboundView13
        // is hidden.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read vm.reservation.location.importantInformation.size() > 0
            importantInformationNotEmpty = (locationImportantInformation != null ? locationImportantInformation.size() : 0) > 0;
        }
        // Reads isOpen247 only when this pass found a location. safeUnbox turns a missing value
        // into false, which leaves the hours card visible.
        if ((dirtyFlags & 0x200L) != 0) {
            // read vm.reservation.location.isOpen247
            safeUnboxLocationIsOpen247 = android.databinding.ViewDataBinding.safeUnbox(vmReservationLocation != null ? vmReservationLocation.getIsOpen247() : null);
        }

        if ((dirtyFlags & 0x42L) != 0) {
            // hours of operation stay hidden without a location or when it is open 24/7
            if (vmReservationLocationIsNull) {
                // With no location the isOpen247 read above was skipped; forcing true turns the
                // hours card to GONE instead of leaving the false default, which would show it.
                safeUnboxLocationIsOpen247 = true;
            }
            // A null list never had its size read, so the flag stays false and the
            // important-information card is hidden.
            if (!locationImportantInformationNonNull) {
                importantInformationNotEmpty = false;
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (safeUnboxLocationIsOpen247) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Example: location present, isOpen247 false and a list of two entries gives hours
            // card mboundView30 VISIBLE and important-information card mboundView13 VISIBLE.
            if ((dirtyFlags & 0x42L) != 0) {
                if (importantInformationNotEmpty) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

            // read vm.reservation.location.isOpen247 ? View.GONE : View.VISIBLE
            hoursOfOperationViewGONEViewVISIBLE = ((safeUnboxLocationIsOpen247) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read importantInformation.size() > 0 ? View.VISIBLE : View.GONE
            importantInformationViewVISIBLEViewGONE = ((importantInformationNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Zoom views are written under 0x46, so a change to qrCodeZoomMode alone updates only
        // mboundView1, mboundView37 and mboundView38.
        if ((dirtyFlags & 0x46L) != 0) {
            // The binder receives the URL, the unboxed zoom flag and the view model itself, which
            // is null when none is set.
            com.ralvenor.mobile.viewmodels.ReservationItemViewmodel.bindQrCodeImageZoomSrc(this.mboundView1, vmReservationQrCodeUrl, safeUnboxVmQrCodeZoomMode, vm);
            this.mboundView37.setVisibility(vmQrCodeZoomModeViewVISIBLEViewGONE);
            com.ralvenor.mobile.viewmodels.ReservationItemViewmodel.bindZoomableImage(this.mboundView38, safeUnboxVmQrCodeZoomMode, vm);
        }
        // Every view that depends only on the view model is written in this group. A pass caused
        // only by a zoom, alert, refundable or favorite change skips it entirely.
        if ((dirtyFlags & 0x42L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmStart);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmEnd);
            // Event text and its visibility are set together, so a reservation without an event
            // gets null text in a hidden view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmEventDescription);
            this.mboundView12.setVisibility(vmReservationEventDescriptionVisibilityViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(importantInformationViewVISIBLEViewGONE);
            // The list binder gets the list as read, which is null when there is no location or no
            // list.
            com.ralvenor.mobile.viewmodels.LocationViewmodel.bindImportantInformation(this.mboundView14, locationImportantInformation);
            com.ralvenor.mobile.viewmodels.ReservationItemViewmodel.bindInfoImageSrc(this.mboundView17, vmInfoImageSrc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmLocationAddress);
            // A null listener here removes click handling from the location-detail view when there
            // is no view model.
            this.mboundView19.setOnClickListener(vmOnClickLocationDetailAndroidViewViewOnClickListener);
            com.ralvenor.mobile.viewmodels.ReservationItemViewmodel.setScrollView(this.mboundView2, vm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, locationDescription);
            com.ralvenor.mobile.viewmodels.ReservationItemViewmodel.bindRippleClickDirection(this.mboundView21, vm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, locationInstructions);
            this.mboundView23.setVisibility(vehicleDescriptionViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, vmReservationVehicleDescription);
            this.mboundView25.setOnClickListener(vmOnClickChangeVehicleDescriptionAndroidViewViewOnClickListener);
            // Visibility of the change-vehicle control follows canChangeVehicleDescription, while
            // the vehicle card mboundView23 follows whether the description text is empty.
            this.mboundView25.setVisibility(changeVehicleVisibilityViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, vmReservationConfirmationDisplayText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, vmPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, vmReservationParkingTypeDisplayText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, vmReservationPurchaseDate);
            // Alert tap, text and color follow the view model here, while the alert's visibility
            // is written separately under the hasAlert mask.
            this.mboundView3.setOnClickListener(vmOnClickAlertAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmAlertText);
            com.ralvenor.mobile.viewmodels.ReservationItemViewmodel.bindAlertColor(this.mboundView3, vm);
            this.mboundView30.setVisibility(hoursOfOperationViewGONEViewVISIBLE);
            // The hours binder receives the location object, which is null when the reservation
            // has none.
            com.ralvenor.mobile.viewmodels.LocationViewmodel.bindHoursOfOperation(this.mboundView31, vmReservationLocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, vmReservationCancellationPolicy);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, vmReservationGuarantee);
            this.mboundView34.setOnClickListener(vmOnClickCallAndroidViewViewOnClickListener);
            com.ralvenor.mobile.viewmodels.ReservationItemViewmodel.bindRippleClickReceipt(this.mboundView35, vm);
            com.ralvenor.mobile.viewmodels.ReservationItemViewmodel.bindRippleClickRefund(this.mboundView36, vm);
            this.mboundView4.setVisibility(vmReservationRefundedViewGONEViewVISIBLE);
            // A tap on mboundView5 calls onClickQrCode on the current view model.
            this.mboundView5.setOnClickListener(vmOnClickQrCodeAndroidViewViewOnClickListener);
            // The same QR URL goes to mboundView6 here and to mboundView1 through the zoom binder,
            // but this one is refreshed only on view-model passes.
            com.ralvenor.mobile.viewmodels.ReservationItemViewmodel.bindQrCodeImageSrc(this.mboundView6, vmReservationQrCodeUrl, vm);
            this.mboundView7.setVisibility(locationIsMonthlyViewVISIBLEViewGONE);
            // mboundView8 shows the same start string as mboundView10.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmStart);
            this.mboundView9.setVisibility(locationIsMonthlyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // The two icons always get opposite visibilities, so exactly one favorite icon shows
            // after each favorite pass.
            this.mboundView15.setVisibility(vmFavLocationSwitchIsFavoriteViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(vmFavLocationSwitchIsFavoriteViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Both icons share one listener, so a tap on whichever is visible calls
            // onClickFavorite on the same switch.
            this.mboundView15.setOnClickListener(vmFavLocationSwitchOnClickFavoriteAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(vmFavLocationSwitchOnClickFavoriteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Written alone under 0x52, so toggling hasAlert changes only whether the alert text
            // is shown.
            this.mboundView3.setVisibility(vmHasAlertViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Written alone under 0x4a, so toggling refundable changes only whether the refund
            // ripple is shown.
            this.mboundView36.setVisibility(vmRefundableViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the target between passes; each pass that recomputes this listener replaces it.
         */
        private com.ralvenor.mobile.viewmodels.ReservationItemViewmodel value;
        /**
         * Returns null for a null target, so the view gets no click handler when there is no view
         * model.
         */
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.ReservationItemViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the view model's onClickQrCode.
            this.value.onClickQrCode(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Targets the favorite switch rather than the view model, and is recomputed under mask
         * 0x43.
         */
        private com.ralvenor.mobile.viewmodels.FavoriteLocationSwitchViewmodel value;
        /**
         * Returns null for a null switch, so both favorite icons lose their click handler when no
         * switch is set.
         */
        public OnClickListenerImpl1 setValue(com.ralvenor.mobile.viewmodels.FavoriteLocationSwitchViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped icon to the switch's onClickFavorite.
            this.value.onClickFavorite(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.ReservationItemViewmodel value;
        /**
         * Returns null for a null view model, so the change-vehicle control gets no click handler.
         */
        public OnClickListenerImpl2 setValue(com.ralvenor.mobile.viewmodels.ReservationItemViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to onClickChangeVehicleDescription on the current view model.
            this.value.onClickChangeVehicleDescription(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.ReservationItemViewmodel value;
        /**
         * Returns null for a null view model, clearing the location-detail click handler.
         */
        public OnClickListenerImpl3 setValue(com.ralvenor.mobile.viewmodels.ReservationItemViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to onClickLocationDetail on the current view model.
            this.value.onClickLocationDetail(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.ReservationItemViewmodel value;
        /**
         * Returns null for a null view model, clearing the call button's click handler.
         */
        public OnClickListenerImpl4 setValue(com.ralvenor.mobile.viewmodels.ReservationItemViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to onClickCall on the current view model.
            this.value.onClickCall(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.ReservationItemViewmodel value;
        /**
         * Returns null for a null view model, clearing the alert's click handler.
         */
        public OnClickListenerImpl5 setValue(com.ralvenor.mobile.viewmodels.ReservationItemViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap on the alert text to onClickAlert on the current view model.
            this.value.onClickAlert(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
