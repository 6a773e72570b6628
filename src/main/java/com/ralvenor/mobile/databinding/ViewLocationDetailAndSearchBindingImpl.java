/*
 * Binds a LocationDetailAndSearchViewmodel to a FrameLayout panel. The panel holds a header row, a
 * scroll view with a date-time bar and a location body, and a reserve button; the last four are
 * included layouts, each with its own child binding. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads only the view-model parts whose bits are set, and pushes them into the
 * child bindings and static adapter methods. It then runs each child's pending bindings, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to all four children so the
 * group acts as one binding.
 */
package com.ralvenor.mobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.R;

public class ViewLocationDetailAndSearchBindingImpl extends ViewLocationDetailAndSearchBinding  {

    /**
     * Tells mapBindings where the includes go: the view in slot 1 hosts the header layout in slot
     * 4, slot 3 hosts the date-time bar and body in slots 5 and 6, and the root in slot 0 hosts
     * the reserve button in slot 7. The count of 8 passed to mapBindings must stay above every
     * index used here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no extra views are mapped by id; the array holds only the include slots above and
     * the views the layout binds directly, such as the scroll view in slot 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_location_header"},
            new int[] {4},
            new int[] {R.layout.view_location_header});
        sIncludes.setIncludes(3, 
            new String[] {"view_datetime_event_bar", "view_location_body"},
            new int[] {5, 6},
            new int[] { R.layout.view_datetime_event_bar,
                R.layout.view_location_body});
        sIncludes.setIncludes(0, 
            new String[] {"view_reserve_button"},
            new int[] {7},
            new int[] {R.layout.view_reserve_button});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Child binding for the reserve button include; it receives Vm.reserveButton and is executed
     * at the end of each executeBindings pass.
     */
    @Nullable
    private final com.ralvenor.mobile.databinding.ViewReserveButtonBinding reserveButtonBinding;
    /**
     * Wrapper around the header include; this container, not the included header root, gets the
     * panel view model's click listener.
     */
    @NonNull
    private final android.widget.LinearLayout headerContainer;
    @Nullable
    private final com.ralvenor.mobile.databinding.ViewLocationHeaderBinding headerBinding;
    @NonNull
    private final android.widget.LinearLayout bodyContainer;
    @Nullable
    private final com.ralvenor.mobile.databinding.ViewDatetimeEventBarBinding datetimeBarBinding;
    @Nullable
    private final com.ralvenor.mobile.databinding.ViewLocationBodyBinding bodyBinding;
    /**
     * Kept across passes so a new view model only retargets this one listener instead of
     * allocating another; it stays null until a non-null view model has been bound.
     */
    @Nullable
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    /**
     * Walks the inflated tree into the 8 slots described by sIncludes, then hands the array to the
     * private constructor.
     */
    public ViewLocationDetailAndSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewLocationDetailAndSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, 0 to 4, match the cases in onFieldChange; slot 2 of the map
        // is the nested scroll view that the superclass keeps as panelScrollView.
        super(bindingComponent, root, 5
            , (com.ralvenor.www.shared.widgets.ScrollViewForNesting) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, now that the view is held
        // in a field.
        this.rootFrame.setTag(null);
        this.reserveButtonBinding = (com.ralvenor.mobile.databinding.ViewReserveButtonBinding) bindings[7];
        // Links the child to this binding so its rebind requests go through this binding and it is
        // executed from here.
        setContainedBinding(this.reserveButtonBinding);
        this.headerContainer = (android.widget.LinearLayout) bindings[1];
        this.headerContainer.setTag(null);
        this.headerBinding = (com.ralvenor.mobile.databinding.ViewLocationHeaderBinding) bindings[4];
        setContainedBinding(this.headerBinding);
        this.bodyContainer = (android.widget.LinearLayout) bindings[3];
        this.bodyContainer.setTag(null);
        this.datetimeBarBinding = (com.ralvenor.mobile.databinding.ViewDatetimeEventBarBinding) bindings[5];
        setContainedBinding(this.datetimeBarBinding);
        this.bodyBinding = (com.ralvenor.mobile.databinding.ViewLocationBodyBinding) bindings[6];
        setContainedBinding(this.bodyBinding);
        this.panelScrollView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even if setVm is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        headerBinding.invalidateAll();
        datetimeBarBinding.invalidateAll();
        bodyBinding.invalidateAll();
        reserveButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (datetimeBarBinding.hasPendingBindings()) {
            return true;
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (reserveButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.LocationDetailAndSearchViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.LocationDetailAndSearchViewmodel Vm) {
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding object itself that its vm property changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        datetimeBarBinding.setLifecycleOwner(lifecycleOwner);
        bodyBinding.setLifecycleOwner(lifecycleOwner);
        reserveButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSingleLocationMode((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.LocationDetailAndSearchViewmodel) object, fieldId);
            case 2 :
                return onChangeVmBar((com.ralvenor.mobile.viewmodels.DatetimeEventBarViewmodel) object, fieldId);
            case 3 :
                return onChangeVmReserveButton((com.ralvenor.mobile.viewmodels.ReserveButtonViewmodel) object, fieldId);
            case 4 :
                return onChangeVmCurrentLocation((com.ralvenor.mobile.viewmodels.LocationViewmodel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0x1, which only the 0x23 mask includes. For example, toggling the field from false
     * to true reruns just the visibility animation on rootFrame.
     */
    private boolean onChangeVmIsSingleLocationMode(android.databinding.ObservableField<java.lang.Boolean> VmIsSingleLocationMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2 and reruns everything. A currentLocation property change sets
     * only 0x10, so the header, body and scroll view rebind without bar or reserveButton being
     * re-read.
     */
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.LocationDetailAndSearchViewmodel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.currentLocation) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 re-reads Vm.bar and hands it to the date-time bar child again.
     */
    private boolean onChangeVmBar(com.ralvenor.mobile.viewmodels.DatetimeEventBarViewmodel VmBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8 re-reads Vm.reserveButton and hands it to the reserve button child again.
     */
    private boolean onChangeVmReserveButton(com.ralvenor.mobile.viewmodels.ReserveButtonViewmodel VmReserveButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the current LocationViewmodel object itself reports a change. It shares flag 0x10
     * with the vm's currentLocation property, so both paths rebind the header and body.
     */
    private boolean onChangeVmCurrentLocation(com.ralvenor.mobile.viewmodels.LocationViewmodel VmCurrentLocation, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null or false, which is what the views and children receive when Vm
        // is null.
        com.ralvenor.mobile.viewmodels.DatetimeEventBarViewmodel VmBar = null;
        com.ralvenor.mobile.viewmodels.ReserveButtonViewmodel VmReserveButton = null;
        android.databinding.ObservableField<java.lang.Boolean> VmIsSingleLocationMode = null;
        boolean VmIsSingleLocationModeGet = false;
        OnClickListenerImpl VmOnClickAndroidViewViewOnClickListener = null;
        com.ralvenor.mobile.viewmodels.LocationViewmodel VmCurrentLocation = null;
        com.ralvenor.mobile.viewmodels.LocationDetailAndSearchViewmodel Vm = mVm;

        // 0x3f covers all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is isSingleLocationMode, vm or invalidate-all.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (Vm != null) {
                        // read Vm.isSingleLocationMode
                        VmIsSingleLocationMode = Vm.isSingleLocationMode;
                    }
                    // Registering even a null field unregisters slot 0 from a field that an
                    // earlier view model owned.
                    updateRegistration(0, VmIsSingleLocationMode);


                    // safeUnbox turns a null Boolean into false, so an unset field reaches the
                    // animation as false.
                    if (VmIsSingleLocationMode != null) {
                        // read Vm.isSingleLocationMode.get()
                        VmIsSingleLocationModeGet = android.databinding.ViewDataBinding.safeUnbox(VmIsSingleLocationMode.get());
                    }
            }
            // 0x26 is bar, vm or invalidate-all.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (Vm != null) {
                        // read Vm.bar
                        VmBar = Vm.bar;
                    }
                    updateRegistration(2, VmBar);
            }
            // 0x2a is reserveButton, vm or invalidate-all.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (Vm != null) {
                        // read Vm.reserveButton
                        VmReserveButton = Vm.reserveButton;
                    }
                    updateRegistration(3, VmReserveButton);
            }
            // 0x32 is currentLocation, vm or invalidate-all; a currentLocation property change
            // alone also lands here.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (Vm != null) {
                        // read Vm.getCurrentLocation()
                        VmCurrentLocation = Vm.getCurrentLocation();
                    }
                    updateRegistration(4, VmCurrentLocation);
            }
            // The listener depends only on which view model is bound, so it is refreshed only on
            // 0x2 or 0x20. With a null Vm it stays null and the header container loses its click
            // listener.
            if ((dirtyFlags & 0x22L) != 0) {
                    if (Vm != null) {
                        if (mVmOnClickAndroidViewViewOnClickListener == null) {
                            mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        VmOnClickAndroidViewViewOnClickListener = mVmOnClickAndroidViewViewOnClickListener.setValue(Vm);
                    }
            }
        }
        // The apply steps reuse the read masks, so each view is touched only when the value it
        // shows was re-read above.
        if ((dirtyFlags & 0x23L) != 0) {

            com.ralvenor.mobile.viewmodels.LocationDetailAndSearchViewmodel.animateLocationDetailVisibility(this.rootFrame, VmIsSingleLocationModeGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.reserveButtonBinding.setVm(VmReserveButton);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.headerContainer.setOnClickListener(VmOnClickAndroidViewViewOnClickListener);
        }
        // Header, body and the scroll view adapter all take the same current location, so all
        // three update together under flag 0x10.
        if ((dirtyFlags & 0x32L) != 0) {

            this.headerBinding.setVm(VmCurrentLocation);
            this.bodyBinding.setVm(VmCurrentLocation);
            com.ralvenor.mobile.viewmodels.LocationDetailAndSearchViewmodel.bindResetLocationDetailScroll(this.panelScrollView, VmCurrentLocation);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.datetimeBarBinding.setVm(VmBar);
        }
        // The children run after their setVm calls above, so they bind the new view models in this
        // same pass; each child then applies only what its own flags mark as changed.
        executeBindingsOn(headerBinding);
        executeBindingsOn(datetimeBarBinding);
        executeBindingsOn(bodyBinding);
        executeBindingsOn(reserveButtonBinding);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.ralvenor.mobile.viewmodels.LocationDetailAndSearchViewmodel value;
        /**
         * Retargets the shared listener and returns it. For a null view model it returns null, so
         * the caller clears the click listener rather than installing one whose value is null.
         */
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.LocationDetailAndSearchViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Delegates to the view model bound last; value is non-null whenever this listener is
            // installed, because setValue returns null otherwise.
            value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isSingleLocationMode
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.bar
        flag 3 (0x8L): vm.reserveButton
        flag 4 (0x10L): vm.currentLocation
        flag 5 (0x20L): null
    flag mapping end*/
}
