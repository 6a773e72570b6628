/*
 * Binds fragment_account by passing its view model straight to the included settings binding. The
 * view model is observed in slot 0. setVm or a whole-object change sets bit 0x1, invalidateAll
 * sets 0x2, and each requests a rebind. executeBindings forwards vm to the child when either bit
 * is set and always runs the child's pending bindings.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.viewmodels.UserSettingsViewmodel;

/**
 * Concrete binding for fragment_account. It only forwards the view model into the included
 * view_user_settings binding.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root frame, slot 1 the included settings binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The settings layout is included under the root and stored in slot 1 of a two-slot array.
        sIncludes.setIncludes(0, new String[]{ "view_user_settings"},
                new int[]{ 1},
                new int[]{ R.layout.view_user_settings} );
        // No view here needs mapping by id, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: the root frame and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0 for vm.
        super(bindingComponent, root, 1
            , (ViewUserSettingsBinding) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewUserSettings);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass rebind it fully.
        viewUserSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewUserSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((UserSettingsViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable UserSettingsViewmodel Vm) {
        // The previous view model's listener is released, and the new view model is observed in
        // slot 0.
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
        viewUserSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((UserSettingsViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(UserSettingsViewmodel Vm, int fieldId) {
        // Only a whole-object notification marks vm dirty; single-property changes are ignored
        // because nothing in this binding reads them.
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
        UserSettingsViewmodel vm = mVm;

        // For example, after construction and setVm the flags are 0x3; a later setVm alone gives
        // 0x1, and both pass the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {
            viewUserSettings.setVm(vm);
        }
        // Called even when nothing was forwarded, so pending changes inside the settings binding
        // still get bound.
        executeBindingsOn(viewUserSettings);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
