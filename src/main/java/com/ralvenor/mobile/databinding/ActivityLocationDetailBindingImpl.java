/*
 * Binds the location-detail layout to a LocationViewmodel and owns the bindings of two included
 * layouts, a header and a body. It observes three sources in local slots: 0 is the viewmodel's
 * favLocationSwitch, 1 is the viewmodel, and 2 is the switch's isFavorite field. Each whole-object
 * change sets its own bit (0x1, 0x2, 0x4) in mDirtyFlags, and invalidateAll sets 0x8.
 * executeBindings clears the bits, reads vm, then favLocationSwitch, then isFavorite, and moves
 * slots 0 and 2 onto the current objects. It then sets the title, the visibility and shared click
 * listener of the two favorite icons, and passes vm to the included bindings before running their
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner are also forwarded to both
 * included bindings.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;

public class ActivityLocationDetailBindingImpl extends ActivityLocationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 binding slots; the LinearLayouts in slots 5 and 4 contain the header and body
        // includes, whose bindings go to slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(5, 
            new String[] {"view_location_header"},
            new int[] {6},
            new int[] {com.ralvenor.mobile.R.layout.view_location_header});
        sIncludes.setIncludes(4, 
            new String[] {"view_location_body"},
            new int[] {7},
            new int[] {com.ralvenor.mobile.R.layout.view_location_body});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 8 to 10, which the constructor passes to the superclass.
        sViewsWithIds.put(com.ralvenor.mobile.R.id.container_toolbar, 8);
        sViewsWithIds.put(com.ralvenor.mobile.R.id.toolbar, 9);
        sViewsWithIds.put(com.ralvenor.mobile.R.id.pull_to_refresh, 10);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Binding of the view_location_body include inside mboundView4, taken from slot 7.
     */
    @Nullable
    private final com.ralvenor.mobile.databinding.ViewLocationBodyBinding mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final com.ralvenor.mobile.databinding.ViewLocationHeaderBinding mboundView51;
    // listeners
    private OnClickListenerImpl mVmFavLocationSwitchOnClickFavoriteAndroidViewViewOnClickListener;

    public ActivityLocationDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLocationDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: the favorite switch, the viewmodel and the isFavorite field.
        super(bindingComponent, root, 3
            , (android.support.design.widget.AppBarLayout) bindings[8]
            , (com.cjj.MaterialRefreshLayout) bindings[10]
            , (android.support.v7.widget.Toolbar) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.ralvenor.mobile.databinding.ViewLocationBodyBinding) bindings[7];
        // Makes this binding the parent of the include, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.ralvenor.mobile.databinding.ViewLocationHeaderBinding) bindings[6];
        setContainedBinding(this.mboundView51);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all three masks (0xf, 0xb, 0xa), so the next pass refreshes
                // every view and passes vm to the includes again.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated as well; their rebind runs from executeBindingsOn at the
        // end of this binding's pass.
        mboundView51.invalidateAll();
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, even when this binding's own flags are clear.
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.LocationViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.LocationViewmodel Vm) {
        // Slot 1 observes the viewmodel itself; slots 0 and 2 are moved to its nested objects
        // during executeBindings.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both includes, so all three bindings observe under one
        // lifecycle.
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFavLocationSwitch((com.ralvenor.mobile.viewmodels.FavoriteLocationSwitchViewmodel) object, fieldId);
            case 1 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.LocationViewmodel) object, fieldId);
            case 2 :
                // Slot 2 is only ever registered with vm.favLocationSwitch.isFavorite, which is
                // why this cast is made.
                return onChangeVmFavLocationSwitchIsFavorite((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFavLocationSwitch(com.ralvenor.mobile.viewmodels.FavoriteLocationSwitchViewmodel VmFavLocationSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.LocationViewmodel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFavLocationSwitchIsFavorite(android.databinding.ObservableField<java.lang.Boolean> VmFavLocationSwitchIsFavorite, int fieldId) {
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
        // Locals start at null, false or 0; a view is written only when its mask matches, so
        // unused defaults never reach the screen.
        java.lang.String vmLocationDisplayName = null;
        com.ralvenor.mobile.viewmodels.FavoriteLocationSwitchViewmodel vmFavLocationSwitch = null;
        com.ralvenor.mobile.viewmodels.LocationViewmodel vm = mVm;
        int vmFavLocationSwitchIsFavoriteViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> vmFavLocationSwitchIsFavorite = null;
        java.lang.Boolean javaLangBooleanVmFavLocationSwitchIsFavoriteGet = null;
        boolean vmFavLocationSwitchIsFavoriteGet = false;
        com.ralvenor.www.apiclient.formatters.Location vmLocation = null;
        int vmFavLocationSwitchIsFavoriteViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener vmFavLocationSwitchOnClickFavoriteAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if (vm != null) {
                // read vm.favLocationSwitch
                vmFavLocationSwitch = vm.favLocationSwitch;
            }
            // Re-registers slot 0 on every pass, so a replaced favLocationSwitch is observed from
            // then on; when vm is null, the null passed here leaves slot 0 with nothing to
            // observe.
            updateRegistration(0, vmFavLocationSwitch);


            // 0xb covers switch, vm or full invalidation; a change to isFavorite alone (0x4)
            // leaves the listener as it is.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vmFavLocationSwitch != null) {
                        // read vm.favLocationSwitch::onClickFavorite
                        vmFavLocationSwitchOnClickFavoriteAndroidViewViewOnClickListener = (((mVmFavLocationSwitchOnClickFavoriteAndroidViewViewOnClickListener == null) ? (mVmFavLocationSwitchOnClickFavoriteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmFavLocationSwitchOnClickFavoriteAndroidViewViewOnClickListener).setValue(vmFavLocationSwitch));
                    }
            }


            if (vmFavLocationSwitch != null) {
                // read vm.favLocationSwitch.isFavorite
                vmFavLocationSwitchIsFavorite = vmFavLocationSwitch.isFavorite;
            }
            // Same as slot 0, but for the isFavorite field of the current switch.
            updateRegistration(2, vmFavLocationSwitchIsFavorite);


            // A missing field or a null Boolean inside it both unbox to false through safeUnbox,
            // which shows the not-favorite icon.
            if (vmFavLocationSwitchIsFavorite != null) {
                // read vm.favLocationSwitch.isFavorite.get()
                javaLangBooleanVmFavLocationSwitchIsFavoriteGet = vmFavLocationSwitchIsFavorite.get();
            }


            // read safeUnbox(vm.favLocationSwitch.isFavorite.get())
            vmFavLocationSwitchIsFavoriteGet = android.databinding.ViewDataBinding.safeUnbox(javaLangBooleanVmFavLocationSwitchIsFavoriteGet);
            if((dirtyFlags & 0xfL) != 0) {
                if(vmFavLocationSwitchIsFavoriteGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // Example: isFavorite true makes mboundView2 VISIBLE and mboundView3 GONE; false does
            // the reverse, so exactly one icon shows.
            vmFavLocationSwitchIsFavoriteViewVISIBLEViewGONE = ((vmFavLocationSwitchIsFavoriteGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            vmFavLocationSwitchIsFavoriteViewGONEViewVISIBLE = ((vmFavLocationSwitchIsFavoriteGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // 0xa covers vm or full invalidation; a change only to the switch or to isFavorite
            // does not read the location name again.
            if ((dirtyFlags & 0xaL) != 0) {

                if (vm != null) {
                    // read vm.location
                    vmLocation = vm.location;
                }


                if (vmLocation != null) {
                    // read vm.location.displayName
                    vmLocationDisplayName = vmLocation.getDisplayName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Both icons share one listener, so tapping either calls onClickFavorite on the same
            // switch; the listener is null when the switch is null.
            this.mboundView2.setOnClickListener(vmFavLocationSwitchOnClickFavoriteAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmFavLocationSwitchOnClickFavoriteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView2.setVisibility(vmFavLocationSwitchIsFavoriteViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(vmFavLocationSwitchIsFavoriteViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmLocationDisplayName);
            // Both includes get the same vm, only when vm changed or after invalidateAll.
            this.mboundView41.setVm(vm);
            this.mboundView51.setVm(vm);
        }
        // Runs after the includes have received vm, so their pending bindings use the new
        // viewmodel in this same pass.
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView41);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.FavoriteLocationSwitchViewmodel value;
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.FavoriteLocationSwitchViewmodel value) {
            this.value = value;
            // Returning null for a null switch lets the caller clear the click listener instead of
            // installing one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the switch stored by the most recent setValue.
            this.value.onClickFavorite(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
