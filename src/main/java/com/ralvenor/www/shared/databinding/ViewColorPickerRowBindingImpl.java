/*
 * Binds one color picker row to its ColorPickerRowViewmodel. The constructor collects five views,
 * marks everything stale and asks for a rebind. setVm and whole-object change notifications from
 * the model set bit 0x1 in mDirtyFlags, while invalidateAll sets bit 0x2. executeBindings then
 * takes a snapshot of those bits and, if either is set, pushes the model's text, selection state,
 * click handler and background into the views. One OnClickListenerImpl is created on first need
 * and is then pointed at the current model on every pass.
 */
package com.ralvenor.www.shared.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.ralvenor.www.shared.BR;
import com.ralvenor.www.shared.viewmodels.ColorPickerRowViewmodel;

public class ViewColorPickerRowBindingImpl extends ViewColorPickerRowBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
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
    private final MaterialRippleLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public ViewColorPickerRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array, and indices 0 to 4 line up with the casts in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewColorPickerRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; slot 0 is the one updateRegistration uses for the model.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's binding tag has served its purpose once the view is in the array, so it is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialRippleLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so later lookups from that view find this instance.
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds every view even before any model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still passes the 0x3 mask in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.vm returns false, telling the caller the variable does not belong
        // to this layout.
        if (BR.vm == variableId) {
            setVm((ColorPickerRowViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ColorPickerRowViewmodel Vm) {
        // Moves slot-0 observation to the new model so that its change notifications reach
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its vm property changed, separately from the
        // view rebind requested next.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so every other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ColorPickerRowViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ColorPickerRowViewmodel Vm, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the row stale; a notification for a
            // single named property returns false and does not rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmText = null;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
        boolean vmIsSelected = false;
        com.ralvenor.www.shared.viewmodels.ColorPickerRowViewmodel vm = mVm;
        int vmIsSelectedViewVISIBLEViewGONE = 0;

        // 0x3 covers both a model change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model, text stays null, isSelected stays false and no listener is
                // built, so the row shows no text, hides the fourth view and clears its click
                // listener.
                if (vm != null) {
                    // read vm::onClick
                    boolean vmOnClickAndroidViewViewOnClickListenerJavaLangObjectNull = false;
                    // vm
                    vmOnClickAndroidViewViewOnClickListenerJavaLangObjectNull = (vm) != (null);
                    if (vmOnClickAndroidViewViewOnClickListenerJavaLangObjectNull) {


                        // setValue returns the listener itself for a non-null model, so the same
                        // instance is reused across passes and only its target changes.
                        vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                    }


                    vmText = vm.text;
                    vmIsSelected = vm.isSelected;
                }
                // 0x8 and 0x4 record which isSelected branch was taken; they are set only on the
                // local copy and are not read again here.
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmIsSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                        // read vm.isSelected ? View.VISIBLE : View.GONE
                        vmIsSelectedViewVISIBLEViewGONE = ((vmIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            // The static adapter receives the whole model, which may be null, rather than a single
            // field.
            com.ralvenor.www.shared.viewmodels.ColorPickerRowViewmodel.setBackgroundColor(this.mboundView2, vm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmText);
            // For example, isSelected true gives View.VISIBLE and false gives View.GONE, which
            // removes the view from layout.
            this.mboundView4.setVisibility(vmIsSelectedViewVISIBLEViewGONE);
        }
    }


    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ColorPickerRowViewmodel value;
        /**
         * Stores the model that onClick forwards to.
         */
        public OnClickListenerImpl setValue(ColorPickerRowViewmodel value) {
            this.value = value;
            // Returning null for a null model means the view gets no listener instead of one whose
            // onClick would call through a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
