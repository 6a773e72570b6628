/*
 * Binds one EventViewmodel to a list row. setVm observes the model in slot 0 and sets dirty bit
 * 0x1, and a whole-object notification from the model does the same; executeBindings then reads
 * the model's plain fields in one pass. The pass fills four texts and switches between the event
 * part and the dismiss label by setting two opposite visibilities. It also installs a click
 * listener that forwards taps to the model. The listener object is created once and reused, and
 * only its target model changes between passes.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.viewmodels.EventViewmodel;

/**
 * One row of the event list. An event row shows day, date, name and start time; the dismiss row
 * shows only its label. A tap on either goes to EventViewmodel.onClick. Bit 0x1 marks a view
 * model change and bit 0x2 a full refresh.
 */
public class ViewEventHeaderBindingImpl extends ViewEventHeaderBinding {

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
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewEventHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped in slot order: the clickable root, the event part container, four
        // texts and the dismiss label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewEventHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0 for the vm. Its fields are plain, so they are read only when the vm
        // is set or changes as a whole.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Queues the first pass. With no vm yet, this shows an empty event part and sets no
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Both bits pass the 0x3 mask, so a full refresh and
                // a new vm do exactly the same work.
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
        // Any id other than vm returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((EventViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable EventViewmodel Vm) {
        // Registration moves before the field is set, so whole-object notifications from the
        // previous model stop marking this row dirty.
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
                return onChangeVm((EventViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(EventViewmodel Vm, int fieldId) {
        // Only BR._all counts. Per-field notifications return false and schedule no pass, because
        // the row reads plain fields only on a whole rebind.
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
            // Swapping the flags to zero under the lock lets a change made during this pass queue
            // another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        EventViewmodel vm = mVm;
        String vmDayOfWeek = null;
        String vmMonthAndDate = null;
        String vmEventName = null;
        String vmStartTime = null;
        boolean vmIsDismissRow = false;
        View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
        int vmIsDismissRowViewGONEViewVISIBLE = 0;
        int vmIsDismissRowViewVISIBLEViewGONE = 0;

        // Either bit leads to the same full reread. There is no per-field branch, since every
        // bound value comes from the one model.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null vm clears the texts and the listener, and shows the event part.
                if (vm != null) {
                    // read vm.dayOfWeek
                    vmDayOfWeek = vm.dayOfWeek;
                    // read vm.monthAndDate
                    vmMonthAndDate = vm.monthAndDate;
                    // read vm.eventName
                    vmEventName = vm.eventName;
                    // read vm.startTime
                    vmStartTime = vm.startTime;
                    // read vm.isDismissRow
                    vmIsDismissRow = vm.isDismissRow;
                    // read vm::onClick
                    vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                }

                // read vm.isDismissRow ? View.GONE : View.VISIBLE
                vmIsDismissRowViewGONEViewVISIBLE = ((vmIsDismissRow) ? (View.GONE) : (View.VISIBLE));
                // read vm.isDismissRow ? View.VISIBLE : View.GONE
                vmIsDismissRowViewVISIBLEViewGONE = ((vmIsDismissRow) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When vm is null the listener is null, which removes the previous model's listener
            // from the root.
            this.mboundView0.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            // Example: isDismissRow true gives GONE here and VISIBLE on the label below, so only
            // the label shows. False gives the reverse, so the two parts are never visible
            // together.
            this.mboundView1.setVisibility(vmIsDismissRowViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView2, vmDayOfWeek);
            TextViewBindingAdapter.setText(this.mboundView3, vmMonthAndDate);
            TextViewBindingAdapter.setText(this.mboundView4, vmEventName);
            TextViewBindingAdapter.setText(this.mboundView5, vmStartTime);
            this.mboundView6.setVisibility(vmIsDismissRowViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The model that taps go to. setValue replaces it on each pass instead of building a new
         * listener.
         */
        private EventViewmodel value;
        public OnClickListenerImpl setValue(EventViewmodel value) {
            this.value = value;
            // Returns null for a null model, so a null model never yields a listener that would
            // call through a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to the onClick of whichever model the last pass set.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
