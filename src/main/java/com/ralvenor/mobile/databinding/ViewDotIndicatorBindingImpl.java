package com.ralvenor.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.viewmodels.DotIndicatorViewmodel;

/**
 * One walkthrough page dot. The dot of the current page is opaque and selected, the others are
 * faded. Bit 0x1 marks a view model change and bit 0x2 a full refresh.
 */
public class ViewDotIndicatorBindingImpl extends ViewDotIndicatorBinding {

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
    private final TextView mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewDotIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewDotIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0 for the vm. isCurrent is a plain field, so only a new vm or a
        // whole-object change rebinds it.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setVm((DotIndicatorViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DotIndicatorViewmodel Vm) {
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
                return onChangeVm((DotIndicatorViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(DotIndicatorViewmodel Vm, int fieldId) {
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
            mDirtyFlags = 0;
        }
        DotIndicatorViewmodel vm = mVm;
        boolean vmIsCurrent = false;
        float vmIsCurrentFloat1fFloat03f = 0f;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null vm counts as not current, so the dot is drawn faded.
                if (vm != null) {
                    // read vm.isCurrent
                    vmIsCurrent = vm.isCurrent;
                }

                // read vm.isCurrent ? 1f : 0.3f
                vmIsCurrentFloat1fFloat03f = ((vmIsCurrent) ? (1f) : (0.3f));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setAlpha(vmIsCurrentFloat1fFloat03f);
            this.mboundView1.setSelected(vmIsCurrent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
