/*
 * Keeps a filter layout in step with a DailySearchViewmodel. It caches ten views from the inflated
 * layout and watches the view model plus five of its observable fields. On each rebind it writes
 * start, end, duration and event text into text views, shows or hides one row, and points three
 * click handlers at the view model. setVm and the change callbacks only set bits in mDirtyFlags
 * and ask for a rebind; executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose source bits are set.
 */
package com.ralvenor.mobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;

/**
 * Local field ids 0 to 5 pair each observed object with one dirty bit (0x1 to 0x20), and bit 0x40
 * means a full refresh; the ids in onFieldChange and updateRegistration must stay in step with
 * these bits.
 */
public class ViewSearchFilterDailyBindingImpl extends ViewSearchFilterDailyBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has nothing to resolve
     * through includes.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no views are looked up by id; every view is found only through its binding tag.
     */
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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView9;
    // variables
    private com.ralvenor.mobile.databinding.ViewSearchFilterDailyBindingImpl.OnClickListenerImpl2 mVmOnClickEventAndroidViewViewOnClickListener;
    /**
     * Listener objects are created the first time a non-null vm is bound and then reused; each
     * rebind only swaps the view model they forward to.
     */
    private com.ralvenor.mobile.databinding.ViewSearchFilterDailyBindingImpl.OnClickListenerImpl mVmOnClickEndAndroidViewViewOnClickListener;
    private com.ralvenor.mobile.databinding.ViewSearchFilterDailyBindingImpl.OnClickListenerImpl1 mVmOnClickStartAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills an array of ten views, indexed by their binding tag,
     * which the private constructor unpacks.
     */
    public ViewSearchFilterDailyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewSearchFilterDailyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves registration slots for local field ids 0 to 5: the view model and its
        // five observable fields.
        super(bindingComponent, root, 6
        );
        // Each cast relies on the tag index matching the view type in the layout; setTag(null)
        // clears the marker tag once the view is held in a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (me.grantland.widget.AutofitTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so that a later bind on the same view can find
        // it.
        setRootTag(root);
        // Forces the first pass of executeBindings to fill every view, even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x40 and not an OR, because every mask in executeBindings (0x41, 0x43,
                // 0x45, 0x49, 0x51, 0x61) includes 0x40, so this one bit alone refreshes all
                // views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means some view still shows old data; the bits are cleared only at the start
        // of executeBindings.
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
        // Only the vm variable is accepted; any other id returns false. A vm value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.DailySearchViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.DailySearchViewmodel Vm) {
        // Slot 0 moves the change listener from the old view model to the new one, and a null
        // argument just drops it. Bit 0x1 then makes every block in executeBindings reread the
        // fields, because each mask contains 0x1.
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
        // Routes a change from a registered object to the handler for its slot; a slot with no
        // case is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.DailySearchViewmodel) object, fieldId);
            case 1 :
                return onChangeVmEventText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmEnd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmStart((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsEventVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmDuration((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the vm bit; any other property id returns false,
     * so no rebind is scheduled for it.
     */
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.DailySearchViewmodel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set reports its change as BR._all, so each set on eventText marks bit 0x2
     * and returns true, which makes the base class schedule a rebind.
     */
    private boolean onChangeVmEventText(android.databinding.ObservableField<java.lang.String> VmEventText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to end marks bit 0x4, which only the masks 0x45 use, so only the end text view is
     * rewritten.
     */
    private boolean onChangeVmEnd(android.databinding.ObservableField<java.lang.String> VmEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to start marks bit 0x8, which sends only the start text block to be reread and
     * rewritten.
     */
    private boolean onChangeVmStart(android.databinding.ObservableField<java.lang.String> VmStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to isEventVisible marks bit 0x10, so only the event row's visibility is recomputed.
     */
    private boolean onChangeVmIsEventVisible(android.databinding.ObservableField<java.lang.Boolean> VmIsEventVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to duration marks bit 0x20, so only the duration text view is refreshed.
     */
    private boolean onChangeVmDuration(android.databinding.ObservableField<java.lang.String> VmDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them inside the lock. A change that arrives while views are
        // being written sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEventTextGet = null;
        // Reads the view model once, so every block in this pass sees the same instance even if
        // setVm runs on another thread meanwhile.
        com.ralvenor.mobile.viewmodels.DailySearchViewmodel vm = mVm;
        java.lang.String vmEndGet = null;
        android.databinding.ObservableField<java.lang.String> vmStart = null;
        boolean vmIsEventVisibleSafeUnbox = false;
        int vmIsEventVisibleVisibility = 0;
        com.ralvenor.mobile.databinding.ViewSearchFilterDailyBindingImpl.OnClickListenerImpl2 vmOnClickEventAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.Boolean> vmIsEventVisible = null;
        com.ralvenor.mobile.databinding.ViewSearchFilterDailyBindingImpl.OnClickListenerImpl vmOnClickEndAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> vmDuration = null;
        android.databinding.ObservableField<java.lang.String> vmEventText = null;
        android.databinding.ObservableField<java.lang.String> vmEnd = null;
        java.lang.String vmDurationGet = null;
        java.lang.Boolean vmIsEventVisibleGet = null;
        java.lang.String vmStartGet = null;
        com.ralvenor.mobile.databinding.ViewSearchFilterDailyBindingImpl.OnClickListenerImpl1 vmOnClickStartAndroidViewViewOnClickListener = null;

        // 0x7f covers bits 0 to 6. When none of them is set, every read is skipped and the apply
        // phase below writes nothing, since each of its masks is a subset of these bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The listeners depend only on vm itself (0x1) or a full refresh (0x40). With a null
            // vm they stay null, and the apply phase then clears all three click listeners.
            if (((dirtyFlags & 0x41L) != 0)) {

                    if (vm != null) {
                        // read com.ralvenor.mobile.viewmodels.DailySearchViewmodel.onClickEnd(android.view.View)
                        vmOnClickEndAndroidViewViewOnClickListener = (((mVmOnClickEndAndroidViewViewOnClickListener == null) ? (mVmOnClickEndAndroidViewViewOnClickListener = new com.ralvenor.mobile.databinding.ViewSearchFilterDailyBindingImpl.OnClickListenerImpl()) : mVmOnClickEndAndroidViewViewOnClickListener).setValue(vm));
                    }
                    if (vm != null) {
                        // read com.ralvenor.mobile.viewmodels.DailySearchViewmodel.onClickStart(android.view.View)
                        vmOnClickStartAndroidViewViewOnClickListener = (((mVmOnClickStartAndroidViewViewOnClickListener == null) ? (mVmOnClickStartAndroidViewViewOnClickListener = new com.ralvenor.mobile.databinding.ViewSearchFilterDailyBindingImpl.OnClickListenerImpl1()) : mVmOnClickStartAndroidViewViewOnClickListener).setValue(vm));
                    }
                    if (vm != null) {
                        // read com.ralvenor.mobile.viewmodels.DailySearchViewmodel.onClickEvent(android.view.View)
                        vmOnClickEventAndroidViewViewOnClickListener = (((mVmOnClickEventAndroidViewViewOnClickListener == null) ? (mVmOnClickEventAndroidViewViewOnClickListener = new com.ralvenor.mobile.databinding.ViewSearchFilterDailyBindingImpl.OnClickListenerImpl2()) : mVmOnClickEventAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            // 0x43 is vm, eventText or a full refresh. A new vm can bring a different
            // ObservableField, so the field is reread as well as its value.
            if (((dirtyFlags & 0x43L) != 0)) {

                    if (vm != null) {
                        // read vm.eventText
                        vmEventText = vm.eventText;
                    }
                    // Re-registers slot 1 on the field just read. This stops observing a field
                    // from a replaced view model, and a null field leaves the slot unregistered.
                    updateRegistration(1, vmEventText);


                    if (vmEventText != null) {
                        // read vm.eventText.get()
                        vmEventTextGet = vmEventText.get();
                    }
            }
            // Same pattern for end: read the field, move slot 2 onto it, then read its value; a
            // null vm or field leaves the text null.
            if (((dirtyFlags & 0x45L) != 0)) {

                    if (vm != null) {
                        // read vm.end
                        vmEnd = vm.end;
                    }
                    updateRegistration(2, vmEnd);


                    if (vmEnd != null) {
                        // read vm.end.get()
                        vmEndGet = vmEnd.get();
                    }
            }
            // Same pattern for start on slot 3; the value feeds the start text view.
            if (((dirtyFlags & 0x49L) != 0)) {

                    if (vm != null) {
                        // read vm.start
                        vmStart = vm.start;
                    }
                    updateRegistration(3, vmStart);


                    if (vmStart != null) {
                        // read vm.start.get()
                        vmStartGet = vmStart.get();
                    }
            }
            // safeUnbox turns a null Boolean into false. A missing vm, a missing field or an unset
            // value therefore all give GONE; only TRUE gives VISIBLE.
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (vm != null) {
                        // read vm.isEventVisible
                        vmIsEventVisible = vm.isEventVisible;
                    }
                    updateRegistration(4, vmIsEventVisible);


                    if (vmIsEventVisible != null) {
                        // read vm.isEventVisible.get()
                        vmIsEventVisibleGet = vmIsEventVisible.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(vm.isEventVisible.get())
                    vmIsEventVisibleSafeUnbox = android.databinding.ViewDataBinding.safeUnbox(vmIsEventVisibleGet);
                // These branch bits go only into the local copy, so mDirtyFlags and the next pass
                // are unaffected.
                if((dirtyFlags & 0x51L) != 0) {
                    if(vmIsEventVisibleSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }



                    // read android.databinding.ViewDataBinding.safeUnbox(vm.isEventVisible.get()) ? View.VISIBLE : View.GONE
                    vmIsEventVisibleVisibility = ((vmIsEventVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for duration on slot 5; the value feeds the duration text view.
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (vm != null) {
                        // read vm.duration
                        vmDuration = vm.duration;
                    }
                    updateRegistration(5, vmDuration);


                    if (vmDuration != null) {
                        // read vm.duration.get()
                        vmDurationGet = vmDuration.get();
                    }
            }
        }
        // Each view is written under the same mask that computed its value, so a view is never
        // overwritten with a null that was not read. For example, if only end changed (0x4), only
        // the end text view is touched.
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView2.setOnClickListener(vmOnClickStartAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmOnClickEndAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(vmOnClickEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // TextViewBindingAdapter.setText compares against the current text and skips the write
            // when it is unchanged, which avoids needless relayouts.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmStartGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmEndGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmDurationGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Shows or hides the event row; GONE also removes the space it takes in the layout.
            this.mboundView7.setVisibility(vmIsEventVisibleVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The event text goes to the AutofitTextView, the only view here that is not a plain
            // TextView or LinearLayout.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmEventTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each rebind where vm is
         * non-null.
         */
        private com.ralvenor.mobile.viewmodels.DailySearchViewmodel value;
        /**
         * Returns null for a null view model so the result can go straight into setOnClickListener
         * and clear the listener.
         */
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.DailySearchViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The binding attaches this instance to mboundView4, so taps on that row reach
            // onClickEnd.
            this.value.onClickEnd(arg0);
        }
    }
    /**
     * Attached to mboundView2; its onClick forwards taps to onClickStart on the stored view model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.DailySearchViewmodel value;
        public OnClickListenerImpl1 setValue(com.ralvenor.mobile.viewmodels.DailySearchViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickStart(arg0);
        }
    }
    /**
     * Attached to mboundView8; its onClick forwards taps to onClickEvent on the stored view model.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.DailySearchViewmodel value;
        public OnClickListenerImpl2 setValue(com.ralvenor.mobile.viewmodels.DailySearchViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEvent(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.eventText
        flag 2 (0x4L): vm.end
        flag 3 (0x8L): vm.start
        flag 4 (0x10L): vm.isEventVisible
        flag 5 (0x20L): vm.duration
        flag 6 (0x40L): null
        flag 7 (0x80L): android.databinding.ViewDataBinding.safeUnbox(vm.isEventVisible.get()) is false
        flag 8 (0x100L): android.databinding.ViewDataBinding.safeUnbox(vm.isEventVisible.get()) is true
    flag mapping end*/
}
