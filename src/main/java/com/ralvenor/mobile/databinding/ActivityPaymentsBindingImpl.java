/*
 * Implements the payments activity binding. Its layout has a slot-1 RelativeLayout that includes
 * fragment_payments, and it forwards the activity's PaymentsFragmentViewmodel to that included
 * binding. setVm and view-model notifications set bit 0, and invalidateAll sets bit 1.
 * executeBindings clears the bits under the lock, passes vm on when either bit is set, and always
 * flushes the included binding. The toolbar and its container are only looked up by id and carry
 * no bound values.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.R;

public class ActivityPaymentsBindingImpl extends ActivityPaymentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        // Five slots: 0 and 1 are RelativeLayouts, 2 holds the included fragment binding, and 3
        // and 4 are the toolbar views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);

        sIncludes.setIncludes(1, new String[]{ "fragment_payments"},
                new int[]{ 2},
                new int[]{ R.layout.fragment_payments} );

        // These two views are matched by resource id rather than by tag and are placed in slots 3
        // and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.ralvenor.mobile.databinding.FragmentPaymentsBinding mboundView11;
    /**
     * All bits start set; the constructor's call to invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = -1L;
    public ActivityPaymentsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model at slot 0.
        super(bindingComponent, root, 1
            , (android.support.design.widget.AppBarLayout) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ralvenor.mobile.databinding.FragmentPaymentsBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough, since executeBindings tests 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first, then the included fragment binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.PaymentsFragmentViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.PaymentsFragmentViewmodel Vm) {
        // Slot 0 now observes the new view model, and bit 0 queues it to be passed to the included
        // binding.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.PaymentsFragmentViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.PaymentsFragmentViewmodel Vm, int fieldId) {
        // Only BR._all marks the view model dirty; other property ids return false.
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
        // Copied and cleared under the lock so that changes made during this pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvenor.mobile.viewmodels.PaymentsFragmentViewmodel vm = mVm;

        // After setVm, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the fragment binding gets vm.
        // After invalidateAll, 0x2 & 0x3 = 0x2, which does the same.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView11.setVm(vm);
        }
        // Runs even when nothing here changed, so the included binding's own pending work is
        // applied in this pass.
        executeBindingsOn(mboundView11);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
