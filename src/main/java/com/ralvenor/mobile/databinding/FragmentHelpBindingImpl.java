/*
 * Binds the help screen's five actions to one HelpFragmentViewmodel. The view model is observed in
 * slot 0; setVm or a whole-object notification sets bit 0x1, while invalidateAll sets 0x2. On a
 * pass with either bit set, three ripple views go to static adapters on HelpFragmentViewmodel
 * together with vm. Two text views get cached click listeners that forward to vm's call and
 * privacy handlers. No layouts are included, so there is no child binding to run.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.viewmodels.HelpFragmentViewmodel;

/**
 * Concrete binding for fragment_help. About, FAQ and email are ripple actions (they run when the
 * ripple completes); call and privacy have no ripple adapter and are plain click listeners.
 */
public class FragmentHelpBindingImpl extends FragmentHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The terms link has no expression; HelpFragment sets its listener.
        sViewsWithIds = new SparseIntArray();
        // Slot 6 lies past the six bound views, so mapBindings fills slots 0 to 5 from their
        // binding tags and slot 6 from this id.
        sViewsWithIds.put(R.id.termsAndConditionsButton, 6);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final RippleView mboundView1;
    @NonNull
    private final RippleView mboundView2;
    @NonNull
    private final RippleView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    private OnClickListenerImpl mVmOnClickCallAndroidViewViewOnClickListener;
    /**
     * Two listener types are cached, one per target handler; each is reused across passes with
     * only its view model replaced.
     */
    private OnClickListenerImpl1 mVmOnClickPrivacyAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the three ripple views, the two text views and the terms link.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0 for vm.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RippleView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RippleView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RippleView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no included binding, invalidating only resets this binding's own flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child, pending work means only this binding's own dirty bits.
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
            setVm((HelpFragmentViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable HelpFragmentViewmodel Vm) {
        // Moves observation to the new view model; a null one stops observation.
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
                return onChangeVm((HelpFragmentViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(HelpFragmentViewmodel Vm, int fieldId) {
        // Single-property changes return false and cause no rebind.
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
            // Copied and cleared together under the lock, so a concurrent setVm lands in the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HelpFragmentViewmodel vm = mVm;
        OnClickListenerImpl vmOnClickCallAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmOnClickPrivacyAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null vm both listeners stay null, so the two text views lose any earlier
                // handler.
                if (vm != null) {
                    // read vm::onClickCall
                    vmOnClickCallAndroidViewViewOnClickListener = (((mVmOnClickCallAndroidViewViewOnClickListener == null) ? (mVmOnClickCallAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickCallAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onClickPrivacy
                    vmOnClickPrivacyAndroidViewViewOnClickListener = (((mVmOnClickPrivacyAndroidViewViewOnClickListener == null) ? (mVmOnClickPrivacyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnClickPrivacyAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The ripple adapters receive vm as it is, including null, on every pass that has a
            // dirty bit.
            HelpFragmentViewmodel.bindRippleClickCall(this.mboundView1, vm);
            HelpFragmentViewmodel.bindRippleClickFaq(this.mboundView2, vm);
            HelpFragmentViewmodel.bindRippleClickEmail(this.mboundView3, vm);
            // The text views use plain click listeners, set in the same pass right after the
            // ripple adapters.
            this.mboundView4.setOnClickListener(vmOnClickCallAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vmOnClickPrivacyAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private HelpFragmentViewmodel value;
        public OnClickListenerImpl setValue(HelpFragmentViewmodel value) {
            this.value = value;
            // A null view model yields a null listener, so no listener is attached without a
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickCall(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private HelpFragmentViewmodel value;
        public OnClickListenerImpl1 setValue(HelpFragmentViewmodel value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl, but this listener calls onClickPrivacy.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickPrivacy(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
