/*
 * Connects a main-screen layout made of nested included layouts to a MainActivityViewmodel. It
 * shows or hides two containers from the view model's isFragmentMode and isSearchFilterMode
 * fields, and it pushes the same view model into the toolbar and six other included bindings.
 * Setters and observable-field callbacks only OR bits into mDirtyFlags under the object lock and
 * ask for a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. Bits 0 to 3 follow the local field slots given to updateRegistration, bit 4
 * marks a full invalidation, and each pass ends by flushing every included binding so they render
 * together with this one.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        // Sized to the 13 entries mapBindings fills: views of this layout at slots 0 to 5 and
        // included bindings at slots 6 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);

        // The five content layouts are included inside the view at slot 2, and their bindings land
        // in slots 7 to 11 in the same order as the layout names.
        sIncludes.setIncludes(2, new String[]{ "view_main_content", "view_location_list", "view_location_detail_and_search", "view_search_suggestion", "view_event_list"},
                new int[]{ 7, 8, 9, 10, 11},
                new int[]{ R.layout.view_main_content, R.layout.view_location_list, R.layout.view_location_detail_and_search, R.layout.view_search_suggestion, R.layout.view_event_list} );

        // The navigation drawer layout sits inside the slot-5 RelativeLayout (mboundView5), and
        // its binding goes to slot 12.
        sIncludes.setIncludes(5, new String[]{ "view_navigation_drawer"},
                new int[]{ 12},
                new int[]{ R.layout.view_navigation_drawer} );

        // The toolbar layout is included inside the slot-1 view; its binding at slot 6 is handed
        // to the superclass.
        sIncludes.setIncludes(1, new String[]{ "view_activity_main_toolbar"},
                new int[]{ 6},
                new int[]{ R.layout.view_activity_main_toolbar} );

        // Null means no view here is found by resource id alone; every slot comes from a tag or an
        // include.
        sViewsWithIds = null;
    }

    /**
     * Bindings of the layouts included under slot 2, taken from slots 7 to 11; each one receives
     * the same view model and is flushed at the end of executeBindings.
     */
    @Nullable
    private final com.ralvenor.mobile.databinding.ViewMainContentBinding mboundView2;
    @Nullable
    private final com.ralvenor.mobile.databinding.ViewLocationListBinding mboundView21;
    @Nullable
    private final com.ralvenor.mobile.databinding.ViewLocationDetailAndSearchBinding mboundView22;
    @Nullable
    private final com.ralvenor.mobile.databinding.ViewSearchSuggestionBinding mboundView23;
    @Nullable
    private final com.ralvenor.mobile.databinding.ViewEventListBinding mboundView24;
    /**
     * Host view for the drawer include, taken from slot 5; here it is only captured and has its
     * tag cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @Nullable
    private final com.ralvenor.mobile.databinding.ViewNavigationDrawerBinding mboundView51;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x10
     * before any pass runs.
     */
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree under root and fills the 13-entry array that the private
     * constructor unpacks.
     */
    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields: slot 0 the view model, 1 the toolbar binding,
        // 2 isFragmentMode and 3 isSearchFilterMode, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.ralvenor.mobile.databinding.ViewActivityMainToolbarBinding) bindings[6]
            );
        // Clears the tags mapBindings used to find these views once they are captured.
        this.containerMainContent.setTag(null);
        setContainedBinding(this.toolbar);
        this.containerToolbar.setTag(null);
        this.drawerLayout.setTag(null);
        this.mainFragment.setTag(null);
        this.mboundView2 = (com.ralvenor.mobile.databinding.ViewMainContentBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.ralvenor.mobile.databinding.ViewLocationListBinding) bindings[8];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.ralvenor.mobile.databinding.ViewLocationDetailAndSearchBinding) bindings[9];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.ralvenor.mobile.databinding.ViewSearchSuggestionBinding) bindings[10];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.ralvenor.mobile.databinding.ViewEventListBinding) bindings[11];
        setContainedBinding(this.mboundView24);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.ralvenor.mobile.databinding.ViewNavigationDrawerBinding) bindings[12];
        setContainedBinding(this.mboundView51);
        this.searchFilterFragment.setTag(null);
        // Stores this binding on root so later lookups of the binding for that view return this
        // instance.
        setRootTag(root);
        // Queues the first full pass so the views reflect the initial, possibly null, view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 4 alone matches each of the masks 0x1d, 0x15, 0x19
                // and 0x11 in executeBindings, so the next pass recomputes every binding.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so a full refresh also redraws them.
        toolbar.invalidateAll();
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; the included bindings are asked only when
            // none are set, and the first one with pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.vm is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.MainActivityViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.MainActivityViewmodel Vm) {
        // Points local field slot 0 at the new view model, before mVm is replaced, so its change
        // notifications reach onFieldChange with id 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 is in every mask in executeBindings, so a new view model re-reads both mode
            // fields and is pushed into all included bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to every included binding so they all follow the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each case sets the matching
        // dirty bit; unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.MainActivityViewmodel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.ralvenor.mobile.databinding.ViewActivityMainToolbarBinding) object, fieldId);
            case 2 :
                return onChangeVmIsFragmentMode((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsSearchFilterMode((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.MainActivityViewmodel Vm, int fieldId) {
        // Only whole-object notifications (BR._all) mark the view model dirty; a notification for
        // a single property id returns false and triggers no rebind. The three handlers below
        // follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.ralvenor.mobile.databinding.ViewActivityMainToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFragmentMode(android.databinding.ObservableField<java.lang.Boolean> VmIsFragmentMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 is contained only in the masks 0x1d and 0x15, so a change of
                    // isFragmentMode alone recomputes just mainFragment's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSearchFilterMode(android.databinding.ObservableField<java.lang.Boolean> VmIsSearchFilterMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsFragmentModeIntMainFragmentVISIBLEVmIsFragmentModeIntMainFragmentGONE = 0;
        int vmIsSearchFilterModeIntSearchFilterFragmentVISIBLEVmIsSearchFilterModeIntSearchFilterFragmentGONE = 0;
        java.lang.Boolean vmIsFragmentModeGet = null;
        java.lang.Boolean vmIsSearchFilterModeGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmIsFragmentMode = null;
        com.ralvenor.mobile.viewmodels.MainActivityViewmodel vm = mVm;
        android.databinding.ObservableField<java.lang.Boolean> vmIsSearchFilterMode = null;
        int boxIntVmIsSearchFilterModeIntSearchFilterFragmentVISIBLEIntSearchFilterFragmentGONE = 0;
        int boxIntVmIsFragmentModeIntMainFragmentVISIBLEIntMainFragmentGONE = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsFragmentModeGet = false;
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsSearchFilterModeGet = false;

        // 0x1d is bits 0, 2, 3 and 4: a new view model, either mode field, or a full invalidation.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x15 is bits 0, 2 and 4. With only isFragmentMode changed, dirtyFlags is 0x4, and
            // 0x4 & 0x15 = 0x4, so this block runs. Both 0x4 & 0x19 and 0x4 & 0x11 are 0, so the
            // search filter and the included bindings are left alone.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.isFragmentMode
                        vmIsFragmentMode = vm.isFragmentMode;
                    }
                    // Re-registers slot 2 on the field the current view model holds, or on null
                    // when vm is null, so a replaced field object is the one observed from now on.
                    updateRegistration(2, vmIsFragmentMode);


                    // A null vm or field leaves vmIsFragmentModeGet null, safeUnbox turns that
                    // into false, and mainFragment becomes GONE.
                    if (vmIsFragmentMode != null) {
                        // read vm.isFragmentMode.get()
                        vmIsFragmentModeGet = vmIsFragmentMode.get();
                    }
                    // read androidDatabindingViewDataBindingSafeUnbox(vm.isFragmentMode.get())
                    androidDatabindingViewDataBindingSafeUnboxVmIsFragmentModeGet = android.databinding.ViewDataBinding.safeUnbox(vmIsFragmentModeGet);
                // Records which branch was taken (bit 6 for VISIBLE, bit 5 for GONE) in the local
                // copy only; mDirtyFlags is not touched.
                if((dirtyFlags & 0x15L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxVmIsFragmentModeGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidDatabindingViewDataBindingSafeUnbox(vm.isFragmentMode.get()) ? View.VISIBLE : View.GONE
                    vmIsFragmentModeIntMainFragmentVISIBLEVmIsFragmentModeIntMainFragmentGONE = ((androidDatabindingViewDataBindingSafeUnboxVmIsFragmentModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    boxIntVmIsFragmentModeIntMainFragmentVISIBLEIntMainFragmentGONE = vmIsFragmentModeIntMainFragmentVISIBLEVmIsFragmentModeIntMainFragmentGONE;
            }
            // 0x19 is bits 0, 3 and 4. A lone isSearchFilterMode change (0x8) runs only this block
            // and the searchFilterFragment update below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.isSearchFilterMode
                        vmIsSearchFilterMode = vm.isSearchFilterMode;
                    }
                    // Slot 3 is re-registered the same way, on isSearchFilterMode.
                    updateRegistration(3, vmIsSearchFilterMode);


                    // A null vm or field also ends in false here, which gives GONE.
                    if (vmIsSearchFilterMode != null) {
                        // read vm.isSearchFilterMode.get()
                        vmIsSearchFilterModeGet = vmIsSearchFilterMode.get();
                    }
                    // read androidDatabindingViewDataBindingSafeUnbox(vm.isSearchFilterMode.get())
                    androidDatabindingViewDataBindingSafeUnboxVmIsSearchFilterModeGet = android.databinding.ViewDataBinding.safeUnbox(vmIsSearchFilterModeGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxVmIsSearchFilterModeGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidDatabindingViewDataBindingSafeUnbox(vm.isSearchFilterMode.get()) ? View.VISIBLE : View.GONE
                    vmIsSearchFilterModeIntSearchFilterFragmentVISIBLEVmIsSearchFilterModeIntSearchFilterFragmentGONE = ((androidDatabindingViewDataBindingSafeUnboxVmIsSearchFilterModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    boxIntVmIsSearchFilterModeIntSearchFilterFragmentVISIBLEIntSearchFilterFragmentGONE = vmIsSearchFilterModeIntSearchFilterFragmentVISIBLEVmIsSearchFilterModeIntSearchFilterFragmentGONE;
            }
        }
        // Uses the same mask that guarded the computation, nested inside 0x1d, so the value
        // applied here was always computed in this pass.
        if ((dirtyFlags & 0x15L) != 0) {

            this.mainFragment.setVisibility(boxIntVmIsFragmentModeIntMainFragmentVISIBLEIntMainFragmentGONE);
        }
        // 0x11 is bits 0 and 4: only a new view model or a full invalidation pushes vm down. A
        // mode-field change alone does not.
        if ((dirtyFlags & 0x11L) != 0) {

            // The same instance, possibly null, goes to all seven included bindings.
            this.mboundView2.setVm(vm);
            this.mboundView21.setVm(vm);
            this.mboundView22.setVm(vm);
            this.mboundView23.setVm(vm);
            this.mboundView24.setVm(vm);
            this.mboundView51.setVm(vm);
            this.toolbar.setVm(vm);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.searchFilterFragment.setVisibility(boxIntVmIsSearchFilterModeIntSearchFilterFragmentVISIBLEIntSearchFilterFragmentGONE);
        }
        // Each included binding then applies its own pending work, in this order, so it updates in
        // the same pass as this layout.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView51);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): vm.isFragmentMode
        flag 3 (0x8L): vm.isSearchFilterMode
        flag 4 (0x10L): null
        flag 5 (0x20L): androidDatabindingViewDataBindingSafeUnbox(vm.isFragmentMode.get()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidDatabindingViewDataBindingSafeUnbox(vm.isFragmentMode.get()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidDatabindingViewDataBindingSafeUnbox(vm.isSearchFilterMode.get()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidDatabindingViewDataBindingSafeUnbox(vm.isSearchFilterMode.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
