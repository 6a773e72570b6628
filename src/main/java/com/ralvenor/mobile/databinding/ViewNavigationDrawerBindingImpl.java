/*
 * Fills the drawer's RecyclerView from a MainActivityViewmodel's menus list. setVm, or a
 * whole-object change of the vm, sets bit 0x1; invalidateAll sets 0x2; either one requests a
 * rebind. executeBindings then takes and clears the flags under the lock and hands the list to
 * MainActivityViewmodel.bindMenus.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.viewmodels.MainActivityViewmodel;

import java.util.List;

/**
 * The drawer's menu list, filled from vm.menus (icon, label) by MainActivityViewmodel.bindMenus.
 * menus is a plain list, so only a new vm or a whole-object change rebinds it.
 */
public class ViewNavigationDrawerBindingImpl extends ViewNavigationDrawerBinding {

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

    public ViewNavigationDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 bound views: the LinearLayout root at index 0 and the
        // RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewNavigationDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, for the vm.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x2 alone still passes the 0x3 mask, so the list is
                // rebound.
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
            setVm((MainActivityViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MainActivityViewmodel Vm) {
        // Registers the vm in slot 0, replacing any earlier registration, so that its whole-object
        // changes reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings instead of running it immediately, so several changes made
        // before the next pass are merged into one bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((MainActivityViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(MainActivityViewmodel Vm, int fieldId) {
        // Other field ids return false, since no view here depends on a single property.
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
            // Reading and clearing under the same lock means a change that arrives during the pass
            // sets fresh bits and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivityViewmodel vm = mVm;
        List<Pair<Integer, String>> vmMenus = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null vm, vmMenus stays null.
                if (vm != null) {
                    // read vm.menus
                    vmMenus = vm.menus;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bindMenus does not accept a null list; the containing activity_main binding sets
            // the vm before this binding runs.
            MainActivityViewmodel.bindMenus(this.mboundView1, vmMenus);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
