/*
 * Binds a MainActivityViewmodel to view_location_list, a LinearLayout that holds a RecyclerView.
 * It observes three things through local field ids: the model itself (0), its currentLocations
 * field (1) and its isMapMode field (2). These have dirty bits 0x1, 0x2 and 0x4, plus 0x8 for a
 * full invalidation. executeBindings re-reads only the fields whose bits are set and re-registers
 * observers on them. It then hands the values to MainActivityViewmodel's static helpers, which
 * drive list visibility, scroll reset and list contents.
 */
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
import com.ralvenor.mobile.viewmodels.MainActivityViewmodel;
import com.ralvenor.www.apiclient.formatters.Location;

import java.util.Map;

public class ViewLocationListBindingImpl extends ViewLocationListBinding {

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

    public ViewLocationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewLocationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, matching the three ids handled in onFieldChange.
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
                // 0x8 is contained in both masks used later, 0xb and 0xd, so a full invalidation
                // reruns every binding.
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
            // A new model sets only 0x1, yet 0x1 lies inside both 0xb and 0xd. Both fields are
            // therefore re-read from the new model.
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
                return onChangeVmCurrentLocations((ObservableField<Map<Integer, Location>>) object, fieldId);
            case 2 :
                return onChangeVmIsMapMode((ObservableField<Boolean>) object, fieldId);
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
    /**
     * Fires when the ObservableField registered in slot 1 reports a change. Example: 0x2 & 0xb =
     * 2, so the list is rebound, but 0x2 & 0xd = 0, so visibility and scroll are left alone.
     */
    private boolean onChangeVmCurrentLocations(ObservableField<Map<Integer, Location>> VmCurrentLocations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 & 0xd is nonzero and 0x4 & 0xb is zero, so a mode change touches only visibility and
     * scroll, not the list contents.
     */
    private boolean onChangeVmIsMapMode(ObservableField<Boolean> VmIsMapMode, int fieldId) {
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
        ObservableField<Map<Integer, Location>> vmCurrentLocations = null;
        Map<Integer, Location> vmCurrentLocationsGet = null;
        Boolean vmIsMapModeGet = null;
        ObservableField<Boolean> vmIsMapMode = null;
        boolean vmIsMapModeGetUnboxed = false;

        // 0xf covers every bit, so with nothing dirty all reads are skipped and both later blocks
        // are skipped as well.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8 | 0x2 | 0x1, meaning a full invalidation, a changed location map or a new
            // model.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.currentLocations
                        vmCurrentLocations = vm.currentLocations;
                    }
                    // Re-registering slot 1 moves the observer to the current field, or to nothing
                    // when the model or field is null. A previous model's field then no longer
                    // triggers rebinds.
                    updateRegistration(1, vmCurrentLocations);
                    if (vmCurrentLocations != null) {
                        // read vm.currentLocations.get()
                        vmCurrentLocationsGet = vmCurrentLocations.get();
                    }
            }
            // 0xd = 0x8 | 0x4 | 0x1, meaning a full invalidation, a mode change or a new model.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isMapMode
                        vmIsMapMode = vm.isMapMode;
                    }
                    updateRegistration(2, vmIsMapMode);
                    // A missing model, a missing field or a null value all end up as false after
                    // safeUnbox.
                    if (vmIsMapMode != null) {
                        // read vm.isMapMode.get()
                        vmIsMapModeGet = vmIsMapMode.get();
                    }


                    // read safeUnbox(vm.isMapMode.get())
                    vmIsMapModeGetUnboxed = ViewDataBinding.safeUnbox(vmIsMapModeGet);
            }
        }
        // Both helpers receive the same flag, so the list container's visibility and the
        // RecyclerView scroll reset always follow the same mode value.
        if ((dirtyFlags & 0xdL) != 0) {

            MainActivityViewmodel.animateLocationListVisibility(this.mboundView0, vmIsMapModeGetUnboxed);
            MainActivityViewmodel.bindResetLocationScroll(this.mboundView1, vmIsMapModeGetUnboxed);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The model is passed along with the map. The map is null when the model, its field or
            // the field's value is null.
            MainActivityViewmodel.bindLocationList(this.mboundView1, vmCurrentLocationsGet, vm);
        }
    }
}
