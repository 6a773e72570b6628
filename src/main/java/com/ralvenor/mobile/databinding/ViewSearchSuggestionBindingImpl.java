/*
 * Connects a search suggestion layout of seven views to a MainActivityViewmodel and keeps them in
 * step with it. The binding watches the view model and four of its observable fields; each change
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes those bits, reads
 * only the values they cover and pushes them into the views. The bits are 0x1 for the view model,
 * 0x2 for isSearchInputEmpty, 0x4 for searchSuggestions, 0x8 for isSearchInputMode, 0x10 for
 * favoriteLocations and 0x20 for a full invalidation. OnClickListenerImpl passes clicks on one row
 * to the view model.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvenor.mobile.BR;

public class ViewSearchSuggestionBindingImpl extends ViewSearchSuggestionBinding  {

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
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView6;

    /**
     * Click adapter kept across rebinds, so a new view model reuses this one instance instead of
     * creating another listener.
     */
    private OnClickListenerImpl mVmOnClickMyLocationAndroidViewViewOnClickListener;

    public ViewSearchSuggestionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of views in the layout; mapBindings returns them in an array indexed
        // 0 to 6, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewSearchSuggestionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed objects, matching registration ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that was used to locate this view, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.v7.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so every view gets its initial state even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 lies inside every mask tested in executeBindings,
                // so the next pass recomputes every view whatever bits were pending.
                mDirtyFlags = 0x20L;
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

    /**
     * Returns true only for BR.vm; any other variable id leaves the binding untouched and returns
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.MainActivityViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.MainActivityViewmodel Vm) {
        // Registers the view model itself under local id 0, so its whole-object change
        // notifications reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Only schedules the work; the views change when executeBindings runs later.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.MainActivityViewmodel) object, fieldId);
            case 1 :
                return onChangeVmIsSearchInputEmpty((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSearchSuggestions((android.databinding.ObservableField<java.util.List<com.ralvenor.www.shared.models.Prediction>>) object, fieldId);
            case 3 :
                return onChangeVmIsSearchInputMode((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmFavoriteLocations((android.databinding.ObservableField<java.util.List<com.ralvenor.www.apiclient.formatters.FavoriteLocation>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.MainActivityViewmodel Vm, int fieldId) {
        // Only a BR._all notification counts here; changes to any single property of the view
        // model return false and do not trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSearchInputEmpty(android.databinding.ObservableField<java.lang.Boolean> VmIsSearchInputEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchSuggestions(android.databinding.ObservableField<java.util.List<com.ralvenor.www.shared.models.Prediction>> VmSearchSuggestions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSearchInputMode(android.databinding.ObservableField<java.lang.Boolean> VmIsSearchInputMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFavoriteLocations(android.databinding.ObservableField<java.util.List<com.ralvenor.www.apiclient.formatters.FavoriteLocation>> VmFavoriteLocations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and is picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsSearchInputEmptyJavaLangObjectNull = null;
        java.util.List<com.ralvenor.www.shared.models.Prediction> vmSearchSuggestions = null;
        int vmIsSearchInputModeViewVISIBLEViewGONE = 0;
        int vmFavoriteLocationsSize = 0;
        com.ralvenor.mobile.viewmodels.MainActivityViewmodel vm = mVm;
        java.util.List<com.ralvenor.www.apiclient.formatters.FavoriteLocation> vmFavoriteLocations = null;
        OnClickListenerImpl vmAndroidViewViewOnClickListenerMethVmOnClickMyLocationAndroidViewView = null;
        java.lang.Boolean vmIsSearchInputModeJavaLangObjectNull = null;
        android.databinding.ObservableField<java.lang.Boolean> vmIsSearchInputEmpty = null;
        int vmIsSearchInputEmptyViewVISIBLEViewGONE = 0;
        boolean vmFavoriteLocationsSize0 = false;
        android.databinding.ObservableField<java.util.List<com.ralvenor.www.apiclient.formatters.FavoriteLocation>> vmFavoriteLocations1 = null;
        boolean vmIsSearchInputModeJavaLangObjectNullBoxedVmIsSearchInputModeJavaLangObjectNull = false;
        android.databinding.ObservableField<java.lang.Boolean> vmIsSearchInputMode = null;
        boolean vmIsSearchInputEmptyJavaLangObjectNullBoxedVmIsSearchInputEmptyJavaLangObjectNull = false;
        android.databinding.ObservableField<java.util.List<com.ralvenor.www.shared.models.Prediction>> vmSearchSuggestions1 = null;
        boolean vmIsSearchInputEmptyVmFavoriteLocationsSize0 = false;
        int vmIsSearchInputEmptyVmFavoriteLocationsSize0ViewVISIBLEViewGONE = 0;

        // 0x3f covers all six change bits; these reads run only if at least one of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The click listener depends only on the view model (0x1) or a full invalidation
            // (0x20).
            if ((dirtyFlags & 0x21L) != 0) {

                    // With no view model the listener stays null, so mboundView1 ends up with no
                    // click listener.
                    if (vm != null) {
                        // read vm::onClickMyLocation
                        vmAndroidViewViewOnClickListenerMethVmOnClickMyLocationAndroidViewView = (((mVmOnClickMyLocationAndroidViewViewOnClickListener == null) ? (mVmOnClickMyLocationAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickMyLocationAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            // 0x33 also includes favoriteLocations (0x10), because mboundView2 depends on both
            // isSearchInputEmpty and the favorites count.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (vm != null) {
                        // read vm.isSearchInputEmpty
                        vmIsSearchInputEmpty = vm.isSearchInputEmpty;
                    }
                    // Re-registers under id 1 each pass, so the binding follows whichever field
                    // instance the view model holds now.
                    updateRegistration(1, vmIsSearchInputEmpty);


                    if (vmIsSearchInputEmpty != null) {
                        // read vm.isSearchInputEmpty.get()
                        vmIsSearchInputEmptyJavaLangObjectNull = vmIsSearchInputEmpty.get();
                    }
                // read ViewDataBinding.safeUnbox(vm.isSearchInputEmpty.get())
                vmIsSearchInputEmptyJavaLangObjectNullBoxedVmIsSearchInputEmptyJavaLangObjectNull = ViewDataBinding.safeUnbox(vmIsSearchInputEmptyJavaLangObjectNull);
                if((dirtyFlags & 0x23L) != 0) {
                    if(vmIsSearchInputEmptyJavaLangObjectNullBoxedVmIsSearchInputEmptyJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Sets 0x200 when the input is empty. That bit alone decides whether the favorites
                // count is read below; when the input is not empty the count stays 0.
                if((dirtyFlags & 0x33L) != 0) {
                    if(vmIsSearchInputEmptyJavaLangObjectNullBoxedVmIsSearchInputEmptyJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read ViewDataBinding.safeUnbox(vm.isSearchInputEmpty.get()) ? View.VISIBLE : View.GONE
                vmIsSearchInputEmptyViewVISIBLEViewGONE = ((vmIsSearchInputEmptyJavaLangObjectNullBoxedVmIsSearchInputEmptyJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.searchSuggestions
                        vmSearchSuggestions1 = vm.searchSuggestions;
                    }
                    updateRegistration(2, vmSearchSuggestions1);


                    if (vmSearchSuggestions1 != null) {
                        // read vm.searchSuggestions.get()
                        vmSearchSuggestions = vmSearchSuggestions1.get();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.isSearchInputMode
                        vmIsSearchInputMode = vm.isSearchInputMode;
                    }
                    updateRegistration(3, vmIsSearchInputMode);


                    if (vmIsSearchInputMode != null) {
                        // read vm.isSearchInputMode.get()
                        vmIsSearchInputModeJavaLangObjectNull = vmIsSearchInputMode.get();
                    }
                // read ViewDataBinding.safeUnbox(vm.isSearchInputMode.get())
                vmIsSearchInputModeJavaLangObjectNullBoxedVmIsSearchInputModeJavaLangObjectNull = ViewDataBinding.safeUnbox(vmIsSearchInputModeJavaLangObjectNull);
                // Same rule as the isSearchInputEmpty block: a null isSearchInputMode hides the
                // root view.
                if((dirtyFlags & 0x29L) != 0) {
                    if(vmIsSearchInputModeJavaLangObjectNullBoxedVmIsSearchInputModeJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read ViewDataBinding.safeUnbox(vm.isSearchInputMode.get()) ? View.VISIBLE : View.GONE
                vmIsSearchInputModeViewVISIBLEViewGONE = ((vmIsSearchInputModeJavaLangObjectNullBoxedVmIsSearchInputModeJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.favoriteLocations
                        vmFavoriteLocations1 = vm.favoriteLocations;
                    }
                    updateRegistration(4, vmFavoriteLocations1);


                    if (vmFavoriteLocations1 != null) {
                        // read vm.favoriteLocations.get()
                        vmFavoriteLocations = vmFavoriteLocations1.get();
                    }
            }
        }
        // only evaluated while the search input is empty
        if ((dirtyFlags & 0x200L) != 0) {

                if (vm != null) {
                    // read vm.favoriteLocations
                    vmFavoriteLocations1 = vm.favoriteLocations;
                }
                // Registers the same favoriteLocations field as above under id 4. This covers the
                // case where only isSearchInputEmpty changed and the 0x31 block did not run.
                updateRegistration(4, vmFavoriteLocations1);


                if (vmFavoriteLocations1 != null) {
                    // read vm.favoriteLocations.get()
                    vmFavoriteLocations = vmFavoriteLocations1.get();
                }
                if (vmFavoriteLocations != null) {
                    // read vm.favoriteLocations.get().size()
                    vmFavoriteLocationsSize = vmFavoriteLocations.size();
                }
                // read vm.favoriteLocations.get().size() > 0
                vmFavoriteLocationsSize0 = (vmFavoriteLocationsSize) > (0);
        }
        if ((dirtyFlags & 0x33L) != 0) {

                // read ViewDataBinding.safeUnbox(vm.isSearchInputEmpty.get()) ? vm.favoriteLocations.get().size() > 0 : false
                vmIsSearchInputEmptyVmFavoriteLocationsSize0 = ((vmIsSearchInputEmptyJavaLangObjectNullBoxedVmIsSearchInputEmptyJavaLangObjectNull) ? (vmFavoriteLocationsSize0) : (false));
                if((dirtyFlags & 0x33L) != 0) {
                    if(vmIsSearchInputEmptyVmFavoriteLocationsSize0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                vmIsSearchInputEmptyVmFavoriteLocationsSize0ViewVISIBLEViewGONE = ((vmIsSearchInputEmptyVmFavoriteLocationsSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The root scroll view is shown only while isSearchInputMode is true; otherwise the
            // whole panel is GONE.
            this.mboundView0.setVisibility(vmIsSearchInputModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView1.setOnClickListener(vmAndroidViewViewOnClickListenerMethVmOnClickMyLocationAndroidViewView);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            this.mboundView2.setVisibility(vmIsSearchInputEmptyVmFavoriteLocationsSize0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the favorites list, which may be null, along with the view model to the view
            // model's static helper that fills the RecyclerView.
            com.ralvenor.mobile.viewmodels.MainActivityViewmodel.bindFavoriteLocationList(this.mboundView3, vmFavoriteLocations, vm);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView5.setVisibility(vmIsSearchInputEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Search predictions go to the second RecyclerView, and only when the view model or
            // searchSuggestions changed, or on a full invalidation.
            com.ralvenor.mobile.viewmodels.MainActivityViewmodel.bindPredictionList(this.mboundView6, vmSearchSuggestions, vm);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.MainActivityViewmodel value;
        /**
         * Returning null for a null view model means setOnClickListener removes the listener
         * rather than installing one that would forward to nothing.
         */
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.MainActivityViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click, with the clicked view, to the view model captured by the most
            // recent setValue.
            this.value.onClickMyLocation(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
