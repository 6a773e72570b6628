/*
 * Keeps a smaller filter layout in step with a MonthlySearchViewmodel. It caches four views,
 * watches the view model and its start and duration fields, and on rebind writes both strings into
 * text views and points one click handler at onClickStart. setVm and the change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears the bits, then refreshes
 * only the views those bits cover.
 */
package com.ralvenor.mobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;

public class ViewSearchFilterMonthlyBindingImpl extends ViewSearchFilterMonthlyBinding  {

    /**
     * Both lookup tables are null: there are no included layouts, and views are found only by
     * binding tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private com.ralvenor.mobile.databinding.ViewSearchFilterMonthlyBindingImpl.OnClickListenerImpl mVmOnClickStartAndroidViewViewOnClickListener;

    /**
     * mapBindings collects four tagged views into an array in tag order, which the private
     * constructor unpacks.
     */
    public ViewSearchFilterMonthlyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSearchFilterMonthlyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves slots for the view model (0), start (1) and duration (2), which match
        // bits 0x1, 0x2 and 0x4.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills both text views and the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full refresh bit, and it appears in every mask in executeBindings
                // (0x9, 0xb, 0xd), so it alone triggers all updates.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the vm id and returns false for any other; a vm of the wrong type fails the
        // cast.
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.MonthlySearchViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.MonthlySearchViewmodel Vm) {
        // Moves slot 0 to the new model, then sets bit 0x1, which every mask includes, so all
        // fields are reread from it.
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
        // Slot numbers here must match the updateRegistration calls in executeBindings; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.MonthlySearchViewmodel) object, fieldId);
            case 1 :
                return onChangeVmStart((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDuration((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id ObservableField.set reports, and returns true so
     * the base class schedules a rebind.
     */
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.MonthlySearchViewmodel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStart(android.databinding.ObservableField<java.lang.String> VmStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDuration(android.databinding.ObservableField<java.lang.String> VmDuration, int fieldId) {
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
        // Copies and clears the bits under the lock, so a change that arrives during the writes is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmStartGet = null;
        com.ralvenor.mobile.viewmodels.MonthlySearchViewmodel vm = mVm;
        java.lang.String vmDurationGet = null;
        android.databinding.ObservableField<java.lang.String> vmDuration = null;
        android.databinding.ObservableField<java.lang.String> vmStart = null;
        com.ralvenor.mobile.databinding.ViewSearchFilterMonthlyBindingImpl.OnClickListenerImpl vmOnClickStartAndroidViewViewOnClickListener = null;

        // 0xf covers bits 0 to 3. When none is set, nothing is read and no view is written.
        if ((dirtyFlags & 0xfL) != 0) {


            // The handler depends only on the vm bit or a full refresh; a null vm leaves it null,
            // which clears the row's click listener.
            if (((dirtyFlags & 0x9L) != 0)) {

                    if (vm != null) {
                        // read com.ralvenor.mobile.viewmodels.MonthlySearchViewmodel.onClickStart(android.view.View)
                        vmOnClickStartAndroidViewViewOnClickListener = (((mVmOnClickStartAndroidViewViewOnClickListener == null) ? (mVmOnClickStartAndroidViewViewOnClickListener = new com.ralvenor.mobile.databinding.ViewSearchFilterMonthlyBindingImpl.OnClickListenerImpl()) : mVmOnClickStartAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            // 0xb is vm, start or a full refresh. Slot 1 follows whichever start field the current
            // vm holds, and a null vm unregisters it.
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (vm != null) {
                        // read vm.start
                        vmStart = vm.start;
                    }
                    updateRegistration(1, vmStart);


                    if (vmStart != null) {
                        // read vm.start.get()
                        vmStartGet = vmStart.get();
                    }
            }
            // 0xd is vm, duration or a full refresh. For example, a change to duration alone (0x4)
            // runs this block and skips the start block.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (vm != null) {
                        // read vm.duration
                        vmDuration = vm.duration;
                    }
                    updateRegistration(2, vmDuration);


                    if (vmDuration != null) {
                        // read vm.duration.get()
                        vmDurationGet = vmDuration.get();
                    }
            }
        }
        // Each write uses the same mask as the read that produced its value, so views whose
        // sources did not change are left alone.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setOnClickListener(vmOnClickStartAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmStartGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDurationGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.MonthlySearchViewmodel value;
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.MonthlySearchViewmodel value) {
            this.value = value;
            // A null view model yields a null listener, which removes the click handler from the
            // row.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to mboundView1; taps go to onClickStart on the model stored at the last
            // rebind.
            this.value.onClickStart(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.start
        flag 2 (0x4L): vm.duration
        flag 3 (0x8L): null
    flag mapping end*/
}
