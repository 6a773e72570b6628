/*
 * Binds a ListItemViewmodel to a three-view row: a LinearLayout root that takes the click
 * listener, an ImageView filled through ListItemViewmodel.setImage, and a TextView showing the
 * text of vm.listItem. setVm and change notifications from the registered vm only set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * object lock, reads the vm and writes the views. A single OnClickListenerImpl is kept for the
 * binding's life and re-pointed at each vm.
 */
package com.ralvenor.mobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;

public class ViewListItemBindingImpl extends ViewListItemBinding  {

    /**
     * Both stay null because this row has no included layouts and no id-only views for mapBindings
     * to resolve.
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public ViewListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of mapped view slots; the returned array is indexed 0 to 2 and
        // unpacked by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which setVm registers the vm in and
        // onFieldChange switches on.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all three views even before a vm is set,
        // with null text and no click listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone is enough because the update blocks in
                // executeBindings test the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids other than BR.vm return false; a non-null value of the wrong type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.ListItemViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.ListItemViewmodel Vm) {
        // Moves the change listener in slot 0 from the old vm to the new one, so notifications
        // from the old object no longer mark this binding dirty.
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
                return onChangeVm((com.ralvenor.mobile.viewmodels.ListItemViewmodel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks vm dirty; notifications for a single property return false
     * and cause no rebind.
     */
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.ListItemViewmodel Vm, int fieldId) {
        switch (fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmListItemText = null;
        com.ralvenor.www.apiclient.formatters.ListItem vmListItem = null;
        com.ralvenor.mobile.viewmodels.ListItemViewmodel vm = mVm;
        android.view.View.OnClickListener vmOnClickListenerImpl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.listItem
                    vmListItem = vm.listItem;

                    if (mVmOnClickAndroidViewViewOnClickListener == null) {
                        mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Inside this branch vm is non-null, so setValue returns the shared listener;
                    // with a null vm the local stays null and the row's click listener is removed
                    // below.
                    vmOnClickListenerImpl = mVmOnClickAndroidViewViewOnClickListener.setValue(vm);
                }


                // listItem can be null even when a vm is present, and then the TextView receives
                // null text.
                if (vmListItem != null) {
                    // read vm.listItem.text
                    vmListItemText = vmListItem.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(vmOnClickListenerImpl);
            com.ralvenor.mobile.viewmodels.ListItemViewmodel.setImage(this.mboundView1, vm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmListItemText);
        }
    }
    /**
     * Forwards row clicks to the vm held in value; setValue returns this only while value is
     * non-null, so its result can go straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.ListItemViewmodel value;
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.ListItemViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
