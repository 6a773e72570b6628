/*
 * Shows a ShareFragmentViewmodel on the share layout, with the viewmodel as the single observed
 * slot. Setting it, or a whole-object change notice from it, sets a dirty bit and requests a
 * rebind. executeBindings then reads the invite code and a click listener from the viewmodel, puts
 * the code in the text view, sets the listener on the root layout and hands the viewmodel to four
 * ripple-button adapters. All views are refreshed together, because either dirty bit selects the
 * same mask.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;

public class FragmentShareBindingImpl extends FragmentShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so mapBindings gets no lookup tables.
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
    private final com.andexert.library.RippleView mboundView3;
    @NonNull
    private final com.andexert.library.RippleView mboundView4;
    @NonNull
    private final com.andexert.library.RippleView mboundView5;
    @NonNull
    private final com.andexert.library.RippleView mboundView6;
    // variables
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentShareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven bound views; each index matches a cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentShareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, holds the viewmodel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.andexert.library.RippleView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.andexert.library.RippleView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.andexert.library.RippleView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.andexert.library.RippleView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-refresh bit is pending, and it still
                // matches the 0x3 mask.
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
        // Only the vm id is handled; any other id returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.ShareFragmentViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.ShareFragmentViewmodel Vm) {
        // Moves the slot-0 observer to the new viewmodel so its whole-object notices reach
        // onChangeVm; a null value drops it.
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
                return onChangeVm((com.ralvenor.mobile.viewmodels.ShareFragmentViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.ShareFragmentViewmodel Vm, int fieldId) {
        // A notice for a single property id is ignored and only BR._all marks vm dirty, so
        // inviteCode, read as a plain field, shows a new value only after such a notice or a new
        // setVm.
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
            // Snapshot and clear under the lock, so a change during the pass schedules another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmInviteCode = null;
        com.ralvenor.mobile.viewmodels.ShareFragmentViewmodel vm = mVm;
        OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;

        // Either bit (0x1 or 0x2) rereads everything; with a null vm the invite code and listener
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                // The listener is made once and reused; setValue only updates its target.
                if (vm != null) {
                    // read vm.inviteCode
                    vmInviteCode = vm.inviteCode;
                    // read vm::onClick
                    vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes any earlier click handler on the root.
            this.mboundView0.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView2, vmInviteCode);
            // vm is passed to the static adapters as is, including null.
            com.ralvenor.mobile.viewmodels.ShareFragmentViewmodel.bindRippleClickFacebook(this.mboundView3, vm);
            com.ralvenor.mobile.viewmodels.ShareFragmentViewmodel.bindRippleClickTweet(this.mboundView4, vm);
            com.ralvenor.mobile.viewmodels.ShareFragmentViewmodel.bindRippleClickEmail(this.mboundView5, vm);
            com.ralvenor.mobile.viewmodels.ShareFragmentViewmodel.bindRippleClickText(this.mboundView6, vm);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.ShareFragmentViewmodel value;
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.ShareFragmentViewmodel value) {
            this.value = value;
            // A null viewmodel gives a null listener, so no listener is installed for it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onClick on the viewmodel last passed to setValue.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
