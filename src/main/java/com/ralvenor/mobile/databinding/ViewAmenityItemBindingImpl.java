/*
 * Keeps the amenity row's three views in step with an AmenityViewmodel. Calling setVm, or a
 * whole-object notification from the model, sets bit 0x1 in mDirtyFlags, and invalidateAll sets
 * bit 0x2. A later executeBindings pass then copies vm.imageResource into the ImageView and the
 * amenity's description into the TextView. mDirtyFlags is read and written only while holding the
 * object's lock, and each pass takes a snapshot of it and clears it before it touches any view.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.viewmodels.AmenityViewmodel;

public class ViewAmenityItemBindingImpl extends ViewAmenityItemBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewAmenityItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three tagged views into an array indexed 0 to 2, and
        // the private constructor casts those entries into the fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewAmenityItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the view model, at registration slot 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues a first full pass so the views are written even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops the all-ones start value and leaves only 0x2, which still
                // lies inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
            setVm((AmenityViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AmenityViewmodel Vm) {
        // Moves change observation in slot 0 to the new model before storing it, so onFieldChange
        // hears only from the current object.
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
                return onChangeVm((AmenityViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(AmenityViewmodel vm, int fieldId) {
        // Only a whole-object notification marks the model dirty. A notification for a single
        // named property returns false and schedules nothing.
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
            // Reading and clearing under one lock means a change that arrives during this pass
            // sets fresh bits for a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int vmImageResource = 0;
        com.ralvenor.www.apiclient.formatters.Amenity vmAmenity = null;
        java.lang.String vmAmenityDescription = null;
        com.ralvenor.mobile.viewmodels.AmenityViewmodel vm = mVm;

        // 0x3 joins the view model bit 0x1 and the invalidateAll bit 0x2, so either event rewrites
        // both views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm the defaults stay: resource 0 goes to bindImage and null text
                // goes to the TextView. The description is also left null when vm.amenity is null.
                if (vm != null) {
                    // read vm.imageResource
                    vmImageResource = vm.imageResource;
                    // read vm.amenity
                    vmAmenity = vm.amenity;
                }


                if (vmAmenity != null) {
                    // read vm.amenity.description
                    vmAmenityDescription = vmAmenity.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is set through the static bindImage adapter on MenuItemViewmodel, which
            // takes the ImageView and the resource id.
            com.ralvenor.mobile.viewmodels.MenuItemViewmodel.bindImage(this.mboundView1, vmImageResource);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmAmenityDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
