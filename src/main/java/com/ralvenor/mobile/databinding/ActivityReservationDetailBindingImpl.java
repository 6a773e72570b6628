/*
 * Binds the reservation detail screen: a review text view in the toolbar area plus an included
 * child binding that gets the same view model. The view model is held in observable slot 0. setVm
 * or a whole-object notification sets a bit in mDirtyFlags and schedules a rebind. executeBindings
 * takes and clears those bits under the lock, rebuilds the review listener and visibility, hands
 * the view model to the child and runs the child's pending bindings in the same pass.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.R;

/**
 * Concrete binding for activity_reservation_detail. It forwards the view model into the included
 * view_reservation_detail binding, which holds the whole detail screen, and wires the toolbar's
 * review action, shown only for a reservation that can be reviewed.
 */
public class ActivityReservationDetailBindingImpl extends ActivityReservationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        // 5 slots: 0 is the root, 1 the review text, 2 the included detail binding, 3 and 4 the
        // toolbar views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);

        // The included detail layout is attached under the root at index 0, and its binding is
        // stored in slot 2 of the bindings array.
        sIncludes.setIncludes(0, new String[]{ "view_reservation_detail"},
                new int[]{ 2},
                new int[]{ R.layout.view_reservation_detail} );

        // The two toolbar views have ids but no expressions, so they are mapped by id into slots 3
        // and 4 and passed to the base class rather than kept here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Child binding for the included detail layout; invalidation, pending checks, the lifecycle
     * owner and each bind pass of this binding are forwarded to it.
     */
    @Nullable
    private final com.ralvenor.mobile.databinding.ViewReservationDetailBinding mboundView01;
    /**
     * Cached across bind passes; only the view model it points at is swapped by setValue.
     */
    private OnClickListenerImpl mVmOnClickReviewAndroidViewViewOnClickListener;
    private  long mDirtyFlags = -1L;
    public ActivityReservationDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 5-slot array using the include and
        // id tables above; the private constructor then picks the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityReservationDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0 for vm, matching onFieldChange.
        super(bindingComponent, root, 1
            , (android.support.design.widget.AppBarLayout) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = (com.ralvenor.mobile.databinding.ViewReservationDetailBinding) bindings[2];
        // Marks the child as contained, so rebind requests it raises are routed through this
        // parent binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no field; mask 0x3 in executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too; executeBindingsOn only rebinds it when it has dirty bits
        // of its own.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the child still has dirty bits; the child is checked
            // outside this lock because it guards its own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false so the caller knows it was
        // not set here.
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.ReservationItemViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.ReservationItemViewmodel Vm) {
        // Moves observation in slot 0 to the new view model and drops the listener on the previous
        // one; a null argument just stops observing.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // After construction the flags are 0x2; this ORs in 0x1 to give 0x3, which the 0x3
            // mask in executeBindings picks up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.ReservationItemViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.ReservationItemViewmodel Vm, int fieldId) {
        // Only a whole-object change (BR._all) marks vm dirty; a single-property change returns
        // false and triggers no rebind from here.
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
            // Flags are copied and cleared together under the lock, so a setVm during the pass
            // lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvenor.mobile.viewmodels.ReservationItemViewmodel vm = mVm;
        OnClickListenerImpl vmOnClickReviewAndroidViewViewOnClickListener = null;
        boolean vmReservationCanBeReviewed = false;

        // Runs for a new view model (0x1) or a full invalidate (0x2); with neither bit set, the
        // views keep their last values.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the listener stays null and the flag false, so the review
            // text is hidden and has no click handler.
            if (vm != null) {
                // read vm::onClickReview
                vmOnClickReviewAndroidViewViewOnClickListener = (((mVmOnClickReviewAndroidViewViewOnClickListener == null) ? (mVmOnClickReviewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickReviewAndroidViewViewOnClickListener).setValue(vm));
                // read vm.reservation.canBeReviewed
                vmReservationCanBeReviewed = vm.reservation != null && android.databinding.ViewDataBinding.safeUnbox(vm.reservation.getCanBeReviewed());
            }
            // A null listener is set explicitly so a handler from an earlier view model does not
            // stay attached.
            this.mboundView1.setOnClickListener(vmOnClickReviewAndroidViewViewOnClickListener);
            // read vm.reservation.canBeReviewed ? View.VISIBLE : View.GONE
            this.mboundView1.setVisibility(vmReservationCanBeReviewed ? View.VISIBLE : View.GONE);
            mboundView01.setVm(vm);
        }
        // The child runs after setVm, so it sees the new view model in this same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.ReservationItemViewmodel value;
        /**
         * Returns itself only for a non-null view model, so a null one yields a null listener and
         * onClick never runs without a target.
         */
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.ReservationItemViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the view model stored by the last
            // setValue.
            this.value.onClickReview(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
