package com.ralvenor.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.viewmodels.LocationViewmodel;
import com.ralvenor.mobile.viewmodels.MainActivityViewmodel;

/**
 * The map layer of the main screen. The map itself is the MapFragment declared in the layout
 * (id map), which carries no binding. The root clears the map padding whenever no location is
 * selected, and a small spinner shows while an additional (map drag) search runs.
 */
public class ViewMainContentBindingImpl extends ViewMainContentBinding {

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
    private final FrameLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewMainContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewMainContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: vm (0) and vm.additionalSearchInProgress (1).
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 vm, 0x2 additionalSearchInProgress, 0x4 vm.currentLocation, 0x8 all.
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
                return onChangeVmAdditionalSearchInProgress((ObservableField<Boolean>) object, fieldId);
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
        else if (fieldId == BR.currentLocation) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdditionalSearchInProgress(ObservableField<Boolean> VmAdditionalSearchInProgress, int fieldId) {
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
        MainActivityViewmodel vm = mVm;
        LocationViewmodel vmCurrentLocation = null;
        ObservableField<Boolean> vmAdditionalSearchInProgress = null;
        Boolean vmAdditionalSearchInProgressGet = null;
        int vmAdditionalSearchInProgressViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is vm, currentLocation or all.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.getCurrentLocation()
                        vmCurrentLocation = vm.getCurrentLocation();
                    }
            }
            // 0xb is vm, additionalSearchInProgress or all.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.additionalSearchInProgress
                        vmAdditionalSearchInProgress = vm.additionalSearchInProgress;
                    }
                    updateRegistration(1, vmAdditionalSearchInProgress);
                    if (vmAdditionalSearchInProgress != null) {
                        // read vm.additionalSearchInProgress.get()
                        vmAdditionalSearchInProgressGet = vmAdditionalSearchInProgress.get();
                    }

                    // read safeUnbox(vm.additionalSearchInProgress.get()) ? View.VISIBLE : View.GONE
                    vmAdditionalSearchInProgressViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(vmAdditionalSearchInProgressGet)) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Clears the map padding when no location is selected; with a location it does nothing.
            MainActivityViewmodel.setMapPadding(this.mboundView0, vmCurrentLocation, vm);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView1.setVisibility(vmAdditionalSearchInProgressViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.additionalSearchInProgress
        flag 2 (0x4L): vm.currentLocation
        flag 3 (0x8L): null
    flag mapping end*/
}
