/*
 * Keeps the favorite locations screen in step with a FavoriteLocationsActivityViewmodel and the
 * two ObservableFields inside it. setVm registers the model in slot 0. executeBindings
 * re-registers vm.locations and vm.title in slots 1 and 2 each time it reads them, so replacing
 * the model moves those listeners to the new model's fields. A change reported on any slot sets a
 * dirty bit and returns true, which leads to a rebind. executeBindings clears the bits under the
 * lock and updates only the views whose inputs changed.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.viewmodels.FavoriteLocationsActivityViewmodel;
import com.ralvenor.mobile.viewmodels.LocationViewmodel;

import java.util.List;

/**
 * Concrete binding for activity_favorite_locations: vm.title in the toolbar and vm.locations as
 * rows of the list inside the pull-to-refresh layout.
 */
public class ActivityFavoriteLocationsBindingImpl extends ActivityFavoriteLocationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Views with no expressions, found by id after the two bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.pull_to_refresh, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityFavoriteLocationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total number of mapped views: the three bound views in entries 0 to 2 and the
        // three id-only views in entries 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Casts by index: entry 3 is the app bar, 5 the refresh layout and 4 the toolbar, matching
     * sViewsWithIds.
     */
    private ActivityFavoriteLocationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: vm (0), vm.locations (1) and vm.title (2).
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[3]
            , (MaterialRefreshLayout) bindings[5]
            , (Toolbar) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0xb and 0xd masks, so one flag refreshes the title and
                // the rows and registers slots 1 and 2.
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
            setVm((FavoriteLocationsActivityViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FavoriteLocationsActivityViewmodel Vm) {
        // Slots 1 and 2 keep watching the old model's fields until the next executeBindings
        // re-registers them; the 0x1 bit makes that pass run both branches.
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
                return onChangeVm((FavoriteLocationsActivityViewmodel) object, fieldId);
            case 1 :
                // Slot 1 only ever holds vm.locations and slot 2 vm.title, as registered in
                // executeBindings, so these casts hold.
                return onChangeVmLocations((ObservableField<List<LocationViewmodel>>) object, fieldId);
            case 2 :
                return onChangeVmTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(FavoriteLocationsActivityViewmodel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocations(ObservableField<List<LocationViewmodel>> VmLocations, int fieldId) {
        // ObservableField.set notifies with BR._all, so replacing the list sets 0x2 and the next
        // pass redraws the rows; changing the list in place sends no notification.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(ObservableField<String> VmTitle, int fieldId) {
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
        FavoriteLocationsActivityViewmodel vm = mVm;
        ObservableField<List<LocationViewmodel>> vmLocations = null;
        List<LocationViewmodel> vmLocationsGet = null;
        ObservableField<String> vmTitle = null;
        String vmTitleGet = null;

        // 0xf is any flag; when none is set, nothing is read and no view is written.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is vm, locations or all.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.locations
                        vmLocations = vm.locations;
                    }
                    // Registering on every pass moves slot 1 to the current vm's field, or clears
                    // it when vm is null.
                    updateRegistration(1, vmLocations);

                    if (vmLocations != null) {
                        // read vm.locations.get()
                        vmLocationsGet = vmLocations.get();
                    }
            }
            // 0xd is vm, title or all.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // Same re-registration as slot 1, for vm.title.
                    updateRegistration(2, vmTitle);

                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // A title change alone gives flags 0x4: 0x4 & 0xd is nonzero, so this runs, while 0x4
            // & 0xb is 0 and the rows are left as they are.
            TextViewBindingAdapter.setText(this.mboundView1, vmTitleGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null list only clears the rows.
            FavoriteLocationsActivityViewmodel.showLocations(this.mboundView2, vmLocationsGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.locations
        flag 2 (0x4L): vm.title
        flag 3 (0x8L): null
    flag mapping end*/
}
