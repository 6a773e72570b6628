/*
 * Binds a LocationViewmodel to a header row made of an image, name, distance, sub-address, label,
 * price, and purchase and special sections. Only two objects are observed: the view model in local
 * slot 0 and its price field in slot 1. Callbacks set bit 0x1 or 0x2, and invalidateAll sets 0x4.
 * executeBindings copies and clears those bits, re-reads the unobserved view-model fields on 0x1
 * or 0x4, and re-reads the price on any of the three. It also sets extra branch bits in its local
 * copy to decide which dependent values to compute, and section visibility follows isPurchase, the
 * location's label and its web-special flag.
 */
package com.ralvenor.mobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;

public class ViewLocationHeaderBindingImpl extends ViewLocationHeaderBinding  {

    /**
     * No includes and no id lookups, so the ten slots filled in the constructor come only from
     * views this layout binds directly.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView headerImage;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView distanceText;
    @NonNull
    private final android.widget.LinearLayout labelContainer;
    @NonNull
    private final android.widget.TextView labelText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.LinearLayout purchaseContainer;
    @NonNull
    private final android.widget.LinearLayout specialContainer;
    @NonNull
    private final android.widget.TextView subAddressText;
    /**
     * Kept across passes and retargeted by setValue; it stays null until a non-null view model is
     * bound.
     */
    @Nullable
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    /**
     * Maps the root and its nine bound children into ten slots.
     */
    public ViewLocationHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewLocationHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots match the two cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        // Slot order comes from the layout, not from field order: slots 4, 5, 8 and 9 are
        // purchaseContainer, subAddressText, specialContainer and priceText.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.headerImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[3];
        this.distanceText.setTag(null);
        this.labelContainer = (android.widget.LinearLayout) bindings[6];
        this.labelContainer.setTag(null);
        this.labelText = (android.widget.TextView) bindings[7];
        this.labelText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[9];
        this.priceText.setTag(null);
        this.purchaseContainer = (android.widget.LinearLayout) bindings[4];
        this.purchaseContainer.setTag(null);
        this.specialContainer = (android.widget.LinearLayout) bindings[8];
        this.specialContainer.setTag(null);
        this.subAddressText = (android.widget.TextView) bindings[5];
        this.subAddressText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even without setVm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.LocationViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.LocationViewmodel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.LocationViewmodel) object, fieldId);
            case 1 :
                return onChangeVmPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change reruns every view-model read, since 0x1 is in both masks.
     */
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.LocationViewmodel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2 is only in the 0x7 mask. For example, setting the price field to a new string
     * updates priceText alone and leaves the name, visibilities and click state untouched.
     */
    private boolean onChangeVmPrice(android.databinding.ObservableField<java.lang.String> VmPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults represent a missing view model or location: null texts and false
        // booleans. The visibility values are all assigned in the 0x5 branch before the 0x5 apply
        // block uses them.
        java.lang.String VmLocationDisplayName = null;
        java.lang.String locationLabelText = null;
        boolean VmIsPurchase = false;
        com.ralvenor.www.apiclient.formatters.LabelFormatter locationLabel = null;
        OnClickListenerImpl VmOnClickAndroidViewViewOnClickListener = null;
        boolean locationLabelLabelText = false;
        boolean VmIsExpandHeader = false;
        int VmIsPurchaseViewVISIBLEGONE = 0;
        java.lang.String VmHeaderImageSrc = null;
        java.lang.Boolean VmLocationIsWebSpecial = null;
        int VmIsPurchaseViewGONEVISIBLE = 0;
        boolean locationVisible = false;
        com.ralvenor.www.apiclient.formatters.Location VmLocation = null;
        com.ralvenor.mobile.viewmodels.LocationViewmodel Vm = mVm;
        android.databinding.ObservableField<java.lang.String> VmPrice = null;
        java.lang.String VmLocationSubAddress = null;
        int specialContainerViewVISIBLEGONE = 0;
        java.lang.String VmPriceGet = null;
        java.lang.String locationDistanceString = null;
        boolean clickable = false;
        boolean locationIsWebSpecial = false;
        int locationLabelLabelTextVISIBLEGONE = 0;

        // 0x7 covers vm, price and invalidate-all.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is vm or invalidate-all; the plain fields read here are not observed, so they
            // are re-read only then.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (Vm != null) {
                        // read Vm.headerImageSrc
                        VmHeaderImageSrc = Vm.headerImageSrc;
                        // read Vm.location
                        VmLocation = Vm.location;
                        // read Vm.isPurchase
                        VmIsPurchase = Vm.isPurchase;
                        // read Vm.locationSubAddress
                        VmLocationSubAddress = Vm.locationSubAddress;
                        // read Vm.isExpandHeader
                        VmIsExpandHeader = Vm.isExpandHeader;
                    }
                    if ((dirtyFlags & 0x5L) != 0) {
                        if(VmIsPurchase) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // The listener is refreshed with the other 0x5 reads, and it stays null for a
                    // null view model.
                    if (Vm != null) {
                        if (mVmOnClickAndroidViewViewOnClickListener == null) {
                            mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        VmOnClickAndroidViewViewOnClickListener = mVmOnClickAndroidViewViewOnClickListener.setValue(Vm);
                    }


                    // With no location, the name, label and distance stay null.
                    if (VmLocation != null) {
                        // read VmLocation.displayName
                        VmLocationDisplayName = VmLocation.getDisplayName();
                        // read VmLocation.label
                        locationLabel = VmLocation.getLabel();
                        // read VmLocation.distanceString
                        locationDistanceString = VmLocation.getDistanceString();
                    }


                    // read (VmLocation != null)
                    locationVisible = (VmLocation != null);
                    // Bit 0x400 marks a present location, so its isWebSpecial is read below, and
                    // bit 0x100 from the next check marks a header that is not expanded, so
                    // clickable is computed.
                    if((dirtyFlags & 0x5L) != 0) {
                        if(locationVisible) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(!VmIsExpandHeader) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read (locationLabel != null)
                    locationLabelLabelText = (locationLabel != null);
                    // The label container is shown whenever the location has a label object,
                    // whatever that label's text is.
                    if((dirtyFlags & 0x5L) != 0) {
                        if(locationLabelLabelText) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    if (locationLabel != null) {
                        // read locationLabel.getText()
                        locationLabelText = locationLabel.getText();
                    }


                    // read (VmIsPurchase) ? (View.VISIBLE) : (View.GONE)
                    VmIsPurchaseViewVISIBLEGONE = ((VmIsPurchase) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (VmIsPurchase) ? (View.GONE) : (View.VISIBLE)
                    VmIsPurchaseViewGONEVISIBLE = ((VmIsPurchase) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs for 0x1, 0x2 or 0x4. Re-registering slot 1 each time moves the price listener
            // to the current view model's price field, or drops it when there is none.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (Vm != null) {
                        // read Vm.price
                        VmPrice = Vm.price;
                    }
                    updateRegistration(1, VmPrice);


                    if (VmPrice != null) {
                        // read Vm.price.get()
                        VmPriceGet = VmPrice.get();
                    }
            }
        }
        // Reads the boxed flag only when a location exists, leaving it null otherwise.
        if ((dirtyFlags & 0x400L) != 0) {

                if (locationVisible) {
                        if (VmLocation != null) {
                            // read VmLocation.isWebSpecial
                            VmLocationIsWebSpecial = VmLocation.getIsWebSpecial();
                        }
                }
        }
        // With the header not expanded this reduces to !VmIsPurchase: isPurchase false gives
        // clickable true, and isPurchase true gives false.
        if ((dirtyFlags & 0x100L) != 0) {

                // read (!VmIsPurchase) && (!VmIsExpandHeader)
                clickable = (!VmIsPurchase) && (!VmIsExpandHeader);
        }
        // An expanded header forces clickable to false, so the row takes clicks only when it is
        // neither a purchase nor expanded.
        if ((dirtyFlags & 0x5L) != 0) {

            if(VmIsExpandHeader) {
                clickable = false;
            }
            // read (locationVisible) ? (VmLocation.isWebSpecial) : (false)
            locationIsWebSpecial = android.databinding.ViewDataBinding.safeUnbox(((locationVisible) ? (VmLocationIsWebSpecial) : (false)));
            if((dirtyFlags & 0x5L) != 0) {
                if(locationIsWebSpecial) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // specialContainer is VISIBLE only for true; a missing location or a null Boolean
            // unboxes to false and gives GONE.
            if((dirtyFlags & 0x5L) != 0) {
                if(locationIsWebSpecial) {
                    specialContainerViewVISIBLEGONE = android.view.View.VISIBLE;
                }
                else {
                    specialContainerViewVISIBLEGONE = android.view.View.GONE;
                }
            }
            // The label container follows the label object's presence computed above.
            if((dirtyFlags & 0x5L) != 0) {
                if(locationLabelLabelText) {
                    locationLabelLabelTextVISIBLEGONE = android.view.View.VISIBLE;
                }
                else {
                    locationLabelLabelTextVISIBLEGONE = android.view.View.GONE;
                }
            }
        }
        // Applied only on 0x1 or 0x4, so a price-only change skips all of these views.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralvenor.mobile.viewmodels.LocationViewmodel.setHeaderHeight(this.rootLayout, Vm);
            // Installs the listener, which is null without a view model, and sets clickability
            // from the value computed above.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, VmOnClickAndroidViewViewOnClickListener, clickable);
            com.ralvenor.mobile.viewmodels.LocationViewmodel.bindHeaderImageSrc(this.headerImage, VmHeaderImageSrc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, VmLocationDisplayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, locationDistanceString);
            // Purchase mode swaps visibilities: distance and price text are GONE and
            // purchaseContainer is VISIBLE when isPurchase is true, and the reverse when it is
            // false.
            this.distanceText.setVisibility(VmIsPurchaseViewGONEVISIBLE);
            this.labelContainer.setVisibility(locationLabelLabelTextVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, locationLabelText);
            // The background is chosen from the same label object whose text is shown, and the
            // call is made even when the label is null.
            com.ralvenor.mobile.viewmodels.LocationViewmodel.setLabelBackground(this.labelText, locationLabel);
            this.priceText.setVisibility(VmIsPurchaseViewGONEVISIBLE);
            this.purchaseContainer.setVisibility(VmIsPurchaseViewVISIBLEGONE);
            this.specialContainer.setVisibility(specialContainerViewVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subAddressText, VmLocationSubAddress);
        }
        // Price text is set on every 0x7 pass, whatever visibility was chosen above, so it is
        // current whenever priceText is shown.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, VmPriceGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.ralvenor.mobile.viewmodels.LocationViewmodel value;
        /**
         * Returns null for a null view model, so the caller installs no listener rather than one
         * whose value is null.
         */
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.LocationViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Delegates to the view model bound last; value is non-null whenever this listener is
            // installed.
            value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.price
        flag 2 (0x4L): null
    flag mapping end*/
}
