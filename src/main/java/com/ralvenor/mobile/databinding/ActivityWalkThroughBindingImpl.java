/*
 * Binds a WalkThroughActivityViewmodel to the walk-through views using a dirty bitmask: 0x1 means
 * the view model was replaced or fully changed, 0x2 its currentIndex field changed, and 0x4
 * everything is invalid. setVm and the change callbacks set bits and request a rebind.
 * executeBindings clears the mask and re-observes the current index field. On a view model change
 * it rebinds the pager frames and the back and close click listeners, and on any change it redraws
 * the dots with the unboxed index.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;

public class ActivityWalkThroughBindingImpl extends ActivityWalkThroughBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all five come from binding slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final android.widget.ImageView closeButton;
    @NonNull
    private final android.widget.LinearLayout dotsLayout;
    // listeners
    private OnClickListenerImpl mVmOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnClickCloseAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWalkThroughBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWalkThroughBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the inherited imageViewPager field, which is why its tag is cleared
        // through this.imageViewPager below.
        super(bindingComponent, root, 2
            , (com.ralvenor.mobile.widgets.ViewPagerFixed) bindings[3]
            );
        this.imageViewPager.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[2];
        this.closeButton.setTag(null);
        this.dotsLayout = (android.widget.LinearLayout) bindings[4];
        this.dotsLayout.setTag(null);
        // Associates this binding with the root view before the first bind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks executeBindings applies (0x5 and 0x7), so a full
                // invalidation rebinds frames, listeners and dots.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than BR.vm returns false without touching state.
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.WalkThroughActivityViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.WalkThroughActivityViewmodel Vm) {
        // Observation of slot 0 moves to the new view model, so the old one's notifications no
        // longer reach onChangeVm.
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
        // Slot 0 is the view model and slot 1 its currentIndex field, as registered by setVm and
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.WalkThroughActivityViewmodel) object, fieldId);
            case 1 :
                return onChangeVmCurrentIndex((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.WalkThroughActivityViewmodel object, int fieldId) {
        // Only a BR._all notification marks the view model dirty; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentIndex(android.databinding.ObservableField<java.lang.Integer> object, int fieldId) {
        // Sets 0x2, which only the 0x7 mask includes, so an index change redraws the dots without
        // rebinding the pager.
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
            // Copying and clearing under the lock keeps changes made during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int intValue1 = 0;
        java.lang.Integer currentIndexGet1 = null;
        android.databinding.ObservableField<java.lang.Integer> currentIndex = null;
        com.ralvenor.mobile.viewmodels.WalkThroughActivityViewmodel vm = mVm;
        OnClickListenerImpl1 vmOnClickCloseAndroidViewViewOnClickListener2 = null;
        OnClickListenerImpl vmOnClickBackAndroidViewViewOnClickListener3 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 means the view model was replaced or everything is invalid.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (vm != null) {
                        if (mVmOnClickCloseAndroidViewViewOnClickListener == null) {
                            mVmOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        // setValue gives null for a null view model, so both buttons lose their
                        // listeners in that case.
                        vmOnClickCloseAndroidViewViewOnClickListener2 = mVmOnClickCloseAndroidViewViewOnClickListener.setValue(vm);

                        if (mVmOnClickBackAndroidViewViewOnClickListener == null) {
                            mVmOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        vmOnClickBackAndroidViewViewOnClickListener3 = mVmOnClickBackAndroidViewViewOnClickListener.setValue(vm);
                    }
            }

                // Read whenever any bit is set, so a view model change also moves slot 1's
                // registration to the new model's field.
                if (vm != null) {
                    // read vm.currentIndex
                    currentIndex = vm.currentIndex;
                }
                updateRegistration(1, currentIndex);


                if (currentIndex != null) {
                    // read vm.currentIndex.get()
                    currentIndexGet1 = currentIndex.get();
                }
                // read safeUnbox(vm.currentIndex.get())
                intValue1 = android.databinding.ViewDataBinding.safeUnbox(currentIndexGet1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: if only the index changed, dirtyFlags is 0x2; 0x2 & 0x5 is 0, so frames and
            // listeners are skipped, while 0x2 & 0x7 is nonzero, so the dots are redrawn.
            com.ralvenor.mobile.viewmodels.WalkThroughActivityViewmodel.bindFrames(this.imageViewPager, vm);
            this.backButton.setOnClickListener(vmOnClickBackAndroidViewViewOnClickListener3);
            this.closeButton.setOnClickListener(vmOnClickCloseAndroidViewViewOnClickListener2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // bindDots also gets the view model, which may be null here.
            com.ralvenor.mobile.viewmodels.WalkThroughActivityViewmodel.bindDots(this.dotsLayout, intValue1, vm);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.WalkThroughActivityViewmodel value;
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.WalkThroughActivityViewmodel value) {
            this.value = value;
            // A null view model yields a null listener, so the same call clears the button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Same holder shape, forwarding to onClickClose.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.WalkThroughActivityViewmodel value;
        public OnClickListenerImpl1 setValue(com.ralvenor.mobile.viewmodels.WalkThroughActivityViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClose(arg0); 
        }
    }
}
