/*
 * Binds a LocationViewmodel into view_location_item, whose root is a MaterialRippleLayout wrapping
 * an included view_location_header binding. The static include table places that header in binding
 * slot 1, and the constructor registers it as a contained child. Each rebind forwards the model to
 * the header through its setVm, then runs the header's bindings in the same pass. Dirty state is a
 * bit mask: 0x1 means a new or wholly changed model, and 0x2 means a full invalidation.
 */
package com.ralvenor.mobile.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.balysv.materialripple.MaterialRippleLayout;
import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.viewmodels.LocationViewmodel;

public class ViewLocationItemBindingImpl extends ViewLocationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are two binding slots: 0 is the root and 1 is the included header. setIncludes on
        // index 0 records that the root holds the view_location_header include in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_location_header"},
            new int[] {1},
            new int[] {R.layout.view_location_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final MaterialRippleLayout mboundView01;
    @Nullable
    private final ViewLocationHeaderBinding mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewLocationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewLocationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, is reserved for observing the model through updateRegistration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ViewLocationHeaderBinding) bindings[1];
        // Marks the header as contained by this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (MaterialRippleLayout) bindings[0];
        // Clears the layout tag once the view has been mapped into its slot.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than OR-ed, because 0x2 alone already falls inside
                // the 0x3 mask tested in executeBindings. The header is invalidated too so that it
                // also redraws fully.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((LocationViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LocationViewmodel Vm) {
        // Moves the slot-0 observer from the old model to Vm, so later change notifications from
        // this model reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((LocationViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(LocationViewmodel Vm, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. A single-property id
        // returns false, since executeBindings forwards only the model itself.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A change that arrives during the
            // rebind then sets fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        LocationViewmodel vm = mVm;

        // Example: after setVm the mask is 0x1, and 0x1 & 0x3 = 1, so the header receives the
        // model. If no bit is set, this step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView0.setVm(vm);
        }
        // Runs the header's pending bindings now, so it is updated in the same pass as this view.
        executeBindingsOn(mboundView0);
    }
}
