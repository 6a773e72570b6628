/*
 * Binds a LocationViewmodel to a fifteen-view location body: lists for images, important
 * information, amenities and hours, texts for description, instructions, cancellation policy,
 * guarantee and label, and cards whose visibility follows the vm and its location. setVm and
 * BR._all notifications only set bit 0x1 in mDirtyFlags and request a rebind, while invalidateAll
 * sets bit 0x2. executeBindings copies and clears those bits under the lock. In one pass it then
 * derives every value from the vm, using extra bits on its local copy to decide which dependent
 * reads run, and writes all views.
 */
package com.ralvenor.mobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;

public class ViewLocationBodyBindingImpl extends ViewLocationBodyBinding  {

    /**
     * Null because there are no included layouts and no id-only views, so all fifteen views come
     * from the mapped bindings array.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.support.v7.widget.CardView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.support.v7.widget.CardView mboundView2;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView3;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.support.v7.widget.CardView mboundView6;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ViewLocationBodyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of mapped slots, and each view's index matches the digit in its field
        // name; for example, bindings[13] becomes mboundView13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewLocationBodyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the vm.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.support.v7.widget.CardView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.support.v7.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.v7.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.support.v7.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first pass writes every view; with no vm all five cards
        // come out GONE and the texts null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2; every update block in executeBindings tests 0x3, so
                // this alone forces a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted; other ids return false and leave the binding untouched.
     */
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

    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.LocationViewmodel Vm) {
        // Moves the change listener from the previous vm to this one, so only the current vm's
        // notifications mark the binding dirty.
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
        }
        return false;
    }
    /**
     * Only BR._all counts, so a changed field on the vm appears only after a whole-object
     * notification or a new setVm.
     */
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.LocationViewmodel Vm, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives mid-pass sets fresh bits for the
        // next pass. Bits ORed into the local copy below steer only this pass and are never
        // written back.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLocationLabelText = null;
        java.util.List<com.ralvenor.www.apiclient.formatters.Image> vmLocationImages = null;
        com.ralvenor.mobile.viewmodels.LocationViewmodel vm = mVm;
        // Stays false unless the 0x4 step below reads it from the location.
        boolean vmLocationIsOpen247 = false;
        com.ralvenor.www.apiclient.formatters.Location vmLocation = null;
        java.util.List<com.ralvenor.www.apiclient.formatters.Amenity> vmLocationAmenities = null;
        com.ralvenor.www.apiclient.formatters.LabelFormatter vmLocationLabel = null;
        java.util.List<com.ralvenor.www.apiclient.formatters.ListItem> vmLocationImportantInformation = null;
        java.lang.String vmLocationGuarantee = null;
        boolean vmShowHelpLabel = false;
        java.lang.Boolean vmLocationIsWebSpecial = null;
        boolean vmLocationNotNull = false;
        boolean vmLocationNull = false;
        // Starts true, so with no location the hours card stays hidden without isOpen247 ever
        // being read.
        boolean vmLocationNullOrOpen247 = true;
        boolean vmLocationImportantInformationNotNull = false;
        boolean vmLocationImportantInformationSizeInt0 = false;
        boolean vmLocationWebSpecialShown = false;
        java.lang.String vmLocationCancellationPolicy = null;
        boolean vmShowHelpfulTips = false;
        java.lang.String vmLocationDescription = null;
        java.lang.String vmLocationInstructions = null;
        int vmShowHelpfulTipsViewVISIBLEViewGONE = 0;
        int vmShowHelpLabelViewVISIBLEViewGONE = 0;
        int vmLocationHoursVisibility = 0;
        int vmLocationImportantInformationVisibility = 0;
        int vmLocationWebSpecialVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm every read below is skipped and the locals keep their defaults:
                // null texts and lists, and false flags.
                if (vm != null) {
                    // read vm.location
                    vmLocation = vm.location;
                    // read vm.showHelpfulTips
                    vmShowHelpfulTips = vm.showHelpfulTips;
                    // read vm.showHelpLabel
                    vmShowHelpLabel = vm.showHelpLabel;
                }


                // Records in local bits which side of each condition applies; of all the branch
                // bits set in this pass, later steps test only 0x4, 0x80 and 0x200, which gate the
                // isOpen247, size() and isWebSpecial reads.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(vmShowHelpfulTips) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // showHelpLabel is recorded the same way in bits 0x10000 and 0x20000.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(vmShowHelpLabel) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // All location fields are read together; a null location leaves them all null, and
                // the adapters below then receive nulls.
                if (vmLocation != null) {
                    // read vm.location.guarantee
                    vmLocationGuarantee = vmLocation.getGuarantee();
                    // read vm.location.amenities
                    vmLocationAmenities = vmLocation.getAmenities();
                    // read vm.location.instructions
                    vmLocationInstructions = vmLocation.getInstructions();
                    // read vm.location.label
                    vmLocationLabel = vmLocation.getLabel();
                    // read vm.location.description
                    vmLocationDescription = vmLocation.getDescription();
                    // read vm.location.images
                    vmLocationImages = vmLocation.getImages();
                    // read vm.location.cancellationPolicy
                    vmLocationCancellationPolicy = vmLocation.getCancellationPolicy();
                    // read vm.location.importantInformation
                    vmLocationImportantInformation = vmLocation.getImportantInformation();
                }
            // read vm.location != null
            vmLocationNotNull = (vmLocation) != (null);
            // read vm.location == null
            vmLocationNull = (vmLocation) == (null);
            // read vm.showHelpfulTips ? View.VISIBLE : View.GONE
            vmShowHelpfulTipsViewVISIBLEViewGONE = ((vmShowHelpfulTips) ? (View.VISIBLE) : (View.GONE));
            // read vm.showHelpLabel ? View.VISIBLE : View.GONE
            vmShowHelpLabelViewVISIBLEViewGONE = ((vmShowHelpLabel) ? (View.VISIBLE) : (View.GONE));
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x200 marks a present location so isWebSpecial is read below; 0x100 leaves that
                // Boolean null.
                if(vmLocationNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x4 (location present) allows the isOpen247 read below; 0x8 skips it and keeps
                // the true default.
                if(vmLocationNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A missing label leaves the text null, and setLabelBackground still receives the
                // null label.
                if (vmLocationLabel != null) {
                    // read vm.location.label.text
                    vmLocationLabelText = vmLocationLabel.getText();
                }


                // read vm.location.importantInformation != null
                vmLocationImportantInformationNotNull = (vmLocationImportantInformation) != (null);
                if ((dirtyFlags & 0x3L) != 0) {
                    // 0x80 gates the size() call below, so an absent list is never dereferenced.
                    if(vmLocationImportantInformationNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // For example, a list with two items gives 2 > 0, which is true; an empty list gives
        // false.
        if ((dirtyFlags & 0x80L) != 0) {

                // read vm.location.importantInformation.size() > 0
                vmLocationImportantInformationSizeInt0 = ((vmLocationImportantInformation != null) ? (vmLocationImportantInformation.size()) : (0)) > (0);
        }
        // safeUnbox turns a null Boolean from getIsOpen247 into false, so a location with no value
        // for it shows the hours card.
        if ((dirtyFlags & 0x4L) != 0) {

                // read vm.location.isOpen247
                vmLocationIsOpen247 = android.databinding.ViewDataBinding.safeUnbox((vmLocation != null) ? (vmLocation.getIsOpen247()) : (null));
        }
        // Runs only when 0x200 was set; the Boolean may still be null, and safeUnbox below treats
        // null as false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (vmLocation != null) {
                    // read vm.location.isWebSpecial
                    vmLocationIsWebSpecial = vmLocation.getIsWebSpecial();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // For example, a present location with isOpen247 false gives false here, and
                // mboundView6 becomes VISIBLE; with no location the value keeps its initial true.
                if(!vmLocationNull) {
                    // read vm.location == null ? true : vm.location.isOpen247
                    vmLocationNullOrOpen247 = vmLocationIsOpen247;
                }
                // Forces false when the list is absent, so a null list and an empty one both hide
                // the important-information card.
                if(!vmLocationImportantInformationNotNull) {
                    // read vm.location.importantInformation != null ? vm.location.importantInformation.size() > 0 : false
                    vmLocationImportantInformationSizeInt0 = false;
                }
                // read vm.location != null ? vm.location.isWebSpecial : false
                vmLocationWebSpecialShown = (vmLocationNotNull) ? (android.databinding.ViewDataBinding.safeUnbox(vmLocationIsWebSpecial)) : (false);
                if ((dirtyFlags & 0x3L) != 0) {
                    if(vmLocationNullOrOpen247) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(vmLocationImportantInformationSizeInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // hours card is hidden when there is no location or it is open 24/7
                vmLocationHoursVisibility = ((vmLocationNullOrOpen247) ? (View.GONE) : (View.VISIBLE));
                // read vm.location.importantInformation.size() > 0 ? View.VISIBLE : View.GONE
                vmLocationImportantInformationVisibility = ((vmLocationImportantInformationSizeInt0) ? (View.VISIBLE) : (View.GONE));

                if ((dirtyFlags & 0x3L) != 0) {
                    if(vmLocationWebSpecialShown) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read vm.location.isWebSpecial ? View.VISIBLE : View.GONE
                vmLocationWebSpecialVisibility = ((vmLocationWebSpecialShown) ? (View.VISIBLE) : (View.GONE));
        }
        // Every view is written on both a vm-driven pass and a full pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The LocationViewmodel static adapters receive null lists, or a null location,
            // whenever vm or location is absent.
            com.ralvenor.mobile.viewmodels.LocationViewmodel.bindImages(this.mboundView1, vmLocationImages);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmLocationGuarantee);
                // mboundView11 follows showHelpfulTips and mboundView12 follows showHelpLabel;
                // both are GONE when vm is null.
                this.mboundView11.setVisibility(vmShowHelpfulTipsViewVISIBLEViewGONE);
                this.mboundView12.setVisibility(vmShowHelpLabelViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmLocationLabelText);
            // The label text and its background come from the same LabelFormatter, so both change
            // together.
            com.ralvenor.mobile.viewmodels.LocationViewmodel.setLabelBackground(this.mboundView13, vmLocationLabel);
                this.mboundView14.setVisibility(vmLocationWebSpecialVisibility);
                // mboundView2 is shown only when importantInformation has at least one entry.
                this.mboundView2.setVisibility(vmLocationImportantInformationVisibility);
            com.ralvenor.mobile.viewmodels.LocationViewmodel.bindImportantInformation(this.mboundView3, vmLocationImportantInformation);
            com.ralvenor.mobile.viewmodels.LocationViewmodel.bindAmenities(this.mboundView4, vmLocationAmenities);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmLocationDescription);
                this.mboundView6.setVisibility(vmLocationHoursVisibility);
            // The hours list receives the whole location, even in passes where mboundView6 is set
            // to GONE.
            com.ralvenor.mobile.viewmodels.LocationViewmodel.bindHoursOfOperation(this.mboundView7, vmLocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmLocationInstructions);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmLocationCancellationPolicy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.location == null ? true : vm.location.isOpen247
        flag 3 (0x8L): vm.location == null ? true : vm.location.isOpen247
        flag 4 (0x10L): vm.location == null ? true : vm.location.isOpen247 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): vm.location == null ? true : vm.location.isOpen247 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): vm.location.importantInformation != null ? vm.location.importantInformation.size() > 0 : false
        flag 7 (0x80L): vm.location.importantInformation != null ? vm.location.importantInformation.size() > 0 : false
        flag 8 (0x100L): vm.location != null ? vm.location.isWebSpecial : false
        flag 9 (0x200L): vm.location != null ? vm.location.isWebSpecial : false
        flag 10 (0x400L): vm.showHelpfulTips ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.showHelpfulTips ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.location.isWebSpecial ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): vm.location.isWebSpecial ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): vm.location.importantInformation.size() > 0 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): vm.location.importantInformation.size() > 0 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): vm.showHelpLabel ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): vm.showHelpLabel ? View.VISIBLE : View.GONE
    flag mapping end*/
}
