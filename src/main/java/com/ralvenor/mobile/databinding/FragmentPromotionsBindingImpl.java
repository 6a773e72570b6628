/*
 * Connects a PromotionsFragmentViewmodel to the four views of the promotions layout: a root
 * LinearLayout, a MaterialEditText, a RippleView and a TextView. Setting the vm, or a change
 * notification from it, sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes a copy of the bits and clears them under the lock. It then reads only the vm values that
 * the set bits need and pushes them into the views. Bit 0x1 stands for the vm itself, 0x2 for
 * promoCode, 0x4 for creditBalance and 0x8 for a full invalidation.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;

public class FragmentPromotionsBindingImpl extends FragmentPromotionsBinding {

    /**
     * With no included layouts and no views mapped by id alone, mapBindings locates all four views
     * only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView1;
    @NonNull
    private final com.andexert.library.RippleView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Click adapter created on the first bind with a non-null vm, then reused by pointing it at
     * whichever vm is current.
     */
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public FragmentPromotionsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4 slots, and the private constructor reads its views
        // from indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 holds the vm and is registered in
        // setVm.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to find the views during mapping, so each one is cleared once
        // its view is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.andexert.library.RippleView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show the vm state before anything else
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x8 alone is enough: every mask tested in
                // executeBindings (0x9, 0xb, 0xd) includes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false, telling the caller this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.PromotionsFragmentViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.PromotionsFragmentViewmodel Vm) {
        // Moves observation slot 0 to the new vm, so its property changes arrive in onFieldChange
        // with localFieldId 0; a null vm just drops the old observer.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new vm refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId is ignored and does not trigger a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.PromotionsFragmentViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.PromotionsFragmentViewmodel Vm, int fieldId) {
        // BR._all is treated like a new vm and marks everything dirty. promoCode sets only 0x2 and
        // creditBalance sets only 0x4. Any other field returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.promoCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.creditBalance) {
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
        // Copying and clearing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when vm is null, so the views receive null text and null
        // listeners.
        java.lang.String vmPromoCode = null;
        android.text.TextWatcher vmPromoCodeWatcher = null;
        java.lang.String vmCreditBalance = null;
        com.ralvenor.mobile.viewmodels.PromotionsFragmentViewmodel vm = mVm;
        android.widget.TextView.OnEditorActionListener androidWidgetTextViewOnEditorActionListenerVmInputDone = null;
        OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb is 0x8|0x2|0x1. For example, a creditBalance change alone leaves flags at
                // 0x4: 0x4&0xb is 0, so promoCode is skipped, while 0x4&0xd is nonzero, so the
                // balance is reread.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (vm != null) {
                            // read vm.promoCode
                            vmPromoCode = vm.getPromoCode();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (vm != null) {
                            // read vm.creditBalance
                            vmCreditBalance = vm.getCreditBalance();
                        }
                }
                // The listeners and the text watcher depend only on which vm is bound, so property
                // bits 0x2 and 0x4 never reach this block.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (vm != null) {
                            // read vm.inputDone()
                            androidWidgetTextViewOnEditorActionListenerVmInputDone = vm.inputDone();

                            if (mVmOnClickAndroidViewViewOnClickListener == null) {
                                mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            // read vm::onClick
                            vmOnClickAndroidViewViewOnClickListener = mVmOnClickAndroidViewViewOnClickListener.setValue(vm);
                            // read vm.promoCodeWatcher()
                            vmPromoCodeWatcher = vm.promoCodeWatcher();
                        }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            com.ralvenor.www.shared.Utilities.ViewUtility.setTextWatcher(this.mboundView1, vmPromoCodeWatcher);
            this.mboundView1.setOnEditorActionListener(androidWidgetTextViewOnEditorActionListenerVmInputDone);
            // The ripple click is wired by a static helper on the viewmodel, which receives the vm
            // even when it is null.
            com.ralvenor.mobile.viewmodels.PromotionsFragmentViewmodel.bindRippleClickApply(this.mboundView2, vm);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmPromoCode);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, vmCreditBalance);
        }
    }
    /**
     * Forwards clicks to value.onClick. setValue returns null for a null vm, so the root view is
     * then given no listener rather than this adapter.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.PromotionsFragmentViewmodel value;
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.PromotionsFragmentViewmodel value) {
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
        flag 1 (0x2L): vm.promoCode
        flag 2 (0x4L): vm.creditBalance
        flag 3 (0x8L): null
    flag mapping end*/
}
