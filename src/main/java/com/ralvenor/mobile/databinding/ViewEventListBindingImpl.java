package com.ralvenor.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.viewmodels.DatetimeEventBarViewmodel;
import com.ralvenor.mobile.viewmodels.MainActivityViewmodel;
import com.ralvenor.www.apiclient.formatters.Venue;

/**
 * The venue's event list on the main screen. The list is filled from vm.bar.venue and the whole
 * panel slides in and out with vm.isEventMode.
 */
public class ViewEventListBindingImpl extends ViewEventListBinding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewEventListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewEventListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: vm (0), vm.bar.venue (1) and vm.isEventMode (2). They must match
        // the onFieldChange cases and the updateRegistration calls.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 vm, 0x2 bar.venue, 0x4 isEventMode, 0x8 all.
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
            setVm((MainActivityViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MainActivityViewmodel Vm) {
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
                return onChangeVm((MainActivityViewmodel) object, fieldId);
            case 1 :
                return onChangeVmBarVenue((ObservableField<Venue>) object, fieldId);
            case 2 :
                return onChangeVmIsEventMode((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(MainActivityViewmodel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBarVenue(ObservableField<Venue> VmBarVenue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEventMode(ObservableField<Boolean> VmIsEventMode, int fieldId) {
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
        MainActivityViewmodel vm = mVm;
        DatetimeEventBarViewmodel vmBar = null;
        ObservableField<Venue> vmBarVenue = null;
        Venue vmBarVenueGet = null;
        ObservableField<Boolean> vmIsEventMode = null;
        Boolean vmIsEventModeGet = null;
        boolean vmIsEventModeGetUnboxed = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is vm, bar.venue or all.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.bar
                        vmBar = vm.bar;
                    }
                    if (vmBar != null) {
                        // read vm.bar.venue
                        vmBarVenue = vmBar.venue;
                    }
                    // Registered even when null, so a replaced vm stops observing its old field.
                    updateRegistration(1, vmBarVenue);
                    if (vmBarVenue != null) {
                        // read vm.bar.venue.get()
                        vmBarVenueGet = vmBarVenue.get();
                    }
            }
            // 0xd is vm, isEventMode or all.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isEventMode
                        vmIsEventMode = vm.isEventMode;
                    }
                    updateRegistration(2, vmIsEventMode);
                    if (vmIsEventMode != null) {
                        // read vm.isEventMode.get()
                        vmIsEventModeGet = vmIsEventMode.get();
                    }

                    // read safeUnbox(vm.isEventMode.get())
                    vmIsEventModeGetUnboxed = ViewDataBinding.safeUnbox(vmIsEventModeGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The root starts INVISIBLE, which the slide animation needs to show it.
            MainActivityViewmodel.animateEventListVisibility(this.mboundView0, vmIsEventModeGetUnboxed);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null venue gives an empty list.
            MainActivityViewmodel.showEventList(this.mboundView1, vmBarVenueGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.bar.venue
        flag 2 (0x4L): vm.isEventMode
        flag 3 (0x8L): null
    flag mapping end*/
}
