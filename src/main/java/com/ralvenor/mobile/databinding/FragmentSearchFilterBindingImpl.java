/*
 * Keeps a search filter screen in step with a SearchFilterViewmodel. The vm, its monthly and daily
 * child viewmodels and its isDailyMode field each sit in one of four observed slots. A
 * whole-object change notice from any slot sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then rereads only the values whose bits are set and pushes them into two
 * tappable text views, two ripple buttons, two containers whose visibility flips with the mode,
 * and the nested daily and monthly filter bindings, which it runs in the same pass.
 */
package com.ralvenor.mobile.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;

public class FragmentSearchFilterBindingImpl extends FragmentSearchFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding indices in total: indices 3 and 4 are the containers holding the daily and
        // monthly include layouts, and the bindings of those includes land at indices 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(4, 
            new String[] {"view_search_filter_monthly"},
            new int[] {8},
            new int[] {com.ralvenor.mobile.R.layout.view_search_filter_monthly});
        sIncludes.setIncludes(3, 
            new String[] {"view_search_filter_daily"},
            new int[] {7},
            new int[] {com.ralvenor.mobile.R.layout.view_search_filter_daily});
        sViewsWithIds = new android.util.SparseIntArray();
        // container_filters has an id but no expressions, so it is given index 9 and handed to the
        // base constructor as its LinearLayout field.
        sViewsWithIds.put(com.ralvenor.mobile.R.id.container_filters, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Binding for the daily filter layout inside mboundView3; its invalidation, pending check,
     * lifecycle owner and execution are all driven from this class.
     */
    @Nullable
    private final com.ralvenor.mobile.databinding.ViewSearchFilterDailyBinding mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final com.ralvenor.mobile.databinding.ViewSearchFilterMonthlyBinding mboundView41;
    @NonNull
    private final com.andexert.library.RippleView mboundView5;
    @NonNull
    private final com.andexert.library.RippleView mboundView6;
    // variables
    private OnClickListenerImpl mVmOnClickMonthlyAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnClickDailyAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSearchFilterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-element array using the include and
        // id tables above; the private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSearchFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed slots (0 to 3) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared once each view is captured, and setRootTag later ties the root back to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.ralvenor.mobile.databinding.ViewSearchFilterDailyBinding) bindings[7];
        // setContainedBinding makes this binding the include's container, so the include's rebind
        // requests go through this one.
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.ralvenor.mobile.databinding.ViewSearchFilterMonthlyBinding) bindings[8];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (com.andexert.library.RippleView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.andexert.library.RippleView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it nothing would show until a variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone matches every mask in executeBindings, so
                // all values are reread.
                mDirtyFlags = 0x10L;
        }
        // The includes keep their own flags, so they must be invalidated separately or their views
        // would keep stale values.
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported when this binding or either include has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm id is known; any other id returns false so the caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.SearchFilterViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.SearchFilterViewmodel Vm) {
        // Moves the slot-1 observer from the old viewmodel to the new one (or drops it for null),
        // so later whole-object notices reach onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is part of every mask in executeBindings, so a new vm rereads all four values
            // and reassigns every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include keeps its own lifecycle owner, so the owner is passed down to both.
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 monthly viewmodel, 1 vm,
        // 2 daily viewmodel, 3 isDailyMode.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMonthlyViewmodel((com.ralvenor.mobile.viewmodels.MonthlySearchViewmodel) object, fieldId);
            case 1 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.SearchFilterViewmodel) object, fieldId);
            case 2 :
                return onChangeVmDailyViewmodel((com.ralvenor.mobile.viewmodels.DailySearchViewmodel) object, fieldId);
            case 3 :
                return onChangeVmIsDailyMode((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMonthlyViewmodel(com.ralvenor.mobile.viewmodels.MonthlySearchViewmodel VmMonthlyViewmodel, int fieldId) {
        // Only a whole-object notice (BR._all) marks a flag; a notice for a single property id
        // returns false and schedules no rebind. The three handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.SearchFilterViewmodel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDailyViewmodel(com.ralvenor.mobile.viewmodels.DailySearchViewmodel VmDailyViewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDailyMode(android.databinding.ObservableField<java.lang.Boolean> VmIsDailyMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ObservableField.set notifies with BR._all, so setting isDailyMode lands here
                    // and sets 0x8.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsDailyModeGetValueViewGONEViewVISIBLE = 0;
        boolean vmIsDailyModeGetValue = false;
        com.ralvenor.mobile.viewmodels.MonthlySearchViewmodel vmMonthlyViewmodel = null;
        OnClickListenerImpl vmOnClickMonthlyAndroidViewViewOnClickListener = null;
        com.ralvenor.mobile.viewmodels.DailySearchViewmodel vmDailyViewmodel = null;
        int vmIsDailyModeGetValueViewVISIBLEViewGONE = 0;
        OnClickListenerImpl1 vmOnClickDailyAndroidViewViewOnClickListener = null;
        // vm is read once so every value in this pass comes from the same viewmodel.
        com.ralvenor.mobile.viewmodels.SearchFilterViewmodel vm = mVm;
        android.databinding.ObservableField<java.lang.Boolean> vmIsDailyMode = null;
        java.lang.Boolean vmIsDailyModeGetValue1 = null;

        // 0x1f is the union of all five flag bits; each nested mask is one value's own bit plus
        // 0x2 (vm) and 0x10 (full invalidation).
        if ((dirtyFlags & 0x1fL) != 0) {


                // Example: flags 0x1 (monthly child notified) give 0x1 & 0x13 = 0x1, so only this
                // block and the monthly include's setVm run; 0x1 & 0x12, 0x16 and 0x1a are all
                // zero.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (vm != null) {
                            // read vm.monthlyViewmodel
                            vmMonthlyViewmodel = vm.monthlyViewmodel;
                        }
                        // Registering even a null value moves slot 0 off the previous child
                        // viewmodel, so a replaced child no longer triggers rebinds.
                        updateRegistration(0, vmMonthlyViewmodel);
                }
                if ((dirtyFlags & 0x12L) != 0) {

                        // With a null vm both listeners stay null, and setOnClickListener(null)
                        // below clears any earlier ones.
                        if (vm != null) {
                            // read vm::onClickMonthly
                            vmOnClickMonthlyAndroidViewViewOnClickListener = (((mVmOnClickMonthlyAndroidViewViewOnClickListener == null) ? (mVmOnClickMonthlyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickMonthlyAndroidViewViewOnClickListener).setValue(vm));
                            // read vm::onClickDaily
                            vmOnClickDailyAndroidViewViewOnClickListener = (((mVmOnClickDailyAndroidViewViewOnClickListener == null) ? (mVmOnClickDailyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnClickDailyAndroidViewViewOnClickListener).setValue(vm));
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (vm != null) {
                            // read vm.dailyViewmodel
                            vmDailyViewmodel = vm.dailyViewmodel;
                        }
                        updateRegistration(2, vmDailyViewmodel);
                }
                // Example: setting isDailyMode gives only 0x8; 0x8 & 0x1a is nonzero, so the mode
                // is reread and the visibilities and setDaily/setMonthly run again, while 0x8 &
                // 0x12 and 0x8 & 0x16 are zero, so the listeners and includes are left alone.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.isDailyMode
                            vmIsDailyMode = vm.isDailyMode;
                        }
                        // Re-registering here keeps slot 3 on whichever ObservableField the
                        // current vm holds.
                        updateRegistration(3, vmIsDailyMode);

                        if (vmIsDailyMode != null) {
                            // read vm.isDailyMode.get()
                            vmIsDailyModeGetValue1 = vmIsDailyMode.get();
                        }


                        // read safeUnbox(vm.isDailyMode.get())
                        vmIsDailyModeGetValue = ViewDataBinding.safeUnbox(vmIsDailyModeGetValue1);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(vmIsDailyModeGetValue) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read safeUnbox(vm.isDailyMode.get()) ? View.GONE : View.VISIBLE
                        vmIsDailyModeGetValueViewGONEViewVISIBLE = ((vmIsDailyModeGetValue) ? (View.GONE) : (View.VISIBLE));
                        // read safeUnbox(vm.isDailyMode.get()) ? View.VISIBLE : View.GONE
                        vmIsDailyModeGetValueViewVISIBLEViewGONE = ((vmIsDailyModeGetValue) ? (View.VISIBLE) : (View.GONE));
                }
            }
        if ((dirtyFlags & 0x12L) != 0) {

            // Listeners are reassigned only when vm changes or on full invalidation (mask 0x12),
            // because they depend on nothing else.
            this.mboundView1.setOnClickListener(vmOnClickDailyAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmOnClickMonthlyAndroidViewViewOnClickListener);
            // vm may be null here and is passed to the static adapters as is.
            com.ralvenor.mobile.viewmodels.SearchFilterViewmodel.bindRippleClickReset(this.mboundView5, vm);
            com.ralvenor.mobile.viewmodels.SearchFilterViewmodel.bindRippleClickApply(this.mboundView6, vm);
        }
        // When isDailyMode is true, view 3 (the daily include) is VISIBLE and view 4 (monthly)
        // GONE. When it is false or null, the reverse applies.
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both adapters get the unboxed mode flag, which is false when the field or vm is
            // null, together with the vm.
            com.ralvenor.mobile.viewmodels.SearchFilterViewmodel.setDaily(this.mboundView1, vmIsDailyModeGetValue, vm);
            com.ralvenor.mobile.viewmodels.SearchFilterViewmodel.setMonthly(this.mboundView2, vmIsDailyModeGetValue, vm);
            this.mboundView3.setVisibility(vmIsDailyModeGetValueViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(vmIsDailyModeGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The include gets its viewmodel from here; a null vm or null child clears the
            // include's vm.
            this.mboundView31.setVm(vmDailyViewmodel);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView41.setVm(vmMonthlyViewmodel);
        }
        // Runs the includes' pending work now, after setVm above, so their views update in the
        // same pass as this layout.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.SearchFilterViewmodel value;
        /**
         * A null viewmodel yields a null listener; the cached instance is still reused once a
         * viewmodel appears.
         */
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.SearchFilterViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onClickMonthly on the viewmodel last passed to setValue.
            this.value.onClickMonthly(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but the click goes to onClickDaily.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.SearchFilterViewmodel value;
        public OnClickListenerImpl1 setValue(com.ralvenor.mobile.viewmodels.SearchFilterViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDaily(arg0); 
        }
    }
}
