/*
 * Shows the first and second strings of a StringPairViewmodel in two TextViews inside a
 * LinearLayout. setVm or invalidateAll sets bits in mDirtyFlags and requests a rebind, and
 * executeBindings later takes and clears them under the lock and copies both strings into the
 * views. The view model is not observed, so the views change only when setVm or invalidateAll runs
 * again.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;

public class ViewStringPairBindingImpl extends ViewStringPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means a full refresh. The all-ones
     * start value becomes 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewStringPairBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 3 tagged views indexed by binding tag, with index 0 being the
        // root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewStringPairBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing is registered for change events, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs even without a view model; with vm null both TextViews are set to
        // null text.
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
            setVm((com.ralvenor.mobile.viewmodels.StringPairViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.StringPairViewmodel Vm) {
        // No updateRegistration call: changes inside the StringPairViewmodel are never reported
        // here, so after editing its strings the caller must call setVm or invalidateAll again.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings instead of running it at once, so repeated setVm calls lead to
        // a single update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a change made during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSecond = null;
        com.ralvenor.mobile.viewmodels.StringPairViewmodel vm = mVm;
        java.lang.String vmFirst = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The values are read through getFirst and getSecond, and a null vm leaves both as
                // null.
                if (vm != null) {
                    // read vm.second
                    vmSecond = vm.getSecond();
                    // read vm.first
                    vmFirst = vm.getFirst();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Either dirty bit rewrites both TextViews together, so each pass sets the two strings
            // from the same view model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmFirst);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSecond);
        }
    }
}
