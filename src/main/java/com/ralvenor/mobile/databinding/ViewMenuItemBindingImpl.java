/*
 * Keeps one drawer row's three views in step with a MenuItemViewmodel. setVm and field changes set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock and sets the icon, label and click listener in one pass. The flags start all set
 * and invalidateAll resets them to 0x2, so the first pass binds even before any vm is set. Only
 * whole-object changes of the vm (BR._all) are watched, so a change to one property of the vm
 * alone does not trigger a rebind.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.DataBindingComponent;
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
import com.ralvenor.mobile.viewmodels.MenuItemViewmodel;

/**
 * One navigation drawer row: the icon (MenuItemViewmodel.bindImage on imageResource) and the
 * label. A tap on the row goes to vm.onClick. Bit 0x1 marks a view model change and bit 0x2 a
 * full refresh.
 */
public class ViewMenuItemBindingImpl extends ViewMenuItemBinding {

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
    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 3 bound views into bindings[0..2], with the root
        // LinearLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field: slot 0 is the vm that setVm registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings bind every view even while the vm is null, which leaves
        // an empty row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending 0x1 bit is replaced; 0x2 still passes
                // the 0x3 mask, so every view is rebound anyway.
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
        // Only the vm variable is known here; any other id returns false, so the caller can tell
        // that the variable was not applied.
        if (BR.vm == variableId) {
            setVm((MenuItemViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MenuItemViewmodel Vm) {
        // Registers the new vm in slot 0 before storing it, replacing any earlier registration, so
        // that later change notifications from this object reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged lets observers of this binding see that BR.vm changed;
        // requestRebind then schedules executeBindings instead of running it at once.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((MenuItemViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(MenuItemViewmodel Vm, int fieldId) {
        // Any other fieldId returns false, because no view here reads a property by its own id.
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
        // Copies and clears the flags under the same lock, so a change that arrives during the
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuItemViewmodel vm = mVm;
        int vmImageResource = 0;
        String vmDescription = null;
        View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;

        // With a null vm the defaults remain: icon 0, a null label and no listener, so the row is
        // cleared and taps do nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.imageResource
                    vmImageResource = vm.imageResource;
                    // read vm.description
                    vmDescription = vm.description;
                    // read vm::onClick
                    vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // Both bits lead to the same update, so all three views are always set together; for
        // example, 0x1 after setVm and 0x2 after invalidateAll each pass the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            MenuItemViewmodel.bindImage(this.mboundView1, vmImageResource);
            TextViewBindingAdapter.setText(this.mboundView2, vmDescription);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * One listener instance is created per binding and reused; setValue swaps the vm that it
         * forwards to.
         */
        private MenuItemViewmodel value;
        public OnClickListenerImpl setValue(MenuItemViewmodel value) {
            this.value = value;
            // Returning null for a null vm makes executeBindings remove the row's listener instead
            // of installing one that would call onClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to onClick of the vm that was set most recently.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
