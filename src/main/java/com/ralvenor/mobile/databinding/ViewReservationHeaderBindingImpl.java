/*
 * Shows one ReservationItemViewmodel in a header row and sends the row's clicks back to it. Seven
 * views are collected by mapBindings into an array indexed by binding tag, and the constructor
 * keeps each one in its own field. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, reads
 * the vm fields once, and writes all the views in one pass. The vm is watched as local field 0, so
 * a whole-object change on it schedules the same refresh as setting a new vm.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.viewmodels.ReservationItemViewmodel;

/**
 * Binds a ReservationItemViewmodel to the reservation header: image, location name, sub-address
 * and date range (hidden for a refunded reservation) and the row click. Dirty bit 0x1 means the vm
 * was replaced or changed, and 0x2 means a full refresh. The views are updated only when one of these (mask 0x3) is set.
 */
public class ViewReservationHeaderBindingImpl extends ViewReservationHeaderBinding {

    /**
     * Both are null, so mapBindings collects the seven views only through their binding tags, with
     * no included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.balysv.materialripple.MaterialRippleLayout mboundView0;
    /**
     * Row container that gets the click listener; the ripple root at index 0 only has its tag
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Circle image that is filled through LocationViewmodel.bindHeaderImageSrc with the vm's
     * headerImageSrc.
     */
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Container whose visibility follows isRefunded, so the sub-address and date texts are shown
     * or hidden together.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and returns seven views indexed by tag number, which the private
     * constructor assigns by index.
     */
    public ViewReservationHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewReservationHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the vm itself is observed, in slot 0, which matches
        // the single case in onFieldChange.
        super(bindingComponent, root, 1
        );
        // Each view's binding tag is cleared once the view has been taken from the array, so the
        // tag no longer marks it after mapping.
        this.mboundView0 = (com.balysv.materialripple.MaterialRippleLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Ties the root view to this binding, so a later lookup of the binding from that root
        // finds this instance.
        setRootTag(root);
        // Forces the first pass so every view is filled even if no vm is ever set. With a null vm
        // the texts become null and the sub-address block is shown empty.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing it in, and nothing is lost by this, because
     * executeBindings treats 0x1 and 0x2 the same.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or callback marks a bit until the next executeBindings clears
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for callers that only know a BR id. Only BR.vm is accepted; any other id
     * returns false and changes nothing, and a value of the wrong type fails at the cast.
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

    /**
     * Order matters: the observer in slot 0 moves to the new vm before it is stored and marked
     * dirty, so later notifyChange calls on it reach onChangeVm. A null vm is allowed and leads to
     * empty texts and no click listener.
     */
    @Override
    public void setVm(@Nullable ReservationItemViewmodel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Returns true when the change needs a rebind. Only slot 0 is registered here, so any other id
     * falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.ReservationItemViewmodel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the vm dirty. A change reported for a single
     * property id returns false and redraws nothing.
     */
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.ReservationItemViewmodel vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change made during this pass sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the vm or the reservation is null: null
        // texts and a listener of null.
        int vmIsRefundedViewGONEViewVISIBLE = 0;
        java.lang.String vmHeaderImageSrc = null;
        com.ralvenor.www.apiclient.formatters.TransactionGetResult vmReservation = null;
        java.lang.Boolean vmReservationGetIsRefunded = null;
        com.ralvenor.www.apiclient.formatters.Location vmReservationLocation = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmReservationGetIsRefunded = false;
        java.lang.String vmLocationSubAddress = null;
        java.lang.String vmReservationLocationDisplayName = null;
        com.ralvenor.mobile.viewmodels.ReservationItemViewmodel vm = mVm;
        OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;
        java.lang.String vmHeaderDateRange = null;

        // Either bit (vm replaced or changed, 0x1; full refresh, 0x2) recomputes every value,
        // because this layout has no finer dependencies.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm the listener local stays null, so setOnClickListener below
                // removes any previous click handler.
                if (vm != null) {
                    // read vm.headerImageSrc
                    vmHeaderImageSrc = vm.headerImageSrc;
                    // read vm.reservation
                    vmReservation = vm.reservation;
                    // read vm.locationSubAddress
                    vmLocationSubAddress = vm.locationSubAddress;
                    // read vm.headerDateRange
                    vmHeaderDateRange = vm.headerDateRange;


                    // One listener instance is created lazily and then reused; setValue points it
                    // at the current vm on each pass.
                    if (mVmOnClickAndroidViewViewOnClickListener == null) {
                        mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    vmOnClickAndroidViewViewOnClickListener = mVmOnClickAndroidViewViewOnClickListener.setValue(vm);
                }


                // A null reservation leaves isRefunded null, which safeUnbox turns into false, so
                // the sub-address block is VISIBLE.
                if (vmReservation != null) {
                    // read vm.reservation.isRefunded
                    vmReservationGetIsRefunded = vmReservation.getIsRefunded();
                    // read vm.reservation.location
                    vmReservationLocation = vmReservation.getLocation();
                }


                // read androidDatabindingViewDataBindingSafeUnboxVmReservationGetIsRefunded
                androidDatabindingViewDataBindingSafeUnboxVmReservationGetIsRefunded = android.databinding.ViewDataBinding.safeUnbox(vmReservationGetIsRefunded);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxVmReservationGetIsRefunded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A null location leaves the display name null, which clears the location-name
                // text.
                if (vmReservationLocation != null) {
                    // read vm.reservation.location.displayName
                    vmReservationLocationDisplayName = vmReservationLocation.getDisplayName();
                }
                // read vm.reservation.isRefunded ? View.GONE : View.VISIBLE
                vmIsRefundedViewGONEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxVmReservationGetIsRefunded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every view is written on each qualifying pass, including views whose values did not
        // change.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            com.ralvenor.mobile.viewmodels.LocationViewmodel.bindHeaderImageSrc(this.mboundView2, vmHeaderImageSrc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmReservationLocationDisplayName);
            // GONE, not INVISIBLE, so a refunded reservation leaves no blank space for the
            // sub-address and dates.
            this.mboundView4.setVisibility(vmIsRefundedViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmLocationSubAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmHeaderDateRange);
        }
    }
    /**
     * Forwards a view click to the vm it currently holds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.ReservationItemViewmodel value;
        /**
         * Returns null for a null vm so that the view is given no listener at all. Otherwise it
         * returns this instance, now bound to the new vm.
         */
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.ReservationItemViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is attached, because setValue hands out the
            // instance only for a non-null vm.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
