/*
 * Keeps one icon cell in step with its IconItemViewmodel and that model's isHighlighted field.
 * setVm sets dirty bit 0x1, a change notice on isHighlighted sets 0x2 through onFieldChange, and
 * invalidateAll sets 0x4. executeBindings clears the bits, re-registers the current isHighlighted
 * field in slot 1 and decides what to refresh. Any bit rerun the three highlight adapters, while
 * only a model change or a full refresh resets the click listener and label text. Taps reach the
 * bound model through one reused OnClickListenerImpl.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.viewmodels.IconItemViewmodel;
import com.ralvenor.www.apiclient.formatters.IconItem;

/**
 * Concrete binding for view_icon_item. vm.isHighlighted drives the background colour (root),
 * the icon image and the label colour; a tap on the root toggles it through vm.onClick.
 */
public class ViewIconItemBindingImpl extends ViewIconItemBinding {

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
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Three tagged views are collected: the root layout, the icon image and the label text.
     */
    public ViewIconItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewIconItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: vm (0) and vm.isHighlighted (1).
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Until this call the all-ones start value keeps hasPendingBindings true; invalidateAll
        // narrows the flags to 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks 0x7 and 0x5, so a full refresh runs every branch
                // of executeBindings.
                mDirtyFlags = 0x4L;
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
            setVm((IconItemViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable IconItemViewmodel Vm) {
        // Slot 0 tracks the model itself; slot 1 is re-registered in executeBindings, which is
        // where the new model's isHighlighted field gets picked up.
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
                return onChangeVm((IconItemViewmodel) object, fieldId);
            case 1 :
                // Slot 1 holds whichever isHighlighted field the last pass read, so changing that
                // field lands here.
                return onChangeVmIsHighlighted((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(IconItemViewmodel Vm, int fieldId) {
        // As with the field below, only a whole-object notice on the model marks it dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsHighlighted(ObservableField<Boolean> VmIsHighlighted, int fieldId) {
        // ObservableField.set notifies with BR._all, so setting isHighlighted to a new value
        // arrives here and sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping out the flags under the lock keeps a change made during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IconItemViewmodel vm = mVm;
        ObservableField<Boolean> vmIsHighlighted = null;
        Boolean vmIsHighlightedGet = null;
        boolean vmIsHighlightedGetUnboxed = false;
        IconItem vmIconItem = null;
        String vmIconItemName = null;
        OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x7 accepts any bit, so even a highlight-only change re-reads isHighlighted.
        // Example: setting isHighlighted to true leaves dirtyFlags at 0x2, which passes here but
        // fails the 0x5 check below, so only background, image and text colour are updated.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.isHighlighted
                    vmIsHighlighted = vm.isHighlighted;
                }
                // Registering the field just read, or null when there is no model, moves the
                // slot-1 observer off any previous model's field.
                updateRegistration(1, vmIsHighlighted);

                // A missing field or null value unboxes to false, so the cell then renders as not
                // highlighted.
                if (vmIsHighlighted != null) {
                    // read vm.isHighlighted.get()
                    vmIsHighlightedGet = vmIsHighlighted.get();
                }
                // read safeUnbox(vm.isHighlighted.get())
                vmIsHighlightedGetUnboxed = ViewDataBinding.safeUnbox(vmIsHighlightedGet);
            // 0x5 is vm or all.
            if ((dirtyFlags & 0x5L) != 0) {

                    // Name and listener depend only on the model, so a highlight-only pass skips
                    // these reads.
                    if (vm != null) {
                        // read vm.iconItem
                        vmIconItem = vm.iconItem;
                        // read vm::onClick
                        vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                    }
                    // A null iconItem leaves the label text null.
                    if (vmIconItem != null) {
                        // read vm.iconItem.name
                        vmIconItemName = vmIconItem.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The three adapters take both the flag and the vm (for the icon's urls and colours).
            IconItemViewmodel.setBackgroundColor(this.mboundView0, vmIsHighlightedGetUnboxed, vm);
            IconItemViewmodel.setImage(this.mboundView1, vmIsHighlightedGetUnboxed, vm);
            IconItemViewmodel.setTextColor(this.mboundView2, vmIsHighlightedGetUnboxed, vm);
        }
        // The same 0x5 guard as the reads matters here: without it, a highlight-only pass would
        // write the still-null locals and clear both the listener and the label.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView2, vmIconItemName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The model taps are forwarded to, replaced on each bind that reaches the 0x5 branch.
         */
        private IconItemViewmodel value;
        public OnClickListenerImpl setValue(IconItemViewmodel value) {
            this.value = value;
            // A null model yields a null listener, which removes the tap handler from the root.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isHighlighted
        flag 2 (0x4L): null
    flag mapping end*/
}
