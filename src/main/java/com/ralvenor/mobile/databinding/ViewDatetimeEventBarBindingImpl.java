/*
 * Binds a DatetimeEventBarViewmodel to five views: a root RelativeLayout that takes the click
 * listener, an animation icon and an arrow icon driven by the search-in-progress flag, a date/time
 * TextView and an auto-fitting event selection text. Setting the viewmodel, or changing any of its
 * three observable fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits, re-reads only the affected fields, re-registers observers on
 * them and writes the values into the views. Bits 0x1, 0x2, 0x4 and 0x8 stand for vm,
 * isDatetimeSearchInProgress, eventSelectionText and currentDatetimeString, and 0x10 forces a full
 * rebind.
 */
package com.ralvenor.mobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;

public class ViewDatetimeEventBarBindingImpl extends ViewDatetimeEventBarBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings gets no include table and no id-only view table for
        // this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout datetimeBarLayout;
    @NonNull
    private final android.widget.ImageView animationIcon;
    @NonNull
    private final android.widget.ImageView arrowIcon;
    @NonNull
    private final android.widget.TextView currentDatetimeText;
    @NonNull
    private final me.grantland.widget.AutofitTextView eventSelectionTextView;
    // listeners
    private OnClickListenerImpl mVmOnClickDatetimeBarAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and returns an array of exactly 5 views, which the private
     * constructor unpacks by index.
     */
    public ViewDatetimeEventBarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDatetimeEventBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching ids 0 through 3 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
            );
        // The array order fixes which view is which: 0 root layout, 1 animation icon, 2 arrow, 3
        // date/time text, 4 event selection text. A cast fails if the layout changes that order.
        this.datetimeBarLayout = (android.widget.RelativeLayout) bindings[0];
        this.datetimeBarLayout.setTag(null);
        this.animationIcon = (android.widget.ImageView) bindings[1];
        this.animationIcon.setTag(null);
        this.arrowIcon = (android.widget.ImageView) bindings[2];
        this.arrowIcon.setTag(null);
        this.currentDatetimeText = (android.widget.TextView) bindings[3];
        this.currentDatetimeText.setTag(null);
        this.eventSelectionTextView = (me.grantland.widget.AutofitTextView) bindings[4];
        this.eventSelectionTextView.setTag(null);
        // Links the root view back to this binding, then invalidateAll marks everything dirty so
        // the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the initial all-ones value with
                // just the full-rebind bit 0x10, which every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 from invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here. Any other id returns false so the caller can tell
        // the variable was not taken, and a value of the wrong type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.DatetimeEventBarViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.DatetimeEventBarViewmodel Vm) {
        // Slot 0 observes the viewmodel object itself. Registering again replaces the previous
        // observer, and a null viewmodel drops it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new viewmodel makes every
            // field be read again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable mVm declared in the parent class, then schedules the
        // rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 is the viewmodel and 1
        // to 3 are its observable fields. A true return means a dirty bit was set and a rebind is
        // needed.
        switch (localFieldId) {
        case 0 :
            return onChangeVm((com.ralvenor.mobile.viewmodels.DatetimeEventBarViewmodel) object, fieldId);
        case 1 :
            return onChangeVmIsDatetimeSearchInProgress((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeVmEventSelectionText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeVmCurrentDatetimeString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.DatetimeEventBarViewmodel object, int fieldId) {
        // Only whole-object notifications (BR._all) dirty the binding; property-specific ids are
        // ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDatetimeSearchInProgress(android.databinding.ObservableField<java.lang.Boolean> VmIsDatetimeSearchInProgress, int fieldId) {
        // ObservableField reports a set() as BR._all, so a change to the search flag lands here
        // and marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEventSelectionText(android.databinding.ObservableField<java.lang.String> VmEventSelectionText, int fieldId) {
        // Bit 0x4 covers both the event selection text and its visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentDatetimeString(android.databinding.ObservableField<java.lang.String> VmCurrentDatetimeString, int fieldId) {
        // Bit 0x8 covers only the date/time text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Boolean vmIsDatetimeSearchInProgressGet = null;
        int vmIsDatetimeSearchInProgressAndroidVisibility = 0;
        java.lang.String vmEventSelectionTextGet = null;
        android.view.View.OnClickListener vmOnClickDatetimeBarAndroidViewViewOnClickListener = null;
        java.lang.String vmCurrentDatetimeStringGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmIsDatetimeSearchInProgress = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsDatetimeSearchInProgressGet = false;
        android.databinding.ObservableField<java.lang.String> vmEventSelectionText = null;
        android.databinding.ObservableField<java.lang.String> vmCurrentDatetimeString = null;
        int vmEventSelectionTextGetJavaLangStringEmptyAndroidVisibility = 0;
        boolean vmEventSelectionTextGetJavaLangStringEmpty = false;

        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A change that arrives while
            // the views are being updated therefore sets a fresh bit and causes another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass works against a single viewmodel reference.
        com.ralvenor.mobile.viewmodels.DatetimeEventBarViewmodel vm = mVm;

        // 0x1f is the union of all five dirty bits; the reads below run only when one of them is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {

                    // 0x13 matches the vm, the search flag or a full rebind.
                    if ((dirtyFlags & 0x13L) != 0) {

                            if (vm != null) {
                                // read vm.isDatetimeSearchInProgress
                                vmIsDatetimeSearchInProgress = vm.isDatetimeSearchInProgress;
                            }
                        // Moves slot 1 to the current field object, or drops it when vm is null,
                        // so that later set() calls on that field reach onFieldChange.
                        updateRegistration(1, vmIsDatetimeSearchInProgress);


                        // A null field leaves the Boolean null, and safeUnbox turns that into
                        // false. So with no viewmodel the arrow stays VISIBLE and the animation
                        // receives false.
                        if (vmIsDatetimeSearchInProgress != null) {
                            // read vm.isDatetimeSearchInProgress.get()
                            vmIsDatetimeSearchInProgressGet = vmIsDatetimeSearchInProgress.get();
                        }
                        // read android.databinding.ViewDataBinding.safeUnbox(vm.isDatetimeSearchInProgress.get())
                        androidDatabindingViewDataBindingSafeUnboxVmIsDatetimeSearchInProgressGet = android.databinding.ViewDataBinding.safeUnbox(vmIsDatetimeSearchInProgressGet);

                        if ((dirtyFlags & 0x13L) != 0) {
                            // Bits 0x40 and 0x20 are set only in the local copy and record which
                            // branch the visibility expression takes.
                            if(androidDatabindingViewDataBindingSafeUnboxVmIsDatetimeSearchInProgressGet) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read android.databinding.ViewDataBinding.safeUnbox(vm.isDatetimeSearchInProgress.get()) ? View.GONE : View.VISIBLE
                        vmIsDatetimeSearchInProgressAndroidVisibility = ((androidDatabindingViewDataBindingSafeUnboxVmIsDatetimeSearchInProgressGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                    // 0x15 matches the vm, the event selection text or a full rebind.
                    if ((dirtyFlags & 0x15L) != 0) {

                            if (vm != null) {
                                // read vm.eventSelectionText
                                vmEventSelectionText = vm.eventSelectionText;
                            }
                        updateRegistration(2, vmEventSelectionText);


                        // TextUtils.isEmpty treats null and "" alike. For example, null or ""
                        // gives GONE for the event selection view, while "Concert" gives VISIBLE.
                        if (vmEventSelectionText != null) {
                            // read vm.eventSelectionText.get()
                            vmEventSelectionTextGet = vmEventSelectionText.get();
                        }


                        // read TextUtils.isEmpty(vm.eventSelectionText.get())
                        vmEventSelectionTextGetJavaLangStringEmpty = android.text.TextUtils.isEmpty(vmEventSelectionTextGet);

                        if ((dirtyFlags & 0x15L) != 0) {
                            if(vmEventSelectionTextGetJavaLangStringEmpty) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }

                        // read TextUtils.isEmpty(vm.eventSelectionText.get()) ? View.GONE : View.VISIBLE
                        vmEventSelectionTextGetJavaLangStringEmptyAndroidVisibility = ((vmEventSelectionTextGetJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                    // 0x19 matches the vm, the date/time string or a full rebind. A null vm or
                    // field leaves the text value null.
                    if ((dirtyFlags & 0x19L) != 0) {

                            if (vm != null) {
                                // read vm.currentDatetimeString
                                vmCurrentDatetimeString = vm.currentDatetimeString;
                            }
                        updateRegistration(3, vmCurrentDatetimeString);


                        if (vmCurrentDatetimeString != null) {
                            // read vm.currentDatetimeString.get()
                            vmCurrentDatetimeStringGet = vmCurrentDatetimeString.get();
                        }
                    }
                    // 0x11 matches the vm or a full rebind, because the click listener depends
                    // only on the viewmodel.
                    if ((dirtyFlags & 0x11L) != 0) {

                            // A single OnClickListenerImpl is created lazily and reused, each time
                            // pointed at the current vm. With no vm the local stays null, so the
                            // click handler is removed below.
                            if (vm != null) {
                                // read vm::onClickDatetimeBar
                                vmOnClickDatetimeBarAndroidViewViewOnClickListener = (((mVmOnClickDatetimeBarAndroidViewViewOnClickListener == null) ? (mVmOnClickDatetimeBarAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickDatetimeBarAndroidViewViewOnClickListener).setValue(vm));
                            }
                    }
        }

                // Apply phase: each view is written only when its mask matches, using the values
                // computed above, even when they are null or false.
                if ((dirtyFlags & 0x11L) != 0) {

                    this.datetimeBarLayout.setOnClickListener(vmOnClickDatetimeBarAndroidViewViewOnClickListener);
                }
                if ((dirtyFlags & 0x13L) != 0) {

                    // The static viewmodel method receives the icon and the unboxed flag. In the
                    // same pass the arrow is GONE while a search is in progress and VISIBLE
                    // otherwise.
                    com.ralvenor.mobile.viewmodels.DatetimeEventBarViewmodel.datetimeAnimationState(this.animationIcon, androidDatabindingViewDataBindingSafeUnboxVmIsDatetimeSearchInProgressGet);
                    this.arrowIcon.setVisibility(vmIsDatetimeSearchInProgressAndroidVisibility);
                }
                if ((dirtyFlags & 0x19L) != 0) {

                    android.databinding.adapters.TextViewBindingAdapter.setText(this.currentDatetimeText, vmCurrentDatetimeStringGet);
                }
                if ((dirtyFlags & 0x15L) != 0) {

                    // Text and visibility come from the same read of the field, so the label and
                    // its GONE/VISIBLE state always match.
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.eventSelectionTextView, vmEventSelectionTextGet);
                    this.eventSelectionTextView.setVisibility(vmEventSelectionTextGetJavaLangStringEmptyAndroidVisibility);
                }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.DatetimeEventBarViewmodel value;
        /**
         * Returns null for a null viewmodel, so the result can be passed straight to
         * setOnClickListener to clear the handler.
         */
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.DatetimeEventBarViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Delegates the click to the viewmodel stored by the last setValue call.
            this.value.onClickDatetimeBar(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
