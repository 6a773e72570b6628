/*
 * Drives a reserve button from a ReserveButtonViewmodel. The container is made INVISIBLE while
 * locationId is missing or zero, its height and ripple click come from static adapters on
 * ReserveButtonViewmodel, and the button shows the caption. Three observed slots, the vm (0),
 * vm.locationId (1) and vm.caption (2), each set their own dirty bit (0x1, 0x2, 0x4), and 0x8
 * means a full refresh. executeBindings uses these bits to recompute only the outputs that depend
 * on them, and it re-registers the two observable fields each time it reads them.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.viewmodels.ReserveButtonViewmodel;

public class ViewReserveButtonBindingImpl extends ViewReserveButtonBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.andexert.library.RippleView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;

    public ViewReserveButtonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewReserveButtonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots: the vm, its locationId field and its caption field.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.andexert.library.RippleView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so a full refresh redraws all
                // three outputs.
                mDirtyFlags = 0x8L;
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
            setVm((com.ralvenor.mobile.viewmodels.ReserveButtonViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ReserveButtonViewmodel Vm) {
        // Only the vm slot is registered here. Because 0x1 is part of both 0xb and 0xd, the next
        // pass reads and registers the new vm's locationId and caption.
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
                return onChangeVm((com.ralvenor.mobile.viewmodels.ReserveButtonViewmodel) object, fieldId);
            case 1 :
                return onChangeVmLocationId((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmCaption((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.ReserveButtonViewmodel vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only 0x2, so a locationId change redraws the visibility and nothing else.
     */
    private boolean onChangeVmLocationId(android.databinding.ObservableField<java.lang.Integer> VmLocationId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only 0x4, so a caption change updates just the button text.
     */
    private boolean onChangeVmCaption(android.databinding.ObservableField<java.lang.String> VmCaption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        int VmLocationIdViewINVISIBLEViewVISIBLE = 0;
        com.ralvenor.mobile.viewmodels.ReserveButtonViewmodel vm = mVm;
        android.databinding.ObservableField<java.lang.Integer> vmLocationId = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmLocationId = false;
        android.databinding.ObservableField<java.lang.String> vmCaption = null;
        java.lang.Integer vmLocationIdGet = null;
        java.lang.String vmCaptionGet = null;

        // 0xf covers all four bits. Below, 0xb (0x1|0x2|0x8) selects the locationId work and 0xd
        // (0x1|0x4|0x8) the caption work.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after a caption-only change the flags are 0x4. Then 0x4 & 0xb is 0, so this
            // block is skipped, and 0x4 & 0xd is nonzero, so only the caption is read.
            if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.locationId
                    vmLocationId = vm.locationId;
                }
                // Moves slot 1 onto the current vm's field. With a null vm this passes null, which
                // drops the old registration.
                updateRegistration(1, vmLocationId);


                // A null field leaves the value null, which safeUnbox turns into 0. Example: null
                // or 0 gives INVISIBLE, and 42 gives VISIBLE.
                if (vmLocationId != null) {
                    // read vm.locationId.get()
                    vmLocationIdGet = vmLocationId.get();
                }


                // true when the location id is missing or zero
                androidDatabindingViewDataBindingSafeUnboxVmLocationId = android.databinding.ViewDataBinding.safeUnbox(vmLocationIdGet) == 0;
            if((dirtyFlags & 0xbL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxVmLocationId) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidDatabindingViewDataBindingSafeUnboxVmLocationId ? View.INVISIBLE : View.VISIBLE
                VmLocationIdViewINVISIBLEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxVmLocationId) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.caption
                    vmCaption = vm.caption;
                }
                // Same as slot 1: the observer follows whichever caption field the current vm
                // holds.
                updateRegistration(2, vmCaption);


                if (vmCaption != null) {
                    // read vm.caption.get()
                    vmCaptionGet = vmCaption.get();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // INVISIBLE rather than GONE, so the container keeps its space in the parent while
            // there is no location.
            this.mboundView0.setVisibility(VmLocationIdViewINVISIBLEViewVISIBLE);
        }
        // The adapters receive the vm object itself, null included, and run only when the vm is
        // replaced or on a full refresh, not when a field changes.
        if ((dirtyFlags & 0x9L) != 0) {

            com.ralvenor.mobile.viewmodels.ReserveButtonViewmodel.reserveViewHeight(this.mboundView0, vm);
            com.ralvenor.mobile.viewmodels.ReserveButtonViewmodel.bindRippleClick(this.mboundView1, vm);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null vm or a null caption clears the button text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCaptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
