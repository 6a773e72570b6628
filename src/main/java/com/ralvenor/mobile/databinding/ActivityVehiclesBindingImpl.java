/*
 * Binds a VehiclesActivityViewmodel to the activity_vehicles views by tracking pending work in a
 * bitmask: 0x1 means the view model was replaced or reported a full change, 0x2 the title field
 * changed, 0x4 the vehicles field changed, and 0x8 everything is invalid. setVm and the change
 * callbacks set bits and request a rebind. executeBindings takes and clears the mask and reads
 * only the values those bits need. It re-registers observers on the current title and vehicles
 * fields, then pushes values into the title text, the skip view's visibility and click listener,
 * the add button's click listener and the vehicles list container. Click listener holders are
 * created once and pointed at whichever view model is current.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.R;

public class ActivityVehiclesBindingImpl extends ActivityVehiclesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to binding slots 6, 7 and 8, which the constructor passes to the
        // superclass; slots 0 to 5 are the views this class reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_toolbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.pull_to_refresh, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView skipView;
    @NonNull
    private final android.widget.LinearLayout footerLayout;
    @NonNull
    private final android.widget.LinearLayout vehiclesList;
    @NonNull
    private final com.balysv.materialripple.MaterialRippleLayout addVehicleButton;
    // listeners
    private OnClickListenerImpl mVmOnClickAddVehicleAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnClickSkipAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVehiclesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers binding slots 0 to 8 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVehiclesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 is the view model, slot 1 its title field and slot 2 its
        // vehicles field, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.support.design.widget.AppBarLayout) bindings[6]
            , (com.cjj.MaterialRefreshLayout) bindings[8]
            , (android.support.v7.widget.Toolbar) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once its reference is stored in a field.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.skipView = (android.widget.TextView) bindings[2];
        this.skipView.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[3];
        this.footerLayout.setTag(null);
        this.vehiclesList = (android.widget.LinearLayout) bindings[4];
        this.vehiclesList.setTag(null);
        this.addVehicleButton = (com.balysv.materialripple.MaterialRippleLayout) bindings[5];
        this.addVehicleButton.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Schedules the first full bind, so the views get their values without waiting for setVm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask executeBindings tests (0xf, 0x9, 0xb, 0xd), so a
                // full invalidation runs every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the mask; any change callback or setVm sets
            // it again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.VehiclesActivityViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.VehiclesActivityViewmodel Vm) {
        // Moves slot 0's observation from the previous view model to this one, so only the current
        // view model's notifications reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // The 0x1 bit makes the next executeBindings redo listeners and visibility and re-read
        // both title and vehicles, because 0x1 is part of the 0x9, 0xb and 0xd masks.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.VehiclesActivityViewmodel) object, fieldId);
            case 1 :
                return onChangeVmTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmVehicles((android.databinding.ObservableField<java.util.List<com.ralvenor.www.shared.viewmodels.SimpleTextRowViewmodel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.VehiclesActivityViewmodel object, int fieldId) {
        // Only a whole-object notification (BR._all) marks the view model dirty; any other
        // property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(android.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Any update of the title ObservableField arrives as BR._all and sets 0x2, which only the
        // title branch tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVehicles(android.databinding.ObservableField<java.util.List<com.ralvenor.www.shared.viewmodels.SimpleTextRowViewmodel>> object, int fieldId) {
        // Sets 0x4, which only the vehicles branch (mask 0xd) tests.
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
            // The mask is copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsPurchaseModeInt1 = 0;
        com.ralvenor.mobile.viewmodels.VehiclesActivityViewmodel vm = mVm;
        java.lang.String vmTitleGet2 = null;
        boolean vmIsPurchaseMode3 = false;
        android.databinding.ObservableField<java.lang.String> vmTitle = null;
        android.databinding.ObservableField<java.util.List<com.ralvenor.www.shared.viewmodels.SimpleTextRowViewmodel>> vmVehicles = null;
        android.view.View.OnClickListener vmOnClickAddVehicleAndroidViewViewOnClickListener5 = null;
        OnClickListenerImpl1 vmOnClickSkipAndroidViewViewOnClickListener6 = null;
        java.util.List<com.ralvenor.www.shared.viewmodels.SimpleTextRowViewmodel> vmVehiclesGet7 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 means the view model was replaced or everything is invalid; a title-only or
            // vehicles-only change skips listeners and visibility.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (vm != null) {
                        // read vm
                        vmIsPurchaseMode3 = vm.isPurchaseMode;
                        // setValue returns null when vm is null, so with no view model both views
                        // end up with a null click listener.
                        if (mVmOnClickAddVehicleAndroidViewViewOnClickListener == null) {
                            mVmOnClickAddVehicleAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        vmOnClickAddVehicleAndroidViewViewOnClickListener5 = mVmOnClickAddVehicleAndroidViewViewOnClickListener.setValue(vm);
                        if (mVmOnClickSkipAndroidViewViewOnClickListener == null) {
                            mVmOnClickSkipAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        vmOnClickSkipAndroidViewViewOnClickListener6 = mVmOnClickSkipAndroidViewViewOnClickListener.setValue(vm);
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(vmIsPurchaseMode3) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read vm::isPurchaseMode ? View.VISIBLE : View.GONE
                vmIsPurchaseModeInt1 = ((vmIsPurchaseMode3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: if only the title changed, dirtyFlags is 0x2; 0x2 & 0xb is nonzero, so
            // title is re-read, while 0x2 & 0x9 and 0x2 & 0xd are 0, so listeners and vehicles are
            // left alone.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // Registering slot 1 on the current field, or on null when vm is null, keeps
                    // title notifications tied to the view model being shown.
                    updateRegistration(1, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet2 = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.vehicles
                        vmVehicles = vm.vehicles;
                    }
                    // Same re-registration for slot 2, so a vehicles field from an older view
                    // model stops marking this binding dirty.
                    updateRegistration(2, vmVehicles);


                    if (vmVehicles != null) {
                        // read vm.vehicles.get()
                        vmVehiclesGet7 = vmVehicles.get();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives null when the view model or its title field is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vmTitleGet2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.skipView.setOnClickListener(vmOnClickSkipAndroidViewViewOnClickListener6);
            this.skipView.setVisibility(vmIsPurchaseModeInt1);
            this.addVehicleButton.setOnClickListener(vmOnClickAddVehicleAndroidViewViewOnClickListener5);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The static displayVehicles gets the container and the list, which is null when the
            // view model or its vehicles field is null.
            com.ralvenor.mobile.viewmodels.VehiclesActivityViewmodel.displayVehicles(this.vehiclesList, vmVehiclesGet7);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.VehiclesActivityViewmodel value;
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.VehiclesActivityViewmodel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the view's listener with
            // the same call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAddVehicle(arg0); 
        }
    }
    /**
     * Same holder shape, forwarding to onClickSkip instead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.VehiclesActivityViewmodel value;
        public OnClickListenerImpl1 setValue(com.ralvenor.mobile.viewmodels.VehiclesActivityViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSkip(arg0); 
        }
    }
}
